/*
 * Measures running time across pauses by adding each running interval to a total. Every method is
 * synchronized on the instance, and time is read from a pluggable TimeSource.
 */
package com.solrovia.discover.common;

import android.os.SystemClock;
import android.support.annotation.NonNull;

public class PausableStopwatch {
    @NonNull private final TimeSource clock;
    @NonNull private volatile State state;

    private long startTimeMillis;
    private long accumulatedMillis;

    /**
     * 使用系统默认的时钟源 {@link SystemClock#elapsedRealtime()}.
     */
    public PausableStopwatch() {
        this(new SystemClockSource());
    }

    /**
     * 计时器初始为暂停。
     * @param clock 时间源
     */
    public PausableStopwatch(@NonNull TimeSource clock) {
        this.clock = clock;
        this.state = State.PAUSED;
    }

    /**
     * Ignored while already running, so the current interval's start is not reset.
     */
    public synchronized void start() {
        if (state != State.STARTED) {
            state = State.STARTED;
            startTimeMillis = clock.now();
        }
    }

    public synchronized void pause() {
        if (state != State.PAUSED) {
            // A second pause is ignored, so the same interval is never added twice.
            accumulatedMillis += getRunningMillis();
            startTimeMillis = 0;
            state = State.PAUSED;
        }
    }

    /**
     * Example: started at 1000, paused at 1500 (500 stored), restarted at 2000 and read at 2300
     * gives 500 + 300 = 800.
     */
    public synchronized double getElapsedMillis() {
        return accumulatedMillis + getRunningMillis();
    }

    private synchronized long getRunningMillis() {
        return  (state == State.PAUSED) ? 0 : (clock.now() - startTimeMillis);
    }

    private static class SystemClockSource implements TimeSource {
        @Override
        public long now() {
            return SystemClock.elapsedRealtime();
        }
    }

    private static enum State {
        STARTED, PAUSED
    }

    public static interface TimeSource {
        long now();
    }
}
