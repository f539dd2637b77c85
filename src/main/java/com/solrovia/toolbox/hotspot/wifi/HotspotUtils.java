/*
 * Static helpers for the hotspot feature. One turns an integer IPv4 address into dotted text. The
 * others read and write the device's SSID in the private preferences file named by
 * HotspotConfig.PREFS_NAME.
 */
package com.solrovia.toolbox.hotspot.wifi;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class HotspotUtils {

	private static final String TAG = "FileShareUtils";
	
	private HotspotUtils(){
	}

	public static String intToIpAddress(int ipAddress) {
		byte[] bytes;
		String ipString = null;
		bytes = new byte[] { (byte) (ipAddress & 0xff),
				(byte) ((ipAddress & 0xff00) >> 8),
				(byte) ((ipAddress & 0xff0000) >> 16),
				(byte) ((ipAddress & 0xff000000) >> 24) };
		InetAddress inetAddress;
		try {
			inetAddress = Inet4Address.getByAddress(bytes);
			ipString = inetAddress.getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return ipString;
	}
	
	public static String getWifiSsid(Context ctx){
		SharedPreferences sp = ctx.getSharedPreferences(HotspotConfig.PREFS_NAME, Context.MODE_PRIVATE);
		String ssid = sp.getString(HotspotConfig.KEY_SSID, HotspotConfig.SSID_PREFIX);
		// The value equals the bare prefix only when nothing was saved, or when the prefix itself
		// was saved. In that case a hex timestamp is appended and committed, so later calls return
		// the same name.
		if(ssid.equals(HotspotConfig.SSID_PREFIX)){
			ssid += Long.toHexString(System.currentTimeMillis());
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(HotspotConfig.KEY_SSID, ssid);
			editor.commit();
		}
		Log.d(TAG,"getWifiSSID ssid = " + ssid);
		return ssid;
	}
	
	public static void setWifiSsid(Context ctx, String ssid){
		SharedPreferences sp = ctx.getSharedPreferences(HotspotConfig.PREFS_NAME, Context.MODE_PRIVATE);
		// Saving exactly SSID_PREFIX makes the next getWifiSsid call generate a fresh name.
		sp.edit().putString(HotspotConfig.KEY_SSID, ssid).commit();
	}

}
