/*
 * Background thread that finds a nearby network whose SSID contains HotspotConfig.SSID_PREFIX and
 * joins it as an open network. run first turns Wi-Fi on and deletes saved networks with the
 * prefix. It then scans in up to MAX_SCAN_ATTEMPTS rounds, three seconds apart, and skips any
 * SSID/BSSID pair already in the list given to setScanResults. The first network it adds is
 * enabled and becomes getConnectedResult. If none is added, the listener's onScanComplete fires.
 * Set the listener and the list before start, because run reads them and changes the shared list.
 */
package com.solrovia.toolbox.hotspot.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class ScanThread extends Thread {

	private final String TAG = "ScanThread";

	/**
	 * Notified only when a run ends without adding a network. It may be left null.
	 */
	ScanListener listener;

	private WifiManager wifiManager;
	private List<ScanResult> scanResults;
	private ScanResult connectedResult;
	private boolean debugEnabled = false;
	/**
	 * Volatile so that other threads polling isScanning see changes. It is true from just after
	 * the null-manager check until run finishes.
	 */
	private volatile boolean scanning = false;

	public ScanThread(WifiManager wm) {
		this.wifiManager = wm;
	}

	public void setListener(ScanListener listener) {
		this.listener = listener;
	}

	public boolean isScanning() {
		return scanning;
	}

	public ScanResult getConnectedResult() {
		return connectedResult;
	}

	public void run() {
		if (debugEnabled)
			Log.d(TAG, "scan wifi list start timestamp:" + System.currentTimeMillis());
		// With no manager the thread exits at once: scanning stays false and the listener is never
		// called.
		if (null == wifiManager) {
			return;
		}
		scanning = true;
		boolean added = false;
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}
		// Remove old SoftAccessPoints if wifiMaster
		List<WifiConfiguration> wifiConfigList = wifiManager.getConfiguredNetworks();
		// Saved configurations with the prefix are removed before scanning, so the network added
		// later is the only one carrying it.
		if (null != wifiConfigList) {
			for (WifiConfiguration wifiConfiguration : wifiConfigList) {
				if (!TextUtils.isEmpty(wifiConfiguration.SSID) && wifiConfiguration.SSID.contains(HotspotConfig.SSID_PREFIX)) {
					wifiManager.removeNetwork(wifiConfiguration.networkId);
				}
			}
		}

        // Scan fixed times
        for (int i = 0; !interrupted() && i < HotspotConfig.MAX_SCAN_ATTEMPTS; i++) {
            // On each round, the loop condition calls interrupted(), which also clears the flag,
            // and stops further rounds once the thread is interrupted.
            wifiManager.startScan();
            List<ScanResult> scanList = wifiManager.getScanResults();

            if (null != scanList) {
                for (ScanResult wifi : scanList) {
                    if (debugEnabled)
                        Log.d(TAG, "scaned wifi:" + wifi.SSID + " wifi.BSSID = " + wifi.BSSID);
                    if (wifi != null && !TextUtils.isEmpty(wifi.SSID) && wifi.SSID.contains(HotspotConfig.SSID_PREFIX)) {
                        if (debugEnabled)
                            Log.i(TAG, HotspotConfig.SSID_PREFIX + " : " + wifi);
                        boolean hasConnect = false;
                        // same ssid only connect once
                        if (null != scanResults) {
                            // A result whose SSID and BSSID both match an entry in the caller's
                            // list is skipped, so the same access point is not added again.
                            for (int j = 0; j < scanResults.size(); j++) {
                                ScanResult old = scanResults.get(j);
                                if (old != null) {
                                    if (!TextUtils.isEmpty(wifi.SSID) && !TextUtils.isEmpty(wifi.BSSID) && wifi.SSID.equals(old.SSID) && wifi.BSSID.equals(old.BSSID)) {
                                        hasConnect = true;
                                    }
                                }
                            }
                        }
                        if (!hasConnect) {
                            int networkId = addWifiConfig(wifiManager, wifi.SSID, wifi.BSSID);
                            // addNetwork failed, so the loop moves on to the next result of this
                            // round.
                            if (networkId == -1) {
                                continue;
                            }
                            added = true;
                            System.currentTimeMillis();
                            this.connectedResult = wifi;
                            wifiManager.enableNetwork(networkId, true);
                            // This break leaves only the loop over scanList; the added check below
                            // ends the rounds.
                            break;
                        }
                    }
                }
            }
            if (added) {
                break;
            } else {
				// Before sleeping, the shared list is cut down to its last entry when it holds two
				// or more; a list with one entry ends up empty. For example, from [A, B, C] only C
				// is kept for the next round's duplicate check.
				ScanResult tmpScanReuslt = null;
				if(null != scanResults){
					if(scanResults.size() > 1){
						tmpScanReuslt = scanResults.get(scanResults.size() - 1);
					}
					
					scanResults.clear();
					
					if(null != tmpScanReuslt){
						scanResults.add(tmpScanReuslt);
					}
				}
				
                try {
                    Thread.sleep(HotspotConfig.ONE_SECOND_MS * 3);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared, so the loop condition stops
                    // the next round.
                    Thread.currentThread().interrupt();
                    if (debugEnabled)
                        e.printStackTrace();
                }
            }
        }

		// Reached with a listener call only when nothing was added. A successful join is visible
		// through getConnectedResult instead.
		if (!added && listener != null) {
			listener.onScanComplete();
		}

		if (debugEnabled)
			Log.d(TAG, "scan wifi list over timestamp:" + System.currentTimeMillis());
		
		scanning = false;
	}

	/**
	 * Builds an open configuration with KeyMgmt.NONE. An empty SSID falls back to the prefix, and
	 * a non-empty BSSID ties the configuration to one access point. Returns addNetwork's id, which
	 * is -1 on failure.
	 */
	private int addWifiConfig(WifiManager wifiManager, String ssid, String bssid) {

		WifiConfiguration wifiConfig = new WifiConfiguration();

		wifiConfig.allowedAuthAlgorithms.clear();
		wifiConfig.allowedGroupCiphers.clear();
		wifiConfig.allowedKeyManagement.clear();
		wifiConfig.allowedPairwiseCiphers.clear();
		wifiConfig.allowedProtocols.clear();
		if (TextUtils.isEmpty(ssid)) {
			wifiConfig.SSID = "\"" + HotspotConfig.SSID_PREFIX + "\"";
		} else {
			// WifiConfiguration expects the SSID wrapped in double quotes, whereas ScanResult.SSID
			// is unquoted.
			wifiConfig.SSID = "\"" + ssid + "\"";
		}
		if (!TextUtils.isEmpty(bssid)) {
			wifiConfig.BSSID = bssid;
		}
		wifiConfig.wepKeys[0] = null;
		wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		wifiConfig.wepTxKeyIndex = 0;

		int networkId = wifiManager.addNetwork(wifiConfig);
		if (debugEnabled) {
			Log.i(TAG, " added wifi id: " + networkId + "　ssid: " + wifiConfig.SSID + " timestamp:" + System.currentTimeMillis());
		}
		return networkId;
	}

	/**
	 * The list is kept by reference, not copied; run later clears it and refills it.
	 */
	public void setScanResults(List<ScanResult> list) {
		scanResults = list;
	}
}
