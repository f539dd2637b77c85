/*
 * Reports, one at a time, the running apps that AppFilter.getRunningApps returns for the activity
 * manager, with task code 1, and checks stop() before each item so a stop leaves the rest
 * unreported.
 */
package com.solrovia.toolbox.scanner;

import android.app.ActivityManager;
import android.content.Context;

import com.solrovia.toolbox.filter.AppFilter;
import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.RunningApp;

/**
 * The running apps a clean may stop, with the memory they hold (type 0).
 */
public class InstalledAppScanner extends BaseScanner {

	public InstalledAppScanner(Context context) {
		super(context, 1);
	}

	@Override
	protected void doScan(ScanProgress listener) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningApp app : AppFilter.getRunningApps(context, am, null, true, false, null)) {
			if (isStopped()) {
				return;
			}
			listener.onItemFound(app);
		}
	}
}
