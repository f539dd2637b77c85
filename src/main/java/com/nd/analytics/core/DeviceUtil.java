/*
 * Every method reads the system afresh on each call, with no caching; the service lookups catch
 * failures and fall back to null, an empty string or NET_NONE, while isNewInstall writes a flag
 * into the preferences file that Settings also uses and needs AnalyticsConfig.appContext to be
 * set.
 */
package com.nd.analytics.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

/** Facts about the device and its network, read from AnalyticsConfig.appContext. */
final class DeviceUtil {

	static final int NET_NONE = 0;
	static final int NET_WIFI = 1;
	static final int NET_MOBILE = 2;

	private static NetworkInfo activeNetwork() {
		try {
			ConnectivityManager cm = (ConnectivityManager) AnalyticsConfig.appContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			return cm == null ? null : cm.getActiveNetworkInfo();
		} catch (Exception e) {
			return null;
		}
	}

	/** 0 no network, 1 Wi-Fi (or other LAN), 2 mobile. */
	static int networkMode() {
		NetworkInfo info = activeNetwork();
		// A network that exists but is not connected counts as none.
		if (info == null || !info.isConnected())
			return NET_NONE;
		// Any connected type other than TYPE_MOBILE, such as Ethernet, counts as NET_WIFI.
		return info.getType() == ConnectivityManager.TYPE_MOBILE ? NET_MOBILE : NET_WIFI;
	}

	static boolean isNetworkAvailable() {
		return networkMode() != NET_NONE;
	}

	static boolean isMobileNetwork() {
		return networkMode() == NET_MOBILE;
	}

	/** True on the first call after the app was installed (or its data cleared), then false. */
	static boolean isNewInstall() {
		SharedPreferences prefs = AnalyticsConfig.appContext.getSharedPreferences(Settings.PREFS,
				Context.MODE_PRIVATE);
		if (prefs.getBoolean("Installed", false))
			return false;
		// commit writes synchronously, so a call straight after this one returns false; clearing
		// the shared preferences file makes the next call true again.
		prefs.edit().putBoolean("Installed", true).commit();
		return true;
	}

	/** The device id, "" when the system withholds it. */
	static String imei() {
		try {
			TelephonyManager tm = (TelephonyManager) AnalyticsConfig.appContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			String id = tm == null ? null : tm.getDeviceId();
			// A null id and a refused read both come back as the empty string.
			return id == null ? "" : id;
		} catch (Exception e) {
			return "";
		}
	}

	/** The app's own id of this device (ANDROID_ID). */
	static String cuid() {
		try {
			return Secure.getString(AnalyticsConfig.appContext.getContentResolver(), Secure.ANDROID_ID);
		} catch (Exception e) {
			// Unlike imei, a failure here gives null, so callers must handle null.
			return null;
		}
	}

	static String appVersion() {
		try {
			Context c = AnalyticsConfig.appContext;
			return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
		} catch (Exception e) {
			// A failure gives an empty string, so AutoTracker still stores its crash record.
			return "";
		}
	}

	static String osVersion() {
		return Build.VERSION.RELEASE;
	}

	static String romVersion() {
		return Build.DISPLAY;
	}

	static String model() {
		return Build.MODEL;
	}

	static String language() {
		return Locale.getDefault().toString();
	}

	static String timeZone() {
		return TimeZone.getDefault().getID();
	}
}
