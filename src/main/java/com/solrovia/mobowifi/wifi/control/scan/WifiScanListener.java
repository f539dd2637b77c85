package com.solrovia.mobowifi.wifi.control.scan;

import android.net.wifi.ScanResult;

import java.util.List;

/** The answer to one WifiSwitcher.startScan: the networks found, or the failure. */
public interface WifiScanListener {

    void onScanResult(List<ScanResult> list);

    /** Gets the radio's WifiManager.WIFI_STATE_* at the failure (the scan is refused when off). */
    void onScanFailed(int e);
}
