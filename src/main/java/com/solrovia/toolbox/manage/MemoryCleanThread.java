/*
 * Runs one memory check on its own thread and reports the outcome through CleanListener.onResult
 * as a Bundle. It computes the used-memory percentage, then compares the current recent-package
 * list with the static baseline stored by snapshotRecentPackages. Only when they differ does it
 * scan running apps through AppFilter, passing itself as the ProcessListener so the scan's
 * callbacks drive progress and the app count. It then sums the memory of the returned apps. The
 * baseline is shared by every instance, so snapshotRecentPackages should run before a check; with
 * no baseline, every check counts as a change.
 */
package com.solrovia.toolbox.manage;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.toolbox.model.RunningApp;
import com.solrovia.toolbox.filter.AppFilter;
import com.solrovia.toolbox.utils.AppDirectories;
import com.solrovia.toolbox.utils.FormatUtils;
import com.solrovia.toolbox.utils.MemoryUtils;

import java.util.ArrayList;
import java.util.List;

public class MemoryCleanThread extends Thread implements
        AppFilter.ProcessListener {
    public static final String KEY_PROGRESS_COUNT = "progress_count";
    public static final String KEY_USED_MEMORY_RATIO = "used_memory_ratio";
    public static final String KEY_KILL_COUNT = "kill_count";
    public static final String KEY_RELEASE_MEM = "release_mem";
    public static final String KEY_PROGRESS_SIZE = "progress_size";
    private static final boolean DEBUG = false;
    private static final String TAG = MemoryCleanThread.class.getSimpleName();
    /**
     * Receives onProgress during the scan and onResult once at the end of run; when null, nothing
     * is reported.
     */
    private CleanListener listener;

    /**
     * Shared baseline set only by snapshotRecentPackages; isRecentAppsChanged compares against it
     * but never updates it.
     */
    private static List<String> lastRecentPackages;
    private static final int MAX_RECENT_APPS = 3;
    private static final int RECENT_TASK_LIMIT = 12;
    private Context context;
    /**
     * currentProgress and maxProgress are reset before each scan in run and advanced by the
     * ProcessListener callbacks.
     */
    private int currentProgress;
    private int maxProgress;
    private int usedMemoryRatio;
    /**
     * Holds the distinct non-system count from the latest non-empty onProcessScanned call, not a
     * running total; it stays 0 if no such call arrives.
     */
    private int progressCount = 0;

    public MemoryCleanThread(Context paramContext,
            CleanListener paramCleanListener) {
        this.context = paramContext;
        this.listener = paramCleanListener;
    }

    @SuppressLint("NewApi")
    private static List<String> getRecentPackages(Context paramContext) {
        ArrayList<String> localArrayList = new ArrayList<String>();
        String str = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<UsageStats> localList = CommonUtils.getUsageStats(paramContext);
            if (localList != null && localList.size() > 0) {
                for (int j = 0; j < localList.size(); j++) {
                    // On this branch entries are taken in the order getUsageStats returns them,
                    // with no filtering of this app or of repeats.
                    UsageStats us = localList.get(j);
                    localArrayList.add(us.getPackageName());
                    if (localArrayList.size() == 3) {
                        break;
                    }
                }
            }
        } else {
            List<ActivityManager.RecentTaskInfo> localList = AppDirectories
                    .getRecentTasks(paramContext, 12, 0);
            if (localList != null) {
                for (ActivityManager.RecentTaskInfo info : localList) {
                    if ((info.baseIntent != null)
                            && (info.baseIntent.getComponent() != null))
                        str = info.baseIntent.getComponent().getPackageName();
                    else
                        str = null;
                    // Tasks without a base component and this app's own tasks are skipped and do
                    // not count toward the limit of three.
                    if ((str != null)
                            && (!(paramContext.getPackageName().equals(str)))) {
                        // Only a repeat of the package just added is dropped, so [A, A, B] gives
                        // [A, B] but [A, B, A] keeps both A entries.
                        if ((localArrayList.size() == 0)
                                || (!((localArrayList.get(-1 + localArrayList
                                        .size())).equals(str)))) {
                            localArrayList.add(str);
                        }
                        if (localArrayList.size() == 3) {
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
        return localArrayList;
    }

    /**
     * Fetches the current list and reports whether it differs from the baseline.
     */
    private boolean isRecentAppsChanged() {
        boolean flag = false;
        List<String> localList = getRecentPackages(this.context);
        if (lastRecentPackages != null) {
            // Comparison goes by size, then by position: [A, B, C] against [A, B, D] differs at
            // index 2, and lists of different length always differ.
            if (localList.size() == lastRecentPackages.size()) {
                for (int j = 0; j < lastRecentPackages.size(); j++) {
                    if (!lastRecentPackages.get(j).equals(localList.get(j))) {
                        flag = true;
                        break;
                    }
                }
            } else {
                flag = true;
            }
        } else {
            // With no baseline yet, every call counts as a change.
            flag = true;
        }
        // Only this app itself was opened on top of fewer than three apps: not counted as a change
        if ((flag)
                && (localList.size() < 3)
                && (localList.size() > 0)
                && (localList.get(-1 + localList.size()).equals(this.context
                        .getPackageName()))) {
            flag = false;
            return flag;
        }
        return flag;
    }

    @Override
    public void onTotalCount(int paramInt) {
        // While this is 0, onProcessScanned reports no progress and only updates progressCount.
        this.maxProgress = paramInt;
    }

    @Override
    public void onProcessScanned(RunningApp... paramArrayOfRunningApp) {
        int i;
        if (this.maxProgress > 0) {
            // Each callback advances one step; with maxProgress 4 the reported values are 26, 51,
            // 76 and then 100, because reaching the total is capped at 99 before the +1.
            this.currentProgress = (1 + this.currentProgress);
            if (this.currentProgress < this.maxProgress)
                i = 100 * this.currentProgress / this.maxProgress;
            else
                i = 99;
            if (this.listener != null)
                this.listener.onProgress(i + 1);
        }
        if ((paramArrayOfRunningApp != null) && (paramArrayOfRunningApp.length != 0)) {
            List<RunningApp> localArrayList = new ArrayList<RunningApp>();
            for (RunningApp paramAppProcessInfo : paramArrayOfRunningApp) {
                // Duplicates are judged by RunningApp.equals within this one call's array.
                if ((!paramAppProcessInfo.system)
                        && !localArrayList.contains(paramAppProcessInfo))
                    localArrayList.add(paramAppProcessInfo);
            }
            this.progressCount = localArrayList.size();
        }
    }

    public void run() {
        Bundle bundle = new Bundle();
        int[] arrayOfLong = MemoryUtils.getMemoryInfo();
        // Index 0 is available and index 1 is total memory, so total 2000 and available 500 give
        // 100 * 1500 / 2000 = 75.
        this.usedMemoryRatio = (100 * (arrayOfLong[1] - arrayOfLong[0]) / arrayOfLong[1]);
        bundle.putInt(KEY_USED_MEMORY_RATIO, this.usedMemoryRatio);
        if (isRecentAppsChanged()) {
            // Reset so that progress for this scan starts from zero.
            this.maxProgress = 0;
            this.currentProgress = 0;
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // progressCount is read only after getRunningApps returns, so it reflects the last
            // callback made during this scan.
            List<RunningApp> killAppList = AppFilter.getRunningApps(
                    context, am, null, true, false,
                    this);
            bundle.putInt(KEY_PROGRESS_COUNT, progressCount);
            long size = 0L;
            // The size key is present only when a change was found, and it is formatted from the
            // summed memorySize of the returned list.
            for (RunningApp appProcessInfo : killAppList) {
                size += appProcessInfo.memorySize;
            }

            bundle.putString(KEY_PROGRESS_SIZE, FormatUtils.formatSize(size, false));
        } else {
            // Unchanged recent apps report zero apps and carry no size entry.
            bundle.putInt(KEY_PROGRESS_COUNT, 0);
        }
        if (this.listener != null)
            this.listener.onResult(bundle);
    }

    /**
     * Stores the current recent packages as the baseline that later checks in any instance compare
     * against.
     */
    public static void snapshotRecentPackages(Context paramContext) {
        lastRecentPackages = getRecentPackages(paramContext);
    }
}
