package com.solrovia.mobo.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Icons of APK files on storage (not installed packages), read through the package manager.
 */
public class IconUtil {

	/** The icon of the APK at apkPath, or null when the file is no readable APK. */
	public static Drawable getApkIcon(Context context, String apkPath) {
		if (context == null || apkPath == null)
			return null;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
			if (info == null || info.applicationInfo == null)
				return null;
			ApplicationInfo appInfo = info.applicationInfo;
			// The archive's resources are found only once these paths point at the file.
			appInfo.sourceDir = apkPath;
			appInfo.publicSourceDir = apkPath;
			return appInfo.loadIcon(pm);
		} catch (Exception e) {
			return null;
		}
	}

	public static Drawable loadIcon(Context context, String apkPath) {
		return getApkIcon(context, apkPath);
	}

	public static Drawable getDrawableFromPath(Context context, String apkPath) {
		return getApkIcon(context, apkPath);
	}
}
