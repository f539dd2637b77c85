package com.solrovia.wifi.service;

import com.solrovia.commonlib.AppContext;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.manager.WifiScanManager;
import com.solrovia.wifi.storage.WifiDatabaseHelper;

/**
 * Sets up the Wi-Fi engine at start (WMApplication): its tables and the connection and scan
 * managers, so the receiver and the service find them ready.
 */
public class WifiServiceManager {

	public static void init() {
		WifiDatabaseHelper.getInstance(AppContext.context).createMoboWifiTable();
		WifiConnectionManager.getInstance(AppContext.context);
		WifiScanManager.getInstance();
	}
}
