package com.solrovia.mobo.sdk.download;

/** One file the SDK downloads: a package's APK (the app's own update has source type 999). */
public class DownloadTask {

	public String packageName;
	public int sourceType;
	public String url;
	public long size;
	public int versionCode;
	public String versionName;
	public String iconUrl;

	public DownloadTask(String packageName, int sourceType) {
		this.packageName = packageName;
		this.sourceType = sourceType;
	}
}
