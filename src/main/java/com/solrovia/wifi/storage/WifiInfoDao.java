package com.solrovia.wifi.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.commonlib.util.SerializeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared passwords the app keeps per network key (ssid_BSSID), encrypted like WifiInfoDao2's
 * pwds column.
 */
public class WifiInfoDao {
	public static final String TABLE_NAME = "wifi_pwd";
	public static final String COLUMN_KEY = "key";
	public static final String COLUMN_PWDS = "pwds";
	public static final String COLUMN_TS = "ts";

	public static class PwdRecord {
		private final String key;
		private final List<WifiTag> pwds;
		private final long timestamp;

		public PwdRecord(String key, List<WifiTag> pwds, long timestamp) {
			this.key = key;
			this.pwds = pwds;
			this.timestamp = timestamp;
		}

		public String getKey() {
			return key;
		}

		public List<WifiTag> getPwds() {
			return pwds;
		}

		public long getTimestamp() {
			return timestamp;
		}
	}

	/**
	 * Keeps the passwords of a network (replacing what was kept); false on error.
	 */
	public synchronized static boolean saveWifiPwds(String key, List<WifiTag> pwds) {
		try {
			byte[] data = SerializeUtil.serialize(new ArrayList<WifiTag>(pwds));
			byte[] buff = CryptoUtil.encrypt(data, data.length, AppContext.context);
			ContentValues values = new ContentValues();
			values.put(COLUMN_KEY, key);
			values.put(COLUMN_PWDS, buff);
			values.put(COLUMN_TS, System.currentTimeMillis());
			SQLiteDatabase db = WifiDatabaseHelper.getInstance(AppContext.context).getWritableDatabase();
			return db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The passwords kept for the key, or null when none are kept or they cannot be read.
	 */
	@SuppressWarnings("unchecked")
	public synchronized static PwdRecord loadWifiPwds(String key) {
		Cursor cursor = null;
		try {
			SQLiteDatabase db = WifiDatabaseHelper.getInstance(AppContext.context).getReadableDatabase();
			cursor = db.query(TABLE_NAME, null, COLUMN_KEY + "=?", new String[] { key }, null, null, null);
			if (cursor.moveToFirst()) {
				byte[] blob = cursor.getBlob(cursor.getColumnIndex(COLUMN_PWDS));
				byte[] buff = blob == null ? null : CryptoUtil.decrypt(blob, blob.length, AppContext.context);
				if (buff != null) {
					return new PwdRecord(key, (List<WifiTag>) SerializeUtil.deserialize(buff),
							cursor.getLong(cursor.getColumnIndex(COLUMN_TS)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
