/*
 * Installs an APK file by passing it to the apk package's ApkInstaller.
 */
package com.solrovia.mobo.sdk.util.install;

import android.content.Context;

import java.io.File;

/** Hands on to {@link com.solrovia.mobo.sdk.util.apk.ApkInstaller}. */
public class ApkInstaller {

	public static void install(Context context, File file) {
		com.solrovia.mobo.sdk.util.apk.ApkInstaller.install(context, file);
	}
}
