package com.solrovia.mobo.sdk.root;

import android.os.Build;

import java.io.File;

public class RootChecker {

	private static final String[] SU_PATHS = { "/system/bin/su", "/system/xbin/su", "/sbin/su",
			"/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su",
			"/data/local/bin/su", "/su/bin/su" };

	/** Rooted when an su binary exists or the system is signed with test keys. */
	public static boolean isRooted() {
		for (String path : SU_PATHS) {
			if (new File(path).exists())
				return true;
		}
		String tags = Build.TAGS;
		return tags != null && tags.contains("test-keys");
	}
}
