/*
 * Keeps four timestamps in one private preferences file. The mark and save methods stamp the
 * current wall-clock time, while setLastScanTime stores whatever the caller passes. Only the cache
 * time can be read back here.
 */
package com.solrovia.toolbox.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Times of the quick clean screen: last opened, last cleaned, last scan and when its result was
 * cached.
 */
public final class TrashPreferences {
	private static final String PREFS_NAME = "trash_prefs";
	private static final String KEY_LAST_CLEAN = "last_clean_time";
	private static final String KEY_LAST_OPEN = "last_open_time";
	private static final String KEY_LAST_SCAN = "last_scan_time";
	private static final String KEY_CACHE_TIME = "cache_time";

	private TrashPreferences() {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void markCleaned(Context context) {
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so it reports no success or failure.
		prefs(context).edit().putLong(KEY_LAST_CLEAN, System.currentTimeMillis()).apply();
	}

	public static void markOpened(Context context) {
		prefs(context).edit().putLong(KEY_LAST_OPEN, System.currentTimeMillis()).apply();
	}

	/**
	 * The value is stored as given, with no unit conversion or check, unlike the other setters,
	 * which take the current time themselves.
	 */
	public static void setLastScanTime(Context context, long time) {
		prefs(context).edit().putLong(KEY_LAST_SCAN, time).apply();
	}

	public static void saveCacheTime(Context context) {
		prefs(context).edit().putLong(KEY_CACHE_TIME, System.currentTimeMillis()).apply();
	}

	/** 0 when no scan result was cached. */
	public static long getCacheTime(Context context) {
		return prefs(context).getLong(KEY_CACHE_TIME, 0L);
	}
}
