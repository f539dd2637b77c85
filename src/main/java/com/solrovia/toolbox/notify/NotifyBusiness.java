/*
 * Decides when to post each app notification and builds its NotifyInfo. onUnlocked is the
 * throttled entry point. It resets the daily record on a new date and runs at most once per
 * 30-minute unlock interval. It then posts a speed-up or clean-up reminder once memory use reaches
 * that reminder's threshold and its day interval has passed. The daily record is a ';'-joined id
 * list in preferences, appended by notifyOnce after each post, so onUnlocked shows at most one of
 * the two reminders per day. The other notify methods post wifi, login, sign and connection
 * notices with no such checks.
 */
package com.solrovia.toolbox.notify;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.RemoteViews;

import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.config.ServerUrls;
import com.solrovia.mobo.sdk.util.common.MemoryHelper;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.notify.NotifyInfo.NotifyType;
import com.solrovia.toolbox.speedup.MemoryUtils;

import java.util.Arrays;
import java.util.Date;

public class NotifyBusiness {

	static final String TAG = "NotifyBusiness";

	/**
	 * Notification ids of the speed-up reminder ([0]) and the clean-up reminder ([1]); only these
	 * ids are ever written to the daily record.
	 */
	public static final Integer[] notifyIds = new Integer[] {
			R.string.notify_one_speed, R.string.notify_clearup, };

	private boolean isNotifyIdListed(int notifyId) {
		return (Arrays.asList(notifyIds).contains(notifyId)) ? true : false;
	}

	// 记录已经被通知的条目，结合用户的解锁、主页停留进行显示
	public void notifyOnce(Context context, int id) {
		// A stale day record is cleared first, so ids notified yesterday do not block today.
		resetDailyRecordIfNewDay(context);

		boolean isInNotifyIds = isNotifyIdListed(id);
		boolean isInNotifyedItems = isNotifiedToday(context, id);

		// Ids outside notifyIds and ids already recorded today are not appended, so the list holds
		// no duplicates.
		if (isInNotifyIds && !isInNotifyedItems) {
			markNotified(context, id);
		}

	}

	/**
	 * Stores today's formatted date and empties the id list whenever the stored date differs,
	 * including the first run when the stored value is the empty default.
	 */
	private void resetDailyRecordIfNewDay(Context context) {
		String day = ArticleReadStatus.getPreference(context,
				NotifyConfig.DAY_NOTIFY_TIME_KEY, "");
		String date = com.solrovia.mobo.sdk.util.common.DateUtil
				.formatDay(new Date());
		if (!date.equals(day)) {
			ArticleReadStatus.putPreference(context, NotifyConfig.DAY_NOTIFY_TIME_KEY, date);
			ArticleReadStatus.putPreference(context, NotifyConfig.DAY_NOTIFIED_ITEM_KEY, "");
		}
	}

	/**
	 * Appends with ITEM_SEPARATOR, e.g. an empty list becomes "7", then adding 9 gives "7;9".
	 */
	private void markNotified(Context context, int id) {
		String notifyedItems = ArticleReadStatus.getPreference(context,
				NotifyConfig.DAY_NOTIFIED_ITEM_KEY, "");
		notifyedItems = "".equals(notifyedItems) ? String.valueOf(id)
				: notifyedItems + NotifyConfig.ITEM_SEPARATOR + id;
		ArticleReadStatus.putPreference(context,
				NotifyConfig.DAY_NOTIFIED_ITEM_KEY, notifyedItems);
	}

	/**
	 * Matches whole entries after splitting on ';', so id 7 is not found in "17;27".
	 */
	private boolean isNotifiedToday(Context context, int id) {
		String notifyedItems = ArticleReadStatus.getPreference(context,
				NotifyConfig.DAY_NOTIFIED_ITEM_KEY, "");
		boolean isInNotifyedItems = false;
		if (!"".equals(notifyedItems)) {
			String[] notifyedItemArray = notifyedItems
					.split(NotifyConfig.ITEM_SEPARATOR);
			isInNotifyedItems = Arrays.asList(notifyedItemArray).contains(
					String.valueOf(id));
		}
		return isInNotifyedItems;
	}

