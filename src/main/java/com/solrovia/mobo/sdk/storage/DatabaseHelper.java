package com.solrovia.mobo.sdk.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's database: act config, client config and the MD5s of installed APKs. act_config keeps
 * act before url, since ActConfigStore reads the columns by index.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "mobosdk.db";
	private static final int DB_VERSION = 1;

	private static DatabaseHelper instance;

	/** One helper per application context (a new process, or a test's new Application). */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null || instance.appContext != context.getApplicationContext()) {
			instance = new DatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	private final Context appContext;

	private DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		appContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + ActConfigStore.ACT_CONFIG_TABLE
				+ " (act INTEGER PRIMARY KEY, url TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + ClientConfigStore.CLIENT_CONFIG_TABLE
				+ " (config_key INTEGER PRIMARY KEY, config_value TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS installed_md5_table"
				+ " (package_name TEXT PRIMARY KEY, md5 TEXT, modify INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}
}
