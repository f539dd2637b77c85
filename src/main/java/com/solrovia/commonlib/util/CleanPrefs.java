/*
 * Stores the clean and speed-up tools' values in a SharedPreferences file of their own, keyed by
 * fixed names. Every getter returns 0 when nothing is stored yet. Writes use apply, which updates
 * the in-memory values at once and saves to disk in the background. Scores are kept per type under
 * a prefixed key, next to a separate total.
 */
package com.solrovia.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the clean and speed-up tools: refresh, clean and notify times, the last trash
 * size, the per-type and total optimize scores. Saving a cleaned size also records the clean time.
 */
public class CleanPrefs {

    /**
     * This file is separate from ArticleReadStatus's, so these keys cannot collide with the ones
     * stored there.
     */
    private static final String PREFS_NAME = "clean_prefs";
    private static final String KEY_REFRESH_TIME = "refresh_time";
    private static final String KEY_CLEAN_TIME = "last_clean_time";
    private static final String KEY_CLEANED_SIZE = "cleaned_size";
    private static final String KEY_NOTIFY_TIME = "last_notify_time";
    private static final String KEY_TRASH_SIZE = "last_trash_size";
    /**
     * A prefix joined to the type number; type 3 is stored under "score_3".
     */
    private static final String KEY_SCORE = "score_";
    private static final String KEY_TOTAL_SCORE = "total_score";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveRefreshTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_REFRESH_TIME, time).apply();
    }

    public static void saveCleanedSize(Context context, long size) {
        // The size and the current time go in one edit, so both are saved together.
        prefs(context).edit().putLong(KEY_CLEANED_SIZE, size)
                .putLong(KEY_CLEAN_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * A result of 0 means no cleaned size has been saved yet.
     */
    public static long getLastCleanTime(Context context) {
        return prefs(context).getLong(KEY_CLEAN_TIME, 0);
    }

    public static long getLastNotifyTime(Context context) {
        return prefs(context).getLong(KEY_NOTIFY_TIME, 0);
    }

    public static void updateNotifyTime(Context context) {
        // Stamps the current time, not a time the caller gives.
        prefs(context).edit().putLong(KEY_NOTIFY_TIME, System.currentTimeMillis()).apply();
    }

    public static long getLastTrashSize(Context context) {
        return prefs(context).getLong(KEY_TRASH_SIZE, 0);
    }

    public static void setLastTrashSize(Context context, long size) {
        prefs(context).edit().putLong(KEY_TRASH_SIZE, size).apply();
    }

    public static int getScore(Context context, int type) {
        // An unknown type reads as 0, the same as an unsaved score.
        return prefs(context).getInt(KEY_SCORE + type, 0);
    }

    public static void saveScore(Context context, int score, int type) {
        prefs(context).edit().putInt(KEY_SCORE + type, score).apply();
    }

    public static int getTotalScore(Context context) {
        return prefs(context).getInt(KEY_TOTAL_SCORE, 0);
    }

    public static void saveTotalScore(Context context, int score) {
        prefs(context).edit().putInt(KEY_TOTAL_SCORE, score).apply();
    }
}
