/*
 * Keeps one shared SQLite helper for the file-share database and defines three tables: a
 * received-file cache keyed by file path and two image-bucket tables. getInstance builds the
 * helper once and returns that same object afterwards. database opens it for writing.
 * releaseInstance closes it and clears the shared reference, so the next getInstance makes a new
 * one. The static addColumn and tableDefinitionContains work on any open database, so a caller can
 * check for a column before altering a table.
 */
package com.solrovia.fileshare.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FileShareDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "fileshareDB";

    private static final String TAG = "FileshareDatabaseHelper";

    private static FileShareDatabaseHelper instance = null;
    public static int DATABASE_VERSION = 1;
    /**
     * 缓存数据文件的路径
     */
    private String cacheFilePath = "CACHE_FILE_PATH";


    private FileShareDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creation is double-checked under the class lock, and only the first call's context is kept
     * until releaseInstance clears the instance.
     */
    public static FileShareDatabaseHelper getInstance(Context context) {

        if (null == instance) {
            synchronized (FileShareDatabaseHelper.class) {
                if (null == instance)
                    instance = new FileShareDatabaseHelper(context);
            }
        }
        return instance;
    }

    /**
     * Each statement uses IF NOT EXISTS, so running this again leaves existing tables and their
     * rows untouched.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建 cache 表
        db.execSQL("CREATE TABLE IF NOT EXISTS fileshare_received_table("
                + "[filepath] TEXT PRIMARY KEY, " + "[time] INTEGER, "
                + "[value] BLOB NOT NULL);");

        db.execSQL("CREATE TABLE IF NOT EXISTS HAVENEW_WALLPAPER_TABLE("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "BUCKET_ID VARCHAR, "
                + "BUCKET_DISPLAY_NAME VARCHAR,"
                + "NEWDATEADD INTEGER,"
                + "ISNEWPHOTO INTEGER,"
                + "NEWCOUNT INTEGER"
                + ")");


        db.execSQL("CREATE TABLE IF NOT EXISTS LOCAL_IMAGES_TABLE("
                + "ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "IMAGE_PATH VARCHAR,"
                + "Thumbnail VARCHAR,"
                + "BUCKET_ID VARCHAR, "
                + "BUCKET_DISPLAY_NAME VARCHAR,"
                + "DATEADD INTEGER,"
                + "WIDTH INTEGER,"
                + "HEIGHT INTEGER"
                + ")");


    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only missing tables get created here, so tables that already exist keep their old
        // columns after an upgrade.
        onCreate(db);
    }

    /**
     * The empty override replaces SQLiteOpenHelper's default, which throws on a downgrade, so a
     * lower version opens with the data unchanged.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * 添加数据库中不存在的列，注意，没有移除从数据库创建后在删除列的实现，增加了处理每个需求向后兼容的难度，
     */
    public static void addColumn(SQLiteDatabase dataBase, String tableName,
                                 String columnName, String columnType, Object defaultValue) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("ALTER TABLE ");
            builder.append(tableName);
            builder.append(" ADD COLUMN ");
            builder.append(columnName);
            builder.append(" ");
            builder.append(columnType);

            // Only Integer and String defaults add a DEFAULT clause, and other types are dropped.
            // For example, ("T", "C", "INTEGER", 5) runs "ALTER TABLE T ADD COLUMN C INTEGER
            // DEFAULT 5".
            if (defaultValue != null) {
                if (defaultValue instanceof Integer) {
                    builder.append(" DEFAULT ");
                    builder.append(((Integer) defaultValue).intValue());
                } else if (defaultValue instanceof String) {
                    builder.append(" DEFAULT ");
                    // Single quotes are doubled so the value stays a literal
                    String strDefault = "'" + defaultValue.toString().replace("'", "''") + "'";
                    builder.append(strDefault);
                }

            }
            // A failing ALTER, such as one on a column that already exists, is only printed, and
            // the caller gets no signal.
            dataBase.execSQL(builder.toString());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查表定义中是否包含指定字段
     */
    public static boolean tableDefinitionContains(SQLiteDatabase db,
                                                  String tableName, String columnName) {
        boolean r = false;
        Cursor cur = null;
        try {
            // This is a substring LIKE test on the table's whole CREATE text, so "DATEADD" is
            // found in HAVENEW_WALLPAPER_TABLE through NEWDATEADD.
            cur = db.rawQuery("select * from sqlite_master where name = ? and sql like ?",
                    new String[]{tableName, "%" + columnName + "%"});
            if (null != cur && cur.moveToFirst()) {
                r = true;
            }

        } catch (Exception e) {

            r = false;
            e.getMessage();
        } finally {
            try {
                if (cur != null && !cur.isClosed())
                    cur.close();
            } catch (Exception e) {

                e.getMessage();
            }
        }
        return r;
    }

    public SQLiteDatabase database() {
        // This goes through this object, not the static instance.
        return getWritableDatabase();
    }

    /**
     * This closes the static instance whichever object it is called on, and nulls it so
     * getInstance builds afresh.
     */
    public void releaseInstance() {

        if (null != instance) {
            instance.close();
            instance = null;
        }

    }


}
