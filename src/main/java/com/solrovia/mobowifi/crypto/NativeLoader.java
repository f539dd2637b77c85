/*
 * Loads two native libraries once, when the class initializes, and ignores failures; calling the
 * empty init() just forces that initialization.
 */
package com.solrovia.mobowifi.crypto;

/**
 * 加载本地库
 */
public class NativeLoader {
    static {
        try {
            System.loadLibrary("abcdefghi");
        } catch (Throwable e) {
        }
        try {
            System.loadLibrary("ww");
        } catch (Throwable e) {
        }
    }

    public static void init() {
    }
}
