/*
 * The installed check is done by CommonUtils, and installing an APK file goes to the apk package's
 * ApkInstaller.
 */
package com.solrovia.mobo.sdk.util.pkg;

import android.content.Context;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.mobo.sdk.util.apk.ApkInstaller;

import java.io.File;

public class PackageUtil {

	public static boolean isInstalled(Context context, String packageName) {
		return CommonUtils.isPackageInstalled(context, packageName);
	}

	public static void installApk(Context context, File file) {
		ApkInstaller.install(context, file);
	}
}
