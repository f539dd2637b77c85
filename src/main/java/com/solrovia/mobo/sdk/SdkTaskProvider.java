/*
 * Lazily created singleton that wraps the SDK's startup jobs as Runnables bound to the context it
 * was first built with.
 */
package com.solrovia.mobo.sdk;

import android.content.Context;

import com.solrovia.mobo.sdk.appupdate.UpdateChecker;
import com.solrovia.mobo.sdk.appupdate.UpdateConfig;
import com.solrovia.mobo.sdk.autodownload.AutoDownloadManager;
import com.solrovia.mobo.sdk.shortcut.ActConfig;

public class SdkTaskProvider {
	
	private static SdkTaskProvider instance;
	private Context context = null;
	public SdkTaskProvider(Context context) {
		this.context = context;
	}
	
	/**
	 * The context is used only on first creation; later calls return the existing instance with
	 * its original context.
	 */
	public static SdkTaskProvider getInstance(Context context) {
		if(instance == null) {
			instance = new SdkTaskProvider(context);
		}
		return instance;
	}
	public void reset() {
		// Clearing the instance lets the next getInstance capture a new context.
		instance = null;
	}
	
	/**
	 *  初始化任务
	 */
	public Runnable createInitTask() {
		return new Runnable() {
			@Override
			public void run() {
				ActConfig.fetchConfig(context);
			}
		};
	}
	
	/**
	 * app升级任务
	 */
	public Runnable createAppUpdateTask() {
		return new Runnable() {
			@Override
			public void run() {
				// The update check runs synchronously on whichever executor thread runs this task.
				new UpdateChecker(context, new UpdateConfig.UpdateCallback(
						context)).run();
			}
		};
	}
	
	/**
	 * 自动下载（高级）任务
	 */
	public Runnable createAutoDownloadTask() {
		return new Runnable() {
			@Override
			public void run() {
				// A static call; unlike the other tasks it does not use the stored context.
				AutoDownloadManager.startAutoDownload();
			}
		};
	}
}
