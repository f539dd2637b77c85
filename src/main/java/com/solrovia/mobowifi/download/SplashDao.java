/*
 * Stores splash ads in the picinfo SQLite table and picks the one to show. saveAndGetActive
 * inserts ads whose id is not yet stored and starts downloads for images whose file is absent. It
 * then reads every row back and returns the first whose time window contains now. The row methods
 * are synchronized on the class, but saveAndGetActive is not, so each ad's exists check and insert
 * are separate locked steps.
 */
package com.solrovia.mobowifi.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solrovia.commonlib.AppContext;
import com.solrovia.mobo.sdk.download.DownloadPathUtil;
import com.solrovia.mobowifi.model.SplashAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SplashDao {

	public static final String TABLE_NAME = "picinfo";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_IMG_URL = "imgurl";
	public static final String COLUMN_DETAIL_URL = "detailurl";
	public static final String COLUMN_BEGIN_TIME = "begintime";
	public static final String COLUMN_END_TIME = "endtime";
	public static final String COLUMN_DURATION = "duration";
	public static final String COLUMN_SUMMARY = "summary";
	/**
	 * begintime and endtime are stored in seconds and scaled by this before being compared with
	 * the millisecond clock.
	 */
	public static final int MILLIS_PER_SECOND = 1000;

    public synchronized static void insert(SplashAd splash) {

        try {
            SQLiteDatabase db = SplashDbHelper.getInstance(AppContext.context).getWritableDatabase();
            // Times and duration are written as strings because the table declares those columns
            // VARCHAR; errors are logged and the row is skipped.
            ContentValues cv = new ContentValues();
            cv.put(COLUMN_ID, splash.id);
            cv.put(COLUMN_NAME, splash.name);
            cv.put(COLUMN_IMG_URL, splash.imgUrl);
            cv.put(COLUMN_DETAIL_URL, splash.detailUrl);
            cv.put(COLUMN_BEGIN_TIME, String.valueOf(splash.beginTime));
            cv.put(COLUMN_END_TIME, String.valueOf(splash.endTime));
            cv.put(COLUMN_DURATION, String.valueOf(splash.duration));
            cv.put(COLUMN_SUMMARY, splash.summary);
            // If the id is already present, SQLiteDatabase.insert returns -1 instead of throwing.
            db.insert(TABLE_NAME, null, cv);
        } catch (Exception e) {
            Log.e("insert e", e.toString());
            e.printStackTrace();
        }
    }
    
    public synchronized static List<String[]> queryAll() {
        List<String[]> list = new ArrayList<String[]>();
        try {
            SQLiteDatabase db = SplashDbHelper.getInstance(AppContext.context).getWritableDatabase();
            // Each row becomes a String[] in table column order (id, name, imgurl, detailurl,
            // begintime, endtime, duration, summary), which getActiveSplash reads by index.
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
            while (cursor.moveToNext()) {
                int count = cursor.getColumnCount();
                String[] kv = new String[count];
                for (int i = 0; i < count; i++) {
                    kv[i] = cursor.getString(i);
                }
                list.add(kv);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    
    /**
     * 根据id判断数据库是否已经存在了
     * @param id
     * @return
     */
    public synchronized static boolean exists(final int id) {
        try {
            SQLiteDatabase db = SplashDbHelper.getInstance(AppContext.context).getWritableDatabase();
            // The int id is concatenated into the SQL text; any matching row gives true, and any
            // exception gives false.
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE "+ COLUMN_ID +" = "+id,null);
            if(cursor.moveToNext()){
                cursor.close();
                db.close();
                return true;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 存入启动页信息，更新数据库，下载缺失的启动页图片，返回当前有效的启动页
     *
     * @param list
     */
    public static SplashAd saveAndGetActive(List<SplashAd> list) {
        // A null list returns null without touching the database; an empty list still returns the
        // active ad from rows already stored.
        if (list != null) {
            for (SplashAd pc : list) {
                // 如果已经存在数据库中，就不新建了
                if (!exists(pc.id)) {
                    insert(pc);
                }
                // Runs for every ad, including ones already stored, so a missing image file is
                // requested again.
                downloadIfMissing(pc);
            }
            return getActiveSplash();
        }
        return null;
    }

    public static void downloadIfMissing(SplashAd pc) {
        // Presence is checked at the path DownloadPathUtil gives for the image URL; download
        // errors are logged, not thrown.
        File f = new File(DownloadPathUtil.getSavePath(pc.imgUrl));
        try {
            if (!f.exists()) {// 下载启动页图片
                SplashDownloadManager.getInstance().download(pc);
            }
        } catch (Exception e) {
            Log.e("downloadMission","onError"+e.toString());
        }
    }

	public static SplashAd getActiveSplash() {
		// 从数据库中获得当前有效的启动页
		List<String[]> infos = queryAll();
        List<SplashAd> activeSps = new ArrayList<SplashAd>();
		for (String[] sp : infos) {
			SplashAd pc = new SplashAd();
			pc.id = Integer.valueOf(sp[0]);
			pc.name = sp[1];
			pc.imgUrl = sp[2];
			pc.detailUrl = sp[3];
			// A non-numeric stored value, such as "null" written for a null Long, makes the
			// valueOf calls throw, and nothing here catches it.
			pc.beginTime = Long.valueOf(sp[4]);
			pc.endTime = Long.valueOf(sp[5]);
			pc.duration = Integer.valueOf(sp[6]);
			pc.summary = sp[7];
			activeSps.add(pc);
		}
		
		for(SplashAd pc : activeSps){
			long current = System.currentTimeMillis();
			// Both bounds are exclusive: with beginTime 1000 and endTime 2000 seconds, only clock
			// values strictly between 1,000,000 and 2,000,000 ms match. The first such row in
			// query order wins.
			if(current > pc.beginTime*MILLIS_PER_SECOND
					&&current <  pc.endTime*MILLIS_PER_SECOND){
				return pc;
			}
		}
		return null;
	}
}
