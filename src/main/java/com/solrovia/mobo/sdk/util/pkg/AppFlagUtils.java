package com.solrovia.mobo.sdk.util.pkg;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;

public class AppFlagUtils {

	/** System apps include updated system apps. */
	public static boolean isSystemApp(int flags) {
		return (flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
	}

	public static boolean isSystemApp(ApplicationInfo info) {
		return info != null && isSystemApp(info.flags);
	}

	/**
	 * Kills the package's background processes, the only kill an app may do; backgroundOnly is
	 * therefore always honoured.
	 */
	public static void killPackage(ActivityManager am, String packageName, boolean backgroundOnly) {
		if (am == null || packageName == null)
			return;
		try {
			am.killBackgroundProcesses(packageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
