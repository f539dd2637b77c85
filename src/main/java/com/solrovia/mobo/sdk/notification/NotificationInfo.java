/*
 * Holds the mutable data a notification is built from, filled through public fields or the
 * five-argument constructor.
 */
package com.solrovia.mobo.sdk.notification;

import android.graphics.Bitmap;

import com.solrovia.mobo.sdk.SdkResourceIds;

public class NotificationInfo {

	/**
	 * Defaults to TARGET_ACTIVITY, so a tap opens an activity unless this is set to
	 * TARGET_BROADCAST.
	 */
	public int targetType = 0;

	public static final int TARGET_ACTIVITY = 0;
	public static final int TARGET_BROADCAST = 1;

	public String packageName;
	public String appName;
	public String fileName;
	public String description;
	/**
	 * Small status-bar icon; it is the system download icon unless the constructor sets another.
	 */
	public int icon = android.R.drawable.stat_sys_download;
	public static final int NOTIFY_ID = SdkResourceIds.StringRes.mobosdk_app_notify_id;
	public int id;
	public boolean isSilent = false;
	public String savePath;
	public String filePath;
	public String downloadUrl;
	public int progress;
	public int state;
	public Bitmap iconBitmap;

	public NotificationInfo() {

	}

	public NotificationInfo(int id, String packageName, String appName, String description, int icon) {

		this.id = id;
		this.packageName = packageName;
		this.appName = appName;
		this.description = description;
		this.icon = icon;

	}

}
