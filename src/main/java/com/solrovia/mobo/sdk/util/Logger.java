/*
 * Routes SDK log lines to android.util.Log; log, d and debug are the same call, and e writes an
 * error under the default tag.
 */
package com.solrovia.mobo.sdk.util;

import android.util.Log;

import com.solrovia.mobo.sdk.config.Config;

/**
 * Log wrapper: debug and info lines are written only in test mode, warnings and errors always.
 */
public class Logger {

	private static final String DEFAULT_TAG = "MoboSDK";

	public static void log(String tag, String msg) {
		debug(tag, msg);
	}

	public static void d(String tag, String msg) {
		debug(tag, msg);
	}

	public static void debug(String tag, String msg) {
		// String.valueOf turns a null message into "null" rather than passing null to Log.
		if (Config.isTestMode())
			Log.d(tag, String.valueOf(msg));
	}

	public static void info(String tag, String msg) {
		if (Config.isTestMode())
			Log.i(tag, String.valueOf(msg));
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void e(String msg) {
		error(DEFAULT_TAG, msg);
	}
}
