/*
 * Keeps unsent records in six tables of one SQLite database, reached through a helper that init
 * must create before any save, load or delete. Saves map a record's fields onto columns and return
 * false rather than throw when the insert fails; event totals are instead merged into one counted
 * row per module, event and label. Loads walk rows in ascending _id order through a RowMapper into
 * a Batch, and each table's delete takes that Batch's id, so rows added during a send survive it.
 */
package com.nd.analytics.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONObject;

import java.util.Map;

/**
 * The engine's SQLite store of data not yet sent. Each load returns the oldest rows (up to a
 * limit) with the highest row id among them; the matching delete removes the rows up to that id
 * once the server has them.
 */
final class Storage {

	private static final String DB_NAME = "9analytics.db";
	/**
	 * Largest number of rows one load returns for logins, sessions, events and event totals; later
	 * rows wait until the first ones are deleted.
	 */
	private static final int BATCH_LIMIT = 1000;
	/**
	 * Exceptions hold whole stack traces and load in smaller batches of at most 100.
	 */
	private static final int EXCEPTION_LIMIT = 100;

	private static final String LOGINS = "logins";
	private static final String SESSIONS = "sessions";
	private static final String EVENTS = "events";
	private static final String EVENT_TOTALS = "event_totals";
	private static final String EXCEPTIONS = "exceptions";
	private static final String NET_RECORDS = "net_records";

	private static SQLiteOpenHelper helper;
	/**
	 * The context the helper was made with, compared by identity, so a different application
	 * context gets a new helper.
	 */
	private static Context helperContext;

