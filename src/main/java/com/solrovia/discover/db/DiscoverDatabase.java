package com.solrovia.discover.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * discover_tab_table DB
 * 
 */
public class DiscoverDatabase extends SQLiteOpenHelper {

	public static final String DB_NAME = "discoverDB";

	private static final String LOG_TAG = "DiscoverDatabaseHelper";

	private static DiscoverDatabase instance = null;

	private DiscoverDatabase(Context context) {
		super(context, DB_NAME, null, 1);
	}

	/**
	 * The first caller's context is kept for the life of the singleton, until release().
	 */
	public static DiscoverDatabase getInstance(Context context) {
		if (instance == null) {
			synchronized (DiscoverDatabase.class) {
				if (instance == null) {
					instance = new DiscoverDatabase(context);
				}
			}
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS discover_tab_table("
				+ "_ID VARCHAR PRIMARY KEY"
				+ ",id INTEGER"
				+ ",name VARCHAR"
				+ ",icon VARCHAR"
				+ ",type INTEGER"
				+ ",url VARCHAR)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// CREATE ... IF NOT EXISTS leaves an existing table as it is, so an upgrade changes no
		// columns.
		onCreate(db);
	}

	/**
	 * Overriding this stops SQLiteOpenHelper from throwing on a version downgrade, which it does
	 * by default.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 降级时不做处理
	}

	/**
	 * 可写SQLiteDatabase
	 */
	public SQLiteDatabase openWritable() {
		// Uses this helper, so it still works once release() has cleared the static instance.
		return getWritableDatabase();
	}

	/**
	 * 向数据库新增列
	 * 
	 * @param db
	 *            可写SQLiteDatabase
	 * @param table_name
	 *            表名
	 * @param colum_name
	 *            字段名
	 * @param type
	 *            字段属性
	 * @param default_value
	 *            默认值
	 */
	public static void addColumn(SQLiteDatabase db, String table_name,
			String colum_name, String type, Object default_value) {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("ALTER TABLE ").append(table_name).append(" ADD COLUMN ")
					.append(colum_name).append(" ").append(type);
			// Only Integer and String defaults are written. A String is quoted with inner quotes
			// doubled, e.g. it's becomes 'it''s'.
			if (default_value != null) {
				sb.append(" DEFAULT ");
				if (default_value instanceof Integer) {
					sb.append((Integer) default_value);
				} else if (default_value instanceof String) {
					sb.append("'" + default_value.toString().replace("'", "''") + "'");
				}
			}
			// SQL errors are printed and swallowed, so the caller gets no signal of failure.
			db.execSQL(sb.toString());
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断表是否包含指定字段
	 * 
	 * @param db
	 *            只读SQLiteDatabase
	 * @param table_name
	 *            表名
	 * @param colum_name
	 *            字段名
	 */
	public static boolean tableContains(SQLiteDatabase db, String table_name,
			String colum_name) {
		boolean result = false;
		Cursor cursor = null;
		try {
			// Reads the table's column names from a query that returns no rows. Any exception
			// yields false.
			cursor = db.rawQuery("select * from " + table_name + " limit 0", null);
			result = null != cursor && cursor.getColumnIndex(colum_name) != -1;
		} catch (Exception e) {
			e.getMessage();
		} finally {
			try {
				if (null != cursor && !cursor.isClosed())
					cursor.close();
			} catch (Exception e) {
				e.getMessage();
			}
		}
		return result;
	}

	public void release() {
		if (instance != null) {
			instance.close();
			instance = null;
		}
	}

}
