package com.solrovia.cardsmodule.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.AppContext;
import com.solrovia.mobo.sdk.download.DownloadPathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The DAO over the downloadInfo table: one row per package, holding the app's card data and its
 * download status. DownloadRecordStore, DownloadTaskManager, AppInfoDao and DownloadFileUtil are
 * the names other screens use for it.
 */
public class DownloadStore {

	private static SQLiteDatabase db() {
		return DownloadDbHelper.getInstance(AppContext.context).getWritableDatabase();
	}

	/** Inserts the app's row, or rewrites it when its package already has one. */
	public static synchronized void save(AppInfo info) {
		if (info == null || info.packageName == null) {
			return;
		}
		ContentValues values = new ContentValues();
		values.put("name", info.name);
		values.put("packageName", info.packageName);
		values.put("versionCode", info.versionCode);
		values.put("versionName", info.versionName);
		values.put("iconUrl", info.iconUrl);
		values.put("downloadUrl", info.downloadUrl);
		values.put("star", info.star);
		values.put("summary", info.summary);
		values.put("imageUrl", info.imageUrl);
		values.put("status", info.status);
		values.put("addTime", info.addTime);
		values.put("size", info.size);
		values.put("placeid", info.placeId);
		values.put("resid", info.resId);
		values.put("showtype", info.showType);
		values.put("_index_", info.index);
		SQLiteDatabase db = db();
		if (db.update("downloadInfo", values, "packageName = ?", new String[]{info.packageName}) == 0) {
			db.insert("downloadInfo", null, values);
		}
	}

	/**
	 * Whether the app's APK is downloaded: its file exists with at least minLength bytes (the
	 * download writes a temporary file and renames it only when complete).
	 */
	public static boolean verify(AppInfo info, int minLength) {
		if (info == null) {
			return false;
		}
		File file = DownloadPathUtil.getApkFile(info.name, info.versionName, info.versionCode);
		return file.isFile() && file.length() >= minLength;
	}

	public static synchronized void removeByPackage(String packageName) {
		db().delete("downloadInfo", "packageName = ?", new String[]{packageName});
	}

	public static void delete(AppInfo info) {
		if (info != null) {
			removeByPackage(info.packageName);
		}
	}

	/** The rows of one status (e.g. "3", downloaded and ready to install), oldest first. */
	public static synchronized List<AppInfo> queryByStatus(String status) {
		return query("status = ?", status);
	}

	/** The package's row, or null. */
	public static synchronized AppInfo getByPackageName(String packageName) {
		List<AppInfo> list = query("packageName = ?", packageName);
		return list.isEmpty() ? null : list.get(0);
	}

	private static List<AppInfo> query(String where, String arg) {
		List<AppInfo> list = new ArrayList<AppInfo>();
		Cursor cursor = null;
		try {
			cursor = db().query("downloadInfo", null, where, new String[]{arg}, null, null, "_id");
			while (cursor.moveToNext()) {
				AppInfo info = new AppInfo();
				info.fromCursor(cursor);
				list.add(info);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}
}
