package com.solrovia.mobo.sdk.util.compat;

import android.os.Build;

public class LauncherCompat {

	/**
	 * Shortcut intents name their target component explicitly from Android 4.0 on, where
	 * launchers refuse implicit shortcut intents of other apps.
	 */
	public static boolean useExplicitComponent() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}
}
