/*
 * Turns the device's Wi-Fi access point on and off by calling WifiManager's access-point methods
 * through reflection. enableHotspot snapshots the existing access-point configuration and whether
 * Wi-Fi was on, turns Wi-Fi off and starts an open network named by ShareUtils.getWifiSsid,
 * filling extra hidden fields on HTC and Motorola builds. disableHotspot acts only after such a
 * snapshot, restoring the saved configuration and Wi-Fi state and then clearing the snapshot.
 * Reflective failures are caught, so callers see only false or STATE_FAILED.
 */
package com.solrovia.fileshare.sender.network;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.solrovia.fileshare.transfer.ShareUtils;

import java.lang.reflect.Field;

public final class WifiHotspot {
    /** The Constant DEBUG. */
    private static final boolean DEBUG = false;

    /** The Constant TAG. */
    private static final String TAG = WifiHotspot.class.getSimpleName();

    /** States */
    public static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    public static final String EXTRA_WIFI_STATE = "wifi_state";

    /** Hotspot state. */
    public static final int STATE_DISABLING = 10;
    public static final int STATE_DISABLED = 11;
    public static final int STATE_ENABLING = 12;
    public static final int STATE_ENABLED = 13;
    public static final int STATE_FAILED = 14;
    /**
     * Older platform releases report the same five states as 0 to 4, and HotspotManager treats
     * each one like its counterpart above.
     */
    public static final int LEGACY_STATE_DISABLING = 0;
    public static final int LEGACY_STATE_DISABLED = 1;
    public static final int LEGACY_STATE_ENABLING = 2;
    public static final int LEGACY_STATE_ENABLED = 3;
    public static final int LEGACY_STATE_FAILED = 4;

    /** The instance. */
    private static WifiHotspot instance;

    /** The wifi manager. */
    private WifiManager wifiManager;

    /** The ap config. */
    private WifiConfiguration apConfig;

    /** The name. */
    private String hotspotName;

    /** The was wifi enabled. */
    private boolean wasWifiEnabled;

    /**
     * Instantiates a new wifi hotspot.
     * 
     * @param context
     *            the context
     */
    private WifiHotspot(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The SSID is read once here, so a changed name takes effect only after release and a new
        // instance.
        hotspotName = ShareUtils.getWifiSsid(context
                .getApplicationContext());
    }

    /**
     * Gets the single instance of WifiHotspot.
     * 
     * @param context
     *            the context
     * @return single instance of WifiHotspot
     */
    public synchronized static WifiHotspot getInstance(Context context) {
        if (instance == null) {
            instance = new WifiHotspot(context);
        }
        return instance;
    }

