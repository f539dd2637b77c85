package com.solrovia.stubs.hotspot;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.IWifiManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.lang.reflect.Field;

/**
 * Stand-in for the hotspot radio: the device's WifiManager as it was on the Android releases the
 * app was written for, with the hidden access-point methods the app reaches by reflection
 * (setWifiApEnabled, getWifiApState, isWifiApEnabled, getWifiApConfiguration,
 * setWifiApConfiguration). Current platforms dropped setWifiApEnabled, so an instance of this
 * subclass is what the host must hand out as Context.WIFI_SERVICE (under Robolectric:
 * shadowOf(application).setSystemService(Context.WIFI_SERVICE, new WifiApManager(application))).
 * Every other WifiManager call goes to the host's own WifiManager (Robolectric's shadow).
 *
 * Like the platform, a state change is announced by the sticky broadcast
 * android.net.wifi.WIFI_AP_STATE_CHANGED with the new state in "wifi_state" and the old one in
 * "previous_wifi_state" (10 disabling, 11 disabled, 12 enabling, 13 enabled, 14 failed), and
 * switching the access point on switches Wi-Fi off.
 */
public class WifiApManager extends WifiManager {
    public static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    public static final String EXTRA_WIFI_AP_STATE = "wifi_state";
    public static final String EXTRA_PREVIOUS_WIFI_AP_STATE = "previous_wifi_state";
    public static final int WIFI_AP_STATE_DISABLING = 10;
    public static final int WIFI_AP_STATE_DISABLED = 11;
    public static final int WIFI_AP_STATE_ENABLING = 12;
    public static final int WIFI_AP_STATE_ENABLED = 13;
    public static final int WIFI_AP_STATE_FAILED = 14;

    private final Context context;
    private WifiConfiguration apConfig;
    private int apState = WIFI_AP_STATE_DISABLED;
    /** How many of the next setWifiApEnabled(…, true) calls end in WIFI_AP_STATE_FAILED. */
    private int failures;

    /**
     * Built over the host's own WifiManager service, so create it before handing it out as
     * WIFI_SERVICE.
     */
    public WifiApManager(Context context) {
        super(context.getApplicationContext(), hostService(context), Looper.getMainLooper());
        this.context = context.getApplicationContext();
        apConfig = new WifiConfiguration();
        apConfig.SSID = "AndroidAP";
    }

    public synchronized boolean setWifiApEnabled(WifiConfiguration config, boolean enabled) {
        if (enabled) {
            if (config != null) {
                apConfig = config;
            }
            if (isWifiEnabled()) {
                setWifiEnabled(false);
            }
            setApState(WIFI_AP_STATE_ENABLING);
            if (failures > 0) {
                failures--;
                setApState(WIFI_AP_STATE_FAILED);
                return false;
            }
            setApState(WIFI_AP_STATE_ENABLED);
        } else {
            if (apState == WIFI_AP_STATE_DISABLED) {
                return true;
            }
            setApState(WIFI_AP_STATE_DISABLING);
            setApState(WIFI_AP_STATE_DISABLED);
        }
        return true;
    }

    @Override
    public synchronized int getWifiApState() {
        return apState;
    }

    @Override
    public synchronized boolean isWifiApEnabled() {
        return apState == WIFI_AP_STATE_ENABLED;
    }

    @Override
    public synchronized WifiConfiguration getWifiApConfiguration() {
        return apConfig;
    }

    @Override
    public synchronized boolean setWifiApConfiguration(WifiConfiguration config) {
        apConfig = config;
        return true;
    }

    private static IWifiManager hostService(Context context) {
        try {
            WifiManager host = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Field field = WifiManager.class.getDeclaredField("mService");
            field.setAccessible(true);
            return (IWifiManager) field.get(host);
        } catch (Exception e) {
            throw new IllegalStateException("no WifiManager service", e);
        }
    }

    /** Makes the next count attempts to switch the access point on fail. */
    public synchronized void failNextEnables(int count) {
        failures = count;
    }

    private void setApState(int state) {
        int previous = apState;
        apState = state;
        Intent intent = new Intent(WIFI_AP_STATE_CHANGED_ACTION);
        intent.putExtra(EXTRA_WIFI_AP_STATE, state);
        intent.putExtra(EXTRA_PREVIOUS_WIFI_AP_STATE, previous);
        context.sendStickyBroadcast(intent);
    }
}