	// 检查解锁时间间隔是否超过
	private boolean isUnlockCheckDue(Context context) {
		// A stored time of 0 means no check has happened yet: now is stored and the check counts
		// as due, so the first unlock proceeds. Otherwise it is due once UNLOCK_INTERVAL (30
		// minutes) has passed.
		long lastCheckedTime = ArticleReadStatus.getPreference(context,
				NotifyConfig.UNLOCK_CHECKED_TIME_KEY, 0L);
		boolean isUnlockIntervalDue = true;
		if (lastCheckedTime == 0) {
			ArticleReadStatus.putPreference(context,
					NotifyConfig.UNLOCK_CHECKED_TIME_KEY,
					System.currentTimeMillis());
		} else {
			isUnlockIntervalDue = NotifyConfig.isIntervalElapsed(context,
					lastCheckedTime, NotifyConfig.UNLOCK_INTERVAL);
		}
		return isUnlockIntervalDue;
	}

	public void onUnlocked(Context context) {
		resetDailyRecordIfNewDay(context);
		boolean isUnlockIntervalDue = isUnlockCheckDue(context);
		if (!isUnlockIntervalDue) {
			return;
		}
		// The unlock time is stamped before the reminder checks, so the next check waits 30
		// minutes even when nothing gets posted.
		ArticleReadStatus.putPreference(context, NotifyConfig.UNLOCK_CHECKED_TIME_KEY,
				System.currentTimeMillis());
		// 同一天相同条目如果已经通知过也不进行通知了
		if (isNotifiedToday(context, notifyIds[0])
				|| isNotifiedToday(context, notifyIds[1])) {
			return;
		}
		// SETTING_SPEEDUP defaults to true when unset. Turning it off suppresses only the speed-up
		// reminder, and the clean-up check still runs.
		boolean isSpeedOpen = ArticleReadStatus.getPreference(context,
				"SETTING_SPEEDUP", true);
		// Speed-up takes priority, and the return means one unlock posts at most one reminder.
		if (!isNotifiedToday(context, notifyIds[0]) && shouldNotifySpeedUp(context) && isSpeedOpen) {
			notifySpeedUp(context);
			return;
		}
		// Otherwise the clean-up reminder, on its own threshold and interval.
		if (!isNotifiedToday(context, notifyIds[1]) && shouldNotifyCleanup(context)) {
			notifyCleanup(context);
		}
	}

	/**
	 * 获取使用的内存百分比(0-100的值)
	 * */
	private int getMemoryUsagePercent() {
		// Returns 0 when MemoryHelper is unavailable, which never exceeds a positive threshold, so
		// no clean-up reminder follows.
		int percent = 0;
		if (!MemoryHelper.isAvailable()) {
			return percent;
		}
		MemoryHelper.MemoryInfo m = MemoryHelper.getMemoryInfo();
		// Integer math truncates the free share: free 1024 of total 4096 gives 1024*100/4096 = 25,
		// so 75 is returned. The 100L keeps the product in long.
		percent = 100 - (int) (m.getFreeMemory() * 100L / m.getTotalMemory());
		return percent;
	}

	// 通知一键清理
	public void notifyCleanup(Context mContext) {
		int usePercent = getMemoryUsagePercent();
		// The clean-up interval starts when the notice is posted, not when it is clicked.
		NotifyConfig.recordTime(mContext,
				NotifyConfig.CLEARUP_TIME_KEY);
		NotifyInfo cleanInfo = new NotifyInfo();
		cleanInfo.packageName = mContext
				.getString(R.string.notify_clearup_title);
		// Title and view title carry the same text.
		cleanInfo.appName = cleanInfo.packageName;
		cleanInfo.id = R.string.notify_clearup;
		cleanInfo.type = NotifyType.NOTIFY_TYPE_ONE_CLEANUP;
		cleanInfo.icon = R.drawable.icon_notify;
		// The text shows the free share: 75 used gives "25%".
		cleanInfo.description = mContext
				.getString(R.string.notify_clearup_content, (100 - usePercent)
						+ "%");
		NotificationBuilder helper = new NotificationBuilder(mContext, cleanInfo);
		helper.showNotification(mContext);
	}

	/**
	 * Requires usage strictly above the threshold (default 75, so exactly 75 does not qualify). It
	 * also requires that the reminder was never posted (stored time 0) or was posted at least the
	 * configured number of days ago (default 3).
	 */
	private boolean shouldNotifyCleanup(Context context) {
		float threshold = NotifyConfig.readConfigValue(
				NotifyConfig.CLEARUP_CONFIG_ID,
				NotifyConfig.DEFAULT_CLEARUP_THRESHOLD);
		long interval = NotifyConfig.getDayIntervalMillis(
				NotifyConfig.CLEARUP_INTERVAL_CONFIG_ID,
				NotifyConfig.DEFAULT_CLEARUP_INTERVAL_DAYS);
		long lastTime = ArticleReadStatus.getPreference(context,
				NotifyConfig.CLEARUP_TIME_KEY, 0L);

		int usedPercent = getMemoryUsagePercent();
		return usedPercent > threshold
				&& (lastTime == 0 || NotifyConfig.isIntervalElapsed(context,
						lastTime, interval));
	}

