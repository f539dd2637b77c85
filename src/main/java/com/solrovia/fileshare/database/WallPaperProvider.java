/*
 * Keeps a SQLite-backed record of wallpaper images through one shared provider instance, using
 * three tables: applied wallpapers (HADSET), scanned local images (LOCAL) and a per-bucket record
 * of the last seen date and new-image count (HAVENEW). Local images are grouped into buckets by
 * BUCKET_ID, and the grouping queries left-join them with the HAVENEW record to decide which
 * buckets have new pictures. Readers turn cursor rows into FileNode or the nested row classes.
 * Most methods re-fetch the writable database into the shared database field before use, and
 * nearly all catch their own exceptions and return a default value.
 */
package com.solrovia.fileshare.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.solrovia.fileshare.model.FileNode;
import com.solrovia.mobo.sdk.util.Logger;
import com.solrovia.mobo.sdk.util.screen.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each call is wrapped in try/catch, so callers get -1, 0, false, null or an empty collection on
 * failure, never an exception.
 */
public class WallPaperProvider {
	public static final String HADSET_TABLE = "HADSET_WALLPAPER_TABLE";

	public static final String LOCAL_TABLE = "LOCAL_IMAGES_TABLE";

	public static final String HAVENEW_TABLE = "HAVENEW_WALLPAPER_TABLE";

	private static final String TAG = "WallPaperProvider";

	private static final String STORAGE_PATH = ""
			+ Environment.getExternalStorageDirectory();
	/**
	 * Lazily created by getInstance; it holds the Context given on the first call.
	 */
	private static WallPaperProvider instance = null;
	private SQLiteDatabase database;
	private FileShareDatabaseHelper helper;
	private Context context;
	
	private int SECONDS_PER_MINUTE = 60;
	private int MINUTES_PER_HOUR = 60;
	private int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR;
	private int SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;

	/**
	 * Opening the writable database here also sets the shared database field, which
	 * getLocalImagesByBucket, countNewerImages and getLocalImage use without fetching it again.
	 */
	private WallPaperProvider(Context c) {
		this.context = c;
		this.helper = FileShareDatabaseHelper.getInstance(c);
		database = helper.getWritableDatabase();
		Logger.log(TAG, "WallPaperProvider");
	}

	/**
	 * Only the first call builds the instance, so a Context passed on any later call is ignored
	 * until resetInstance clears it.
	 */
	public static WallPaperProvider getInstance(Context context) {
		if (instance == null) {
			instance = new WallPaperProvider(context);
		}
		return instance;
	}

	/**
	 * Drops the cached instance so that the next getInstance builds a new one; the database field
	 * of the old instance is not closed here.
	 */
	public static void resetInstance() {
		if (instance != null) {
			instance = null;
		}

	}

	/**
	 * Each call asks the helper again, so the caller receives whatever handle the helper currently
	 * returns.
	 */
	public SQLiteDatabase getDatabase() {
		return this.helper.getWritableDatabase();
	}

	/**
	 * Row shape for HADSET_TABLE; getHadsetList maps these columns onto FileNode fields rather
	 * than returning this class.
	 */
	public static class HadsetWallpaper {
		public static final String COLUMN_ID = "ID";
		public static final String COLUMN_BUCKET_ID = "BUCKET_ID";
		public static final String COLUMN_BUCKET_NAME = "BUCKET_DISPLAY_NAME";
		public static final String COLUMN_IMGDATA = "IMGDATA";
		public static final String COLUMN_DATEADD = "DATEADD";
		public static final String COLUMN_ISCLOUD = "ISCLOUD";

		public String bucketId;
		public String bucketName;
		public String imageData;
		public Integer dateAdd;
		public Integer isCloud;

	}

	/**
	 * Row shape for HAVENEW_TABLE, keyed in practice by BUCKET_ID, which every lookup and update
	 * matches on.
	 */
	public static class HavenewWallpaper {
		public static final String COLUMN_ID = "ID";
		public static final String COLUMN_BUCKET_ID = "BUCKET_ID";
		public static final String COLUMN_BUCKET_NAME = "BUCKET_DISPLAY_NAME";
		public static final String COLUMN_NEWDATEADD = "NEWDATEADD";
		public static final String COLUMN_ISNEWPHOTO = "ISNEWPHOTO";
		public static final String COLUMN_NEWCOUNT = "NEWCOUNT";

