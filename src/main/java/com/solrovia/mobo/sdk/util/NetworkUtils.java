package com.solrovia.mobo.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Network state for the SDK's callers; the work is done by the app's own
 * {@link com.solrovia.wifi.util.NetworkUtils}.
 */
public class NetworkUtils {

	public static boolean isNetworkAvailable(Context context) {
		return com.solrovia.wifi.util.NetworkUtils.isNetworkConnected(context);
	}

	public static boolean isConnected(Context context) {
		return isNetworkAvailable(context);
	}

	/** 1 = Wi-Fi (or other LAN), 4 = mobile or other, -1 = none. */
	public static int getNetworkType(Context context) {
		return com.solrovia.wifi.util.NetworkUtils.getCoarseNetworkType(context);
	}

	/** True while the active network is a connected Wi-Fi. */
	public static boolean isForcedConnected(Context context) {
		NetworkInfo info = com.solrovia.wifi.util.NetworkUtils.getActiveNetworkInfo(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
