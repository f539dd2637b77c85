/*
 * Drives the device's Wi-Fi access point through WifiManager methods looked up by reflection, as a
 * process-wide singleton. The first enable or enableWithKey after construction or after disable
 * records the current AP configuration and whether Wi-Fi was on. It then turns station Wi-Fi off,
 * builds a WifiConfiguration, adjusts it for two manufacturers and calls setWifiApEnabled. disable
 * turns the AP off, writes the recorded configuration back, restores the earlier Wi-Fi state and
 * clears the record so the next enable takes a fresh one. getConnectedCount counts reachable hosts
 * in the kernel ARP table.
 */
package com.solrovia.toolbox.hotspot;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.solrovia.toolbox.hotspot.wifi.HotspotUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class WifiApController {
    public static final String ACTION_AP_STATE_CHANGED = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    public static final String EXTRA_WIFI_STATE = "wifi_state";
    /**
     * Current-range codes; HotspotManager treats each LEGACY_ code below as its counterpart in
     * this range.
     */
    public static final int STATE_DISABLING = 10;
    public static final int STATE_DISABLED = 11;
    public static final int STATE_ENABLING = 12;
    public static final int STATE_ENABLED = 13;
    public static final int STATE_FAILED = 14;
    public static final int LEGACY_STATE_DISABLING = 0;
    public static final int LEGACY_STATE_DISABLED = 1;
    public static final int LEGACY_STATE_ENABLING = 2;
    public static final int LEGACY_STATE_ENABLED = 3;
    public static final int LEGACY_STATE_FAILED = 4;
    private static final boolean DEBUG = false;
    private static final String TAG = WifiApController.class.getSimpleName();
    private static WifiApController instance = null;

    private WifiManager wifiManager;

    /**
     * Holds the AP configuration read before the first enable; disable acts only while it is
     * non-null and sets it back to null afterwards.
     */
    private WifiConfiguration savedConfiguration;

    /**
     * Station Wi-Fi state read along with savedConfiguration; disable restores it, and a failed
     * enable uses it to switch Wi-Fi back on.
     */
    private boolean wasWifiEnabled;

    /**
     * Name used by enable, read from HotspotUtils at construction and again by setSsid;
     * enableWithKey takes its own name instead.
     */
    private String ssid;

    private WifiApController(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        ssid = HotspotUtils.getWifiSsid(context.getApplicationContext());
    }

    public synchronized static WifiApController getInstance(Context context) {
        if (instance == null) {
            instance = new WifiApController(context);
        }
        return instance;
    }

    public void setSsid(Context context, String ssid) {
        HotspotUtils.setWifiSsid(context, ssid);
        // Read back through HotspotUtils rather than taken from the argument, so the field holds
        // whatever HotspotUtils stores.
        this.ssid = HotspotUtils.getWifiSsid(context.getApplicationContext());
    }

    /**
     * Builds an open network named by the ssid field. Returns the value of setWifiApEnabled, or
     * false if any reflective step throws.
     */
    public boolean enable() {
        boolean result = false;
        try {
            // Recorded only once per enable/disable cycle, so a second enable keeps the earlier
            // configuration for disable to restore.
            if (savedConfiguration == null) {
                wasWifiEnabled = wifiManager.isWifiEnabled();
                savedConfiguration = (WifiConfiguration) wifiManager
                        .getClass().getMethod("getWifiApConfiguration")
                        .invoke(wifiManager);
            }
            if (wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(false);
            }
            // 通过反射调用设置热点
            WifiConfiguration configuration = new WifiConfiguration();
            // 配置热点的名称
            configuration.SSID = ssid;


            configuration.allowedAuthAlgorithms.clear();
            configuration.allowedGroupCiphers.clear();
            configuration.allowedKeyManagement.clear();
            configuration.allowedPairwiseCiphers.clear();
            configuration.allowedProtocols.clear();


            // 开放网络
            configuration.wepKeys[0] = "";
            // Bit 0 of allowedKeyManagement is KeyMgmt.NONE; with every other set cleared above,
            // this gives an unsecured network.
            configuration.allowedKeyManagement.set(0);
            configuration.wepTxKeyIndex = 0;


            // 区分手机厂商，针对htc和moto的处理
            if ("HTC".equalsIgnoreCase(Build.MANUFACTURER)) {

                applyHtcConfig(configuration);
            }

            if ("motorola".equalsIgnoreCase(Build.MANUFACTURER)) {
                applyMotorolaConfig(configuration);
            }

            Method method = wifiManager.getClass().getMethod(
                    "setWifiApEnabled", WifiConfiguration.class, boolean.class);
            result = (Boolean) method.invoke(wifiManager, configuration, true);
        } catch (Exception e) {
            // On failure Wi-Fi is switched back on only if it was on when recorded and is now off;
            // savedConfiguration stays set.
            if (wasWifiEnabled && !wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        }

        return result;
    }

    /**
     * Same steps as enable but with the given name. A null or empty key gives an open network; any
     * other key gives a WPA/WPA2 PSK network.
     */
    public boolean enableWithKey(String ssid, String key) {
        boolean result = false;
        try {
            if (savedConfiguration == null) {
                wasWifiEnabled = wifiManager.isWifiEnabled();
                savedConfiguration = (WifiConfiguration) wifiManager
                        .getClass().getMethod("getWifiApConfiguration")
                        .invoke(wifiManager);
            }
            if (wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(false);
            }
            // 通过反射调用设置热点
            WifiConfiguration configuration = new WifiConfiguration();
            // 配置热点的名称
            configuration.SSID = ssid;


            configuration.allowedAuthAlgorithms.clear();
            configuration.allowedGroupCiphers.clear();
            configuration.allowedKeyManagement.clear();
            configuration.allowedPairwiseCiphers.clear();
            configuration.allowedProtocols.clear();
            if (TextUtils.isEmpty(key)) {//开放网络
                configuration.wepKeys[0] = "";
                configuration.allowedKeyManagement.set(0);
                configuration.wepTxKeyIndex = 0;
            } else {
                // 配置热点的密码
                configuration.preSharedKey = key;
                // RSN and WPA are both allowed, with CCMP and TKIP for pairwise and group ciphers,
                // so clients of either kind can join with preSharedKey.
                configuration.status = WifiConfiguration.Status.ENABLED;
                configuration.allowedAuthAlgorithms
                        .set(WifiConfiguration.AuthAlgorithm.OPEN);

                configuration.allowedProtocols
                        .set(WifiConfiguration.Protocol.RSN);
                configuration.allowedProtocols
                        .set(WifiConfiguration.Protocol.WPA);
                configuration.allowedKeyManagement
                        .set(WifiConfiguration.KeyMgmt.WPA_PSK);
                configuration.allowedPairwiseCiphers
                        .set(WifiConfiguration.PairwiseCipher.CCMP);
                configuration.allowedPairwiseCiphers
                        .set(WifiConfiguration.PairwiseCipher.TKIP);
                configuration.allowedGroupCiphers
                        .set(WifiConfiguration.GroupCipher.CCMP);
                configuration.allowedGroupCiphers
                        .set(WifiConfiguration.GroupCipher.TKIP);

            }
            // 区分手机厂商，针对htc和moto的处理
            if ("HTC".equalsIgnoreCase(Build.MANUFACTURER)) {

                applyHtcConfig(configuration);
            }

            if ("motorola".equalsIgnoreCase(Build.MANUFACTURER)) {
                applyMotorolaConfig(configuration);
            }

            Method method = wifiManager.getClass().getMethod(
                    "setWifiApEnabled", WifiConfiguration.class, boolean.class);
            result = (Boolean) method.invoke(wifiManager, configuration, true);

        } catch (Exception e) {
            if (wasWifiEnabled && !wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        }

        return result;
    }

    /**
     * Writes hidden WifiConfiguration fields by reflection. Each field has its own try block, so a
     * field missing on a device skips only that field and the rest are still set.
     */
    private void applyMotorolaConfig(WifiConfiguration configuration) {
        try {
            Class class_conf = WifiConfiguration.class;
            Field field = class_conf.getDeclaredField("dhcp_start_addr");
            field.setAccessible(true);
            field.set(configuration, "192.168.43.2");
            field.setAccessible(false);
        } catch (Exception e) {
        }
        // channel | 2437 Mhz

        try {
            Class class_conf = WifiConfiguration.class;
            Field field = class_conf.getDeclaredField("frequency");
            field.setAccessible(true);
            field.set(configuration, 6);
            field.setAccessible(false);
        } catch (Exception e) {
        }

        try {
            Class class_conf = WifiConfiguration.class;
            Field field = class_conf.getDeclaredField("wifi_ap_gateway");
            field.setAccessible(true);
            field.set(configuration, "192.168.43.1");
            field.setAccessible(false);
        } catch (Exception e) {
        }

        try {
            Class class_conf = WifiConfiguration.class;
            Field field = class_conf.getDeclaredField("dhcp_end_addr");
            field.setAccessible(true);
            field.set(configuration, "192.168.43.254");
            field.setAccessible(false);
        } catch (Exception e) {
        }
    }

    /**
     * Copies the SSID into a vendor profile object held in a hidden field and sets that profile to
     * open with DHCP on; nothing changes when the field is absent or holds null.
     */
    private void applyHtcConfig(WifiConfiguration configuration) {
        try {
            Field wifiApProfileField = WifiConfiguration.class
                    .getDeclaredField("mWifiApProfile");
            wifiApProfileField.setAccessible(true);
            Object htcWifiConfig = wifiApProfileField.get(configuration);
            wifiApProfileField.setAccessible(false);

            if (htcWifiConfig != null) {

                Field ssidField = htcWifiConfig.getClass().getDeclaredField(
                        "SSID");
                ssidField.setAccessible(true);
                ssidField.set(htcWifiConfig, configuration.SSID);
                ssidField.setAccessible(false);

                Field secureField = htcWifiConfig.getClass()
                        .getDeclaredField("secureType");
                secureField.setAccessible(true);
                secureField.set(htcWifiConfig, "open");
                secureField.setAccessible(false);

                Field dhcpField = htcWifiConfig.getClass().getDeclaredField(
                        "dhcpEnable");

                dhcpField.setAccessible(true);
                dhcpField.set(htcWifiConfig, 1);
                dhcpField.setAccessible(false);
            }
        } catch (Exception e) {

        }
    }

    /**
     * A null configuration with false turns the AP off. The recorded configuration is then written
     * back, through the vendor profile on one manufacturer and through setWifiApConfiguration
     * otherwise, and Wi-Fi returns to its recorded state. The result is that of the last
     * reflective call, and an exception before the end leaves savedConfiguration set.
     */
    public boolean disable() {
        boolean result = false;
        try {
            if (savedConfiguration != null) {
                Method method = wifiManager.getClass().getMethod(
                        "setWifiApEnabled", WifiConfiguration.class,
                        boolean.class);
                result = (Boolean) method
                        .invoke(wifiManager, null, false);

                if ("HTC".equalsIgnoreCase(Build.MANUFACTURER)) {
                    applyHtcConfig(savedConfiguration);
                } else {
                    Method method2 = wifiManager.getClass().getMethod(
                            "setWifiApConfiguration", WifiConfiguration.class);
                    result = (Boolean) method2.invoke(wifiManager,
                            savedConfiguration);
                }

                wifiManager.setWifiEnabled(wasWifiEnabled);
                savedConfiguration = null;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns the raw getWifiApState value, which may be in either code range, or STATE_FAILED
     * when the call cannot be made.
     */
    public int getApState() {
        int result = WifiApController.STATE_FAILED;
        try {
            Method method = wifiManager.getClass().getMethod("getWifiApState");
            result = (Integer) method.invoke(wifiManager);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 读取 /proc/net/arp，返回其中可达设备的数量
     *
     * @param wait 每个地址的可达性检测超时（毫秒）
     * @return 可达设备数量
     */
    public int getConnectedCount(int wait) {

        List<String> list = new ArrayList<String>();
        BufferedReader br = null;

        try {
            br = new BufferedReader(new FileReader("/proc/net/arp"));
            String line;

            while ((line = br.readLine()) != null) {
                // Columns are split on runs of spaces. The header's fourth column is not shaped
                // like a MAC, so only rows holding a hardware address reach the reachability test.
                String[] splitted = line.split(" +");
                if ((splitted != null) && (splitted.length >= 4)) {

                    // Basic sanity check
                    String mac = splitted[3];
                    if (mac.matches("..:..:..:..:..:..")) {

                        // isReachable blocks for up to wait ms per row, so 5 rows at 300 ms can
                        // take 1.5 s. An exception on any row, including a row with fewer than six
                        // columns for the log, ends the scan and returns the count gathered so
                        // far.
                        boolean isReachable = InetAddress.getByName(
                                splitted[0]).isReachable(wait);
                        Log.d(TAG, splitted[0] + "--" + mac + "--" + splitted[5]
                                + "--" + isReachable);
                        if (isReachable) {
                            list.add(splitted[0]);
                            Log.d(TAG, "getConnectedList...." + splitted[0]);
                        }

                    }
                }
            }

            Log.d(TAG, "getConnectedList....size=" + list.size());
        } catch (Exception e) {
            Log.e(this.getClass().toString(), e.toString());
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                Log.e(this.getClass().toString(), e.getMessage());
            }
        }
        // Counts only hosts that answered, not every ARP row.
        return list.size();
    }

    /**
     * The next getInstance builds a new controller, which has no recorded configuration and reads
     * the SSID again.
     */
    public synchronized static void clearInstance() {
        instance = null;
    }
}
