package com.solrovia.mobo.sdk.util.apk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands an APK file to the system installer. The other install entry points of the SDK
 * (install.ApkInstaller, app.AppUtil, pkg.PackageUtil) come here.
 */
public class ApkInstaller {

	public static void install(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
