package com.solrovia.mobo.sdk.appupdate;

import android.app.Activity;

/** Listeners of an update check started from a screen. */
public class AppUpdateCallbacks {

	/** Offers a newer version in the update dialog over the screen; nothing otherwise. */
	public static class DefaultCallback implements UpdateChecker.UpdateListener {

		private final Activity activity;

		public DefaultCallback(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onFailure() {
		}

		@Override
		public void onSuccess(UpdateInfo info) {
			if (info != null && info.url != null && UpdateConfig.isNewer(activity, info) && !activity.isFinishing()) {
				UpdateHelper.startUpdateDialog(activity, info);
			}
		}
	}
}
