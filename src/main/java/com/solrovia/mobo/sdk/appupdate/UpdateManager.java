package com.solrovia.mobo.sdk.appupdate;

import android.app.NotificationManager;
import android.content.Context;

import com.solrovia.mobo.sdk.SdkResourceIds;

/**
 * The newest update info the last check brought (kept for the process), and the update
 * notification it posted.
 */
public class UpdateManager {

	private static UpdateInfo updateInfo;

	public static synchronized void saveUpdateInfo(UpdateInfo info) {
		updateInfo = info;
	}

	public static synchronized UpdateInfo getUpdateInfo() {
		return updateInfo;
	}

	/** The stored info, for a check that need not ask the server again. */
	public static UpdateInfo getLatestUpdateInfo() {
		return getUpdateInfo();
	}

	/** Removes the update notification (posted under the app_name id). */
	public static void cancelOldNotification(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager != null) {
			manager.cancel(SdkResourceIds.StringRes.app_name);
		}
	}
}
