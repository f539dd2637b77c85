/*
 * Holds the constants and process-wide static state for the hotspot Wi-Fi feature. HotspotUtils
 * reads SSID_PREFIX, PREFS_NAME and KEY_SSID to store the device's SSID and to generate one when
 * needed. ScanThread uses SSID_PREFIX and MAX_SCAN_ATTEMPTS to find and join matching networks.
 * Every caller in the process shares the non-final static fields.
 */
package com.solrovia.toolbox.hotspot.wifi;

import java.io.File;

public class HotspotConfig {

	public static final int MODE_CLIENT = 0;
	public static final int MODE_SERVER = 1;
	public static final int MODE_HOTSPOT = 2;
	public static final int STATE_IDLE = 0;
	public static final int STATE_ACTIVE = 1;
	public static final int STATE_FAILED = 2;
	
	/**
	 * This value has three uses: it is the default for the stored SSID, it is the marker that
	 * HotspotUtils replaces with a generated name, and it is the substring that ScanThread matches
	 * in network names.
	 */
	public static final String SSID_PREFIX = "wifimaster_";
	public static final String PREFS_NAME = "wifimasterhot";
	public static final String KEY_SSID = "ssid";
	public static String defaultSsid;
	public static String currentSsid = "";
	public static String currentPassword = "";
	
	/**
	 * ScanThread runs at most this many scan rounds. After each round that adds nothing it sleeps
	 * 3 × ONE_SECOND_MS, so the rounds end within about thirty seconds of sleep.
	 */
	public static final int MAX_SCAN_ATTEMPTS = 10;
	
	public static final long ONE_SECOND_MS = 1000;
	
	public static final int CONNECT_TIMEOUT_MS = 5000;
	
	public static final int PORT_FILE = 12818;
	public static final int PORT_SOCKET = 11818;
	public static final char QUOTE_CHAR = '\"';
	public static final char COLON_CHAR = ':';
	public static final String APP_DIR_NAME = "app";

	public static final int CODE_SEND = 51;
	public static final int CODE_RECEIVE = 52;

	public static final int INVALID_ID = -1;
	public static final int RESULT_OK = 0;
	public static final int RESULT_WARNING = 1;
	public static final int RESULT_ERROR = 2;
	public static final int RESULT_UNKNOWN = 3;

	public static final int NO_NETWORK = -2;
	public static final int NETWORK_ONE = 1;
	
	public static int currentNetworkId = INVALID_ID;
	public static int lastNetworkId = INVALID_ID;
	
	public static boolean hotspotRunning = false;
	public static int currentState = -1;
	public static boolean autoRestart = true;
	public static int failureCount = 0;
	
	public static void init() {
	}
	
	/**
	 * Creates the directory, and any missing parents, only when it does not exist. The result of
	 * mkdirs is ignored, and any exception is only printed.
	 */
	private static void ensureDirectory(String path) {
		try {
			File f = new File(path);
			if (!f.exists()) {
				f.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
