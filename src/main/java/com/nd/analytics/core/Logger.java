package com.nd.analytics.core;

import android.util.Log;

/** The engine's log: written only in debug mode. */
final class Logger {

	private static boolean enabled;

	static void init() {
		enabled = AnalyticsConfig.debug;
	}

	static void i(String tag, String msg) {
		if (enabled)
			Log.i(tag, msg);
	}
}
