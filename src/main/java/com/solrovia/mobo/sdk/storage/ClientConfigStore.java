package com.solrovia.mobo.sdk.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * The client config (integer key to string value) as last fetched. Saving replaces the whole
 * table, as ActConfig replaces its map as a whole.
 */
public class ClientConfigStore {

	public final static String CLIENT_CONFIG_TABLE = "client_config";

	/** A null map does nothing; a failure leaves the previous rows in place. */
	public static void saveClientConfig(Context context, HashMap<Integer, String> map) {
		if (map == null)
			return;
		SQLiteDatabase db = null;
		try {
			db = DatabaseHelper.getInstance(context).getWritableDatabase();
			db.beginTransaction();
			db.delete(CLIENT_CONFIG_TABLE, null, null);
			for (Map.Entry<Integer, String> entry : map.entrySet()) {
				ContentValues values = new ContentValues();
				values.put("config_key", entry.getKey());
				values.put("config_value", entry.getValue());
				db.insert(CLIENT_CONFIG_TABLE, null, values);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null && db.inTransaction())
				db.endTransaction();
		}
	}

	/** Empty when the table is empty or the read fails. */
	public static HashMap<Integer, String> loadClientConfig(Context context) {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		Cursor cursor = null;
		try {
			SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
			cursor = db.query(CLIENT_CONFIG_TABLE, new String[] { "config_key", "config_value" },
					null, null, null, null, null);
			while (cursor.moveToNext()) {
				map.put(cursor.getInt(0), cursor.getString(1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return map;
	}
}
