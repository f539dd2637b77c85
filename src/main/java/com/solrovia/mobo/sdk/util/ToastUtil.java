/*
 * Several names lead to the same two methods: a resource id is turned into its string, and every
 * toast ends in show(Context, String).
 */
package com.solrovia.mobo.sdk.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.solrovia.mobo.sdk.config.UiHandler;

/**
 * Short toasts from any thread: off the main thread the toast is posted to it.
 */
public class ToastUtil {

	public static void show(Context context, int resId) {
		// getString runs on the calling thread; only the toast itself is moved to the main thread.
		show(context, context.getString(resId));
	}

	public static void show(final Context context, final String text) {
		if (context == null || text == null)
			return;
		// Comparing loopers tells whether the caller is the main thread; any other thread, with or
		// without a looper, posts through UiHandler.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		} else {
			UiHandler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	public static void showToast(Context context, int resId) {
		show(context, resId);
	}

	public static void showToast(Context context, String text) {
		show(context, text);
	}

	public static void showText(Context context, String text) {
		show(context, text);
	}

	public static void showResource(Context context, int resId) {
		show(context, resId);
	}
}
