/*
 * Starts, tracks and cancels app downloads through xUtils on a shared PriorityExecutor sized by
 * MAX_THREADS. install either marks an already verified file as ready to install or calls
 * startDownload. startDownload records the app in pendingAds by package name, attaches a
 * DownloadCallback kept in tasks by AppInfo, and starts the request. The cancel paths find the app
 * in pendingAds and its callback in tasks; the callback removes the app from pendingAds itself
 * once a download succeeds.
 */
package com.solrovia.cardsmodule.download;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.download.DownloadFiles;
import com.solrovia.mobo.sdk.download.StorageChecker;
import com.solrovia.mobo.sdk.util.HttpHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadManager {

    public static final int MAX_TASKS = 5;
    private static final int MAX_THREADS = 3;
    public static final int TIMEOUT_MS = 30 * 1000;

    private static DownloadManager instance;

    // 线程池
    private final Executor executor = new PriorityExecutor(MAX_THREADS,
            true);
    // 任务列表
    private final ConcurrentHashMap<AppInfo, DownloadCallback> tasks = new ConcurrentHashMap<AppInfo, DownloadCallback>(
            MAX_THREADS);
    private ConcurrentHashMap<String, Integer> fileIds = null;
    /**
     * Keyed by package name, so a second download of the same package replaces the earlier entry.
     * This map is what hasPending, cancelByPackage and cancelAll work from.
     */
    private Map<String, AppInfo> pendingAds = new ConcurrentHashMap<>();

    private DownloadManager() {
        fileIds = new ConcurrentHashMap<>();
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null)
                    instance = new DownloadManager();
            }
        }
        return instance;
    }

    public void persist(AppInfo adInfo) {
        // Saves only when the SDK app context exists; otherwise the call does nothing.
        if (MoboSDK.getAppContext() != null)
            DownloadStore.save(adInfo);
    }

    public boolean hasPending() {
        return pendingAds.size() != 0;
    }

    /**
     * 安装
     */
    public synchronized void install(AppInfo adInfo) {
        // Synchronized, so concurrent install calls check and start one at a time. If verify
        // passes, no download starts: status becomes 3, the same state onSuccess sets, and the
        // same install event fires.
        if (DownloadStore.verify(adInfo, 1)) {
            adInfo.status = 3;
            DownloadStore.save(adInfo);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(adInfo.packageName, adInfo);
            intent.putExtras(bundle);
            EventBus.fireEvent(CommonEvent.BUTTON_INSTALL_STATE, intent);
        } else {
            startDownload(adInfo);
        }
    }

    /**
     * 取消下载
     */
    public void cancelByPackage(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            // Only apps still in pendingAds can be cancelled by name; after a success the callback
            // has already removed the entry.
            cancel(pendingAds.get(packageName));
        }
    }

    /**
     * 取消下载
     */
    public void cancel(AppInfo adInfo) {
        if (adInfo != null) {
            // Cancelling goes through DownloadCallback.cancel, which sets its flag and forwards to
            // the request handle. The callback stays in tasks for later reuse.
            Callback.Cancelable cancelable = tasks.get(adInfo);
            if (cancelable != null) {
                cancelable.cancel();
            }
        }
    }

    public void cancelAll() {
        for (Map.Entry<String, AppInfo> item : pendingAds.entrySet()) {
            cancel(item.getValue());
        }
    }

    public void removeTask(String packageName) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                AppInfo adInfo = pendingAds.get(packageName);
                if (adInfo != null) {
                    cancel(adInfo);
                    pendingAds.remove(packageName);
                }
                // The stored record is deleted even when the package is not pending.
                DownloadStore.removeByPackage(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestReport(String name, String versionName, int versionCode) {
        // Requests the same path startDownload saves to, built from name, versionName and
        // versionCode.
        HttpHelper.get(DownloadFiles.toPath(DownloadFiles.buildFileName(name, versionName, versionCode)));
    }

    private void startDownload(AppInfo adInfo) {
        if (adInfo != null) {
            long size = adInfo.size;
            // With too little space for adInfo.size, nothing is recorded or started and no event
            // fires.
            if (StorageChecker.hasEnoughSpace(MoboSDK.getAppContext(), size)) {
                // 放入等待任务中
                pendingAds.put(adInfo.packageName, adInfo);
                // 创建回调
                DownloadCallback callback = tasks.get(adInfo);
                // Reuses the callback from an earlier request for this AppInfo and gives it the
                // new request handle below.
                if (callback == null)
                    callback = new DownloadCallback(adInfo);
                callback.setDownloadManager(this);
                RequestParams params = new RequestParams(adInfo.downloadUrl);
                params.setSaveFilePath(DownloadFiles.toPath(DownloadFiles.buildFileName(adInfo.name, adInfo.versionName, adInfo.versionCode)));
                params.setExecutor(executor);
                params.setCancelFast(true);
                params.setConnectTimeout(TIMEOUT_MS);
                Callback.Cancelable cancelable = x.http().get(params, callback);
                callback.setCancelable(cancelable);
                tasks.put(adInfo, callback);
            }
        }
    }

    public AppInfo findPending(AppInfo adInfo) {
        String key = adInfo.packageName;
        return pendingAds.get(key);
    }

    public void removePending(AppInfo adInfo) {
        pendingAds.remove(adInfo.packageName);
    }
}
