/*
 * Keeps package records and directory records in a private SQLite file with two tables: pkgcache
 * keyed by package name, holding a ;-separated list of dir ids, and dircache keyed by dir id.
 * savePackage and saveDirs replace any row with the same key, findPackage reads one package back,
 * and findDirs follows its id list into dircache. One helper is shared by all instances and
 * rebuilt only when a different application context arrives.
 */
package com.solrovia.toolbox.trashdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrovia.toolbox.cleaner.model.DirRecord;
import com.solrovia.toolbox.cleaner.model.PackageRecord;
import com.solrovia.toolbox.trashinfo.TrashPathUtils;

import java.util.ArrayList;

/**
 * Local cache of the trashinfo.db lookups: each package once looked up, with its directories
 * resolved to paths.
 */
public class PackageDao {
	private static final String DB_NAME = "trashcache.db";
	private static final String TABLE_PACKAGE = "pkgcache";
	private static final String TABLE_DIR = "dircache";

	/**
	 * Static and guarded by the class lock in the constructor, so concurrent constructions build
	 * at most one helper per context.
	 */
	private static Helper helper;
	private static Context helperContext;
	private final SQLiteDatabase db;

	private static final class Helper extends SQLiteOpenHelper {
		Helper(Context context) {
			super(context, DB_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_PACKAGE + " (pname TEXT PRIMARY KEY, pkgid INTEGER, "
					+ "sname TEXT, dirids TEXT, cachetime INTEGER)");
			db.execSQL("CREATE TABLE " + TABLE_DIR + " (dirid INTEGER PRIMARY KEY, path TEXT, "
					+ "cleantime INTEGER, uncleantime INTEGER, descid INTEGER, descname TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public PackageDao(Context context) {
		synchronized (PackageDao.class) {
			// Contexts are compared by identity: the same application context object reuses the
			// helper, any other replaces it.
			if (helper == null || helperContext != context.getApplicationContext()) {
				helperContext = context.getApplicationContext();
				helper = new Helper(helperContext);
			}
		}
		// Runs outside the lock; the first call creates both tables through onCreate.
		db = helper.getWritableDatabase();
	}

	/** The cached record of the package, or null when it was never looked up. */
	public PackageRecord findPackage(String packageName) {
		// pname is the primary key, so at most one row matches.
		Cursor c = db.query(TABLE_PACKAGE, null, "pname=?", new String[] { packageName }, null, null, null);
		try {
			if (c.moveToFirst()) {
				PackageRecord r = new PackageRecord();
				r.packageName = packageName;
				// Columns are looked up by name because the query passes a null projection and so
				// returns all of them.
				r.pkgId = c.getInt(c.getColumnIndex("pkgid"));
				r.shortName = c.getString(c.getColumnIndex("sname"));
				r.dirIds = c.getString(c.getColumnIndex("dirids"));
				r.cacheTime = c.getLong(c.getColumnIndex("cachetime"));
				return r;
			}
			return null;
		} finally {
			c.close();
		}
	}

	public void savePackage(PackageRecord record) {
		ContentValues v = new ContentValues();
		v.put("pname", record.packageName);
		v.put("pkgid", record.pkgId);
		v.put("sname", record.shortName);
		v.put("dirids", record.dirIds);
		v.put("cachetime", record.cacheTime);
		// A package saved again replaces its row, so the latest dirids and cachetime win.
		db.insertWithOnConflict(TABLE_PACKAGE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void saveDirs(ArrayList<DirRecord> dirs) {
		// An exception before setTransactionSuccessful rolls back the whole batch, so no partial
		// set of directories is kept.
		db.beginTransaction();
		try {
			for (DirRecord d : dirs) {
				ContentValues v = new ContentValues();
				v.put("dirid", d.dirId);
				v.put("path", d.path);
				v.put("cleantime", d.cleanTime);
				v.put("uncleantime", d.uncleanTime);
				v.put("descid", d.descId);
				v.put("descname", d.descName);
				db.insertWithOnConflict(TABLE_DIR, null, v, SQLiteDatabase.CONFLICT_REPLACE);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/** The cached directories of a package record, in the order of its dir ids. */
	public ArrayList<DirRecord> findDirs(PackageRecord record) {
		ArrayList<DirRecord> dirs = new ArrayList<DirRecord>();
		// For example "12;40" gives ids "12" and "40", queried in that order; a null result
		// returns the empty list.
		ArrayList<String> ids = TrashPathUtils.splitTokens(record.dirIds, ";");
		if (ids == null) {
			return dirs;
		}
		for (String id : ids) {
			Cursor c = db.query(TABLE_DIR, null, "dirid=?", new String[] { id }, null, null, null);
			try {
				// An id with no dircache row is skipped, so the result can be shorter than the id
				// list.
				if (c.moveToFirst()) {
					DirRecord d = new DirRecord();
					d.dirId = c.getLong(c.getColumnIndex("dirid"));
					d.path = c.getString(c.getColumnIndex("path"));
					// SystemScanner passes this value to addDir as the age limit in days, and a
					// quick scan skips directories where it is above zero.
					d.cleanTime = c.getInt(c.getColumnIndex("cleantime"));
					d.uncleanTime = c.getInt(c.getColumnIndex("uncleantime"));
					d.descId = c.getInt(c.getColumnIndex("descid"));
					d.descName = c.getString(c.getColumnIndex("descname"));
					dirs.add(d);
				}
			} finally {
				c.close();
			}
		}
		return dirs;
	}
}
