package com.solrovia.mobo.sdk.appupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solrovia.mobo.sdk.download.DownloadService;

/**
 * The update notification's taps (action MOBO_NOTIFICATION_ACTION, EVENT_TYPE 1 the notification,
 * 2 "details", 3 "update now"): details open the update dialog for the stored update, update now
 * starts its download. The notification goes away either way.
 */
public class UpdateNotificationReceiver extends BroadcastReceiver {

	public static final String ACTION = "MOBO_NOTIFICATION_ACTION";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!ACTION.equals(intent.getAction())) {
			return;
		}
		UpdateManager.cancelOldNotification(context);
		UpdateInfo info = UpdateManager.getUpdateInfo();
		if (info == null) {
			return;
		}
		if (intent.getIntExtra("EVENT_TYPE", 1) == 3) {
			DownloadService.getInstance().startDownload();
		} else {
			UpdateHelper.startUpdateDialog(context, info);
		}
	}
}
