/*
 * Holds preference keys, remote-config ids and defaults for the notification reminders. Its
 * helpers stamp times, test elapsed intervals and read numeric config values with a fallback.
 * Intervals are in milliseconds and are measured against System.currentTimeMillis().
 */
package com.solrovia.toolbox.notify;

import android.content.Context;

import com.solrovia.commonlib.event.TimeConstants;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.shortcut.ActConfig;
import com.solrovia.toolbox.utils.ByteFormatter;

public class NotifyConfig {
	// 一键加速通知展示条件
	public static final int SPEED_CONFIG_ID = 1000;// 一键加速通知的使用阈值ID
	public static final int SPEED_INTERVAL_CONFIG_ID = 1001;// 一键加速通知间隔天数的ID

	// 清理通知展示条件
	public static final int CLEARUP_CONFIG_ID = 1010;// 一键清理通知的使用阈值ID
	public static final int CLEARUP_INTERVAL_CONFIG_ID = 1011;// 一键清理通知间隔时间的ID

	/**
	 * Preference keys for the current day's date string and for the ';'-joined ids notified that
	 * day.
	 */
	public static final String DAY_NOTIFY_TIME_KEY = "KEY_DAY_NOTIFY_TIME";
	public static final String DAY_NOTIFIED_ITEM_KEY = "KEY_DAY_NOTIFYED_ITEM";
	public static final String ITEM_SEPARATOR = ";";

	// 一键加速
	public static final int DEFAULT_SPEED_INTERVAL_DAYS = 3;// 默认的一键加速通知时间，3天
	public static final int DEFAULT_SPEED_THRESHOLD = 75;// 默认一键加速通知阈值是75%
	public static final String SPEED_TIME_KEY = "KEY_NOTIFY_ONE_SPEED_TIME";// 记录最新一个一键加速通知的发出时间

	// 一键清理
	public static final int DEFAULT_CLEARUP_INTERVAL_DAYS = 3;// 默认的一键清理通知时间，3天
	public static final int DEFAULT_CLEARUP_THRESHOLD = 75;// 默认一键清理通知阈值是75%
	public static final String CLEARUP_TIME_KEY = "KEY_NOTIFY_ONE_CLEARUP_TIME";// 记录最新一个一键清理通知的发出时间

	public static final String UNLOCK_CHECKED_TIME_KEY = "KEY_UNLOCK_CHECKED_TIME";
	public static final long UNLOCK_INTERVAL = 30L * TimeConstants.MILLIS_PER_MINUTE;// 解锁的检查间隔

	public static void recordTime(Context context, String timeKey) {
		ArticleReadStatus.putPreference(context, timeKey, System.currentTimeMillis());
	}

	/**
	 * 判断当前时间与上次记录的时间是否超过间隔时间
	 * 
	 * @param lastTime
	 *            上次的时间
	 * @param interval
	 *            毫秒表示的时间间隔
	 * */
	public static boolean isIntervalElapsed(Context context, long lastTime,
			long interval) {
		// A clock set back makes the difference negative, so the interval counts as not elapsed
		// until time passes lastTime plus interval.
		long now = System.currentTimeMillis();
		long temp = now - lastTime;
		return temp >= interval;
	}

	/**
	 * Config values arrive as strings. A parsed value of 0 falls back to the default, so 0 cannot
	 * be configured: "80" gives 80, while "0" gives 75 for a default of 75.
	 */
	public static int readConfigValue(int configId, int defaultValue) {
		String result = ActConfig.getClientConfigOrDefault(configId,
				String.valueOf(defaultValue));
		int value = ByteFormatter.toInt(result);
		if (value == 0) {
			value = defaultValue;
		}
		return value;
	}

	public static long getDayIntervalMillis(int configId, int defaultDays) {
		// Day count times MILLIS_PER_DAY: the default of 3 gives three days in milliseconds.
		return readConfigValue(configId, defaultDays) * TimeConstants.MILLIS_PER_DAY;
	}

	public static long getSecondIntervalMillis(int configId, int defaultSeconds) {
		return readConfigValue(configId, defaultSeconds) * TimeConstants.MILLIS_PER_SECOND;
	}

	public static long getHourIntervalMillis(int configId, int defaultHours) {
		return readConfigValue(configId, defaultHours) * TimeConstants.MILLIS_PER_HOUR;
	}

}
