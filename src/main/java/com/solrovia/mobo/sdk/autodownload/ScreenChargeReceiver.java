package com.solrovia.mobo.sdk.autodownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Watches the screen and the charger: when the screen goes off while the phone charges, the
 * silent update download starts (AutoDownloadManager checks that it is wanted).
 */
public class ScreenChargeReceiver extends BroadcastReceiver {

	private static boolean charging;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
			charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
		} else if (Intent.ACTION_SCREEN_OFF.equals(action) && charging) {
			AutoDownloadManager.startAutoDownload();
		}
	}
}
