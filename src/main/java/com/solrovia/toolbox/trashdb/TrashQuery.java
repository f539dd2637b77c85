/*
 * Reads package and directory data through TrashDbHelper's shared helper into PackageRecord and
 * DirRecord objects. cachePackageDirs joins pkginfo with pkgdirReflect for one package and splits
 * its ";" list of directory ids. It loads each directory through loadDirRecord, which uses
 * getDescName and resolves the path template, then passes the package and directories to
 * PackageDao. loadPackagesAfter lists packages whose id is above a given one. Each lookup catches
 * exceptions, prints them, and returns null, an empty list or "notfound" instead of throwing.
 */
package com.solrovia.toolbox.trashdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solrovia.toolbox.cleaner.model.DirRecord;
import com.solrovia.toolbox.cleaner.model.PackageRecord;
import com.solrovia.toolbox.trashinfo.TrashPathUtils;

import java.util.ArrayList;

public class TrashQuery {

	private final static String TAG = TrashQuery.class.getSimpleName();
	private final static boolean DEBUG = false;
	private Context context;
	
	public TrashQuery(Context context) {
		// Only the application context is kept, so this object holds no reference to the caller's
		// context.
		this.context = context.getApplicationContext();
	}
	
	/**
	 * 查询并建立缓存，前提是此缓存没有建立
	 * @param packageName 包名
	 * @param isAppDir 是否截取安装目录
	 */
	public void cachePackageDirs(String packageName,boolean isAppDir){
		
		// A null or empty name, or a package that PackageDao already finds, triggers no query, so
		// an existing cache entry is not refreshed here.
		if (!TextUtils.isEmpty(packageName)) {
			PackageDao dao =new PackageDao(context);
			if (dao.findPackage(packageName)==null) {
				// This is an inner join, so a package without a pkgdirReflect row returns no row;
				// packageRecord stays null and nothing is saved.
				String packageDirSql="SELECT a.pkgid,a.pname,a.sname,b.dirids FROM pkginfo a "
		    						+"JOIN pkgdirReflect b ON a.pkgid=b.pkgid where a.pname=?;";
		    	Cursor cursor = null;
		    	PackageRecord packageRecord=null;
		    	try {
		    		SQLiteDatabase db=TrashDbHelper.getInstance(context).getReadableDatabase();
		    		cursor = db.rawQuery(packageDirSql, new String[]{packageName});
		    		// Only the first row is read; the UNIQUE pname and pkgid columns allow at most
		    		// one match.
		    		if (cursor!=null&&cursor.moveToFirst()) {
		    			packageRecord=new PackageRecord();
		    			packageRecord.packageName=packageName;
		    			packageRecord.pkgId=cursor.getInt(cursor.getColumnIndex(TrashDbHelper.COL_PKGID));
		    			packageRecord.shortName=cursor.getString(cursor.getColumnIndex(TrashDbHelper.COL_SNAME));
		    			packageRecord.dirIds=cursor.getString(cursor.getColumnIndex(TrashDbHelper.COL_DIRIDS));
		    			packageRecord.cacheTime=System.currentTimeMillis();
					}
		    	} catch (Exception e) {
					e.printStackTrace();
				}finally {
					if (cursor != null)
						cursor.close();
				}
		    	
				if (packageRecord!=null) {
					// For dirids "3;7;12", each of "3", "7" and "12" is looked up; ids with no
					// dirquery row are dropped.
					ArrayList<String> dirIds = TrashPathUtils.splitTokens(packageRecord.dirIds, ";");
					ArrayList<DirRecord> dirs=new ArrayList<DirRecord>();
					if (dirIds!=null) {
						for (String dirId : dirIds) {
							DirRecord dirRecord=loadDirRecord(dirId);
							if (dirRecord!=null) dirs.add(dirRecord);
						}
					}
					boolean rightFlag=true;
					// With isAppDir, the package is saved only if at least one directory path
					// passes existsInAppDir, so an empty directory list is not saved. Without
					// isAppDir, it is saved even when the list is empty.
					if (isAppDir) {
						rightFlag=false;
						for (DirRecord record : dirs) {
							if (TrashPathUtils.existsInAppDir(record.path)) {
								rightFlag=true;
								break;
							}
						}
					}
	    			if (rightFlag) {
	    				dao.savePackage(packageRecord);
	    				dao.saveDirs(dirs);
					}
					
				}	
			}
		}
    }		
	
