/*
 * Installs, checks and launches apps by path or package name; install and the installed check are
 * passed on to ApkInstaller and PackageUtil.
 */
package com.solrovia.mobo.sdk.util.app;

import android.content.Context;
import android.content.Intent;

import com.solrovia.mobo.sdk.util.apk.ApkInstaller;
import com.solrovia.mobo.sdk.util.pkg.PackageUtil;

import java.io.File;

public class AppUtil {

	public static void installApk(Context context, String apkPath) {
		ApkInstaller.install(context, new File(apkPath));
	}

	public static boolean isInstalled(Context context, String packageName) {
		return PackageUtil.isInstalled(context, packageName);
	}

	/** Starts the package's launcher activity; false when it has none. */
	public static boolean launchApp(Context context, String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null)
			return false;
		// The flag is needed because the context may be no activity, such as an application
		// context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}
}
