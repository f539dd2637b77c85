package com.solrovia.toolbox.scan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrovia.toolbox.model.AppTrash;
import com.solrovia.toolbox.model.TrashItem;

import java.util.ArrayList;

/**
 * Keeps the items the background scan found: kind, package, path, name and size. A package that
 * is installed or removed later has its rows moved to the kind given.
 */
public class TrashDatabase {
	private static final String DB_NAME = "bgtrash.db";
	private static final String TABLE = "items";

	private final Helper helper;

	private static final class Helper extends SQLiteOpenHelper {
		Helper(Context context) {
			super(context, DB_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, "
					+ "pkg TEXT, path TEXT, name TEXT, size INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public TrashDatabase(Context context) {
		helper = new Helper(context.getApplicationContext());
	}

	/** True when a saved scan result is there. */
	public synchronized boolean isReady() {
		Cursor c = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null);
		try {
			return c.moveToFirst() && c.getLong(0) > 0;
		} finally {
			c.close();
		}
	}

	public synchronized void clear() {
		helper.getWritableDatabase().delete(TABLE, null, null);
	}

	public synchronized void saveItems(ArrayList<TrashItem> items) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.beginTransaction();
		try {
			for (TrashItem item : new ArrayList<TrashItem>(items)) {
				ContentValues v = new ContentValues();
				v.put("type", item.getType());
				v.put("pkg", item instanceof AppTrash ? ((AppTrash) item).packageName : null);
				v.put("path", item.path);
				v.put("name", item.name);
				v.put("size", item.size);
				db.insert(TABLE, null, v);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/** Moves the rows of the package to the kind given (6 installed cache, 2 leftovers). */
	public synchronized void updatePackage(String packageName, int type) {
		ContentValues v = new ContentValues();
		v.put("type", type);
		helper.getWritableDatabase().update(TABLE, v, "pkg=?", new String[] { packageName });
	}
}
