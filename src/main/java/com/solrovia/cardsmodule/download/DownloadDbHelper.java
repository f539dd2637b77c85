/*
 * Creates and upgrades the SQLite table that holds download records, and hands out one shared
 * helper. onCreate builds downloadInfo with every column, including _index_. onUpgrade uses
 * hasColumn to check for _index_ and, if it is missing, adds it through addColumn, so an older
 * database gains the column and keeps its rows. release closes the shared helper, and the next
 * getInstance then opens a fresh one.
 */
package com.solrovia.cardsmodule.download;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDbHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "downloadInfoDB";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on an existing database whose
     * stored version is lower.
     */
    public static int DB_VERSION = 2;

    private static DownloadDbHelper instance = null;

    public DownloadDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The context from the first call is kept for the life of the instance; later calls get the
     * same helper whatever context they pass.
     */
    public static DownloadDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadDbHelper.class) {
                if (instance == null)
                    instance = new DownloadDbHelper(context);
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE IF NOT EXISTS downloadInfo(" +
                "[_id]INTEGER PRIMARY KEY AUTOINCREMENT," +
                "[name]VARCHAR," +
                "[packageName]VARCHAR," +
                "[versionCode]INTEGER default 0," +
                "[versionName]VARCHAR," +
                "[iconUrl]VARCHAR," +
                "[downloadUrl]VARCHAR," +
                "[star]INTEGER default 0," +
                "[summary]VARCHAR," +
                "[imageUrl]VARCHAR," +
                "[status]INTEGER default 20," +
                "[addTime]VARCHAR," +
                "[size]LONG," +
                "[placeid]INTEGER default 0," +
                "[resid]INTEGER default 0," +
                "[showtype]INTEGER default 0," +
                "[_index_]INTEGER default 0);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // SQLite rejects adding a column that already exists, so this check makes the upgrade do
        // nothing on a table that already has the column, such as one made by the current
        // onCreate.
        if (!hasColumn(db, "downloadInfo", "_index_")) {
            addColumn(db, "downloadInfo", "_index_", "INTEGER",
                    "0");
        }
    }

    public static void release() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    /**
     * 判断数据库中是否存在某个列
     *
     * @param tableName 数据库的表名
     * @param columnName 列名
     * @return 存在就返回true, 否则返回false
     */
    public boolean hasColumn(SQLiteDatabase db, String tableName,
                              String columnName) {
        Cursor cursor = null;
        try {
            // Finds the table's row in sqlite_master and tests its CREATE statement text with
            // LIKE, so the result is true when the column name appears anywhere in that text. For
            // the table made by onCreate, "%_index_%" matches. Any exception gives false.
            cursor = db
                    .rawQuery(
                            "select * from sqlite_master where name = ? and sql like ?",
                            new String[]{
                                    tableName,
                                    "%" + columnName + "%"
                            });
            if (null != cursor && cursor.moveToFirst()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.getMessage();
            return false;
        } finally {
            // The cursor is closed on every path, including the early return of true.
            try {
                if (null != cursor && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * 为数据库表添加列
     *
     * @param table 表名
     * @param col 列名
     * @param type 类型
     * @param defaultValue 默认值
     */
    public void addColumn(SQLiteDatabase db, String table, String col,
                           String type, Object defaultValue) {
        try {
            final StringBuilder addLogColumnQuery = new StringBuilder();
            // Example: onUpgrade passes the String "0", so this builds ALTER TABLE downloadInfo
            // ADD COLUMN _index_ INTEGER DEFAULT '0'. An Integer default would be written without
            // quotes, and a null default adds no DEFAULT clause. SQL errors are printed, not
            // thrown.
            addLogColumnQuery.append("ALTER TABLE ").append(table)
                    .append(" ADD COLUMN ").append(col).append(" ")
                    .append(type);
            if (defaultValue != null) {
                addLogColumnQuery.append(" DEFAULT ");
                if (defaultValue instanceof Integer) {
                    addLogColumnQuery.append(((Integer) defaultValue)
                            .intValue());
                } else if (defaultValue instanceof String) {
                    addLogColumnQuery.append("'"
                            + ((String) defaultValue).toString() + "'");
                }
            }
            db.execSQL(addLogColumnQuery.toString());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
