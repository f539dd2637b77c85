/*
 * Kills background apps on its own thread and reports the result. It scans running apps through
 * AppFilter and removes any package listed in WHITE_TASK. It then kills each remaining package,
 * reporting overall progress (0, 50, 100) to the CleanListener and per-app detail to the
 * ScanCallback. The final Bundle reuses the MemoryCleanThread keys and holds the kill count, the
 * app count, the memory freed and an estimated used ratio. That estimate adds the freed memory to
 * the available memory measured before the kills.
 */
package com.solrovia.toolbox.manage;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.solrovia.toolbox.model.RunningApp;
import com.solrovia.toolbox.filter.AppFilter;
import com.solrovia.toolbox.utils.AppFlagUtils;
import com.solrovia.toolbox.utils.ByteFormatter;
import com.solrovia.toolbox.utils.FormatUtils;
import com.solrovia.toolbox.utils.MemoryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessKillThread extends Thread {
	private static final boolean DEBUG = false;
	private static final String TAG = ProcessKillThread.class.getSimpleName();
	protected Context context;
	protected ActivityManager activityManager;
	private CleanListener listener;
	private ScanCallback progressListener;
	/**
	 * True for the three-argument constructor; when false, killProcesses spaces out its kills.
	 */
	private boolean keepRunning = true;
	/**
	 * 清理完成
	 */
	private static final int STAGE_DONE = 2;
	/**
	 * 扫描中
	 */
	private static final int STAGE_SCAN = 1;
	/**
	 * 清理中
	 */
	private static final int STAGE_CLEAN = 2;
	private static final int STAGE_START = 0;
	/**
	 * 最大值
	 */
	private static final int maxPercent = 100;

	private static final String[] WHITE_TASK = { "com.baidu.superservice" };

	public ProcessKillThread(Context context, CleanListener listener,
                             ScanCallback paramScanCallback) {
		this.context = context;
		this.listener = listener;
		this.progressListener = paramScanCallback;
		activityManager = (ActivityManager) this.context
				.getSystemService(Context.ACTIVITY_SERVICE);
	}

	public ProcessKillThread(Context paramContext,
                             CleanListener paramCleanListener, ScanCallback paramScanCallback,
                             boolean paramBoolean) {
		this.context = paramContext;
		this.listener = paramCleanListener;
		this.progressListener = paramScanCallback;
		this.keepRunning = paramBoolean;
		this.activityManager = ((ActivityManager) this.context
				.getSystemService(Context.ACTIVITY_SERVICE));
	}

	public void run() {
		int memAvail = 0;

		if (listener != null) {
			listener.onProgress(0);
		}

		Map<String, RunningApp> runningApps = new HashMap<String, RunningApp>();

		List<RunningApp> appinfoList = AppFilter.getRunningApps(context,
				activityManager, runningApps, true, false, null);

		if (listener != null) {
			listener.onProgress(50);
		}

		List<RunningApp> removeList = new ArrayList<RunningApp>();

		// Matching ignores case, and only the first matching app is removed for each whitelist
		// entry.
		for (int i = 0; i < WHITE_TASK.length; i++) {
			for (int j = 0; j < appinfoList.size(); j++) {
				if (appinfoList.get(j).packageName
						.equalsIgnoreCase(WHITE_TASK[i])) {
					removeList.add(appinfoList.get(j));
					break;
				}
			}
		}
		appinfoList.removeAll(removeList);

		if (progressListener != null) {
			progressListener.onProgress(appinfoList.size());
		}

		int[] sysMemInfos = MemoryUtils.getMemoryInfo();
		// Available memory is taken before any kill; the later getMemoryInfo call is used only for
		// its total.
		memAvail = sysMemInfos[0];

		int killCount = killProcesses(appinfoList);
		if (listener != null) {
			listener.onProgress(maxPercent);
		}

		if (listener != null) {
			listener.onProgress(maxPercent);
		}

		Bundle bundle = new Bundle();
		sysMemInfos = MemoryUtils.getMemoryInfo();
		int releaseMem = 0;
		for (RunningApp paramAppProcessInfo : appinfoList) {
			releaseMem += paramAppProcessInfo.memorySize;
		}

		// Sizes are treated as kilobytes: 1024000 or more goes through formatKilobytes, and
		// smaller values print as the number plus K, for example 51200K.
		String memDesc = releaseMem >= 1024000 ? FormatUtils
				.formatKilobytes(releaseMem) : releaseMem + "K";
		int total = sysMemInfos[1];
		int usedRatio = 99;
		if (total > 0) {
			// Total 2000000, available 500000 and 300000 freed give 100 * 1200000 / 2000000 = 60;
			// results of 100 or more are capped at 99.
			usedRatio = 100 * (sysMemInfos[1] - (memAvail + releaseMem))
					/ total;
			if (usedRatio >= 100) {
				usedRatio = 99;
			}
		} else {
			// A total of 0 or less falls back to 99.
			usedRatio = 99;
		}
		bundle.putInt(MemoryCleanThread.KEY_KILL_COUNT, killCount);
		bundle.putInt(MemoryCleanThread.KEY_USED_MEMORY_RATIO, usedRatio);
		bundle.putInt(MemoryCleanThread.KEY_PROGRESS_COUNT, appinfoList.size());
		bundle.putString(MemoryCleanThread.KEY_RELEASE_MEM, memDesc);
		if (listener != null) {
			listener.onResult(bundle);
		}

	}

	/**
	 * Kills every package in the list through AppFlagUtils, so the returned count always equals
	 * infos.size(); it also sends the label and size of each app and then the formatted total to
	 * progressListener.
	 */
	protected int killProcesses(List<RunningApp> infos) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		long spendTime = 0L;
		int count = 0;
		long totalMemory = 0;
		for (RunningApp paramAppProcessInfo : infos) {

			String packageName = paramAppProcessInfo.packageName;

			AppFlagUtils.killPackage(am, packageName, true);
			count++;
			totalMemory += paramAppProcessInfo.memorySize;
			progressListener.onDetail(paramAppProcessInfo.label,
					ByteFormatter.format(paramAppProcessInfo.memorySize * 1024L));
			// Throttle kills for at most two seconds unless running straight through
			if ((!keepRunning) && (spendTime < 2000L)) {
				SystemClock.sleep(100L);
				spendTime = 100L + spendTime;
			}
		}
		// A running-straight-through pass still pauses once for 100 ms after all kills.
		if (keepRunning) {
			SystemClock.sleep(100L);
		}
		// memorySize is in KB, the formatters take bytes
		progressListener.onMessage(FormatUtils.formatSize(totalMemory * 1024L, false));
		return count;
	}

}
