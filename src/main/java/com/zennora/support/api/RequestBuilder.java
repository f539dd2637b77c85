package com.zennora.support.api;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.util.DisplayMetrics;

import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.commonlib.util.WifiUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the device part of the support library's requests, and the security code of a scanned
 * network.
 */
public class RequestBuilder {

	private static final Map<String, String> deviceData = new LinkedHashMap<String, String>();

	/**
	 * Collects the device facts the requests carry (from the app's DeviceInfo, which must be
	 * initialised first, and the screen), keeps them and returns a copy.
	 */
	public static synchronized Map<String, String> collectDeviceData(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		deviceData.put("pid", DeviceInfo.pid);
		deviceData.put("imei", DeviceInfo.imei);
		deviceData.put("did", DeviceInfo.deviceId);
		deviceData.put("model", DeviceInfo.deviceModel);
		deviceData.put("osv", DeviceInfo.osVersion);
		deviceData.put("sv", DeviceInfo.softVersion);
		deviceData.put("lang", DeviceInfo.language);
		deviceData.put("nt", DeviceInfo.networkType);
		deviceData.put("rslt", dm.widthPixels + "*" + dm.heightPixels);
		return new LinkedHashMap<String, String>(deviceData);
	}

	/** 0 open, 1 WEP, 2 PSK, 3 EAP, read from the network's capabilities. */
	public static int encryptionType(ScanResult scanResult) {
		if (scanResult == null || scanResult.capabilities == null)
			return 0;
		return WifiUtils.getEncryptionCode(scanResult.capabilities);
	}
}