    /**
     * Enable hotspot.
     * 
     * @return whether enabled is successed
     */
    public boolean enableHotspot() {
        boolean result = false;

        try {
            // apConfig marks an outstanding enable, so repeated calls before disableHotspot keep
            // the first snapshot rather than recording the hotspot's own settings.
            if (apConfig == null) {
                wasWifiEnabled = wifiManager.isWifiEnabled();
                apConfig = (WifiConfiguration) wifiManager.getClass().getMethod("getWifiApConfiguration").invoke(wifiManager);
            }
            // Client Wi-Fi is turned off first, and wasWifiEnabled lets disableHotspot or the
            // failure path switch it back on.
            if (wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(false);
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = hotspotName;

            // Every security set is emptied and only KeyMgmt.NONE is set, which makes the access
            // point an open network.
            config.allowedAuthAlgorithms.clear();

            config.allowedGroupCiphers.clear();

            config.allowedKeyManagement.clear();

            config.allowedPairwiseCiphers.clear();

            config.allowedProtocols.clear();

            config.wepKeys[0] = "";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;

            if ("HTC".equalsIgnoreCase(Build.MANUFACTURER)) {
                applyHtcProfile(config);
            }
            if ("motorola".equalsIgnoreCase(Build.MANUFACTURER)) {
                applyHotspotAddresses(config);
            }

            // The state change itself is announced later through the broadcast that HotspotManager
            // listens for.
            result = (Boolean) wifiManager.getClass()
                    .getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class)
                    .invoke(wifiManager, config, true);
            return result;

        } catch (Exception e) {
            Log.e(TAG, "Failed to enable hotspot", e);
            // Wi-Fi comes back only if it was on at snapshot time and is now off, for example when
            // setWifiApEnabled throws after Wi-Fi was switched off above.
            if (wasWifiEnabled && !wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        }

        return result;
    }

    /**
     * Apply hotspot addresses.
     * 
     * @param config
     *            the config
     */
    private void applyHotspotAddresses(WifiConfiguration config) {
        // Each field has its own try, so a field missing from this build's WifiConfiguration is
        // skipped without blocking the rest. All the values land on config before setWifiApEnabled
        // receives it.
        try {
            Field field = WifiConfiguration.class.getDeclaredField("dhcp_start_addr");
            field.setAccessible(true);
            field.set(config, "192.168.43.2");
            field.setAccessible(false);
        } catch (Exception e) {
        }
        try {
            Field field = WifiConfiguration.class.getDeclaredField("frequency");
            field.setAccessible(true);
            field.set(config, 6);
            field.setAccessible(false);
        } catch (Exception e) {
        }
        try {
            Field field = WifiConfiguration.class.getDeclaredField("wifi_ap_gateway");
            field.setAccessible(true);
            field.set(config, "192.168.43.1");
            field.setAccessible(false);
        } catch (Exception e) {
        }
        try {
            Field field = WifiConfiguration.class.getDeclaredField("dhcp_end_addr");
            field.setAccessible(true);
            field.set(config, "192.168.43.254");
            field.setAccessible(false);
        } catch (Exception e) {
        }
    }

    /**
     * Apply htc profile.
     * 
     * @param config
     *            the config
     */
    private void applyHtcProfile(WifiConfiguration config) {
        // Copies the SSID into the nested mWifiApProfile object, marks it open and sets
        // dhcpEnable. A null profile is left alone, and a failure part way keeps the fields
        // already written.
        try {
            Field field = WifiConfiguration.class.getDeclaredField("mWifiApProfile");
            field.setAccessible(true);
            Object apProfile = field.get(config);
            field.setAccessible(false);

            if (apProfile != null) {
                field = apProfile.getClass().getDeclaredField("SSID");
                field.setAccessible(true);
                field.set(apProfile, config.SSID);
                field.setAccessible(false);

                field = apProfile.getClass().getDeclaredField("secureType");
                field.setAccessible(true);
                field.set(apProfile, "open");
                field.setAccessible(false);

                field = apProfile.getClass().getDeclaredField("dhcpEnable");
                field.setAccessible(true);
                field.set(apProfile, 1);
                field.setAccessible(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Disable hotspot.
     * 
     * @return whether disable is successed
     */
    public boolean disableHotspot() {
        boolean result = false;

        try {
            // Without a snapshot, nothing is touched and false is returned.
            if (apConfig != null) {
                result = (Boolean) wifiManager.getClass()
                        .getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class)
                        .invoke(wifiManager, null, false);
                if ("HTC".equalsIgnoreCase(Build.MANUFACTURER)) {
                    applyHtcProfile(apConfig);
                } else {
                    // This overwrites result, so on non-HTC builds the return value tells whether
                    // the saved configuration was restored, not whether the access point stopped.
                    result = (Boolean) wifiManager.getClass().getMethod("setWifiApConfiguration", WifiConfiguration.class)
                            .invoke(wifiManager, apConfig);
                }
                wifiManager.setWifiEnabled(wasWifiEnabled);
                // Clearing the snapshot lets the next enableHotspot record a fresh one.
                apConfig = null;
            } else {
                result = false;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Gets the hotspot state.
     * 
     * @return the hotspot state
     */
    public int getHotspotState() {
        int state = STATE_FAILED;
        try {
            // Returns the raw platform value, which may be new-style or legacy, and STATE_FAILED
            // when the call fails.
            state = (Integer) wifiManager.getClass().getMethod("getWifiApState").invoke(wifiManager);
        } catch (Exception e) {
        }
        return state;
    }

    public synchronized static void release() {
        // Drops only the static reference, leaving the hotspot and Wi-Fi as they are. A new
        // instance has no snapshot, so its disableHotspot returns false until it enables.
        instance = null;
    }
}
