/*
 * Shows an app download as a progress notification and hands the downloaded file to the installer
 * when it finishes. The layout starts at 0 of MAX_PROGRESS. updateProgress, showDownloadingTitle
 * and showFailure change the base class's shared contentView and repost it under the same id. No
 * click intent is supplied, so the base class builds an empty one.
 */
package com.solrovia.mobo.sdk.notification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.solrovia.mobo.sdk.SdkResourceIds;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.install.ApkInstaller;

import java.io.File;

public class DownloadNotification extends
		BaseNotification<NotificationInfo> {

	private static final String TAG = "DownloadApk";
	/**
	 * Scale of the progress bar, so progress values are percentages.
	 */
	public static final int MAX_PROGRESS = 100;

	public DownloadNotification(Context context, NotificationInfo info) {
		super(context, info);
	}

	@Override
	public RemoteViews createRemoteViews(Context context, NotificationInfo info) {
		RemoteViews ret = null;
		if (info != null) {
			ret = new RemoteViews(context.getPackageName(),
					SdkResourceIds.LayoutRes.mobosdk_download_notify_progress);
			ret.setTextViewText(SdkResourceIds.IdRes.mobosdk_notify_title, StringUtil
					.normalize(context.getString(
							SdkResourceIds.StringRes.mobosdk_download_notify_title,
							info.appName)));

			ret.setProgressBar(SdkResourceIds.IdRes.mobosdk_notify_progress, MAX_PROGRESS, 0,
					false);
			ret.setTextViewText(SdkResourceIds.IdRes.mobosdk_notify_percent, "0%");
		}
		return ret;
	}

	@Override
	public Intent createIntent(Context context, NotificationInfo info) {

		// Returning null makes the base class attach its isFromNotify extra to an empty Intent.
		return null;
	}

	/**
	 * Expects progress in 0..MAX_PROGRESS and a successful build, because contentView is used
	 * without a null check. For example, 42 sets the bar to 42 of 100 and the label to "42%".
	 */
	public void updateProgress(Context context, int progress) {
		contentView.setProgressBar(SdkResourceIds.IdRes.mobosdk_notify_progress, MAX_PROGRESS,
				progress, false);
		contentView.setTextViewText(SdkResourceIds.IdRes.mobosdk_notify_percent, progress
				+ "%");
		notification.contentView = contentView;
		showNotification(context);
	}

	public void showDownloadingTitle(Context context) {
		if (info != null) {
			contentView.setTextViewText(SdkResourceIds.IdRes.mobosdk_notify_title,
					StringUtil.normalize(context.getString(
							SdkResourceIds.StringRes.mobosdk_download_notify_title,
							info.appName)));
			notification.contentView = contentView;
			showNotification(context);
		}
	}

	/**
	 * Removes the notification before starting the install of filePath. On failure the error is
	 * logged and the failure notification is shown.
	 */
	public void installApk(Context context) {

		// Cancelling first removes the progress notification. If cancel or install throws, the
		// guard below checks contentView and notification, which stay null when building failed.
		try {
			if (notificationManager != null) {

				notificationManager.cancel(this.info.id);
			}
			File file = new File(info.filePath);
			Log.i(TAG, "installPackageBySystem");
			ApkInstaller.install(context, file);
		} catch (Exception e) {
			Log.e(TAG, "installPackageBySystem failed", e);
			if (contentView != null && notification != null) {
				showFailure(context);
			}
		}
	}

	public void showFailure(Context context) {
		if (info != null) {
			contentView.setTextViewText(SdkResourceIds.IdRes.mobosdk_notify_title,
					context.getString(SdkResourceIds.StringRes.mobosdk_download_notify_failure));
			notification.contentView = contentView;
			showNotification(context);
		}
	}

}
