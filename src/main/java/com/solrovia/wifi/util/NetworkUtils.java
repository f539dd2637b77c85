/*
 * Classifies the active network into the public TYPE_ constants, checks connectivity and finds a
 * local IP address. Every public query goes through getActiveNetworkInfo, which fetches the
 * connectivity service on each call and returns null on any exception. A failed lookup therefore
 * reads as no network, giving TYPE_UNKNOWN, false or null.
 */
package com.solrovia.wifi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Network utilities.
 */
public class NetworkUtils {
	private static final String TAG = "NetworkUtils";

	public static final int TYPE_UNKNOWN = -1;

	public static final int TYPE_WIFI = 1;

	public static final int TYPE_2G = 2;

	public static final int TYPE_3G = 3;

	public static final int TYPE_OTHER = 4;

	// Connection type and subtype values.
	private static final int TYPE_MOBILE_MMS = 2;
	private static final int TYPE_WIMAX = 6;
	private static final int TYPE_BLUETOOTH = 7;
	private static final int TYPE_ETHERNET = 9;
	private static final int SUBTYPE_EVDO_B = 12;
	private static final int SUBTYPE_LTE = 13;
	private static final int SUBTYPE_EHRPD = 14;
	private static final int SUBTYPE_HSPAP = 15;

	private static ConnectivityManager getConnectivityManager(Context c) {
		if (connectivityManager == null) {
			connectivityManager = (ConnectivityManager) c
					.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		return connectivityManager;
	}

	private static ConnectivityManager connectivityManager;

	public static int getNetworkType(Context c) {
		// Starts at TYPE_2G, which is also the result for an active type that none of the branches
		// below match.
		int result = TYPE_2G;
		NetworkInfo activeNetwork = getActiveNetworkInfo(c);
		if (activeNetwork != null) {
			int type = activeNetwork.getType();
			int subType = activeNetwork.getSubtype();
			// Wi-Fi, WiMAX and Ethernet all count as TYPE_WIFI. In the next condition && binds
			// tighter than ||, so it takes every mobile network but Bluetooth only with a positive
			// subtype. Bluetooth with subtype 0 reaches the last branch and gives TYPE_UNKNOWN.
			if (type == ConnectivityManager.TYPE_WIFI
					|| type == TYPE_WIMAX
					|| type == TYPE_ETHERNET) {
				result = TYPE_WIFI;
			} else if (type == ConnectivityManager.TYPE_MOBILE
					|| type == TYPE_BLUETOOTH
					&& subType > 0
			) {
				// The listed HSPA, UMTS, EVDO, eHRPD and LTE subtypes count as TYPE_3G. Any other
				// subtype, including 0 on a mobile network, gives TYPE_2G.
				switch (subType) {
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case SUBTYPE_EHRPD:
				case SUBTYPE_HSPAP:
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
				case SUBTYPE_LTE:
					result = TYPE_3G;
					break;
				default:
					result = TYPE_2G;
				}
			} else if (type == TYPE_MOBILE_MMS || type == TYPE_BLUETOOTH) {
				result = TYPE_UNKNOWN;
			}
		} else {
			result = TYPE_UNKNOWN;
		}
		return result;
	}

	public static int getCoarseNetworkType(Context c) {
		// Only Wi-Fi-like links are told apart here. Mobile and unmatched types give TYPE_OTHER,
		// while MMS, Bluetooth or no network give TYPE_UNKNOWN.
		int result = TYPE_OTHER;
		NetworkInfo activeNetwork = getActiveNetworkInfo(c);
		if (null != activeNetwork) {
			int type = activeNetwork.getType();
			if (type == ConnectivityManager.TYPE_WIFI || type == TYPE_WIMAX
					|| type == TYPE_ETHERNET) {
				result = TYPE_WIFI;
			} else if (type == ConnectivityManager.TYPE_MOBILE) {
				result = TYPE_OTHER;
			} else if (type == TYPE_MOBILE_MMS || type == TYPE_BLUETOOTH) {
				result = TYPE_UNKNOWN;
			}
		} else {
			result = TYPE_UNKNOWN;
		}
		return result;
	}

	public static boolean isNetworkConnected(Context context) {
		NetworkInfo networkInfo = getActiveNetworkInfo(context);
		return networkInfo != null && networkInfo.isConnected();
	}

	public static String getLocalIpAddress(Context context) {
		NetworkInfo networkInfo = getActiveNetworkInfo(context);
		if (networkInfo != null && networkInfo.isConnected()) {
			try {
				// Returns the first non-loopback address with non-empty text across all interfaces
				// in enumeration order, and it may be IPv4 or IPv6. Returns null when not
				// connected, when none is found, or when listing throws.
				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
					NetworkInterface intf = en.nextElement();
					for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						String ip = inetAddress.getHostAddress();
						if (!inetAddress.isLoopbackAddress() && !TextUtils.isEmpty(ip)) {
							return ip;
						}
					}
				}
			} catch (SocketException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static NetworkInfo getActiveNetworkInfo(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = null;

		try {
			// Any exception here leaves networkInfo null, which callers treat as no active
			// network.
			networkInfo = manager.getActiveNetworkInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return networkInfo;
	}
}
