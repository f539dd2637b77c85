package com.solrovia.mobo.sdk.config;

import android.app.Application;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Device facts the SDK reports: maker, serial number (the distribution serial, set by the app)
 * and the screen's long and short side in pixels.
 */
public class DeviceInfo {

	public static String manufacturer = Build.MANUFACTURER;
	public static String serialNumber = "";
	public static int longSide;
	public static int shortSide;

	public static void init(Application application) {
		manufacturer = Build.MANUFACTURER;
		DisplayMetrics dm = application.getResources().getDisplayMetrics();
		longSide = Math.max(dm.widthPixels, dm.heightPixels);
		shortSide = Math.min(dm.widthPixels, dm.heightPixels);
	}
}
