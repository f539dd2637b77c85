package com.solrovia.mobo.sdk.download;

import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.image.ImageFileNames;

import java.io.File;

/**
 * Local paths of downloads: an APK by its name and version, any other file (splash pictures) by
 * its URL.
 */
public class DownloadPathUtil {

	/** The file a URL is downloaded to: the images directory and the MD5 of the URL. */
	public static String getSavePath(String url) {
		return Config.imageDir + ImageFileNames.fileNameOf(url);
	}

	public static String getApkPath(String name, String versionName, int versionCode) {
		return DownloadFiles.toPath(DownloadFiles.buildFileName(name, versionName, versionCode));
	}

	public static File getApkFile(String name, String versionName, int versionCode) {
		return new File(getApkPath(name, versionName, versionCode));
	}
}
