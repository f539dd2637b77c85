/*
 * Opens the local SQLite database holding one userSessionInfo table of cached session and profile
 * fields, shared through a lazily created instance that release() closes and discards.
 */
package com.solrovia.account.session;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SessionDbHelper extends SQLiteOpenHelper {
	public static final String DB_NAME = "userSessionInfoDB";
	public static int DB_VERSION = 1;
	private static SessionDbHelper instance = null;

	public SessionDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * Only the first caller's context builds the helper; later context arguments are ignored until
	 * release().
	 */
	public static SessionDbHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (SessionDbHelper.class) {
				if (instance == null) {
					instance = new SessionDbHelper(context);
				}
			}
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No primary key or unique constraint on account exists, so one row per account depends on
		// UserSessionDao updating before it inserts.
		db.execSQL("CREATE TABLE IF NOT EXISTS userSessionInfo (account VARCHAR, st VARCHAR,name VARCHAR,sex int default 0,nick VARCHAR,headurl VARCHAR,mobile VARCHAR,email VARCHAR,wx VARCHAR,birthday VARCHAR,country VARCHAR,province VARCHAR,city VARCHAR,boundmobile int default 0,boundwx int default 0,boundmail int default 0,haspws  default 0,lv int,lvImg VARCHAR,score int,scoreUnit int,signinScore int ,signinDays int,signinDaysScore int);");
	}

	/**
	 * Empty, so raising DB_VERSION leaves an existing table unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * After this, the next getInstance builds and opens a fresh helper.
	 */
	public static void release() {
		if (instance != null) {
			instance.close();
			instance = null;
		}
	}
}
