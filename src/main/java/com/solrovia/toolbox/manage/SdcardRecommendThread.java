/*
 * On a background thread, chooses one of three result codes for the callback. If AppManager
 * reports any movable apps, it sends code 3 with their count in the Bundle. Otherwise it checks
 * whether the default ringtone URI starts with the external media prefix, and only then checks the
 * notification sound too. It sends code 2 when the check stays true and code 1 otherwise, with no
 * Bundle in either case.
 */
package com.solrovia.toolbox.manage;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

public class SdcardRecommendThread extends Thread {

	private Context context;
	private Callback callback;
	private static final String RINGTONE_URI_PREFIX = "content://media/external";

	public SdcardRecommendThread(Context context, Callback callback) {
		super();
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void run() {
		// Looks up AppManager with the application context, so the singleton does not hold this
		// thread's context.
		int counts = AppManager.getInstance(context.getApplicationContext()).getMovableApps().size();
		if (counts > 0) {
			Bundle bundle = new Bundle();
			bundle.putInt("recommend_app_can_move_sdcard_counts", counts);
			if (callback != null) {
				callback.onResult(3, bundle);
			}
		} else {
			boolean outLegacyRingtone = false;

			Uri ringtoneUri = RingtoneManager
					.getActualDefaultRingtoneUri(context,
							RingtoneManager.TYPE_RINGTONE);

			// An unset ringtone keeps the flag false, so the result is code 1.
			if (ringtoneUri != null) {
				String uri = ringtoneUri.toString();
				outLegacyRingtone = uri.startsWith(RINGTONE_URI_PREFIX);
			}

			if (outLegacyRingtone) {

				Uri noticationUri = RingtoneManager
						.getActualDefaultRingtoneUri(context,
								RingtoneManager.TYPE_NOTIFICATION);
				// An unset notification sound leaves the flag true from the ringtone check, so an
				// external ringtone alone gives code 2; an internal notification URI turns it back
				// to false.
				if (noticationUri != null) {
					String uri = noticationUri.toString();
					outLegacyRingtone = uri
							.startsWith(RINGTONE_URI_PREFIX);
				}

			}
			// With a null callback the checks still run, but nothing is reported.
			if (callback != null) {

				if (!outLegacyRingtone) {
					callback.onResult(1, null);
				} else {
					callback.onResult(2, null);
				}

			}

		}

	}

	public interface Callback {
		/**
		 * 
		 * @param resultCode
		 *            结果码： 1 没有异常 2 铃声异常 3 sdcard异常
		 * @param data
		 *            扫描到的sdcard中冲突的apk数目 key: recommend_app_can_move_sdcard_counts
		 */
		void onResult(int resultCode, Bundle data);
	}
}
