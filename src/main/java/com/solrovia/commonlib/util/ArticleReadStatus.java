package com.solrovia.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store: every getter and setter family reads and writes one file, so a key
 * written by putBoolean is read by getPreference too. Also keeps the read marks of news titles.
 */
public class ArticleReadStatus {

    private static final String PREFS_NAME = "article_read_status";

    /**
     * Online-config keys kept here: the host overrides (mobowifi, act, user and update hosts), then
     * the share-URL template of articles ("{id}" stands for the article's id).
     */
    public static final String[] CONFIG_KEYS = {"mobowifi_host", "act_host", "user_host", "update_host", "COMMENT_SHARE"};

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return prefs(context).getFloat(key, defValue);
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static String getPreference(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static boolean getPreference(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static long getPreference(Context context, String key, long defValue) {
        return getLong(context, key, defValue);
    }

    public static void putPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putPreference(Context context, String key, long value) {
        putLong(context, key, value);
    }

    /** The stored text of key, "0" when none (read counts). */
    public static String getValue(Context context, String key) {
        return getString(context, key, "0");
    }

    public static boolean isRead(Context context, String title) {
        return getBoolean(context, title, false);
    }

    public static void setStatus(Context context, String key, boolean read) {
        putBoolean(context, key, read);
    }
}
