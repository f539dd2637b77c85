package com.solrovia.mobo.sdk.appupdate;

import android.app.Activity;

/** An update check for a screen, to run off the main thread. */
public class AppUpdateTask implements Runnable {

	private final Activity activity;
	private final UpdateChecker.UpdateListener listener;

	public AppUpdateTask(Activity activity, UpdateChecker.UpdateListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public void run() {
		new UpdateChecker(activity, listener).run();
	}
}
