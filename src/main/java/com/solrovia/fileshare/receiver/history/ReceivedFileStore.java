/*
 * Stores received-file records in an SQLite table through the shared FileShareDatabaseHelper. Each
 * row is keyed by its filepath column and holds a serialized FileInfo in the value blob beside a
 * time column. save updates a matching row or inserts a new one, delete removes rows by path, load
 * reads one record back, and list returns records newest first, filtered by MIME type. save and
 * delete are synchronized on the class; load and list are not.
 */
package com.solrovia.fileshare.receiver.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solrovia.commonlib.AppContext;
import com.solrovia.fileshare.database.FileShareDatabaseHelper;
import com.solrovia.fileshare.gallery.ObjectSerializer;
import com.solrovia.fileshare.receiver.info.FileInfo;

import java.util.ArrayList;
import java.util.List;

public class ReceivedFileStore {
	static final String TAG = ReceivedFileStore.class.getSimpleName();

	public static final int RESULT_FAILURE = -1;
	public static final int RESULT_SUCCESS = 0;
	public static final String TABLE_NAME = "fileshare_received_table";

	public static synchronized int save(String mac, long time,
			FileInfo fileInfo) {
		// Stays -1 (RESULT_FAILURE) when any step throws, because the exception is only printed
		// and this value is returned.
		int result = RESULT_FAILURE;
		try {
			FileShareDatabaseHelper helper = FileShareDatabaseHelper
					.getInstance(AppContext.context);
			SQLiteDatabase rd = helper.getReadableDatabase();

			// contentValues build
			ContentValues cv = new ContentValues();
			cv.put("filepath", fileInfo.getFileItem().getPath());
			cv.put("time", time);
			cv.put("value",
					ObjectSerializer.serialize(fileInfo));

			String whereClause = "filepath=?";
			// Rows are matched against the mac argument, while the stored filepath comes from
			// fileInfo, so the update only changes a row whose filepath equals mac.
			String[] whereArgs = { mac };

			SQLiteDatabase wd = helper.getWritableDatabase();
			result = wd.update(TABLE_NAME, cv, whereClause, whereArgs);

			// After an update, result is the number of rows changed. Otherwise insert supplies the
			// new row id, cast to int, or -1 if SQLite rejects the row.
			if (result >= 1) {
				return result;
			} else {
				result = (int) wd.insert(TABLE_NAME, null, cv); // 返回插入的rowid
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static synchronized int delete(String path) {
		int result = RESULT_FAILURE;
		try {
			FileShareDatabaseHelper helper = FileShareDatabaseHelper
					.getInstance(AppContext.context);
			SQLiteDatabase rd = helper.getReadableDatabase();

			String whereClause = "filepath=?";
			String[] whereArgs = { path };

			SQLiteDatabase wd = helper.getWritableDatabase();
			// Yields the number of rows removed: 0 when no row has this path, and more than 1 if
			// several rows share it.
			result = wd.delete(TABLE_NAME, whereClause, whereArgs);

			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static FileInfo load(String path) {
		Cursor cursor = null;
		FileInfo fileInfo = null;
		byte[] data = null;
		try {
			FileShareDatabaseHelper helper = FileShareDatabaseHelper
					.getInstance(AppContext.context);
			SQLiteDatabase rd = helper.getReadableDatabase();
			String where = "filepath=?";
			cursor = rd
					.query(TABLE_NAME, null, where, new String[] { path }, null, null, null);
			// Only the first matching row is read; any later duplicates are ignored.
			if (cursor.moveToNext()) {
				data = cursor
						.getBlob(cursor.getColumnIndex("value"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Deserialization runs after the cursor is closed and outside the try, so a missing row or
		// a failed query gives null.
		if (data != null) {
			fileInfo = (FileInfo) ObjectSerializer.deserialize(data);
		}
		return fileInfo;
	}

	/**
	 * 按时间倒序列出与 filterpath 匹配的已收文件
	 */
	public static List<FileInfo> list(String filterpath) {
		List<FileInfo> list = new ArrayList<FileInfo>();
		Cursor cursor = null;
		try {
			FileShareDatabaseHelper helper = FileShareDatabaseHelper
					.getInstance(AppContext.context);
			SQLiteDatabase rd = helper.getReadableDatabase();
			cursor = rd.query(TABLE_NAME, null, null, null, null, null,
                    "time desc");
			while (cursor.moveToNext()) {
				byte[] data = cursor.getBlob(cursor.getColumnIndex("value"));
				FileInfo fileInfo = (FileInfo) ObjectSerializer
						.deserialize(data);
				// A row is kept only when its MIME type equals filterpath exactly. A filter of
				// "image/jpeg" skips an "image/png" record, and a null or empty filter returns an
				// empty list.
				if (!TextUtils.isEmpty(filterpath)
						&& filterpath.equals(fileInfo.getFileItem().getMimeType())) {
					list.add(fileInfo);
				}
			}
		} catch (Exception e) {
			// An exception mid-scan ends the loop, but the records collected so far are still
			// returned.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	};
}
