package com.solrovia.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper shared by several test classes. */
public final class Await {
    private Await() {
    }

    /** Runs the main looper until the condition holds (replies come from background threads). */
    public static void await(BooleanSupplier done) {
        await(15000, 10, done);
    }

    /** Idles the main looper every pauseMs until the condition holds; fails after limitMs. */
    public static void await(long limitMs, long pauseMs, BooleanSupplier done) {
        long end = System.currentTimeMillis() + limitMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(pauseMs);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
