/*
 * Keeps MD5 digests of installed apps' APK files, keyed by package name, in a static in-memory map
 * backed by installed_md5_table. loadMd5Table fills the map once, until clearCache resets the
 * flag. getApkMd5 returns the cached digest while the APK's last-modified time matches; otherwise
 * it recomputes the digest and writes it to the table. refreshMd5 loads the table and then
 * computes digests for a list of apps.
 */
package com.solrovia.mobo.sdk.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solrovia.mobo.sdk.model.AppInfo;
import com.solrovia.mobo.sdk.model.Md5Record;
import com.solrovia.mobo.sdk.util.digest.FileMd5;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Md5Cache {

	public final static String TABLE_NAME = "installed_md5_table";
	private static Map<String, Md5Record> md5Cache = new HashMap<String, Md5Record>();
	private static boolean initialized = false;
	
	public static void clearCache(){
		initialized = false;
		md5Cache = new HashMap<String, Md5Record>();
	}

	public static void loadMd5Table(Context context) {
		if (!initialized) {
			// Set before querying, so a failed read is not retried until clearCache runs.
			initialized = true;
			md5Cache.clear();
			Cursor cursor = null;
			try {
				SQLiteDatabase db = DatabaseHelper.getInstance(context)
						.getWritableDatabase();
				cursor = db
						.rawQuery(
								"select package_name,md5,modify from installed_md5_table",
								null);
				if (cursor.moveToFirst()) {
					do {
						Md5Record record = new Md5Record();
						record.packageName = cursor.getString(0);
						record.md5 = cursor.getString(1);
						record.modify = cursor.getLong(2);
						md5Cache.put(record.packageName, record);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
	}

	public static void refreshMd5(
			Context context,
			List<AppInfo> installedapp) {
		try {
			loadMd5Table(context);
			for (AppInfo ri : installedapp) {
				// The return value is discarded; the call exists to fill the map and the table.
				getMd5(context, ri.packageName);
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	public static String getMd5(Context context,
			String packageName) {
		return getApkMd5(context,packageName, true);
	}

	/**
	 * With createIfNonexistent false, only a fresh cached digest comes back, and a stale or
	 * missing record gives null. An uninstalled package throws NameNotFoundException, which is
	 * caught here and also gives null.
	 */
	public static String getApkMd5(Context context, String packageName,
			boolean createIfNonexistent) {

		String ret = null;
		ApplicationInfo appInfo;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(
					packageName, 0);

			if (appInfo != null) {

				File file = new File(appInfo.sourceDir);
				Md5Record record = md5Cache.get(packageName);
				if (record != null) {
					// A record is fresh when its stored modify equals the APK's current
					// lastModified. For example, 1000 against 1000 returns the cached digest, and
					// 1000 against 2000 recomputes it.
					if (record.modify == file.lastModified()) {
						return record.md5;
					} else {
						if (createIfNonexistent) {
							record.modify = file.lastModified();
							record.md5 = FileMd5.compute(file
									.getAbsolutePath());
							// The map record has already changed in place; this mirrors it to the
							// table.
							updateMd5Record(context, record);
							ret = record.md5;
						}
					}
				} else if (createIfNonexistent) {
					record = new Md5Record();
					record.md5 = FileMd5.compute(file.getAbsolutePath());
					record.modify = file.lastModified();
					record.packageName = packageName;
					insertMd5Record(context, record);
					ret = record.md5;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;

	}

	private static void insertMd5Record(Context context, Md5Record record) {
		executeSql(context,
				"insert into installed_md5_table(package_name,md5,modify) values (?,?,?)",
				new Object[] { record.packageName, record.md5, record.modify });
	}

	private static void updateMd5Record(Context context, Md5Record record) {
		executeSql(context,
				"update installed_md5_table set md5 = ?, modify = ? where package_name = ?",
				new Object[] { record.md5, record.modify, record.packageName });
	}

	/**
	 * Database errors are swallowed, so callers get no signal that a write failed.
	 */
	private static void executeSql(Context context, String sql, Object[] objects) {
		SQLiteDatabase db;
		try {
			db = DatabaseHelper.getInstance(context)
					.getWritableDatabase();
			
			if (objects != null) {
				db.execSQL(sql, objects);
			} else {
				db.execSQL(sql);
			}
		} catch (Exception ex) {

		}
	}
}
