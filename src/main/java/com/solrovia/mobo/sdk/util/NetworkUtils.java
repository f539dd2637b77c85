package com.solrovia.mobo.sdk.util;

import android.content.Context;
import android.os.Build;

/**
 * Network state for the SDK's callers; the work is done by the app's own
 * {@link com.solrovia.wifi.util.NetworkUtils} and, for isForcedConnected,
 * {@link com.solrovia.commonlib.util.NetworkUtils}.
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

	/** True while the connected Wi-Fi is the network the app is joining. */
	public static boolean isForcedConnected(Context context) {
		return com.solrovia.commonlib.util.NetworkUtils.isForcedConnected(context);
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
