/*
 * Puts the trash database file in place before it is opened. installDatabaseIfMissing copies the
 * bundled asset when no local version is recorded. upgradeDatabaseIfNeeded moves a temp file over
 * the database when its recorded version is higher. Both versions live in TrashInfoPrefs, and a
 * temp version of -1 means nothing is pending. hasPackageRows opens a file through a throwaway
 * helper to check that pkginfo has rows. The public entry points are static synchronized, so a
 * copy and a swap cannot run at the same time.
 */
package com.solrovia.toolbox.trashdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrovia.toolbox.trashinfo.TrashInfoPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TrashDbInstaller {

    private static final String TAG = TrashDbInstaller.class.getSimpleName();
    private static final boolean DEBUG = false;

    private TrashDbInstaller() {
    }

    /**
     * Install the database file from the APK bundled asset if no local
     * database version has been recorded yet.
     *
     * @param context
     *            Application's context.
     */
    public static synchronized void installDatabaseIfMissing(Context context) {
        // A negative local version means no install has been recorded; once version 1 is stored,
        // later calls skip the copy.
        if (TrashInfoPrefs.getLocalDbVersion(context) < 0) {
            File dbFile = context.getDatabasePath(TrashDbHelper.DB_NAME);

            // An existing file is deleted so the copy starts from nothing; otherwise the parent
            // directory is made, because FileOutputStream does not create directories.
            if (dbFile.exists()) {
                dbFile.delete();
            } else {
                File dir = dbFile.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }

            try {
                InputStream in = context.getAssets().open(TrashDbHelper.DB_NAME);

                OutputStream os = new FileOutputStream(dbFile);
                byte[] buff = new byte[1024];
                int length = 0;
                while ((length = in.read(buff)) > 0) {
                    os.write(buff, 0, length);
                }
                os.flush();
                os.close();
                in.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // The version is stored only if the copied file has package rows; otherwise the next
            // call copies again.
            if(hasPackageRows(context, TrashDbHelper.DB_NAME)){
                TrashInfoPrefs.setLocalDbVersion(context, 1);
            }
        }
    }
    /**
     * 判端当前数据库是否有应用包名
     * @param dbName 当前数据库名称
     * @return 包含应用包名返回true
     */
	public static boolean hasPackageRows(Context context,String dbName) {
		boolean flag = false;
		// The callbacks are empty, so opening adds no tables. If pkginfo is missing, rawQuery
		// throws, the exception is caught below, and false is returned.
		SQLiteOpenHelper dbHelper = new SQLiteOpenHelper(context, dbName, null, 1) {

			@Override
			public void onUpgrade(
					SQLiteDatabase database, int oldVersion, int newVersion) {
			} 
			@Override
			public void onCreate(
					SQLiteDatabase database) {
			}
		};
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = dbHelper.getReadableDatabase();
			cursor = db.rawQuery(
					"select * from " + TrashDbHelper.TABLE_PKGINFO, null);
			if (cursor != null && cursor.getCount() > 0) {
				flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			if (db != null)
				db.close();
		}
		return flag;
	}
    /**
     * 更新数据库
     * 存在一个临时的数据库并且版本高于当前版本号 替换到当前版本
     */
    public synchronized static void upgradeDatabaseIfNeeded(Context context) {
    	int currVersion = TrashInfoPrefs.getLocalDbVersion(context);
		int version=TrashInfoPrefs.getVersionTemp(context);
		// With a local version of 3, a temp version of 5 swaps and a temp version of 3 does not;
		// -1 never swaps.
		if (version!=-1&&version>currVersion) {//版本高于当前版本进行处理
			swapTempDatabase(context, version);
		}
    }
    /**
     * 更改数据库文件，同时替换版本号
     * @param context 上下文
     * @param version 新数据库版本
     */
    private synchronized static boolean swapTempDatabase(Context context,
    		int version) {
		boolean result = false;
		File tempFile = context.getDatabasePath(TrashDbHelper.TEMP_DB_NAME);
		String tempPath = tempFile.getAbsolutePath(); // 交换文件path
		File dbFile = context.getDatabasePath(TrashDbHelper.DB_NAME);
		// The current file is deleted only when the temp file exists, so a missing temp never
		// removes the database.
		if (dbFile.exists() && tempFile.exists()) {
			dbFile.delete();
		}
		// If the rename fails, the prefs stay unchanged and the next check tries again. On
		// success, the temp version is cleared and the new version becomes the local one.
		if (tempFile.renameTo(dbFile)) {
			new File(tempPath).delete();
			TrashInfoPrefs.setVersionTemp(context, -1);
			TrashInfoPrefs.setLocalDbVersion(context, version);
			result = true;
		}
		return result;
	}
}
