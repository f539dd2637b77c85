/*
 * Starts splash image downloads through one shared instance. Each download call issues an xUtils
 * HTTP GET for the ad's image URL and saves the body to the path DownloadPathUtil gives for that
 * URL. The request runs on a shared three-thread PriorityExecutor. The callback handles the result
 * and receives the request's Cancelable once the call has started.
 */
package com.solrovia.mobowifi.download;

import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.mobo.sdk.download.DownloadPathUtil;
import com.solrovia.mobowifi.model.SplashAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SplashDownloadManager {
	
	public static final int MAX_TASKS = 5;
	/**
	 * 1000 * 30 = 30,000 ms, used as the connect timeout for every download.
	 */
	public static final int CONNECT_TIMEOUT = 1000 * 30;
	private static SplashDownloadManager instance;
	// 最多启动3个线程同时下载
	private final static int THREAD_COUNT = 3;
	private final Executor executor = new PriorityExecutor(THREAD_COUNT, true);// 线程优先级
	private final ConcurrentHashMap<AppInfo, SplashDownloadCallback> downloadTasks = new ConcurrentHashMap<AppInfo, SplashDownloadCallback>(
			THREAD_COUNT);
	private ConcurrentHashMap<String, Integer> downloadCounts = null;
	private Map<String, AppInfo> pendingSplashes  = new ConcurrentHashMap<String, AppInfo>();

	private SplashDownloadManager() {
		downloadCounts = new ConcurrentHashMap<String, Integer>();
	}

	public static SplashDownloadManager getInstance() {
		if (instance == null) {
			synchronized (SplashDownloadManager.class) {
				if (instance == null) {
					instance = new SplashDownloadManager();
				}
			}
		}
		return instance;
	}

	public void download(final SplashAd splash) {
		if (splash == null) {
			return;
		}
		// Looks up an existing callback, otherwise makes one; either way a new request is started,
		// so calling twice for the same ad issues two GETs.
		SplashDownloadCallback downloadComplete = downloadTasks.get(splash);
		if (downloadComplete == null) {
			downloadComplete = new SplashDownloadCallback(splash);
		}
		downloadComplete.setSplashManager(this);
		RequestParams params = new RequestParams(splash.imgUrl);
		params.setSaveFilePath(DownloadPathUtil.getSavePath(splash.imgUrl));
		params.setExecutor(executor);
		params.setCancelFast(true);
		params.setConnectTimeout(CONNECT_TIMEOUT);
        Callback.Cancelable cancelable = x.http().get(params, downloadComplete);
        // Handed over after get returns, so a cancel that arrives earlier only sets the callback's
        // flag.
        downloadComplete.setCancelable(cancelable);
	}

}
