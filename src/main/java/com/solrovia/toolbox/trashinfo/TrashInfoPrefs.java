/*
 * Keeps trash-info database state in one private preferences file: server and local database
 * versions, the server download URL, a temporary version number, setup and cache-fill flags, a
 * scanned package id and two timestamps. Each setter opens that file, writes through an editor and
 * calls commit, which writes synchronously on the calling thread, so a getter called afterwards
 * sees the new value. Each getter returns a fixed default when its key was never written: -1 for
 * the version numbers, the package id and the update timestamp, 0 for the check timestamp, false
 * for flags and an empty string for the URL.
 */
package com.solrovia.toolbox.trashinfo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences for TrashInfo
 */
public final class TrashInfoPrefs {
	private static final String TAG = TrashInfoPrefs.class.getSimpleName();
	public static final boolean DEBUG = false;

	/**
	 * Name of the preferences file that every method here reads and writes; changing it makes all
	 * stored values look unset, since the getters then fall back to their defaults.
	 */
	public static final String PREFS_NAME = "trashinfo_prefs";

	public static final String TEMP_FILE_PATH_DB = "tempfilepath.db";
	/**
	 * Written only by setLocalDbVersion, together with the local version, never on its own.
	 */
	public static final String TRASHINFO_DB_UPDATE_TIMESTAMP = "trashinfodb_update_timestamp";

	public static final String NOT_FOUND = "notfound";

	// cache db setup task
	public static final String PKG_ID_SCANNED = "pkgid_scanned";
	public static final String INSTALLED_APPS_DB_CREATED = "is_installed_apps_db_created";

	/**
	 * Largest value of an unsigned 16-bit number, 2^16 - 1.
	 */
	public static final int MAX_UNSIGNED_SHORT = 65535;

	// cache db fill flags
	public static final String CACHEDB_FILL_INSTALL = "cachedb_fill_install";
	public static final String CACHEDB_FILL_UNINSTALL = "cachedb_fill_uninstall";

	// last time the db update was checked
	public static final String CHECK_DB_UPDATE_TIMESTAMP = "check_dbupdate_timestamp";

	// db update info
	public static final String SERVER_DB_VERSION = "serverdb_version";
	public static final String SERVER_DB_DOWNLOAD_URL = "serverdb_downloadurl";
	public static final String LOCAL_DB_VERSION = "local_dbversion";

	public static final String VERSION_TEMP = "version_temp";

	public static final int RETRY_LIMIT = 2;

	private TrashInfoPrefs() {
	}

	/**
	 * Version and download URL go into the same commit, so the pair is stored together; a null url
	 * removes the URL key, and getServerDbDownloadUrl then returns the empty default.
	 */
	public static void setServerDbInfo(Context context, int version, String url) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
		editor.putInt(SERVER_DB_VERSION, version);
		editor.putString(SERVER_DB_DOWNLOAD_URL, url);
        editor.commit();
	}

	/**
	 * Returns -1 until setServerDbInfo has run once.
	 */
	public static int getServerDbVersion(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		int version = pref.getInt(SERVER_DB_VERSION, -1);

		return version;
	}

	public static String getServerDbDownloadUrl(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		String downloadUrl = pref.getString(SERVER_DB_DOWNLOAD_URL, "");

		return downloadUrl;
	}

	/**
	 * The version and the current wall-clock time share one commit, so getDbUpdateTimestamp
	 * reflects the most recent call of this method.
	 */
	public static void setLocalDbVersion(Context context, int version) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
		editor.putInt(LOCAL_DB_VERSION, version);

		// store the update time together with the version
		editor.putLong(TRASHINFO_DB_UPDATE_TIMESTAMP, System.currentTimeMillis());

        editor.commit();
	}

	public static int getLocalDbVersion(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		int version = pref.getInt(LOCAL_DB_VERSION, -1);

		return version;
	}

	/**
	 * Milliseconds since the epoch of the last setLocalDbVersion call, or -1 if it never ran.
	 */
	public static long getDbUpdateTimestamp(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		long timestamp = pref.getLong(TRASHINFO_DB_UPDATE_TIMESTAMP, -1L);

		return timestamp;
	}

	public static void setVersionTemp(Context context, int versionNumber) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
		editor.putInt(VERSION_TEMP, versionNumber);
        editor.commit();
	}

	/**
	 * -1 means no temporary version has been stored.
	 */
	public static int getVersionTemp(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		int version = pref.getInt(VERSION_TEMP, -1);

		return version;
	}

	/**
	 * Set InstalledAppsDb created flag.
	 */
	public static void setInstalledAppsDbCreated(Context context, boolean bCreated) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(INSTALLED_APPS_DB_CREATED, bCreated);
        editor.commit();
	}

	/**
	 * Stays false until setInstalledAppsDbCreated(context, true) has been committed.
	 */
	public static boolean isInstalledAppsDbCreated(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return pref.getBoolean(INSTALLED_APPS_DB_CREATED, false);
	}

	/**
	 * Stores the ID of the scanned package.
	 */
	public static void setPkgIdScanned(Context context, int pkgId) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
		editor.putInt(PKG_ID_SCANNED, pkgId);
        editor.commit();
	}

	/**
	 * -1 when no package id was stored.
	 */
	public static int getPkgIdScanned(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return pref.getInt(PKG_ID_SCANNED, -1);
	}

	public static void setCacheDbFillInstall(Context context, boolean bTrue) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(CACHEDB_FILL_INSTALL, bTrue);
        editor.commit();
	}

	public static boolean isCacheDbFillInstall(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return pref.getBoolean(CACHEDB_FILL_INSTALL, false);
	}

	public static void setCacheDbFillUninstall(Context context, boolean bTrue) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(CACHEDB_FILL_UNINSTALL, bTrue);
        editor.commit();
	}

	public static boolean isCacheDbFillUninstall(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return pref.getBoolean(CACHEDB_FILL_UNINSTALL, false);
	}

	/**
	 * Records the current time in milliseconds since the epoch, read back by
	 * getCheckDbUpdateTimestamp.
	 */
	public static void updateCheckDbTimestamp(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
		editor.putLong(CHECK_DB_UPDATE_TIMESTAMP, System.currentTimeMillis());
        editor.commit();
	}

	/**
	 * Defaults to 0 rather than -1, so the current time minus this value is the whole time since
	 * the epoch when no check was ever recorded, larger than any practical interval.
	 */
	public static long getCheckDbUpdateTimestamp(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		long timestamp = pref.getLong(CHECK_DB_UPDATE_TIMESTAMP, 0L);

		return timestamp;
	}
}
