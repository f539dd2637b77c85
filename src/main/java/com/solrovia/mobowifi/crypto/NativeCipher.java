/*
 * Declares three native routines and wraps each in a static synchronized method. Each wrapper
 * returns "" (null for the byte variant) when the native call throws any Throwable, including a
 * link error if the library is not loaded. Because they share the class lock, at most one native
 * call runs at a time.
 */
package com.solrovia.mobowifi.crypto;

import android.content.Context;

public class NativeCipher {
    public static native String aa(String nonEncrypted,
                                   Context planHandler);

    public static native String bb(String encrypted,
                                   Context planHandler);

    public static native byte[] cc(
            String nonEncrypted, Context planHandler);

    public static synchronized String encrypt(String nonEncrypted,
                                              Context planHandler) {
        String result = "";
        try {
            result = aa(nonEncrypted, planHandler);
        } catch (Throwable e) {
        }
        return result;
    }

    public static synchronized String decrypt(String encrypted,
                                              Context planHandler) {
        String result = "";
        try {
            result = bb(encrypted, planHandler);
        } catch (Throwable e) {
        }
        return result;
    }

    public static synchronized byte[] encryptToBytes(String nonEncrypted,
                                                     Context planHandler) {
        // Stays null if the native call fails, which encryptToHex turns into "".
        byte[] bytes = null;
        try {
            bytes = cc(nonEncrypted, planHandler);
        } catch (Throwable e) {
        }
        return bytes;
    }
}
