package com.solrovia.mobowifi.wifi.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.solrovia.mobowifi.wifi.control.scan.WifiScanListener;

/** Turns the Wi-Fi radio on and off and runs one scan at a time, over Android's WifiManager. */
public class WifiSwitcher {

    private static WifiSwitcher instance;

    private final Context context;
    private final WifiManager wifiManager;
    private BroadcastReceiver scanReceiver;

    public static synchronized WifiSwitcher getInstance(Context context) {
        if (instance == null) {
            instance = new WifiSwitcher(context.getApplicationContext());
        }
        return instance;
    }

    private WifiSwitcher(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    /** False while the radio is still switching (or the request is refused): nothing is asked then. */
    public boolean setWifiEnabled(boolean enabled) {
        int state = wifiManager.getWifiState();
        if (state == WifiManager.WIFI_STATE_ENABLING || state == WifiManager.WIFI_STATE_DISABLING) {
            return false;
        }
        return wifiManager.setWifiEnabled(enabled);
    }

    /** The listener gets the next scan's results; a newer scan takes the place of a pending one. */
    public synchronized void startScan(final WifiScanListener listener) {
        stopListening();
        if (!wifiManager.isWifiEnabled()) {
            listener.onScanFailed(wifiManager.getWifiState());
            return;
        }
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                stopListening();
                listener.onScanResult(wifiManager.getScanResults());
            }
        };
        context.registerReceiver(scanReceiver,
                new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        if (!wifiManager.startScan()) {
            stopListening();
            listener.onScanFailed(wifiManager.getWifiState());
        }
    }

    private synchronized void stopListening() {
        if (scanReceiver != null) {
            context.unregisterReceiver(scanReceiver);
            scanReceiver = null;
        }
    }
}