		public String bucketId;
		public String bucketName;
		public Integer newDateAdd;
		public Integer isNewPhoto;
		public Integer newCount;
		/**
		 * Stays true unless getUpdatedBuckets finds no stored NEWDATEADD for the bucket, which
		 * marks it as not yet seen.
		 */
		public Boolean isNew = true;
	}

	/**
	 * Only imagePath, width and height are filled by the readers here; thumbnailId is never read
	 * from a row in this class.
	 */
	public static class LocalImage {
		public static final String COLUMN_ID = "ID";
		public static final String COLUMN_IMAGE_PATH = "IMAGE_PATH";
		public static final String COLUMN_DATEADD = "DATEADD";
		public static final String COLUMN_BUCKET_ID = "BUCKET_ID";
		public static final String COLUMN_BUCKET_NAME = "BUCKET_DISPLAY_NAME";
		public static final String COLUMN_WIDTH = "WIDTH";
		public static final String COLUMN_HEIGHT = "HEIGHT";
		public static final String COLUMN_THUMBNAIL = "Thumbnail";

		public String imagePath;
		public Integer width;
		public Integer height;
		public Integer thumbnailId;

	}

	/**
	 * Returns true for an empty table and also when the query throws; a null cursor is read as not
	 * empty.
	 */
	public boolean isHavenewEmpty() {
		boolean result = true;

		try {
			database = helper.getWritableDatabase();
			Cursor cursor = database.query(HAVENEW_TABLE, null, null, null,
					null, null, null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					result = false;
				}
				cursor.close();
			} else {
				result = false;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * BUCKET_ID is written as given, so a caller who passes a comma list stores that whole string
	 * as one id.
	 */
	public synchronized long insertHavenew(HavenewWallpaper wp) {
		long row = -1l;
		try {
			if (wp == null) {
				return row;
			}
			Logger.log(TAG, "insert");
			database = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(HavenewWallpaper.COLUMN_BUCKET_ID, wp.bucketId);
			values.put(HavenewWallpaper.COLUMN_BUCKET_NAME, wp.bucketName);
			values.put(HavenewWallpaper.COLUMN_ISNEWPHOTO, wp.isNewPhoto);
			values.put(HavenewWallpaper.COLUMN_NEWCOUNT, wp.newCount);
			values.put(HavenewWallpaper.COLUMN_NEWDATEADD, wp.newDateAdd);
			row = database.insert(HAVENEW_TABLE, null, values);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return row;
	}

	/**
	 * Every field except BUCKET_ID is overwritten; BUCKET_ID only chooses the rows, so its value
	 * is not changed.
	 */
	public synchronized long updateHavenew(HavenewWallpaper wp) {
		long num = -1l;
		try {
			if (wp == null) {
				return num;
			}
			Logger.log(TAG, "update");
			database = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(HavenewWallpaper.COLUMN_BUCKET_NAME, wp.bucketName);
			values.put(HavenewWallpaper.COLUMN_ISNEWPHOTO, wp.isNewPhoto);
			values.put(HavenewWallpaper.COLUMN_NEWCOUNT, wp.newCount);
			values.put(HavenewWallpaper.COLUMN_NEWDATEADD, wp.newDateAdd);

			// A comma list such as "7,9" updates both buckets, each getting the same values; the
			// return value is the number of rows changed.
			String whereAgs = buildBucketWhere(wp.bucketId);
			String[] args = splitBuckets(wp.bucketId);
			num = database.update(HAVENEW_TABLE, values, whereAgs, args);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return num;

	}

	/**
	 * Only the first matching row is read; the result stays null when no row has this BUCKET_ID.
	 */
	public HavenewWallpaper getHavenew(String bucketId) {
		HavenewWallpaper result = null;
		try {
			database = helper.getWritableDatabase();
			String whereAgs = HavenewWallpaper.COLUMN_BUCKET_ID + "=?";
			String[] args = { bucketId };

			Cursor cursor = database.query(HAVENEW_TABLE, null, whereAgs, args,
					null, null, null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					if (!cursor.isAfterLast()) {
						result = new HavenewWallpaper();
						result.bucketId = cursor
								.getString(cursor
										.getColumnIndex(HavenewWallpaper.COLUMN_BUCKET_ID));
						result.bucketName = cursor
								.getString(cursor
										.getColumnIndex(HavenewWallpaper.COLUMN_BUCKET_NAME));
						result.isNewPhoto = cursor
								.getInt(cursor
										.getColumnIndex(HavenewWallpaper.COLUMN_ISNEWPHOTO));
						result.newCount = cursor
								.getInt(cursor
										.getColumnIndex(HavenewWallpaper.COLUMN_NEWCOUNT));
						result.newDateAdd = cursor
								.getInt(cursor
										.getColumnIndex(HavenewWallpaper.COLUMN_NEWDATEADD));
					}
				}
				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	// 查询最新壁纸
	public HashMap<String, HavenewWallpaper> getHavenewBuckets(boolean isUseFilters) {

		// Keyed by bucket id, so the map holds one entry per bucket returned by the grouped query.
		HashMap<String, HavenewWallpaper> result = new HashMap<String, HavenewWallpaper>();
	
		
		// The filter begins with " and", so it can only follow an existing condition, here
		// c.newdateadd not null.
		String whereAgs = "";
		if (isUseFilters) {
			whereAgs += " and (WIDTH>= " + ScreenUtil.getScreenWidth(context)
					+ " or HEIGHT>= " + ScreenUtil.getScreenHeight(context) + ")";
		}
		
		// The left join keeps every local image, and the not-null test then keeps only images
		// whose bucket has a HAVENEW row; group by reduces this to one row per bucket.
		String sql = "select c.* from (select a.BUCKET_ID,a.BUCKET_DISPLAY_NAME,a.IMAGE_PATH,a.DATEADD,a.WIDTH,a.HEIGHT,b.NEWDATEADD,b.ISNEWPHOTO, b.NEWCOUNT from Local_images_table a left join havenew_wallpaper_table b on a.[BUCKET_ID] = b.[BUCKET_ID]) as c where " +
				" c.newdateadd not null " + whereAgs  +
				" group by c.bucket_id";
		
		try {
			database = helper.getWritableDatabase();
			Cursor cursor = database.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					HavenewWallpaper buket = new HavenewWallpaper();
					buket.bucketId = cursor.getString(cursor
							.getColumnIndex(HavenewWallpaper.COLUMN_BUCKET_ID));
					buket.bucketName = cursor
							.getString(cursor
									.getColumnIndex(HavenewWallpaper.COLUMN_BUCKET_NAME));
					buket.isNewPhoto = cursor.getInt(cursor
							.getColumnIndex(HavenewWallpaper.COLUMN_ISNEWPHOTO));
					buket.newCount = cursor.getInt(cursor
							.getColumnIndex(HavenewWallpaper.COLUMN_NEWCOUNT));
					buket.newDateAdd = cursor.getInt(cursor
							.getColumnIndex(HavenewWallpaper.COLUMN_NEWDATEADD));
					
					result.put(buket.bucketId, buket);
					cursor.moveToNext();
				}

			}
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	
	
	/**
	 * 
	 * 按文件夹分组的更新信息：DATEADD 大于 newdateadd 或者newdateadd为空
	 * getUpdatedBuckets:(更新信息)
	 * @param isUseFilters
	 */
	public HashMap<String, HavenewWallpaper> getUpdatedBuckets(boolean isUseFilters) {
		// Seconds since the epoch; images dated after this moment are left out of the count.
		Long now = System.currentTimeMillis() / 1000l;

		HashMap<String, HavenewWallpaper> result = new HashMap<String, HavenewWallpaper>();
		String whereAgs = "";
		if (isUseFilters) {
			whereAgs += " and (WIDTH>= " + ScreenUtil.getScreenWidth(context)
					+ " or HEIGHT>= " + ScreenUtil.getScreenHeight(context) + ")";
		}
		
		// A row counts when its DATEADD is later than the bucket's NEWDATEADD and not in the
		// future, or when the bucket has no HAVENEW row; NCOUNT is the number of such images per
		// bucket.
		String sql = "select c.*,count(c.BUCKET_ID) as NCOUNT from (select a.BUCKET_ID,a.BUCKET_DISPLAY_NAME,a.IMAGE_PATH,a.DATEADD,a.WIDTH,a.HEIGHT,b.NEWDATEADD,b.ISNEWPHOTO, b.NEWCOUNT from Local_images_table a left join havenew_wallpaper_table b on a.[BUCKET_ID] = b.[BUCKET_ID]) as c where " +
				"(c.dateadd > c.newdateadd and dateadd <=" +now + " or c.newdateadd is null) " +
						whereAgs + " group by c.bucket_id";
		
		try {
			database = helper.getWritableDatabase();
			Cursor cursor = database.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {

				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					HavenewWallpaper buket = new HavenewWallpaper();
					buket.bucketId = cursor.getString(cursor
							.getColumnIndex(HavenewWallpaper.COLUMN_BUCKET_ID));
					buket.bucketName = cursor
							.getString(cursor
									.getColumnIndex(HavenewWallpaper.COLUMN_BUCKET_NAME));
					buket.isNewPhoto = cursor.getInt(cursor
							.getColumnIndex(HavenewWallpaper.COLUMN_ISNEWPHOTO));
					buket.newCount = cursor.getInt(cursor
							.getColumnIndex(HavenewWallpaper.COLUMN_NEWCOUNT));
					buket.newDateAdd = cursor.getInt(cursor
							.getColumnIndex(HavenewWallpaper.COLUMN_NEWDATEADD));
					Integer count = cursor.getInt(cursor
							.getColumnIndex("NCOUNT"));
					//newconut 等于空赋值为count ,否则在原先的基础上加上count.
					if(buket.newCount == null){
						// The stored count and the fresh NCOUNT are added, e.g. a NEWCOUNT of 3
						// and 2 newer images give 5.
						buket.newCount = count;
					}else{
						buket.newCount +=count;
					}
					// A missing or zero NEWDATEADD means the bucket has never been recorded, so
					// isNew is set false for it.
					if (buket.newDateAdd == null || buket.newDateAdd == 0l) {
						buket.isNew = false;
					}
					result.put(buket.bucketId, buket);
					cursor.moveToNext();
				}

			}
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns the new row id, or -1 when wp is null, the insert fails or an exception is caught.
	 */
	public synchronized long insertHadset(HadsetWallpaper wp) {
		long row = -1l;
		try {
			if (wp == null) {
				return row;
			}
			// Removing rows with the same IMGDATA first means that re-applying an image replaces
			// its row, giving it a new, higher ID that getHadsetList sorts to the top.
			deleteHadsetByData(wp.imageData);
			Logger.log(TAG, "insert");
			database = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(HadsetWallpaper.COLUMN_BUCKET_ID, wp.bucketId);
			values.put(HadsetWallpaper.COLUMN_BUCKET_NAME, wp.bucketName);
			values.put(HadsetWallpaper.COLUMN_IMGDATA, wp.imageData);
			values.put(HadsetWallpaper.COLUMN_DATEADD, wp.dateAdd);
			values.put(HadsetWallpaper.COLUMN_ISCLOUD, wp.isCloud);
			row = database.insert(HADSET_TABLE, null, values);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return row;
	}

	/**
	 * 
	 * insertHadsetWithContext:(使用此方法注意关闭数据库)
	 * @param context
	 * @param wp
	 */
	public static long insertHadsetWithContext(Context context, HadsetWallpaper wp) {
		// Works without the singleton by asking the helper directly; the database is closed here
		// only when an exception is caught, so on success it is left open as the javadoc warns.
		long row = -1l;
		SQLiteDatabase database = null;
		try {
			if (wp == null) {
				return row;
			}
			deleteHadsetByDataWithContext(context,wp.imageData);
			Logger.log(TAG, "insert");
			database = FileShareDatabaseHelper.getInstance(context).getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(HadsetWallpaper.COLUMN_BUCKET_ID, wp.bucketId);
			values.put(HadsetWallpaper.COLUMN_BUCKET_NAME, wp.bucketName);
			values.put(HadsetWallpaper.COLUMN_IMGDATA, wp.imageData);
			values.put(HadsetWallpaper.COLUMN_DATEADD, wp.dateAdd);
			values.put(HadsetWallpaper.COLUMN_ISCLOUD, wp.isCloud);
			row = database.insert(HADSET_TABLE, null, values);

		} catch (Exception ex) {
			// Close only when the handle was obtained; an exception before getWritableDatabase
			// leaves database null.
			if(database != null){
				database.close();
			}
			ex.printStackTrace();
		}
		return row;
	}
	
	/**
	 * 
	 * deleteHadsetByDataWithContext:(使用此方法注意关闭数据库)
	 * @param data
	 */
	public static synchronized int deleteHadsetByDataWithContext(Context context, String data) {
		// Static twin of deleteHadsetByData, used by insertHadsetWithContext; returns the rows
		// removed, or -1 after an exception.
		int num = -1;
		SQLiteDatabase database = null;
		try {
			Logger.log(TAG, "delete");
			database = FileShareDatabaseHelper.getInstance(context).getWritableDatabase();
			String whereAgs =  HadsetWallpaper.COLUMN_IMGDATA + " =? ";
			String[] args = { data };
			num = database.delete(HADSET_TABLE, whereAgs, args);

		} catch (Exception ex) {
			if(database != null){
				database.close();
			}
			ex.printStackTrace();
		}
		return num;
	}
	
	/**
	 * Removes every HADSET row whose IMGDATA equals data; returns the count removed, or -1 on an
	 * exception.
	 */
	public synchronized int deleteHadsetByData(String data) {
		int num = -1;
		try {
			Logger.log(TAG, "delete");
			database = helper.getWritableDatabase();
			String whereAgs =  HadsetWallpaper.COLUMN_IMGDATA + " =? ";
			String[] args = { data };
			num = database.delete(HADSET_TABLE, whereAgs, args);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return num;

	}

	/**
	 * buckets is a comma list; e.g. "3,5" removes the applied-wallpaper rows of both buckets.
	 */
	public synchronized int deleteHadsetByBuckets(String buckets) {
		int num = -1;
		try {
			Logger.log(TAG, "delete");
			database = helper.getWritableDatabase();
			String whereAgs = buildBucketWhere(buckets);
			String[] args = splitBuckets(buckets);
			num = database.delete(HADSET_TABLE, whereAgs, args);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return num;

	}

	/**
	 * True when at least one applied-wallpaper row carries this BUCKET_ID.
	 */
	public boolean hasHadset(String bucketId) {
		boolean result = false;

		try {
			Logger.log(TAG, "delete");
			database = helper.getWritableDatabase();
			String whereAgs = HadsetWallpaper.COLUMN_BUCKET_ID + " =? ";
			String[] args = { bucketId };
			Cursor cursor = database.query(HADSET_TABLE, null, whereAgs, args,
					null, null, null);

			if (cursor != null) {
				if (cursor.getCount() > 0) {
					result = true;
				}

				cursor.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * The cursor is not checked for null, so a null result ends in the catch and an empty list.
	 */
	public List<FileNode> getHadsetList() {

		List<FileNode> result = new ArrayList<FileNode>();
		try {

			database = helper.getWritableDatabase();
			Cursor cursor = database
					.query(HADSET_TABLE, null, null, null, null, null,
							HadsetWallpaper.COLUMN_ID + " desc");
			// Rows come newest-inserted first because of the ID desc order.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				FileNode file = new FileNode();
				file.path = cursor.getString(cursor
						.getColumnIndex(HadsetWallpaper.COLUMN_BUCKET_NAME));
				file.mimeType = cursor.getString(cursor
						.getColumnIndex(HadsetWallpaper.COLUMN_BUCKET_ID));
				file.position = cursor.getInt(cursor
						.getColumnIndex(HadsetWallpaper.COLUMN_DATEADD));
				file.name = cursor.getString(cursor
						.getColumnIndex(HadsetWallpaper.COLUMN_IMGDATA));
				int cloud = cursor.getInt(cursor
						.getColumnIndex(HadsetWallpaper.COLUMN_ISCLOUD));
				// ISCLOUD is stored as an integer; only 1 sets selected, any other value leaves it
				// false.
				file.selected = (cloud == 1);
				result.add(file);
				cursor.moveToNext();
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns one FileNode per bucket: mimeType holds the bucket id, path the bucket name, name an
	 * image path, position its DATEADD and status the number of images counted.
	 */
	public List<FileNode> getLocalBuckets(boolean isUseFilters) {
		String sizeFilters = "";
		if (isUseFilters) {
			sizeFilters = buildSizeFilter(context);
		}
		List<FileNode> result = new ArrayList<FileNode>();
		// The inner select applies the optional size filter before grouping, so count only covers
		// images that pass it; the outer order lists buckets by the DATEADD of their returned row,
		// newest first.
		String sql = "select DATEADD, BUCKET_ID, BUCKET_DISPLAY_NAME, IMAGE_PATH,count(BUCKET_ID) as count from (select * from "
				+ LOCAL_TABLE
				+ " where 1=1 "
				+ sizeFilters
				+ " order by dateadd,id) as b group by BUCKET_ID order by dateadd desc,ID desc";
		try {
			database = helper.getWritableDatabase();
			Cursor cursor = database.rawQuery(sql, null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						FileNode buket = new FileNode();
						buket.mimeType = cursor.getString(cursor
								.getColumnIndex(HadsetWallpaper.COLUMN_BUCKET_ID));
						buket.path = cursor.getString(cursor
								.getColumnIndex(HadsetWallpaper.COLUMN_BUCKET_NAME));
						buket.position = cursor.getInt(cursor
								.getColumnIndex(HadsetWallpaper.COLUMN_DATEADD));
						buket.name = cursor.getString(cursor
								.getColumnIndex(LocalImage.COLUMN_IMAGE_PATH));
						// Number of images in the bucket after filtering, held in status for the
						// caller.
						buket.status = cursor.getInt(cursor.getColumnIndex("count"));
						// Buckets are marked as level 0 for the caller.
						buket.level = 0;

						result.add(buket);
						cursor.moveToNext();
					}
				}
				cursor.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * 
	 * getLocalImages:(获得本地图片键值对)
	 */
	public HashMap<String, LocalImage> getLocalImages() {
		// Keyed by IMAGE_PATH, so if two rows share a path the later row read replaces the earlier
		// one.
		HashMap<String, LocalImage> images = new HashMap<String, LocalImage>();
		try {

			database = helper.getWritableDatabase();
			Cursor cursor = database.query(LOCAL_TABLE, null, null, null, null,
					null, null);
			if (cursor == null) {
				return images;
			}
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					LocalImage buket = new LocalImage();
					buket.imagePath = cursor.getString(cursor
							.getColumnIndex(LocalImage.COLUMN_IMAGE_PATH));
					buket.width = cursor.getInt(cursor
							.getColumnIndex(LocalImage.COLUMN_WIDTH));
					buket.height = cursor.getInt(cursor
							.getColumnIndex(LocalImage.COLUMN_HEIGHT));


					images.put(buket.imagePath, buket);
					cursor.moveToNext();
				}

			}
			cursor.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		//删除全部图片
		deleteLocalImages();
		
		// The table has been emptied by deleteLocalImages before this returns, so the map is the
		// only copy of the rows it read; a null cursor returns early and skips that delete.
		return images;
	}

	
	/**
	 * 
	 * deleteLocalImages:(删除全部图片)
	 */
	public synchronized int deleteLocalImages() {
		// Returns the number of rows removed; any exception is swallowed and 0 is returned.
		int row = 0;
		try {

			database = helper.getWritableDatabase();
			row = database.delete(LOCAL_TABLE, null, null);

		} catch (Exception ex) {

		}
		return row;
	}

	/**
	 * Removes rows whose IMAGE_PATH matches exactly; returns 0 when none match or an exception
	 * occurs.
	 */
	public synchronized int deleteLocalImage(String imagePath) {
		int row = 0;
		try {

			database = helper.getWritableDatabase();
			String whereAgs = LocalImage.COLUMN_IMAGE_PATH + " = ?";
			String[] args = { imagePath };
			row = database.delete(LOCAL_TABLE, whereAgs, args);

		} catch (Exception ex) {

		}
		return row;
	}

	/**
	 * Uses the same comma-list matching as buildBucketWhere, e.g. "2,4" clears both buckets from
	 * LOCAL_TABLE.
	 */
	public synchronized int deleteLocalImagesByBuckets(String buckets) {
		int row = 0;
		try {
			database = helper.getWritableDatabase();
			String whereAgs = buildBucketWhere(buckets);
			String[] args = splitBuckets(buckets);

			row = database.delete(LOCAL_TABLE, whereAgs, args);
		} catch (Exception ex) {

		}
		return row;
	}

	/**
	 * bucketId may be a comma list, so the result can mix images from several buckets; null
	 * isUseFilters throws on unboxing and is caught, returning an empty list.
	 */
	public List<FileNode> getLocalImagesByBucket(String bucketId,
			Boolean isUseFilters) {
		List<FileNode> result = new ArrayList<FileNode>();

		try {

			String sizeFilters = "";
			String whereAgs = buildBucketWhere(bucketId);
			String[] args = splitBuckets(bucketId);

			if (isUseFilters) {
				sizeFilters += whereAgs + " and (WIDTH>="
						+ ScreenUtil.getScreenWidth(context) + " or HEIGHT>="
						+ ScreenUtil.getScreenHeight(context) + ")";
			} else {
				sizeFilters += whereAgs;
			}

			// Ordered newest DATEADD first, with ID breaking ties so that rows with the same date
			// keep a stable order.
			Cursor cursor = database.query(LOCAL_TABLE, null, sizeFilters, args,
					null, null, LocalImage.COLUMN_DATEADD + " desc," + LocalImage.COLUMN_ID + " desc");
			
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						FileNode buket = new FileNode();
						buket.mimeType = cursor
								.getString(cursor
										.getColumnIndex(LocalImage.COLUMN_BUCKET_ID));
						buket.path = cursor
								.getString(cursor
										.getColumnIndex(LocalImage.COLUMN_BUCKET_NAME));
						buket.position = cursor.getInt(cursor
								.getColumnIndex(LocalImage.COLUMN_DATEADD));
						buket.name = cursor.getString(cursor
								.getColumnIndex(LocalImage.COLUMN_IMAGE_PATH));

						result.add(buket);
						cursor.moveToNext();
					}

				}
				cursor.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return result;

	}

	/**
	 * Counts rows from one bucket whose DATEADD is later than dateAdd, optionally only those
	 * passing the screen-size filter.
	 */
	public int countNewerImages(String bucketId, Integer dateAdd,
			Boolean isUseFilters) {
		int result = 0;

		try {
			String sizeFilters = "BUCKET_ID = ? and " + LocalImage.COLUMN_DATEADD
					+ " > ?";
			if (isUseFilters) {
				sizeFilters += buildSizeFilter(context);
			}

			// dateAdd is bound as text; when dateAdd is null the bound text is "null".
			String[] args = { bucketId, dateAdd + "" };

			Cursor cursor = database.query(LOCAL_TABLE, null, sizeFilters,
					args, null, null, LocalImage.COLUMN_DATEADD + " desc");
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					result = cursor.getCount();
				}
				cursor.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * Returns the first row matching this exact path, or null when none matches or the query
	 * throws.
	 */
	public FileNode getLocalImage(String imagePath) {
		FileNode buket = null;
		try {
			String whereAgs = LocalImage.COLUMN_IMAGE_PATH + " = ?";
			String[] args = { imagePath };
			Cursor cursor = database.query(LOCAL_TABLE, null, whereAgs, args,
					null, null, null);

			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					buket = new FileNode();
					buket.mimeType = cursor.getString(cursor
							.getColumnIndex(LocalImage.COLUMN_BUCKET_ID));
					buket.path = cursor.getString(cursor
							.getColumnIndex(LocalImage.COLUMN_BUCKET_NAME));
					buket.position = cursor
							.getInt(cursor
									.getColumnIndex(LocalImage.COLUMN_DATEADD));
					buket.name = cursor
							.getString(cursor
									.getColumnIndex(LocalImage.COLUMN_IMAGE_PATH));
					// The loop ends after the first row, so only one match is ever read.
					break;
				}
			}

			cursor.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return buket;
	}

	/**
	 * 
	 * buildSizeFilter:(按屏幕尺寸过滤的条件)
	 * 
	 * @param context
	 */
	private String buildSizeFilter(Context context) {
		// For a 1080 by 1920 screen this yields " and (WIDTH>= 1080 or HEIGHT>= 1920)", which
		// keeps a 1200 by 800 image because one side is large enough.
		String sizeFilters = " and (WIDTH>= " + ScreenUtil.getScreenWidth(context)
				+ " or HEIGHT>= " + ScreenUtil.getScreenHeight(context) + ")";

		return sizeFilters;
	}

	/**
	 * Builds one OR-ed placeholder per comma-separated id; "a,b" gives "(BUCKET_ID = ? or
	 * BUCKET_ID = ?)" to pair with splitBuckets("a,b").
	 */
	private String buildBucketWhere(String buckets) {
		String result = "(";
		// A null buckets throws here; the callers' try blocks catch it, and an empty string still
		// yields one placeholder.
		String[] buketList = buckets.split(",");
		if (buketList != null) {

			for (int i = 0; i < buketList.length; i++) {
				if (i == 0) {
					result += LocalImage.COLUMN_BUCKET_ID + " = ?";
				} else {
					result += " or " + LocalImage.COLUMN_BUCKET_ID + " = ?";
				}

			}

		}
		result += ")";

		return result;
	}

	/**
	 * Must split exactly as buildBucketWhere does so that the number of arguments equals the
	 * number of placeholders.
	 */
	private String[] splitBuckets(String buckets) {
		String[] args = buckets.split(",");

		return args;
	}

}
