/*
 * Searches for a nearby hotspot whose SSID contains the shared prefix and joins it as an open
 * network. A run turns Wi-Fi on if needed, removes saved networks with that prefix, then makes up
 * to ten scan rounds three seconds apart, skipping access points listed in knownResults. On a
 * match it records the result in lastResult and enables the new network; listener.onReady is
 * called only when no match is found. knownResults is the caller's own list, and it is trimmed in
 * place between rounds.
 */
package com.solrovia.fileshare.transfer;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.solrovia.fileshare.listener.ReadyListener;
import com.solrovia.mobo.sdk.util.Logger;

import java.util.List;

public class WifiScanThread extends Thread {

	private final String tag = "ScanThread";
	ReadyListener listener;

	private WifiManager wifiManager;
	private ScanResult lastResult;
	private List<ScanResult> knownResults;

	private boolean debug = false;
	
	/**
	 * True for the duration of run when a WifiManager was supplied; isScanning reads it.
	 */
	private boolean scanning = false;

	public WifiScanThread(WifiManager wifiManager) {
		this.wifiManager = wifiManager;

	}

	public void setListener(ReadyListener listener) {
		this.listener = listener;
	}
	
	public boolean isScanning()
	{
		return scanning;
	}
	
	public ScanResult getLastResult()
	{
		return lastResult;
	}	

	public void run() {

		if (debug) Logger.info(tag, "scan wifi list start timestamp:"
				+ System.currentTimeMillis());

		boolean ready = false;
		if (wifiManager != null) {
			scanning = true;
			if (!wifiManager.isWifiEnabled()) {
				wifiManager.setWifiEnabled(true);
			}

			// drop networks left over from earlier connections
			List<WifiConfiguration> configedList = wifiManager.getConfiguredNetworks();
			if (configedList != null) {
				
				for (WifiConfiguration wifi : configedList) {
					if (!TextUtils.isEmpty(wifi.SSID) && wifi.SSID.contains("MoboWIFI_")) {
						
						wifiManager.removeNetwork(wifi.networkId);
						
					}
					
				}
			}
			int count = 0;
			// count++ < 10 allows counts 0 through 9, ten rounds in all. An interrupt ends the
			// loop at the next check.
			while (!this.interrupted() && count++ < 10) {
				wifiManager.startScan();
				List<ScanResult> wlist = wifiManager.getScanResults();

				if (wlist != null) {

					for (ScanResult wifi : wlist) {
						if (debug) Logger.info(tag, "scaned wifi:" + wifi.SSID
								+ " wifi.BSSID = " + wifi.BSSID);
						if (wifi != null && !TextUtils.isEmpty(wifi.SSID)
								&& wifi.SSID.contains("MoboWIFI_")) {
							
							if (debug) Logger.debug(tag, "MoboWIFI_ : " + wifi);

							boolean isKnownAP = false;

							// An access point counts as known only when both its SSID and BSSID
							// match an entry. A hotspot with a known name but a new BSSID is still
							// tried.
							if (knownResults != null) {
								for (int i = 0; i < knownResults.size(); i++) {
									ScanResult item = knownResults.get(i);
									if (item != null
											&& !TextUtils.isEmpty(wifi.SSID)
											&& !TextUtils.isEmpty(wifi.BSSID)
											&& wifi.SSID.equals(item.SSID)
											&& wifi.BSSID.equals(item.BSSID)) {
										isKnownAP = true;
									}
								}
							}

							if (!isKnownAP) {
								
								int networkId = addOpenNetwork(wifiManager,
										wifi.SSID, wifi.BSSID);
								if (networkId == -1) {
									// addNetwork returns -1 on failure, and the loop then tries
									// the next candidate in the same scan.
									continue;
								}
								
								System.currentTimeMillis();
								lastResult = wifi;
								
								wifiManager.enableNetwork(networkId, true);

								ready = true;
								break;
							}
						}
					}
				}

				if (ready) {
					break;
				}
				// Between rounds, knownResults keeps only its last entry, and only when it held
				// more than one. Three entries leave the third, while a single entry leaves the
				// list empty, so that hotspot can be chosen in the next round.
				ScanResult lastKnownAP = null;
				if (knownResults != null) {
					if (knownResults.size() > 1) {
						lastKnownAP = knownResults.get(knownResults.size() - 1);
					}
					knownResults.clear();	
					if (lastKnownAP != null) {
						knownResults.add(lastKnownAP);// just
														// keep the last one.
					}
				}

				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					if (debug) e.printStackTrace();
					// sleep clears the interrupt status when it throws. Setting it again lets the
					// loop condition see the interrupt and stop.
					Thread.currentThread().interrupt();
				}
			}

			if (!ready) {
				if (listener != null) {
					listener.onReady();
				}
			}
			
			if (debug) Logger.info(tag, "scan wifi list over timestamp:"
					+ System.currentTimeMillis());
			scanning = false;
		}
	}

	/**
	 * Builds an open-network configuration: no key management, no WEP key, the SSID in double
	 * quotes as WifiConfiguration expects, and the BSSID pinned when known. It returns the id from
	 * addNetwork, which is -1 on failure.
	 */
	private int addOpenNetwork(WifiManager wifiManager, String SSID,
			String BSSID) {

		WifiConfiguration wc = new WifiConfiguration();
		wc.allowedAuthAlgorithms.clear();
		wc.allowedGroupCiphers.clear();
		wc.allowedKeyManagement.clear();
		wc.allowedPairwiseCiphers.clear();
		wc.allowedProtocols.clear();

		if (TextUtils.isEmpty(SSID)) {
			wc.SSID = "\"MoboWIFI_\"";
		} else {
			// the SSID is stored wrapped in double quotes
			wc.SSID = "\"" + SSID + "\"";
		}

		if (!TextUtils.isEmpty(BSSID)) {
			wc.BSSID = BSSID;
		}

		wc.wepKeys[0] = null;
		wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		wc.wepTxKeyIndex = 0;
		int id = wifiManager.addNetwork(wc);

		if (debug) Logger.debug(tag, " added wifi id: " + id + "\u3000ssid: " + wc.SSID
				+ " timestamp:" + System.currentTimeMillis());

		return id;
	}

	public void setKnownResults(List<ScanResult> knownResults) {
		this.knownResults = knownResults;
	}

}
