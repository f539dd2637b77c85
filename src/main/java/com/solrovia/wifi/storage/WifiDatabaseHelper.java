package com.solrovia.wifi.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The Wi-Fi database: table wifi_info (WifiInfoDao2, one row per network key) and table wifi_pwd
 * (WifiInfoDao, the shared passwords kept per network key).
 */
public class WifiDatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "mobo_wifi.db";
	private static final int DB_VERSION = 1;

	private static WifiDatabaseHelper instance;

	/** One helper per application (a new application, as in tests, gets a new one). */
	public static synchronized WifiDatabaseHelper getInstance(Context context) {
		if (instance == null || instance.appContext != context.getApplicationContext()) {
			instance = new WifiDatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	private final Context appContext;

	private WifiDatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.appContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		createTables(db);
	}

	/**
	 * Makes sure the tables exist (the main screen calls it at start).
	 */
	public void createMoboWifiTable() {
		createTables(getWritableDatabase());
	}

	private static void createTables(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + WifiInfoDao2.TABLE_NAME + " ("
				+ WifiInfoDao2.COLUMN_KEY + " TEXT, "
				+ WifiInfoDao2.COLUMN_BSSID + " TEXT, "
				+ WifiInfoDao2.COLUMN_SSID + " TEXT, "
				+ WifiInfoDao2.COLUMN_CONNECT_COUNT + " INTEGER, "
				+ WifiInfoDao2.COLUMN_CONNECT_STATE + " INTEGER, "
				+ WifiInfoDao2.COLUMN_TYPE + " INTEGER, "
				+ WifiInfoDao2.COLUMN_PWDS + " BLOB, "
				+ WifiInfoDao2.COLUMN_TS + " INTEGER, "
				+ WifiInfoDao2.COLUMN_PWD_STATE + " INTEGER, "
				+ WifiInfoDao2.COLUMN_SECURITY_TYPE + " TEXT, "
				+ WifiInfoDao2.COLUMN_LONGITUDE + " REAL DEFAULT -1, "
				+ WifiInfoDao2.COLUMN_LATITUDE + " REAL DEFAULT -1, "
				+ WifiInfoDao2.COLUMN_DISTANCE + " REAL, "
				+ WifiInfoDao2.COLUMN_ADDR + " TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + WifiInfoDao.TABLE_NAME + " ("
				+ WifiInfoDao.COLUMN_KEY + " TEXT PRIMARY KEY, "
				+ WifiInfoDao.COLUMN_PWDS + " BLOB, "
				+ WifiInfoDao.COLUMN_TS + " INTEGER)");
	}
}
