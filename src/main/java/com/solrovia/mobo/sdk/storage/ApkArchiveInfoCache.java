/*
 * Caches the PackageInfo parsed from APK files, including activities, keyed by path so that
 * repeated lookups skip parsing.
 */
package com.solrovia.mobo.sdk.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solrovia.mobo.sdk.util.Logger;

import java.util.WeakHashMap;

public class ApkArchiveInfoCache {
	private static final String TAG = "ArchiveInfoProvider";
	private static WeakHashMap<String,PackageInfo> cache = new WeakHashMap<String,PackageInfo>();
	public static PackageInfo getArchiveInfo(Context context,String archiveFilePath){
		PackageInfo result = null;
		if(cache.containsKey(archiveFilePath)){
			Logger.debug(TAG, archiveFilePath);
			result = cache.get(archiveFilePath);
		}else{
			
			try {
				PackageManager pm = context.getPackageManager();
				result = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
				// Null results and exceptions are not cached, so a failing path is parsed again
				// next time. Entries can drop out once their key string is no longer referenced
				// elsewhere.
				if(result != null){
					cache.put(archiveFilePath, result);
				}
			} catch (Exception e) {

			}
		}
		return result;
	}
}
