/*
 * An ActivityManager shadow for the speed-up tests. killBackgroundProcesses records the package in
 * the static killed list and removes every running process whose processName equals that package.
 * getProcessMemoryInfo reports PSS_KB for each requested pid. Tests clear killed before each run,
 * since it lives across tests.
 */
package com.solrovia.toolbox.activity;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's process table for the speed-up tests: a package's background processes go away
 * when it is killed, and each process reports PSS_KB of memory.
 */
@Implements(ActivityManager.class)
public class KillingActivityManagerShadow extends ShadowActivityManager {
	/**
	 * 20 * 1024 KB is 20 MB per process, so eight killed apps free 160 MB.
	 */
	public static final int PSS_KB = 20 * 1024;
	/**
	 * Additions are made under the list's own lock, so kills from several threads do not
	 * interleave.
	 */
	public static final List<String> killed = new ArrayList<String>();

	@Implementation
	@Override
	protected void killBackgroundProcesses(String packageName) {
		super.killBackgroundProcesses(packageName);
		synchronized (killed) {
			killed.add(packageName);
		}
		List<ActivityManager.RunningAppProcessInfo> left = new ArrayList<ActivityManager.RunningAppProcessInfo>();
		// Processes are matched on processName alone, so any other process is kept in the new
		// list.
		for (ActivityManager.RunningAppProcessInfo process : super.getRunningAppProcesses()) {
			if (!packageName.equals(process.processName)) {
				left.add(process);
			}
		}
		setProcesses(left);
	}

	@Implementation
	protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
		Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
		for (int i = 0; i < pids.length; i++) {
			infos[i] = new Debug.MemoryInfo();
			// Only otherPss is set, so the other fields keep their zero defaults.
			infos[i].otherPss = PSS_KB;
		}
		return infos;
	}
}
