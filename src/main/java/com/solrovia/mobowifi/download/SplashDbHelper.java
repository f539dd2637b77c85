/*
 * Lazily creates one SQLiteOpenHelper for the splashDB database, which holds the picinfo table.
 * onUpgrade reruns the IF NOT EXISTS create, so an existing table keeps its rows and columns
 * unchanged.
 */
package com.solrovia.mobowifi.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SplashDbHelper extends SQLiteOpenHelper {
	public static final String DB_NAME = "splashDB";
	public  static int DB_VERSION = 2;
	private static SplashDbHelper instance = null;

    public SplashDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        
    }
	/**
	 * The first caller's Context is the one kept; later arguments are ignored until closeInstance
	 * clears the field.
	 */
	public static SplashDbHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (SplashDbHelper.class) {
				if (instance == null)
					instance = new SplashDbHelper(context);
			}
		}
		return instance;
	}
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS picinfo([id]INTEGER PRIMARY KEY AUTOINCREMENT,[name]VARCHAR,[imgurl]VARCHAR,[detailurl]VARCHAR,[begintime]VARCHAR,[endtime]VARCHAR,[duration]VARCHAR,[summary]VARCHAR);");
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.onCreate(db);
    }

	/**
	 * Closes the helper and drops it, so the next getInstance builds a new one.
	 */
	public static void closeInstance() {
		if (instance != null) {
			instance.close();
			instance = null;
		}
	}
}
