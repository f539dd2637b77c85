package com.solrovia.mobo.sdk.download;

import com.solrovia.mobo.sdk.config.Config;

/**
 * Names and places of downloaded APK files: one file per name, version name and version code,
 * in the SDK's apps directory on external storage.
 */
public class DownloadFiles {

	/** "Wifi Keys", "1.2", 12 gives "Wifi Keys_1.2_12.apk". */
	public static String buildFileName(String name, String versionName, int versionCode) {
		return name + "_" + versionName + "_" + versionCode + ".apk";
	}

	public static String toPath(String fileName) {
		return Config.appsDir + fileName;
	}
}
