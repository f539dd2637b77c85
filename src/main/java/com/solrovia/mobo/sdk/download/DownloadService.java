/*
 * Keeps one process-wide downloader for the app's own update. startDownload reads the stored
 * update info and a task built for it, posts a progress notification, then starts an xUtils GET
 * that saves to the APK path for the app name and version. The request callbacks move the
 * notification through downloading, progress, and then install or failure. The running handle is
 * the shared state: it is set under the instance lock when the request starts and cleared in
 * onFinished, so a second call while it is set returns at once, and stopDownload cancels it.
 */
package com.solrovia.mobo.sdk.download;

import android.content.Context;

import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.appupdate.UpdateHelper;
import com.solrovia.mobo.sdk.appupdate.UpdateInfo;
import com.solrovia.mobo.sdk.appupdate.UpdateManager;
import com.solrovia.mobo.sdk.notification.DownloadNotification;
import com.solrovia.mobo.sdk.notification.NotificationInfo;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Downloads the app's own update (the stored update info's APK) with a progress notification,
 * and hands the finished APK to the system installer. One download at a time.
 */
public class DownloadService {

	private static DownloadService instance;
	private Callback.Cancelable running;

	public static synchronized DownloadService getInstance() {
		if (instance == null) {
			instance = new DownloadService();
		}
		return instance;
	}

	/** Does nothing without stored update info or while a download runs. */
	public synchronized void startDownload() {
		final Context context = MoboSDK.getAppContext();
		DownloadTask task = UpdateHelper.buildDownloadTask();
		UpdateInfo info = UpdateManager.getUpdateInfo();
		if (context == null || task == null || running != null) {
			return;
		}
		NotificationInfo notifyInfo = new NotificationInfo();
		notifyInfo.id = NotificationInfo.NOTIFY_ID;
		notifyInfo.packageName = task.packageName;
		notifyInfo.appName = info.appName;
		notifyInfo.downloadUrl = task.url;
		notifyInfo.filePath = DownloadPathUtil.getApkPath(info.appName, task.versionName, task.versionCode);
		final DownloadNotification notification = new DownloadNotification(context, notifyInfo);
		notification.showNotification(context);

		RequestParams params = new RequestParams(task.url);
		params.setSaveFilePath(notifyInfo.filePath);
		params.setCancelFast(true);
		running = x.http().get(params, new Callback.ProgressCallback<File>() {
			@Override
			public void onWaiting() {
			}

			@Override
			public void onStarted() {
				notification.showDownloadingTitle(context);
			}

			@Override
			public void onLoading(long total, long current, boolean isDownloading) {
				if (isDownloading && total > 0) {
					// Multiplying before dividing keeps the integer result from collapsing to 0. A
					// total of 0 or less is skipped, which avoids dividing by zero.
					notification.updateProgress(context, (int) (current * DownloadNotification.MAX_PROGRESS / total));
				}
			}

			@Override
			public void onSuccess(File result) {
				notification.installApk(context);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				notification.showFailure(context);
			}

			@Override
			public void onCancelled(CancelledException cex) {
			}

			@Override
			public void onFinished() {
				synchronized (DownloadService.this) {
					// This is cleared after success, error and cancel alike, which is what lets
					// the next startDownload run.
					running = null;
				}
			}
		});
	}

	public synchronized void stopDownload() {
		if (running != null) {
			running.cancel();
		}
	}
}
