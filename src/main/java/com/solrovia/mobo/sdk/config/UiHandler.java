package com.solrovia.mobo.sdk.config;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main looper, for posting results of background work to the UI thread.
 */
public class UiHandler {

	private static Handler handler;

	public static synchronized void init() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
	}

	public static void post(Runnable runnable) {
		init();
		handler.post(runnable);
	}
}
