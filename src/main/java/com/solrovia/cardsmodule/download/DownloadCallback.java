/*
 * Receives the xUtils download events for one AppInfo and turns each one into a status change on
 * that AppInfo, a save through DownloadStore and an EventBus event carrying the AppInfo.
 * DownloadManager creates it, passes itself in through setDownloadManager, and passes in the
 * request handle through setCancelable once the HTTP request has started. onFinished looks at the
 * status left by onSuccess to decide whether to drop the app from the manager's pending map.
 */
package com.solrovia.cardsmodule.download;

import android.content.Intent;
import android.os.Bundle;

import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.File;

import org.xutils.common.Callback;

/**
 * 下载回调类
 */
public class DownloadCallback implements Callback.Cancelable,
        Callback.CommonCallback<File>, Callback.ProgressCallback<File> {
    public static final String CURRENT = "CURRENT";
    public static final String TATOL = "TATOL";
    /**
     * Set by cancel and cleared in onFinished, so a finished callback reports not cancelled when
     * DownloadManager reuses it for a new request.
     */
    private boolean cancelled = false;
    private AppInfo adInfo;
    /**
     * Null until DownloadManager sets it, which happens only after x.http().get has returned.
     */
    private Callback.Cancelable cancelable;
    private DownloadManager downloadManager;

    public DownloadCallback(AppInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setDownloadManager(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public void setCancelable(Callback.Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void cancel() {
        // The flag is set first, so isCancelled is true even before any request handle has been
        // attached.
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
        Logger.log("DownloadManager", "onWaiting...");
        // Every state handler catches and prints any exception from saving or firing, so the
        // failure is not thrown out of the callback.
        try {
            adInfo.status = 18;
            DownloadStore.save(adInfo);
            EventBus.fireEvent(CommonEvent.BUTTON_WATIING, buildIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStarted() {
        Logger.log("DownloadManager", "onstart...");
        try {
            adInfo.status = 21;
            DownloadStore.save(adInfo);
            EventBus.fireEvent(CommonEvent.CONNECTING_STATE, buildIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        try {
            // Only the in-memory AppInfo and an event are updated here; progress is never saved.
            // The handler does nothing once status is 3, so a late progress call cannot overwrite
            // the state set by onSuccess. Example: current 512 of total 2048 gives a progress of
            // 25.0.
            if (isDownloading && adInfo.status != 3) {
                adInfo.status = 1;
                adInfo.progress = current * 100.0 / total;
                EventBus.fireEvent(CommonEvent.BUTTON_DOWNLOADING_STATE, buildIntent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(File result) {
        Logger.log("DownloadManager", "onSuccess...");
        // The success, error and cancel handlers all lock on the class, so their saves and events
        // run one at a time across all downloads.
        synchronized (DownloadCallback.class) {
            try {
                adInfo.status = 3;
                DownloadStore.save(adInfo);
                EventBus.fireEvent(CommonEvent.BUTTON_INSTALL_STATE, buildIntent());

                // 正常下载上报
                if (adInfo.showType == 1) {
                    // A report is sent only for showType 1, 3 and 4, and it passes the status that
                    // was just set to 3. Any other showType sends no report.
                    Analytics.report(AppContext.KEY, "AD_POS_TYPE_CARD_AD", adInfo.status, adInfo.placeId, adInfo.index);
                } else if (adInfo.showType == 3) {
                    Analytics.report(AppContext.KEY, "AD_POS_TYPE_LIST_AD", adInfo.status, adInfo.placeId, adInfo.index);
                } else if (adInfo.showType == 4) {
                    Analytics.report(AppContext.KEY, "AD_POS_TYPE_APPLIST_2COL", adInfo.status, adInfo.placeId, adInfo.index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Logger.log("DownloadManager", "onError...");
        synchronized (DownloadCallback.class) {
            try {
                adInfo.status = 10;
                DownloadStore.save(adInfo);
                EventBus.fireEvent(CommonEvent.BUTTON_ERROR, buildIntent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Logger.log("DownloadManager", "onCancelled...");
        synchronized (DownloadCallback.class) {
            try {
                adInfo.status = 9;
                DownloadStore.save(adInfo);
                EventBus.fireEvent(CommonEvent.BUTTON_PAUSE, buildIntent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFinished() {
        // The app is removed from pending only after a success; after an error or a cancel it
        // stays pending. downloadManager must already be set, and startDownload sets it before the
        // request starts.
        cancelled = false;
        if (adInfo.status == 3)
            downloadManager.removePending(adInfo);
    }

    private Intent buildIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The AppInfo is stored under its own package name, so receivers read it back with that
        // key.
        bundle.putSerializable(adInfo.packageName, adInfo);
        intent.putExtras(bundle);
        return intent;
    }

}