	private static final class Helper extends SQLiteOpenHelper {
		Helper(Context context) {
			// Version 1 with no cursor factory; onCreate builds every table the first time the
			// file is opened.
			super(context, DB_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + LOGINS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, uid TEXT, net_mode INTEGER, reinstall INTEGER)");
			db.execSQL("CREATE TABLE " + SESSIONS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, start_time INTEGER, end_time INTEGER)");
			db.execSQL("CREATE TABLE " + EVENTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, module_id INTEGER, event_id INTEGER, label TEXT, uid TEXT, net_mode INTEGER, time INTEGER, session INTEGER, extent_data TEXT, params TEXT)");
			db.execSQL("CREATE TABLE " + EVENT_TOTALS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, module_id INTEGER, event_id INTEGER, label TEXT, time INTEGER, count INTEGER)");
			db.execSQL("CREATE TABLE " + EXCEPTIONS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, log TEXT, time INTEGER, app_version TEXT)");
			db.execSQL("CREATE TABLE " + NET_RECORDS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, uid TEXT, net_mode INTEGER, app_version TEXT, channel TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	static synchronized void init() {
		Context context = AnalyticsConfig.appContext.getApplicationContext();
		if (helper == null || helperContext != context) {
			helper = new Helper(context);
			helperContext = context;
		}
	}

	private static SQLiteDatabase db() {
		// helper is null until init runs; getWritableDatabase opens the file on first use and
		// creates the tables then.
		return helper.getWritableDatabase();
	}

	private static boolean insert(String table, ContentValues values) {
		try {
			// SQLiteDatabase.insert returns -1 on failure, and exceptions are caught too, so
			// callers see false either way.
			return db().insert(table, null, values) != -1;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private static void deleteUpTo(String table, long id) {
		try {
			// AUTOINCREMENT ids only grow, so rows added after the load have higher ids and
			// survive: a batch of ids 1 to 1000 gives id 1000, and row 1001 stays.
			db().delete(table, "_id <= ?", new String[] { String.valueOf(id) });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static Cursor oldest(String table, int limit) {
		return db().query(table, null, null, null, null, null, "_id", String.valueOf(limit));
	}

	static boolean saveLogin(LoginRecord r) {
		ContentValues v = new ContentValues();
		v.put("time", r.time);
		v.put("uid", r.uid);
		v.put("net_mode", r.netMode);
		// SQLite has no boolean column, so reinstall is stored as 1 or 0 and read back with != 0.
		v.put("reinstall", r.reinstall ? 1 : 0);
		return insert(LOGINS, v);
	}

	static boolean saveSession(SessionRecord r) {
		ContentValues v = new ContentValues();
		v.put("uid", r.uid);
		v.put("start_time", r.startTime);
		v.put("end_time", r.endTime);
		return insert(SESSIONS, v);
	}

	/** The parameters are stored as a JSON object text (paramsJson). */
	static boolean saveEvent(EventRecord r) {
		// With null or empty params, paramsJson keeps whatever it held, so the params column stays
		// null for a fresh record.
		if (r.params != null && !r.params.isEmpty()) {
			JSONObject json = new JSONObject();
			try {
				for (Map.Entry<String, String> e : r.params.entrySet()) {
					json.put(e.getKey(), e.getValue());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			r.paramsJson = json.toString();
		}
		ContentValues v = new ContentValues();
		v.put("module_id", r.moduleId);
		v.put("event_id", r.eventId);
		v.put("label", r.label);
		v.put("uid", r.uid);
		v.put("net_mode", r.netMode);
		v.put("time", r.time);
		v.put("session", r.session);
		v.put("extent_data", r.extentData);
		v.put("params", r.paramsJson);
		return insert(EVENTS, v);
	}

	/** Adds one to the unsent count of the same module, event and label, or starts it at 1. */
	static synchronized boolean saveEventTotal(EventTotalRecord r) {
		String[] args = { String.valueOf(r.moduleId), String.valueOf(r.eventId), r.label };
		Cursor c = null;
		try {
			c = db().query(EVENT_TOTALS, new String[] { "_id" }, "module_id = ? AND event_id = ? AND label = ?",
					args, null, null, null);
			if (c.moveToFirst()) {
				// The increment runs in SQL, so r.count is ignored and the row keeps the time of
				// its first occurrence: three calls give count 3 with the first call's time.
				db().execSQL("UPDATE " + EVENT_TOTALS + " SET count = count + 1 WHERE _id = ?",
						new Object[] { c.getLong(0) });
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (c != null)
				c.close();
		}
		// Reached only when no row matched; the finally block has already closed the cursor.
		ContentValues v = new ContentValues();
		v.put("module_id", r.moduleId);
		v.put("event_id", r.eventId);
		v.put("label", r.label);
		v.put("time", r.time);
		v.put("count", 1);
		return insert(EVENT_TOTALS, v);
	}

	static boolean saveException(ExceptionRecord r) {
		ContentValues v = new ContentValues();
		v.put("log", r.log);
		v.put("time", r.time);
		v.put("app_version", r.appVersion);
		return insert(EXCEPTIONS, v);
	}

	interface RowMapper<T> {
		T map(Cursor c);
	}

	/**
	 * Never throws: a failed query gives an empty batch with id -1, and a failure mid-read keeps
	 * the rows read so far with the id of the last one.
	 */
	private static <T> Batch<T> load(String table, int limit, RowMapper<T> mapper) {
		Batch<T> batch = new Batch<T>();
		Cursor c = null;
		try {
			c = oldest(table, limit);
			while (c.moveToNext()) {
				batch.items.add(mapper.map(c));
				// Rows arrive in ascending _id, so the last assignment leaves the highest id.
				batch.id = c.getLong(c.getColumnIndex("_id"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null)
				c.close();
		}
		return batch;
	}

	static Batch<LoginRecord> loadLogins() {
		return load(LOGINS, BATCH_LIMIT, c -> {
			LoginRecord r = new LoginRecord();
			r.time = c.getLong(c.getColumnIndex("time"));
			r.uid = c.getString(c.getColumnIndex("uid"));
			r.netMode = c.getInt(c.getColumnIndex("net_mode"));
			r.reinstall = c.getInt(c.getColumnIndex("reinstall")) != 0;
			return r;
		});
	}

	static Batch<SessionRecord> loadSessions() {
		return load(SESSIONS, BATCH_LIMIT, c -> {
			SessionRecord r = new SessionRecord();
			r.uid = c.getString(c.getColumnIndex("uid"));
			r.startTime = c.getLong(c.getColumnIndex("start_time"));
			r.endTime = c.getLong(c.getColumnIndex("end_time"));
			return r;
		});
	}

	static Batch<EventRecord> loadEvents() {
		return load(EVENTS, BATCH_LIMIT, c -> {
			EventRecord r = new EventRecord();
			r.moduleId = c.getInt(c.getColumnIndex("module_id"));
			r.eventId = c.getInt(c.getColumnIndex("event_id"));
			r.label = c.getString(c.getColumnIndex("label"));
			r.uid = c.getString(c.getColumnIndex("uid"));
			r.netMode = c.getInt(c.getColumnIndex("net_mode"));
			r.time = c.getLong(c.getColumnIndex("time"));
			r.session = c.getLong(c.getColumnIndex("session"));
			r.extentData = c.getString(c.getColumnIndex("extent_data"));
			// Parameters come back as the stored JSON text; params stays null.
			r.paramsJson = c.getString(c.getColumnIndex("params"));
			return r;
		});
	}

	static Batch<EventTotalRecord> loadEventTotals() {
		return load(EVENT_TOTALS, BATCH_LIMIT, c -> {
			EventTotalRecord r = new EventTotalRecord();
			r.moduleId = c.getInt(c.getColumnIndex("module_id"));
			r.eventId = c.getInt(c.getColumnIndex("event_id"));
			r.label = c.getString(c.getColumnIndex("label"));
			r.time = c.getLong(c.getColumnIndex("time"));
			r.count = c.getInt(c.getColumnIndex("count"));
			return r;
		});
	}

	static Batch<ExceptionRecord> loadExceptions() {
		return load(EXCEPTIONS, EXCEPTION_LIMIT, c -> {
			ExceptionRecord r = new ExceptionRecord();
			r.log = c.getString(c.getColumnIndex("log"));
			r.time = c.getLong(c.getColumnIndex("time"));
			r.appVersion = c.getString(c.getColumnIndex("app_version"));
			return r;
		});
	}

	/**
	 * Pass the id of the Batch the matching load returned, once the server has taken it; -1
	 * removes nothing, as ids start at 1.
	 */
	static void deleteLogins(long id) {
		deleteUpTo(LOGINS, id);
	}

	static void deleteSessions(long id) {
		deleteUpTo(SESSIONS, id);
	}

	static void deleteEvents(long id) {
		deleteUpTo(EVENTS, id);
	}

	static void deleteEventTotals(long id) {
		deleteUpTo(EVENT_TOTALS, id);
	}

	static void deleteExceptions(long id) {
		deleteUpTo(EXCEPTIONS, id);
	}

	static void deleteNetRecords(long id) {
		deleteUpTo(NET_RECORDS, id);
	}
}
