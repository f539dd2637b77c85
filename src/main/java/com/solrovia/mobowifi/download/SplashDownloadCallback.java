/*
 * Receives the xUtils progress and result callbacks for one splash image download and announces
 * success by firing CommonEvent.SPLASH_DOWNLOAD_COMPLETE. SplashDownloadManager supplies the
 * request's Cancelable after starting it, so cancel reaches the live request only once that handle
 * is set.
 */
package com.solrovia.mobowifi.download;

import android.util.Log;

import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.mobowifi.model.SplashAd;

import java.io.File;

import org.xutils.common.Callback;

/**
 * 启动页多线程下载回调逻辑处理。
 */
public class SplashDownloadCallback implements Callback.Cancelable, Callback.CommonCallback<File>, Callback.ProgressCallback<File> {

    public static final String CURRENT = "CURRENT";
    public static final String TATOL = "TATOL";
    private Callback.Cancelable cancelable;
    private SplashDownloadManager splashManager;
    /**
     * Set by cancel and cleared in onFinished, so isCancelled reports true only between those
     * calls.
     */
    private boolean cancelled = false;
    private SplashAd splash;

    public SplashDownloadCallback(SplashAd splash) {
        this.splash = splash;
    }


    public void setSplashManager(SplashDownloadManager downloadManager) {
        this.splashManager = downloadManager;
    }

    public void setCancelable(Callback.Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void cancel() {
        // Before setCancelable runs, only the flag is set and no request is cancelled.
        cancelled = true;
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        Log.e("DownloadManager", "onLoading");
    }

    @Override
    public void onSuccess(File fFile) {
        // Only success fires the event; errors and cancellations are only logged.
        Log.e("DownloadManager", "onSuccess");
        // 启动页下载完成通知。
        EventBus.fireEvent(CommonEvent.SPLASH_DOWNLOAD_COMPLETE);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.e("DownloadManager", "onError" + ex.toString());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.e("DownloadManager", "onCancelled");
    }

    @Override
    public void onFinished() {
        cancelled = false;
    }

}
