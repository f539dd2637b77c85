package com.solrovia.mobo.sdk.config;

import android.os.Environment;

/**
 * SDK-wide settings: the test-mode switch, time and size units, and the directories on external
 * storage that the SDK and the app write to. The directory strings used as prefixes end with "/";
 * rootDir does not.
 */
public class Config {

	public static final long millisPerSecond = 1000L;
	public static final long millisPerHour = 60L * 60L * millisPerSecond;
	public static final long million = 1000L * 1000L;

	public static String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MoboWiFi";
	public static String imageDir = rootDir + "/images/";
	public static String imagePath = rootDir + "/avatar/";
	public static String picturesDir = rootDir + "/pictures/";
	public static String appsDir = rootDir + "/apps/";
	public static String SDK_IMAGE_DIR = rootDir + "/sdkimages/";
	public static String pluginLibDir = rootDir + "/plugin/lib/";

	private static boolean testMode = false;

	public static void setTestMode(boolean isTest) {
		testMode = isTest;
	}

	public static boolean isTestMode() {
		return testMode;
	}
}
