package com.solrovia.mobo.sdk.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.SdkResourceIds;

/**
 * The SDK's preferences (flags, counters and times of its notifications and checks), the read
 * state of news items, and a plain notification with a title.
 */
public class NotificationUtils {

	private static final String PREFS = "mobosdk_prefs";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).commit();
	}

	public static void put(Context context, String key, int value) {
		putInt(context, key, value);
	}

	public static void put(Context context, String key, boolean value) {
		putBoolean(context, key, value);
	}

	public static long getLong(Context context, String key, long defValue) {
		return prefs(context).getLong(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key) {
		return getBooleanPreference(context, key, false);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		setBooleanPreference(context, key, value);
	}

	public static boolean getBooleanPreference(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static void setBooleanPreference(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	/** Read state of a news item, kept by title in the app's {@link ArticleReadStatus}. */
	public static boolean isNewsRead(Context context, String title) {
		return ArticleReadStatus.isRead(context, title);
	}

	/**
	 * Posts a notification showing the title (one per title; a new one replaces it). Nothing
	 * happens when notify is false.
	 */
	public static void showNotification(Context context, String title, boolean notify) {
		if (!notify || title == null)
			return;
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(SdkResourceIds.DrawableRes.icon_notify)
				.setContentTitle(title)
				.setAutoCancel(true)
				.build();
		manager.notify(title.hashCode(), notification);
	}
}
