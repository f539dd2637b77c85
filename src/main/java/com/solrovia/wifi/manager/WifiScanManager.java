/*
 * Turns Android Wi-Fi scan results into WifiNetwork entries held in two sorted map caches, and
 * tells an optional ScanListener when a pass ends. refreshMainStore rebuilds the main store from
 * one scan alone. mergeScanResults keeps the main store, fills in saved database and password data
 * for keys it lacks, records the scan in the secondary store, and then drops main entries the scan
 * did not keep. Both passes keep one entry per SSID and read the connected network and saved
 * configurations from WifiConnectionManager.
 */
package com.solrovia.wifi.manager;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.cache.Cache;
import com.solrovia.commonlib.cache.MapCache;
import com.solrovia.commonlib.cache.SortedCache;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.wifi.storage.WifiInfoDao;
import com.solrovia.wifi.storage.WifiInfoDao2;
import com.zennora.support.api.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiScanManager {
	/**
	 * These are password-state values compared with getPasswordState. The code also sets state 3
	 * when a saved configuration exists.
	 */
	public static final int FLAG_ENABLED = 1;
	public static final int FLAG_DISABLED = 0;
	
	private static WifiScanManager instance;

	private ScanListener scanListener;
	private Cache mainStore;
	private Cache secondaryStore;

	/**
	 * Creates the shared instance lazily on the first call. The public constructor can still make
	 * separate instances, each with its own stores.
	 */
	public static WifiScanManager getInstance() {
		if (instance == null) {
			instance = new WifiScanManager();
		}
		return instance;
	}
	
	public WifiScanManager() {
		mainStore = new SortedCache(new MapCache());
		secondaryStore = new SortedCache(new MapCache());
	}
	
	public void setScanListener(ScanListener scanListener) {
		this.scanListener = scanListener;
	}

	public void clearMainStore() {
		mainStore.clear();

		if (scanListener != null) {
			scanListener.onScanFinished();
		}
	}

	public void commitMainStore() {
		mainStore.rebuild();
	}

	public Cache getMainStore() {
		return this.mainStore;
	}

	public int getMainStoreSize() {
		return mainStore.size();
	}

	public WifiNetwork getEntryAt(int position) {
		return mainStore.getItemAt(position);
	}

	public WifiNetwork getEntryByKey(String key) {
		return mainStore.getItemByKey(key);
	}

	/**
	 * 判断mainStore中是否存在需要解码或连接的密码类型Wifi热点.
	 */
	public boolean hasConflictingEntry(WifiNetwork curMacConnWifi) {
		// True when any entry under another key has state FLAG_ENABLED or 3, or has FLAG_DISABLED
		// with security level 0. curMacConnWifi must be non-null, because its key is read on every
		// pass.
		boolean hasConflictingEntry = false;
		for (WifiNetwork cur : mainStore.getItems()) {
			if (!cur.getKey().equals(curMacConnWifi.getKey())
					&& (cur.getPasswordState() == FLAG_ENABLED
							|| cur.getPasswordState() == 3 || (cur
							.getPasswordState() == FLAG_DISABLED && cur
							.getSecurityLevel() == 0))) {
				hasConflictingEntry = true;
			}
		}
		return hasConflictingEntry;
	}

	public void refreshMainStore(List<ScanResult> netList) {
		mainStore.clear();
		
		// Maps each SSID to the entry currently kept for it, so several access points with one
		// SSID collapse to one store entry.
		Map<String, WifiNetwork> filter = new HashMap<String, WifiNetwork>();
		WifiNetwork connectedWifi = WifiConnectionManager.getInstance(
				AppContext.context).getConnectedNetwork();
		for (ScanResult scanResult : netList) {
			if (TextUtils.isEmpty(scanResult.SSID)) {
				continue;
			}
			WifiNetwork entry = new WifiNetwork();
			entry.setSsid(scanResult.SSID);
			entry.setRssi(scanResult.level);
			entry.setBssid(scanResult.BSSID.toUpperCase());
			entry.setSecurityType(String.valueOf(RequestBuilder.encryptionType(scanResult)));
			entry.setCapabilities(scanResult.capabilities);
			// Every BSSID that shares the connected SSID is typed 0.
			if (connectedWifi != null && scanResult.SSID.equals(connectedWifi.getSsid())) {
				entry.setType(0);
			} else {
				entry.setType(1);
			}
			Map<String, WifiConfiguration> configMap = WifiConnectionManager
					.getInstance(AppContext.context).getConfigurationMap();
			// State 3 marks a secured network that has a saved configuration under the same SSID.
			// Networks with security level 0 get state 0 even when saved.
			if (configMap != null && configMap.get(entry.getSsid()) != null
					&& entry.getSecurityLevel() != 0) {
				entry.setPasswordState(3);
			} else {
				entry.setPasswordState(0);
			}
			//过滤processing
			WifiNetwork filterWifi = filter.get(entry
					.getSsid());
			if (filterWifi != null) {
				// A strictly greater signal percent wins, so on a tie the first result stays. For
				// example, 40% then 70% swaps in the 70% entry, while 70% then 40% keeps the
				// first.
				if (filterWifi.getSignalPercent() < entry.getSignalPercent()) {
					//以信号值较强的取而代之
					mainStore.remove(filterWifi.getKey());
					mainStore.put(entry.getKey(), entry);
					filter.put(entry.getSsid(), entry);
				}
			} else {
				mainStore.put(entry.getKey(), entry);
				filter.put(entry.getSsid(), entry);
			}
		}
		filter.clear();
		// Rebuild runs after all puts and removes and before the listener is called, so the
		// listener sees the finished store.
		mainStore.rebuild();
		
		if (scanListener != null) {
			scanListener.onScanFinished();
		}
	}

	/**
	 * 合并本地密码信息和扫描结果.
	 */
	public void mergeScanResults(List<ScanResult> netList) {
		Map<String, WifiNetwork> filter = new HashMap<String, WifiNetwork>();
		// Only the secondary store starts empty. The main store keeps entries from earlier passes
		// until the pruning loop at the end.
		secondaryStore.clear();
		WifiNetwork connectedWifi = WifiConnectionManager.getInstance(
				AppContext.context).getConnectedNetwork();
		for (ScanResult scanResult : netList) {
			if (TextUtils.isEmpty(scanResult.SSID))
				continue;
			WifiNetwork entry = new WifiNetwork();
			entry.setSsid(scanResult.SSID);
			entry.setRssi(scanResult.level);
			entry.setBssid(scanResult.BSSID.toUpperCase());
			entry.setSecurityType(String.valueOf(RequestBuilder.encryptionType(scanResult)));
			entry.setCapabilities(scanResult.capabilities);
			if (connectedWifi != null && scanResult.SSID.equals(connectedWifi.getSsid())) {
				entry.setType(0);
			} else {
				entry.setType(1);
			}
			Map<String, WifiConfiguration> configMap = WifiConnectionManager
					.getInstance(AppContext.context).getConfigurationMap();
			if (configMap != null && configMap.get(entry.getSsid()) != null
					&& entry.getSecurityLevel() != 0) {
				entry.setPasswordState(3);
			} else {
				entry.setPasswordState(0);
			}
			WifiNetwork filterWifi = filter.get(entry
					.getSsid());// 过滤，同一个ssid保留signalPercent最大的一个
			// Only the first result for an SSID is looked up in the database; a stronger later one
			// replaces it in both stores.
			if (filterWifi == null) {

				// For a key not yet in the main store, the code copies the database fields first.
				// A stored password record then overrides the state and tags, so record tags win
				// over database tags.
				if (mainStore.getItemByKey(entry.getKey()) == null) {// 本地Store不包含此wifi
					WifiNetwork dbnetwork = WifiInfoDao2
							.findValidByKey(entry.getKey());
					if (dbnetwork != null) {
						dbnetwork.setChecked(true);
						// The database SSID replaces the scanned one and also becomes the
						// filter-map key below.
						entry.setSsid(dbnetwork.getSsid());
						if (dbnetwork.getPasswordState() == FLAG_ENABLED) {
							entry.setPasswordState(dbnetwork.getPasswordState());
						}
						entry.setTimestamp(dbnetwork.getTimestamp());
						entry.setSortOrder(dbnetwork.getSortOrder());
						if ((dbnetwork.getTags() != null)
								&& (dbnetwork.getTags().size() > 0)) {
							entry.setTags(dbnetwork.getTags());
						}
					}
					WifiInfoDao.PwdRecord pwdrecord = WifiInfoDao
							.loadWifiPwds(entry.getKey());
					if (pwdrecord != null) {
						entry.setPasswordState(FLAG_ENABLED);// 设置显示金码
						entry.setTags(new ArrayList<WifiTag>(pwdrecord.getPwds()));// 设置密码
					}
					mainStore.put(entry.getKey(), entry);
				} else if (mainStore.getItemByKey(entry.getKey())
						.getPasswordState() != FLAG_ENABLED) {// 本地Store包含此wifi,但不是金码;肯定存在Store的网络存储对象，不需要走datanase查询
					// A stored FLAG_ENABLED entry is left in place, so its password data survives
					// the rescan. Any other stored entry is replaced by the fresh one.
					mainStore.put(entry.getKey(), entry);
				}

				// Pruning below checks keys against the secondary store, so it always gets the
				// scan entry.
				secondaryStore.put(entry.getKey(), entry);
				filter.put(entry.getSsid(), entry);
			} else {
				if (filterWifi.getSignalPercent() < entry.getSignalPercent()) {
					secondaryStore.remove(filterWifi.getKey());
					secondaryStore.put(entry.getKey(), entry);
					mainStore.remove(filterWifi.getKey());
					WifiNetwork stored = mainStore.getItemByKey(entry.getKey());
					// Same rule as the first-seen branch: an entry already stored under the new
					// key with FLAG_ENABLED is not overwritten.
					if (stored == null || stored.getPasswordState() != FLAG_ENABLED) {
						mainStore.put(entry.getKey(), entry);
					}
					filter.put(entry.getSsid(), entry);
				}
			}
		}
		filter.clear();
		mainStore.rebuild();
		// Runs after rebuild and drops main entries whose key is absent from this scan's kept set,
		// for example a network from an earlier merge that no longer appears.
		for (WifiNetwork entry : mainStore.getItems()) {
			if (secondaryStore.getItemByKey(entry.getKey()) == null) {
				mainStore.remove(entry.getKey());
			}
		}
		if (scanListener != null) {
			scanListener.onScanFinished();
		}
	}

	public interface ScanListener {
		void onScanFinished();
	}
}
