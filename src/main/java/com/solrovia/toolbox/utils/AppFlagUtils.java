package com.solrovia.toolbox.utils;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;

/**
 * Application flag checks and process stopping.
 */
public final class AppFlagUtils {
	private AppFlagUtils() {
	}

	/** A preinstalled app, updated or not. */
	public static boolean isSystemApp(int flags) {
		return (flags & ApplicationInfo.FLAG_SYSTEM) != 0
				|| (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
	}

	/** Stops the package's background processes (the only kill open to a normal app). */
	public static void killPackage(ActivityManager am, String packageName, boolean background) {
		if (am != null && packageName != null) {
			am.killBackgroundProcesses(packageName);
		}
	}
}
