package com.solrovia.wifi.speedtest;

/**
 * Maps a speed (KB per sample) to the gauge needle's rotation and back. The dial's marks stand
 * 30 degrees apart at 0, 32, 64, 128, 256, 512, 1024, 2048 and 5120 KB, and the needle moves
 * evenly between two marks; beyond the last mark it stays at the end of the dial (240 degrees).
 * angleToSpeed is the inverse of speedToAngle.
 */
public final class SpeedAngleConverter {
    private static final int[] MARKS = {0, 32, 64, 128, 256, 512, 1024, 2048, 5120};
    private static final int DEGREES_PER_MARK = 30;
    private static final int MAX_ANGLE = DEGREES_PER_MARK * (MARKS.length - 1);

    private SpeedAngleConverter() {
    }

    public static int speedToAngle(float speed) {
        if (speed <= 0) {
            return 0;
        }
        for (int i = 1; i < MARKS.length; i++) {
            if (speed < MARKS[i]) {
                float part = (speed - MARKS[i - 1]) / (MARKS[i] - MARKS[i - 1]);
                return Math.round((i - 1 + part) * DEGREES_PER_MARK);
            }
        }
        return MAX_ANGLE;
    }

    public static int angleToSpeed(float angle) {
        if (angle <= 0) {
            return 0;
        }
        if (angle >= MAX_ANGLE) {
            return MARKS[MARKS.length - 1];
        }
        int i = (int) (angle / DEGREES_PER_MARK);
        float part = (angle - i * DEGREES_PER_MARK) / DEGREES_PER_MARK;
        return Math.round(MARKS[i] + part * (MARKS[i + 1] - MARKS[i]));
    }
}
