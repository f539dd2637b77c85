package com.solrovia.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrovia.commonlib.util.ThreadUtils;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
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

    /**
     * Waits until the app's worker pool (ThreadUtils: its requests, network checks and cache reads)
     * runs no task, so that what each task hands to the main looper is there. From the first call
     * on the pool keeps no idle thread, so that a thread lives only while its task runs.
     */
    public static void workers() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadUtils.THREAD_POOL_EXECUTOR;
        pool.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
        long end = System.currentTimeMillis() + 30000;
        while (pool.getPoolSize() > 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app's worker threads still run");
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