	// 通知一键加速
	public void notifySpeedUp(Context mContext) {
		// The ratio is scaled to a percent and truncated in the texts: 0.813 gives "81%".
		float percent = MemoryUtils.getMemoryUsageRatio(mContext) * 100;
		NotifyConfig.recordTime(mContext,
				NotifyConfig.SPEED_TIME_KEY);
		NotifyInfo speedInfo = new NotifyInfo();
		// The percent text goes in packageName, which NotificationBuilder uses as title and
		// ticker, while appName feeds the custom view's title.
		speedInfo.packageName = mContext.getString(
				R.string.notify_one_speed_tickerText,
				(int) percent + "%");
		speedInfo.appName = mContext
				.getString(R.string.notify_one_speed_title);
		speedInfo.id = R.string.notify_one_speed;
		speedInfo.type = NotifyType.NOTIFY_TYPE_ONE_SPEED;
		speedInfo.icon = R.drawable.icon_notify;
		speedInfo.description = mContext
				.getString(R.string.notify_one_speed_content,
						(int) percent + "%");
		NotificationBuilder helper = new NotificationBuilder(mContext, speedInfo);
		helper.showNotification(mContext);
	}

	// 通知连接wifi
	public void notifyWifi(Context mContext) {
		// Posted under id wifi_xiaoxi_1 with type NET_CHANGED, which selects the message layout
		// and the launch-intent click target.
		NotifyInfo entity = new NotifyInfo();
		entity.packageName = mContext.getString(R.string.wifi_xiaoxi,
				mContext.getString(R.string.app_name));
		entity.appName = mContext.getString(R.string.wifi_xiaoxi,
				mContext.getString(R.string.app_name));
		entity.id = R.string.wifi_xiaoxi_1;
		entity.type = NotifyType.NET_CHANGED;
		entity.icon = R.drawable.icon_notify;
		entity.description = mContext.getString(R.string.wifi_xiaoxi_1);
		NotificationBuilder helper = new NotificationBuilder(mContext, entity);
		helper.showNotification(mContext);
	}

