package com.solrovia.mobo.sdk.autodownload;

import android.content.Context;

import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.appupdate.UpdateManager;
import com.solrovia.mobo.sdk.download.DownloadService;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.NotificationUtils;

/**
 * Silent download of the app's update: when the update server asked for it (updateAtSilent 1,
 * stored by UpdateInfo) and a stored update exists, its APK is fetched in the background over a
 * connected network, so the update installs at once when the user accepts it.
 */
public class AutoDownloadManager {

	public static boolean isAutoDownloadEnabled(Context context) {
		return NotificationUtils.getInt(context, "KEY_SOFTUPDATEDIALOG_AUTO", 0) == 1;
	}

	public static void startAutoDownload() {
		Context context = MoboSDK.getAppContext();
		if (context == null || !isAutoDownloadEnabled(context) || UpdateManager.getUpdateInfo() == null
				|| !NetworkUtils.isNetworkAvailable(context)) {
			return;
		}
		DownloadService.getInstance().startDownload();
	}
}
