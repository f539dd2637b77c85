/*
 * Defines the schema of a SQLite database of trash-cleanup data and hands out one shared open
 * helper for it. The five tables link path parts, package names, each package's list of directory
 * ids, directory records and description names. getInstance first runs the installer's upgrade
 * check, so a pending temp file can replace the database before this helper opens it. reset closes
 * the helper and drops it, so the next getInstance repeats that check. onCreate builds every table
 * inside one transaction, and onUpgrade does nothing.
 */
package com.solrovia.toolbox.trashdb;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solrovia.toolbox.trashinfo.TrashInfoPrefs;

public final class TrashDbHelper extends SQLiteOpenHelper {

    private static final String TAG = TrashDbHelper.class.getSimpleName();
    private static final boolean DEBUG = false;

    public static final String DB_NAME = "trashinfo.db";
    private static final int DB_VERSION = 1;
    /**
     * The installer resolves this name with getDatabasePath to find a downloaded file that may
     * replace DB_NAME.
     */
    public static final String TEMP_DB_NAME = TrashInfoPrefs.TEMP_FILE_PATH_DB;
    
    //part表
    public static final String TABLE_DIRPART = "dirpart";
    public static final String COL_DIRPART_ID = "dirpartid";
    public static final String COL_PATHNAME = "pathname";
    /**
     * Because pathname is UNIQUE, each path part is stored once; getDirPath in TrashQuery reads
     * pathname by dirpartid.
     */
    private static final String CREATE_DIRPART_SQL = ("create table IF NOT EXISTS "
            + TABLE_DIRPART + " (" + COL_DIRPART_ID
                + " integer PRIMARY KEY AUTOINCREMENT" + ", " + COL_PATHNAME
                + " text UNIQUE);");
    
    //pkginfo表
    public static final String TABLE_PKGINFO = "pkginfo";
    public static final String COL_PKGID = "pkgid";
    public static final String COL_PNAME = "pname";
    public static final String COL_SNAME = "sname";
    /**
     * pname is UNIQUE, so a package name maps to at most one pkgid; TrashQuery joins on it.
     */
    private static final String CREATE_PKGINFO_SQL = ("create table IF NOT EXISTS "
            + TABLE_PKGINFO + " (" + COL_PKGID
                + " integer PRIMARY KEY AUTOINCREMENT" + ", " + COL_PNAME
                + " text UNIQUE, " + COL_SNAME + " text);");

    //pkgreflect表
    public static final String TABLE_PKGDIR_REFLECT = "pkgdirReflect";
    public static final String COL_DIRIDS = "dirids";
    /**
     * This table has no primary key, but pkgid is UNIQUE, giving at most one row per package;
     * dirids holds dirquery ids joined by ";", such as "3;7".
     */
    private static final String CREATE_PKGDIR_SQL = ("create table IF NOT EXISTS "
            + TABLE_PKGDIR_REFLECT + " (" + COL_PKGID
                + " integer UNIQUE, " + COL_DIRIDS + " text);");

    //dirquery表
    public static final String TABLE_DIRQUERY = "dirquery";
    public static final String COL_DIRID = "dirid";
    public static final String COL_FULLDIR = "fulldir";
    public static final String COL_CLEANTIME = "cleantime";
    public static final String COL_UNCLEANTIME = "uncleantime";
    public static final String COL_DESCID = "descid";
    /**
     * fulldir is a path template that TrashQuery resolves at read time; descid refers to a
     * trashdesc row.
     */
    private static final String CREATE_DIRQUERY_SQL = ("create table IF NOT EXISTS "
            + TABLE_DIRQUERY + " (" + COL_DIRID
                + " integer PRIMARY KEY AUTOINCREMENT" + ", " + COL_FULLDIR
                + " text UNIQUE, " + COL_CLEANTIME + " integer, "+COL_DESCID+" integer,"+COL_UNCLEANTIME+" integer);");
    
    //trashdesc表
    public static final String TABLE_TRASHDESC = "trashdesc";
    public static final String COL_NAME = "name";
    private static final String CREATE_TRASHDESC_SQL = ("create table IF NOT EXISTS "
            + TABLE_TRASHDESC + " (" + COL_DESCID
                + " integer PRIMARY KEY AUTOINCREMENT" + ", " + COL_NAME
                + " text UNIQUE);");
    
    /**
     * Both getInstance and reset are static synchronized, so this field is only read and written
     * under the class lock.
     */
    private static TrashDbHelper instance = null;

    private TrashDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public synchronized static TrashDbHelper getInstance(Context context) {
        if (instance == null) {
            // This runs before the constructor, and the helper opens the file only on its first
            // get*Database call, so a swapped-in file is what gets opened.
            TrashDbInstaller.upgradeDatabaseIfNeeded(context);
            instance = new TrashDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each statement uses IF NOT EXISTS, so an existing table is left untouched. A
        // SQLException is logged and not rethrown; the transaction then ends without being marked
        // successful, so the statements roll back.
        db.beginTransaction();
        try {
            // TABLE_DIRPART
            db.execSQL(CREATE_DIRPART_SQL);

            // TABLE_PKGINFO
            db.execSQL(CREATE_PKGINFO_SQL);

            //TABLE_PKGREFLECT
            db.execSQL(CREATE_PKGDIR_SQL);
            
            // TABLE_DIRQUERY
            db.execSQL(CREATE_DIRQUERY_SQL);
            //TABLE_TRASHDESC
            db.execSQL(CREATE_TRASHDESC_SQL);
            
            db.setTransactionSuccessful();
        } catch (SQLException ex) {
        	Log.e("Error",ex.toString());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * With DB_VERSION at 1, no existing file has an older nonzero version, so this method is not
     * reached. Raising DB_VERSION would send existing files here and leave their schema unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	
    }

    /**
     * Closes the current helper and clears the reference; the next getInstance re-runs the upgrade
     * check and creates a new helper.
     */
    public synchronized static void reset() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }
    
}
