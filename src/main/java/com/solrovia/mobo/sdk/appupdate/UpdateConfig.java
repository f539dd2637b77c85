package com.solrovia.mobo.sdk.appupdate;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.util.CommonUtils;

/** What the start-up update check does with its result. */
public class UpdateConfig {

	/**
	 * An update newer than the installed version is offered: in the update dialog when the
	 * server asks for it (showupdate 1) or forces the update, else in the update notification.
	 * No update and a failed check show nothing.
	 */
	public static class UpdateCallback implements UpdateChecker.UpdateListener {

		private final Context context;

		public UpdateCallback(Context context) {
			this.context = context;
		}

		@Override
		public void onFailure() {
		}

		@Override
		public void onSuccess(UpdateInfo info) {
			if (info == null || TextUtils.isEmpty(info.url) || !isNewer(context, info)) {
				return;
			}
			if (info.showUpdate == 1 || info.forceUpdate) {
				UpdateHelper.showUpdateDialog(context, info);
			} else {
				UpdateHelper.showUpdateNotification(context, info);
			}
		}
	}

	/** Whether the info's version code is above the installed one. */
	public static boolean isNewer(Context context, UpdateInfo info) {
		try {
			return info.versionCode > CommonUtils.getPackageInfo(context, context.getPackageName()).versionCode;
		} catch (Exception e) {
			return false;
		}
	}
}
