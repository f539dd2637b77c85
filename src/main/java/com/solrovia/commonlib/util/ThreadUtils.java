/*
 * Shares one unbounded cached pool for background work, one scheduler thread for delayed work and
 * a lazily made main-thread Handler. The generic base chains them: executeOnExecutor runs
 * doInBackground on an executor, then posts its result to onPostExecute on the main thread. There
 * is no cancellation, and Progress is never used.
 */
package com.solrovia.commonlib.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's background threads: static helpers to run work on the pool, on the main thread or
 * later, and an AsyncTask-like base (doInBackground on the pool, onPostExecute on the main
 * thread).
 */
public abstract class ThreadUtils<Params, Progress, Result> {

    private static final ThreadFactory FACTORY = new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ThreadUtils #" + count.incrementAndGet());
            // Daemon threads do not keep the process's JVM from exiting.
            t.setDaemon(true);
            return t;
        }
    };

    /**
     * A cached pool starts a new thread whenever none is idle, so the number of threads has no
     * upper bound.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(FACTORY);
    /**
     * One thread runs all scheduled tasks in turn, so a long task delays the ones due after it.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(FACTORY);

    public static final Executor THREAD_POOL_EXECUTOR = POOL;

    private static Handler mainHandler;

    /**
     * Synchronized so two threads asking at the same time cannot each create a Handler.
     */
    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void execute(Runnable r) {
        POOL.execute(r);
    }

    public static void runInBackground(Runnable r) {
        POOL.execute(r);
    }

    /** Runs r on the main thread. */
    public static void post(Runnable r) {
        mainHandler().post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        mainHandler().postDelayed(r, delayMillis);
    }

    /** Runs r on a background thread after delayMillis. */
    public static ScheduledFuture<?> schedule(Runnable r, long delayMillis) {
        return SCHEDULER.schedule(r, delayMillis, TimeUnit.MILLISECONDS);
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    public final ThreadUtils<Params, Progress, Result> execute(Params... params) {
        return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }

    public final ThreadUtils<Params, Progress, Result> executeOnExecutor(Executor executor, final Params... params) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If doInBackground throws, the exception stays on the pool thread and
                // onPostExecute is not called.
                final Result result = doInBackground(params);
                post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
        // Nothing stops a second call: each one runs doInBackground again.
        return this;
    }
}