	/**
	 * Unlike the other notices, no description is set here.
	 */
	public void notifySign(Context mContext) {
		NotifyInfo entity = new NotifyInfo();
		entity.packageName = mContext.getString(R.string.sign_by_notify,
				mContext.getString(R.string.app_name));
		entity.appName = mContext.getString(R.string.sign_by_notify,
				mContext.getString(R.string.app_name));
		entity.id = R.string.sign_by_notify;
		entity.type = NotifyType.NOTIFY_TYPE_REMIND_SIGN;
		entity.icon = R.drawable.icon_notify;
		NotificationBuilder helper = new NotificationBuilder(mContext, entity);
		helper.showNotification(mContext);
	}
	// 通知连接wifi后联网
	public void notifyNetLogin(Context mContext) {
		try {
			NotificationManager mNotificationManager = (NotificationManager) mContext
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// Removes any earlier notice posted under id wifi_xiaoxi, the id this one reuses.
			// Cancel failures are printed and ignored.
			mNotificationManager.cancel(R.string.wifi_xiaoxi);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		WifiManager wifiManager = (WifiManager) mContext
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// The SSID from the current connection is run through extractQuotedText and then prefixed
		// to the wifi_need_login text to form the view title.
		String ssid = CommonUtils.extractQuotedText(wifiInfo.getSSID());
		// Declared final so the anonymous subclass below can read entity.id.
		final NotifyInfo entity = new NotifyInfo();
		entity.packageName = mContext.getString(R.string.wifi_xiaoxi,
				mContext.getString(R.string.app_name));
		entity.appName = ssid
				+ mContext.getString(R.string.wifi_need_login);
		entity.id = R.string.wifi_xiaoxi;
		entity.type = NotifyType.NET_LOGIN;
		entity.icon = R.drawable.icon_notify;
		entity.description = mContext.getString(R.string.wifi_xiaoxi_login);
		// Anonymous subclass that adds two click actions on top of the NET_LOGIN layout.
		NotificationBuilder helper = new NotificationBuilder(mContext, entity) {

			@Override
			public RemoteViews createRemoteViews(Context context,
					NotifyInfo notifyInfo) {
				RemoteViews contentView = super.createRemoteViews(context,
						notifyInfo);
				// notify_common_btn1 sends a broadcast carrying the notification id.
				Intent i = new Intent("login.out.btn_click_action");
				i.putExtra("NOTIFYCATION_ID", entity.id);
				// Request code 1 with FLAG_UPDATE_CURRENT means a repost refreshes the extras of
				// the matching pending intent instead of adding another.
				PendingIntent noCickPI = PendingIntent.getBroadcast(context, 1,
						i, PendingIntent.FLAG_UPDATE_CURRENT);
				contentView.setOnClickPendingIntent(R.id.notify_common_btn1,
						noCickPI);

				// notify_common_btn is repointed to the web view activity with the login URL,
				// replacing the contentIntent set by createContentView.
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(context.getPackageName(),
						new String("com.solrovia.discover.activity.WebViewActivity")));
				intent.putExtra("load_url", ServerUrls.getWifiLoginUrl());
				intent.putExtra("NOTIFYCATION_ID", entity.id);
				intent.putExtra("NOTIFYCATION_FROM_KEY", "NOTIFYCATION_FROM");
				PendingIntent pendingIntent = PendingIntent.getActivity(
						context, 1, intent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				contentView.setOnClickPendingIntent(R.id.notify_common_btn,
						pendingIntent);

				return contentView;
			}

		};
		helper.showNotification(mContext);
	}

	/**
	 * 判断是否需要通知一键加速引导通知栏
	 * */
	public boolean shouldNotifySpeedUp(Context context) {

		// Unlike clean-up, this uses >= on a float percent, so 75.0 with the default 75 qualifies.
		// The day interval (default 3) is skipped when the reminder was never posted.
		float threshold = NotifyConfig.readConfigValue(
				NotifyConfig.SPEED_CONFIG_ID,
				NotifyConfig.DEFAULT_SPEED_THRESHOLD);
		long interval = NotifyConfig.getDayIntervalMillis(
				NotifyConfig.SPEED_INTERVAL_CONFIG_ID,
				NotifyConfig.DEFAULT_SPEED_INTERVAL_DAYS);
		long lastTime = ArticleReadStatus.getPreference(context,
				NotifyConfig.SPEED_TIME_KEY, 0L);

		float usedPercent = MemoryUtils.getMemoryUsageRatio(context) * 100;
		return usedPercent >= threshold
				&& (lastTime == 0 || NotifyConfig.isIntervalElapsed(context,
						lastTime, interval));
	}

	/**
	 * Posted without any threshold or daily-record check, and its id notify_notice is not in
	 * notifyIds.
	 */
	public void notifyConnection(Context mContext) {

		getMemoryUsagePercent();
		// Stamping the clean-up time here restarts the clean-up reminder's interval as well.
		NotifyConfig.recordTime(mContext,
				NotifyConfig.CLEARUP_TIME_KEY);
		NotifyInfo connectionInfo = new NotifyInfo();
		connectionInfo.packageName = mContext
				.getString(R.string.notify_connection_title);
		connectionInfo.appName = mContext.getString(
				R.string.notify_connection_tip_title,
				mContext.getString(R.string.app_name));
		connectionInfo.id = R.string.notify_notice;
		connectionInfo.type = NotifyType.NOTIFY_TYPE_ONE_COMMANDCONNECTION;
		connectionInfo.icon = R.drawable.icon_notify;
		connectionInfo.description = mContext
				.getString(R.string.notify_connection_tip_content);
		NotificationBuilder helper = new NotificationBuilder(mContext,
				connectionInfo);
		helper.showNotification(mContext);
	}

	public void notifyAutoConnection(Context mContext) {

		getMemoryUsagePercent();
		// Like notifyConnection, this also restarts the clean-up reminder's interval.
		NotifyConfig.recordTime(mContext,
				NotifyConfig.CLEARUP_TIME_KEY);
		NotifyInfo connectionInfo = new NotifyInfo();
		connectionInfo.packageName = mContext
				.getString(R.string.notify_connection);
		connectionInfo.appName = mContext
				.getString(R.string.notify_auto_connection_title);
		connectionInfo.id = R.string.notify_connection;
		connectionInfo.type = NotifyType.NOTIFY_TYPE_ONE_AUTOCONNECTION;
		connectionInfo.icon = R.drawable.icon_notify;
		connectionInfo.description = mContext
				.getString(R.string.notify_auto_connection_content);
		NotificationBuilder helper = new NotificationBuilder(mContext,
				connectionInfo);
		helper.showNotification(mContext);
	}

}
