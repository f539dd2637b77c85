/*
 * Checks that throw unchecked exceptions: NullPointerException with a given or default message for
 * null, and IllegalStateException off the main thread.
 */
package com.solrovia.discover.common;

import android.os.Looper;

/**
 * Argument and thread checks: each one throws when its condition fails.
 */
public class CheckUtils {

    public static void checkNotNull(Object object) {
        checkNotNull(object, "Object can not be null.");
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        // A thread without a looper gets null here, so it also fails the check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
