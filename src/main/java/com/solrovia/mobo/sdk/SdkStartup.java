/*
 * Submits the init and app-update tasks, plus the auto-download task when enabled, to the shared
 * MainTaskExecutor. Because SdkTaskProvider is a singleton, its tasks keep the context from the
 * first getInstance call.
 */
package com.solrovia.mobo.sdk;

import android.content.Context;

import com.solrovia.mobo.sdk.autodownload.AutoDownloadManager;

public class SdkStartup {

	public static void start(Context context) {
		MainTaskExecutor executor = MainTaskExecutor.getInstance();
		executor.runTask(SdkTaskProvider.getInstance(context).createInitTask()); // 初始化任务
		MainTaskExecutor.getInstance().runTask(SdkTaskProvider.getInstance(context).createAppUpdateTask()); // app update
		if(AutoDownloadManager.isAutoDownloadEnabled(context)) // 自动下载
		    executor.runTask(SdkTaskProvider.getInstance(context).createAutoDownloadTask());
	}
}
