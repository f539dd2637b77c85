package com.solrovia.wifi.receiver;

import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.solrovia.commonlib.AppContext;

/**
 * Registers WiFiStateReceiver at start (WMApplication), in code: the Wi-Fi broadcasts are not
 * delivered to receivers declared in the manifest on current Android.
 */
public class WifiReceiverManager {
	private static WiFiStateReceiver receiver;

	public static synchronized void init() {
		if (receiver != null) {
			return;
		}
		receiver = new WiFiStateReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
		filter.addAction("login.out.btn_click_action");
		AppContext.context.registerReceiver(receiver, filter);
	}
}
