/*
 * Turns a saved UpdateInfo into prompts for the user and into download work. The dialog path
 * builds an intent for SoftUpdateDialog and either queues it or starts it. The notification path
 * fills one or two RemoteViews layouts and wires them to broadcast PendingIntents that carry the
 * update fields in a Bundle. Other helpers build a DownloadTask from UpdateManager's saved info
 * and throttle checks using the timestamp that UpdateChecker also writes.
 */
package com.solrovia.mobo.sdk.appupdate;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.SdkResourceIds;
import com.solrovia.mobo.sdk.bean.AppBean;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.download.DownloadTask;
import com.solrovia.mobo.sdk.shortcut.ActConfig;
import com.solrovia.mobo.sdk.shortcut.TaskQueue;
import com.solrovia.mobo.sdk.util.NotificationUtils;
import com.solrovia.mobo.sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateHelper {

	public static void showUpdateDialog(Context context, UpdateInfo info) {
		// Unlike startUpdateDialog, this does not start the dialog; the intent is handed to
		// TaskQueue to run later. A null context gives a null payload.
		TaskQueue.Task task = new TaskQueue.Task();
		task.context = context;
		task.type = 0;
		task.payload = createDialogIntent(context, info);
		TaskQueue.enqueue(task);
	}

	public static void startUpdateDialog(Context context, UpdateInfo info) {
		if (context != null) {
			context.startActivity(createDialogIntent(context, info));
		}
	}

	private static Intent createDialogIntent(Context context, UpdateInfo info) {
		if (context == null) {
			return null;
		}
		Intent intent = new Intent(context, SoftUpdateDialog.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("updateinfo", info);
		intent.putExtras(bundle);
		// Needed because the intent may be started from a context that is not an Activity, such as
		// the application context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static void showUpdateNotification(Context context, UpdateInfo info) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(SdkResourceIds.DrawableRes.icon_notify, context.getResources().getString(SdkResourceIds.StringRes.mobosdk_soft_bar,
				info.appName, info.versionName), System.currentTimeMillis());
		RemoteViews views = new RemoteViews(context.getPackageName(), SdkResourceIds.LayoutRes.mobosdk_update_view_notification_contentview);
		// An empty or missing tipTitle falls back to a title formatted with the version name.
		if (TextUtils.isEmpty(info.tipTitle)) {
			views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_title, context.getResources().getString(SdkResourceIds.StringRes.mobosdk_soft_self_autoupdate_title, info.versionName));
		} else {
			views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_title, info.tipTitle);
		}

		if (!TextUtils.isEmpty(info.tipIconUrl)) {
			views.setImageViewResource(SdkResourceIds.IdRes.mobosdk_image_update_icon, SdkResourceIds.DrawableRes.ic_launcher);
		} else {
			views.setImageViewResource(SdkResourceIds.IdRes.mobosdk_image_update_icon, SdkResourceIds.DrawableRes.ic_launcher);
		}
		// Set before any PendingIntent is built, so buildUpdateBundle writes isFromNotification as
		// true into every click intent. The flag also stays set on the caller's info object.
		info.fromNotification = true;
		// The expanded layout is built only when hasPendingUpdate() is true. Otherwise the
		// collapsed view shows the summary or a default description.
		if (UpdateHelper.hasPendingUpdate()) {
			boolean isBigNoticeDisable = UpdateHelper.isBigNoticeDisabled();
			String needUpdateStr = context.getResources().getString(SdkResourceIds.StringRes.mobosdk_soft_self_autoupdate_bignotify_content);

			views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content1, "");
			if (isBigNoticeDisable) {
				views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content2, context.getString(SdkResourceIds.StringRes.mobosdk_soft_self_autoupdate_desc_with, info.appName));
			} else {
				if (!TextUtils.isEmpty(info.tipSummary)) {
					views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content1, info.tipSummary);
					views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content2, "");
				} else {
					// The bignotify string is split at character 10: its first ten characters go
					// here and the remainder goes to the third line below, so that resource must
					// be at least ten characters long.
					views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content2, needUpdateStr.substring(0, 10));
				}
			}

			//有摘要的时候为空,没摘要的时候为提示语
			views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content3, "");
			if (Build.VERSION.SDK_INT >= 16) {
				if (!isBigNoticeDisable) {
					if (TextUtils.isEmpty(info.tipSummary)) {
						views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content3, needUpdateStr.substring(10, needUpdateStr.length()));
					}
				}
				RemoteViews bigViews = new RemoteViews(context.getPackageName(), SdkResourceIds.LayoutRes.mobosdk_update_view_notification_bigcontentview);
				bigViews.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_big_title, context.getResources().getString(SdkResourceIds.StringRes.mobosdk_soft_self_autoupdate_title, info.versionName));
				bigViews.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_big_content1, "");
				bigViews.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_big_content2, context.getResources().getString(SdkResourceIds.StringRes.mobosdk_soft_self_autoupdate_updateTime, info.updateTime));
				bigViews.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_big_content3, "");

				if (!TextUtils.isEmpty(info.tipIconUrl)) {
					bigViews.setImageViewResource(SdkResourceIds.IdRes.mobosdk_image_update_big_icon, SdkResourceIds.DrawableRes.ic_launcher);
				} else {
					bigViews.setImageViewResource(SdkResourceIds.IdRes.mobosdk_image_update_big_icon, SdkResourceIds.DrawableRes.ic_launcher);
				}

				// keep at most the first four lines of the change log
				String log = info.content;
				// Example: "a\nb\nc\nd\ne" has newlines at 1, 3, 5 and 7. The fourth is at 7, so
				// the text becomes "a\nb\nc\nd...". Fewer than four newlines keep the whole log. A
				// null content throws inside the try, which leaves the builder and the view text
				// empty.
				StringBuilder logLimitBuilder = new StringBuilder();
				try {
					List<Integer> atOfList = new ArrayList<Integer>();
					int at = 0;
					while ((at = log.indexOf("\n", at)) != -1) {
						atOfList.add(at);
						at += 1;
					}
					if (atOfList.size() >= 4) {
						logLimitBuilder.append(log.substring(0, atOfList.get(3)));
						logLimitBuilder.append("...");
					} else {
						logLimitBuilder.append(log);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				bigViews.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_big_log, logLimitBuilder);

				// Each click target gets its own request code (3 here, 2 for details, 1 for the
				// body). PendingIntents that differ only in extras count as the same, and
				// FLAG_UPDATE_CURRENT would overwrite one with another.
				PendingIntent pendingIntent = createUpdatePendingIntent(context, info, 3, 3);
				//直接更新
				bigViews.setOnClickPendingIntent(SdkResourceIds.IdRes.mobosdk_layout_update_big_update, pendingIntent);
				pendingIntent = createUpdatePendingIntent(context, info, 2, 2);
				//查看详情
				bigViews.setOnClickPendingIntent(SdkResourceIds.IdRes.mobosdk_layout_update_big_view, pendingIntent);

				notification.priority = Notification.PRIORITY_MAX;
				notification.when = System.currentTimeMillis();
				notification.bigContentView = bigViews;
			}
		} else {
			if (!TextUtils.isEmpty(info.tipSummary)) {
				views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content1, info.tipSummary);
			} else {
				views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content1, context.getResources().getString(SdkResourceIds.StringRes.mobosdk_soft_self_autoupdate_desc_no));
			}
			views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content2, "");
			views.setTextViewText(SdkResourceIds.IdRes.mobosdk_text_update_content3, "");
		}

		notification.contentView = views;
		notification.contentIntent = createUpdatePendingIntent(context, info, 1, 1);
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		// The previous update notification is removed first. The new one is posted under the
		// app_name resource ID, so a later call with the same ID replaces it.
		UpdateManager.cancelOldNotification(context);
		try {
			manager.notify(SdkResourceIds.StringRes.app_name, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a broadcast limited to this app's package with action MOBO_NOTIFICATION_ACTION.
	 * deliveryType overrides the EVENT_TYPE of 1 set in buildUpdateBundle, so the receiver can
	 * tell which area was tapped. On API 23 and later the PendingIntent is made immutable.
	 */
	public static PendingIntent createUpdatePendingIntent(Context context, UpdateInfo info, int requestCode, int deliveryType) {
		Intent intent = new Intent();
		Bundle bundle = buildUpdateBundle(info);
		bundle.putInt("EVENT_TYPE", deliveryType);
		intent.putExtras(bundle);
		intent.setAction("MOBO_NOTIFICATION_ACTION");
		intent.setPackage(context.getPackageName());
		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		if (Build.VERSION.SDK_INT >= 23) {
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}
		return PendingIntent.getBroadcast(context, requestCode, intent, flags);
	}

	/**
	 * True only when UpdateChecker has saved an update and either the dialog or the big notice is
	 * switched off.
	 */
	public static boolean hasPendingUpdate() {
		return UpdateManager.getUpdateInfo() != null && (UpdateHelper.isDialogDisabled() || UpdateHelper.isBigNoticeDisabled());
	}

	public static boolean isBigNoticeDisabled() {
		return false;
	}

	public static boolean isDialogDisabled() {

		return false;
	}

	/**
	 * Returns null when no update is saved or the SDK has no application context. An incremental
	 * package, when present, replaces the full URL and size.
	 */
	public static DownloadTask buildDownloadTask() {
		UpdateInfo info = UpdateManager.getUpdateInfo();
		if (info == null || MoboSDK.getAppContext() == null) {
			return null;
		}
		String pkg = MoboSDK.getAppContext().getPackageName();
		DownloadTask task = new DownloadTask(pkg, 999);
		if (info.hasIncrement) {
			task.url = info.incrFileUrl;
			task.size = info.incrSize;
		} else {
			task.url = info.url;
			task.size = info.size;
		}
		task.versionCode = info.versionCode;
		task.versionName = info.versionName;
		task.iconUrl = info.iconUrl;
		return task;
	}

	/**
	 * Chooses the incremental URL and size when present, otherwise the full ones.
	 */
	public static void reportUpdateRequest(UpdateInfo info) {
		Context context = MoboSDK.getAppContext();
		if (context == null) {
			return;
		}
		String pkg = context.getPackageName();
		AppBean request = new AppBean();
		if (info.hasIncrement) {
			request.downloadUrl = info.incrFileUrl;
			request.incrSize = String.valueOf(info.incrSize);
		} else {
			request.size = String.valueOf(info.size);
			request.downloadUrl = info.url;
		}
		request.versionCode = info.versionCode;
		request.packageName = pkg;
		request.description = "";
		request.iconUrl = info.iconUrl;
		request.sourceType = 999;
		request.status = 0;
	}

	/**
	 * The stored time defaults to -1, so with no stored time the first call passes. Example: with
	 * client config index 1 set to "6", a check 7 hours after the last one returns true and stores
	 * the current time. A check at 5 hours returns false and leaves the time unchanged.
	 */
	public static boolean shouldCheckUpdate(Context context) {
		boolean shouldCheck = false;
		long firstTime = NotificationUtils.getLong(context, "MAIN_REUEST_MYSELT_UPDATE", -1L);
		if (System.currentTimeMillis() - firstTime > getUpdateIntervalMillis(1, 12)) {
			shouldCheck = true;
			NotificationUtils.put(context, "MAIN_REUEST_MYSELT_UPDATE", System.currentTimeMillis());
		}
		return shouldCheck;
	}

	/**
	 * The EVENT_TYPE of 1 is a default that createUpdatePendingIntent replaces. fromNotification
	 * must be set before this is called for the flag to reach the receiver.
	 */
	private static Bundle buildUpdateBundle(UpdateInfo info) {
		Bundle bundle = new Bundle();
		bundle.putInt("EVENT_TYPE", 1);
		bundle.putString("soft_url", info.url);
		bundle.putString("new_version", info.versionName);
		bundle.putString("updateInfo", info.content);
		bundle.putLong("size", info.size);
		bundle.putLong("incrSize", info.incrSize);
		bundle.putBoolean("isFromNotification", info.fromNotification);
		return bundle;
	}

	/**
	 * Reads the hour count from the client config slot at index. A value that parses to 0 falls
	 * back to defaultHours, so with the call in shouldCheckUpdate a missing or zero setting gives
	 * 12 hours.
	 */
	private static long getUpdateIntervalMillis(int index, int defaultHours) {
		String interval = ActConfig.getClientConfigOrDefault(index, String.valueOf(defaultHours));
		int hours = StringUtil.toInt(interval);
		return hours == 0 ? defaultHours * Config.millisPerHour : hours * Config.millisPerHour;
	}

}
