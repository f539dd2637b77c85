package com.solrovia.toolbox.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the scanners look: the shared storage root, and the recent tasks.
 */
public final class AppDirectories {
	private AppDirectories() {
	}

	/** The shared (external) storage root, against which trashinfo.db paths are resolved. */
	public static File getAppDirectory() {
		return Environment.getExternalStorageDirectory();
	}

	@SuppressWarnings("deprecation")
	public static List<ActivityManager.RecentTaskInfo> getRecentTasks(Context context, int max, int flags) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		try {
			List<ActivityManager.RecentTaskInfo> tasks = am.getRecentTasks(max, flags);
			if (tasks != null) {
				return tasks;
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return new ArrayList<ActivityManager.RecentTaskInfo>();
	}
}
