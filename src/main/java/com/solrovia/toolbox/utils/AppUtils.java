package com.solrovia.toolbox.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Package helpers.
 */
public final class AppUtils {
	private AppUtils() {
	}

	/** The user can remove the app: not part of the system image, and not this app itself. */
	public static boolean canUninstall(Context context, ApplicationInfo info) {
		if (info == null) {
			return false;
		}
		if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0
				&& (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
			return false;
		}
		return context == null || !context.getPackageName().equals(info.packageName);
	}
}
