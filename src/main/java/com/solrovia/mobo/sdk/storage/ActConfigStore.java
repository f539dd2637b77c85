/*
 * Persists a map from integer act codes to URL strings in the act_config table and reads it back.
 * Saving upserts entry by entry: a lookup by act decides between update and insert, so each act
 * keeps one row. Errors are printed and not rethrown. A failed save may leave part of the map
 * written, and a failed load returns whatever it had read so far.
 */
package com.solrovia.mobo.sdk.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActConfigStore {

	public static void saveActConfig(Context context,
			HashMap<Integer, String> map) {
		if (map == null)
			return;

		Cursor cursor = null;
		try {
			String url = null;
			SQLiteDatabase dataBase = DatabaseHelper.getInstance(context)
					.getWritableDatabase();
			Iterator<Map.Entry<Integer, String>> iterator = map.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, String> entry = (Map.Entry<Integer, String>) iterator
						.next();
				int act = entry.getKey();
				url = entry.getValue();
				cursor = dataBase.query(ACT_CONFIG_TABLE, new String[] { "act" }
						, "act = ?", new String[] { act + "" }, null, null, null);
				if (cursor.moveToNext()) {
					ContentValues value = new ContentValues();
					value.put("url", url);
					dataBase.update(ACT_CONFIG_TABLE, value, "act = ?",
							new String[] { act + "" });
				} else {
					ContentValues value = new ContentValues();
					value.put("act", act);
					value.put("url", url);
					dataBase.insert(ACT_CONFIG_TABLE, "", value);
				}
				// Closed on each pass because the next query reassigns cursor.
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	public final static String ACT_CONFIG_TABLE = "act_config";

	public static HashMap<Integer, String> loadActConfig(Context context) {

		HashMap<Integer, String> map = new HashMap<Integer, String>();
		Cursor cursor = null;
		try {
			SQLiteDatabase dataBase = DatabaseHelper.getInstance(context)
					.getReadableDatabase();
			cursor = dataBase.query(ACT_CONFIG_TABLE, null, null, null, null,
					null, null);

			while (cursor.moveToNext()) {

				// Takes column 0 as act and column 1 as url, so the table's first two columns must
				// come in that order. If an act repeats, the last url wins.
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