	/**
	 * 追加更新
	 * @param pkgid 查询大于次ID的包
	 */
	public ArrayList<PackageRecord> loadPackagesAfter(int pkgid){
		ArrayList<PackageRecord> records=new ArrayList<PackageRecord>();
		Cursor cursor=null;
		try {
			SQLiteDatabase db=TrashDbHelper.getInstance(context).getReadableDatabase();
			// Rows come back sorted by pkgid ascending, so passing 40 yields packages 41, 42 and
			// so on. Only the name and id are filled in.
			cursor=db.query(TrashDbHelper.TABLE_PKGINFO, null, 
						"pkgid>?",new String[]{String.valueOf(pkgid)}
						, null, null, "pkgid");
			if (cursor!=null) {
				while (cursor.moveToNext()) {
					PackageRecord record =new PackageRecord();
					String pname=cursor.getString(cursor.getColumnIndex(TrashDbHelper.COL_PNAME));
					int id=cursor.getInt(cursor.getColumnIndex("pkgid"));
					record.packageName=pname;
					record.pkgId=id;
					records.add(record);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (cursor!=null) cursor.close();
		}
		return records;
	}
	public DirRecord loadDirRecord(String dirId){
    	Cursor cursor = null;
    	DirRecord dirRecord = null;
    	try {
        	SQLiteDatabase db = TrashDbHelper.getInstance(context).getReadableDatabase();
        	// dirid is the primary key, so at most one row matches. The stored fulldir is not kept
        	// as it is: path holds resolvePathTemplate's result.
        	cursor = db.query(TrashDbHelper.TABLE_DIRQUERY, null, "dirid=?", new String[] {dirId}, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				dirRecord = new DirRecord();
				dirRecord.dirId = cursor.getLong(cursor.getColumnIndex(TrashDbHelper.COL_DIRID));
				dirRecord.cleanTime = cursor.getInt(cursor.getColumnIndex(TrashDbHelper.COL_CLEANTIME));
				dirRecord.uncleanTime = cursor.getInt(cursor.getColumnIndex(TrashDbHelper.COL_UNCLEANTIME));
				dirRecord.descId = cursor.getInt(cursor.getColumnIndex(TrashDbHelper.COL_DESCID));
				String fullDir = cursor.getString(cursor.getColumnIndex(TrashDbHelper.COL_FULLDIR));
				// This runs a second query on the same helper, returning "notfound" when the
				// description is missing.
				dirRecord.descName=getDescName(dirRecord.descId);
				dirRecord.path = TrashPathUtils.resolvePathTemplate(fullDir, this.context);
			}
    	} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return dirRecord;
	}
	public String getDirPath(String dirPart){
		// "notfound" is returned both when no row matches and when the query fails.
		String path="notfound";
		Cursor cursor=null;
		try {
			SQLiteDatabase db=TrashDbHelper.getInstance(context).getReadableDatabase();
			cursor=db.query(TrashDbHelper.TABLE_DIRPART, null, "dirpartid=?", new String[]{dirPart}, null, null, null);
			if (cursor!=null&&cursor.moveToFirst()) {
				path=cursor.getString(cursor.getColumnIndex(TrashDbHelper.COL_PATHNAME));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (cursor!=null) cursor.close();
		}
		return path;
	}
	public String getDescName(int descid){
		String name="notfound";
		Cursor cursor=null;
		// Negative ids return "notfound" without opening the database.
		if (descid<0) {
			return name;
		}
		try {
			SQLiteDatabase db=TrashDbHelper.getInstance(context).getReadableDatabase();
			cursor=db.query(TrashDbHelper.TABLE_TRASHDESC, null, "descid=?", new String[]{String.valueOf(descid)}, null, null, null);
			if (cursor!=null&&cursor.moveToFirst()) {
				name=cursor.getString(cursor.getColumnIndex(TrashDbHelper.COL_NAME));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (cursor!=null) cursor.close();
		}
		return name;
	}
	
}
