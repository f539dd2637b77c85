/*
 * Holds the request identity in public static fields that init fills from a Context and callers
 * read directly. Before init runs, the build fields are already set at class load, networkType is
 * "0" and the rest are empty strings. deviceId falls back from IMEI to the Android id and then to
 * a random id that is stored and read back, so it stays the same on later launches.
 */
package com.solrovia.commonlib.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.solrovia.commonlib.AppContext;

import java.util.Locale;
import java.util.UUID;

/**
 * The device identity that requests append to their URLs (AbstractRequestor.buildDeviceQuery,
 * RequestUrls.addCommonParams). init() also sets AppContext.
 */
public class DeviceInfo {

    public static String appId = "";
    public static String pid = "";
    public static String imei = "";
    public static String imsi = "";
    public static String deviceId = "";
    public static String softVersion = "";
    public static String osVersion = Build.VERSION.RELEASE;
    public static int apiLevel = Build.VERSION.SDK_INT;
    public static String deviceModel = String.valueOf(Build.MODEL);
    public static String channel = "";
    public static String networkType = "0";
    public static String language = "";
    public static String cpu = "";
    public static String resolution = "";

    private static final String KEY_INSTALL_ID = "device_install_id";

    public static void init(Context context, String appId) {
        AppContext.set(context);
        Context ctx = AppContext.context;
        DeviceInfo.appId = appId == null ? "" : appId;
        // pid always equals appId, which is never null here.
        pid = DeviceInfo.appId;
        try {
            imei = CommonUtils.getDeviceId(ctx);
            imsi = CommonUtils.getSubscriberId(ctx);
        } catch (SecurityException e) {
            // READ_PHONE_STATE not granted: no IMEI/IMSI
        }
        // A SecurityException above leaves imei as it was, so the first run without the permission
        // starts this chain from an empty string.
        deviceId = imei;
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(deviceId)) {
            // no IMEI and no Android id: an id made once and kept for this install
            deviceId = ArticleReadStatus.getString(ctx, KEY_INSTALL_ID);
            if (TextUtils.isEmpty(deviceId)) {
                // A random UUID's 32 hex digits without dashes; storing it lets the next init read
                // this id back instead of making a new one.
                deviceId = UUID.randomUUID().toString().replace("-", "");
                ArticleReadStatus.putString(ctx, KEY_INSTALL_ID, deviceId);
            }
        }
        softVersion = CommonUtils.getAppVersionName(ctx);
        networkType = CommonUtils.getNetworkTypeCode(ctx);
        Locale locale = Locale.getDefault();
        // Language and country joined, for example "en_US"; a locale with no country gives "en_".
        language = locale.getLanguage() + "_" + locale.getCountry();
        // The first supported ABI is the device's preferred one; an empty list gives an empty
        // string.
        cpu = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // Shorter side first, so orientation does not change it: 1080 by 1920 in portrait or
        // landscape both give "1080*1920".
        resolution = Math.min(dm.widthPixels, dm.heightPixels) + "*" + Math.max(dm.widthPixels, dm.heightPixels);
    }
}
