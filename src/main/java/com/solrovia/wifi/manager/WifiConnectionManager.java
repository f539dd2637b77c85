package com.solrovia.wifi.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.solrovia.commonlib.cache.Cache;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.wifi.callback.ResponseCallback;
import com.solrovia.wifi.callback.ScanListener;
import com.solrovia.wifi.storage.WifiInfoDao;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Connect tab's engine over Android's WifiManager: scan, join a network with a typed, shared or
 * saved password (or none when open), disconnect, forget, and the current and saved networks.
 */
public class WifiConnectionManager {

	private static WifiConnectionManager instance;

	private final Context context;
	private final WifiManager wifiManager;
	/** The network the user last asked to join, and the password tried for it. */
	private WifiNetwork currentNetwork;
	private String currentPassword;

	/** One manager per application (a new application, as in tests, gets a new one). */
	public static synchronized WifiConnectionManager getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new WifiConnectionManager(context.getApplicationContext());
		}
		return instance;
	}

	private WifiConnectionManager(Context context) {
		this.context = context;
		this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * Saved networks in range (see getSavedNetworks), or -1 before the manager exists.
	 */
	public static int countSavedNetworks() {
		return instance == null ? -1 : instance.getSavedNetworks().size();
	}

	public WifiInfo getConnectionInfo() {
		return wifiManager.getConnectionInfo();
	}

	/**
	 * The network the device reports, null when it reports none. Callers check isValidNetwork for a
	 * real connection (no SSID or network id -1 means none).
	 */
	public WifiNetwork getConnectedNetwork() {
		WifiInfo info = wifiManager.getConnectionInfo();
		if (info == null) {
			return null;
		}
		WifiNetwork network = new WifiNetwork(info);
		WifiConfiguration config = getConfigurationMap().get(network.getSsid());
		if (config != null) {
			network.setSecurityType(String.valueOf(securityOf(config)));
		}
		return network;
	}

	public boolean isValidNetwork(WifiNetwork network) {
		return network != null && !TextUtils.isEmpty(network.getSsid())
				&& !"0x".equals(network.getSsid())
				&& !"<unknown ssid>".equals(network.getSsid())
				&& network.getNetworkId() != -1;
	}

	public WifiNetwork getCurrentNetwork() {
		return currentNetwork;
	}

	public void setCurrentNetwork(WifiNetwork network) {
		this.currentNetwork = network;
	}

	public void setCurrentPassword(String password) {
		this.currentPassword = password;
	}

	public boolean isWifiEnabled() {
		return wifiManager.isWifiEnabled();
	}

	public void setWifiEnabled(boolean enabled) {
		wifiManager.setWifiEnabled(enabled);
	}

	/**
	 * The personal hotspot holds the radio, so Wi-Fi cannot be turned on while it runs.
	 */
	public boolean isBlockingWifi() {
		try {
			Method m = wifiManager.getClass().getMethod("isWifiApEnabled");
			return (Boolean) m.invoke(wifiManager);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Turns the personal hotspot off so that Wi-Fi can be turned on.
	 */
	public void releaseWifi() {
		try {
			Method m = wifiManager.getClass().getMethod("setWifiApEnabled",
					WifiConfiguration.class, boolean.class);
			m.invoke(wifiManager, null, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts a scan; the listener gets the results when the device reports them, then
	 * STATUS_SUCCESS, or only STATUS_FAILED when the scan cannot start.
	 */
	public void scan(final ScanListener listener) {
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				try {
					context.unregisterReceiver(this);
				} catch (IllegalArgumentException e) {
					// already gone
				}
				List<ScanResult> results = wifiManager.getScanResults();
				listener.onScanResults(results == null ? new ArrayList<ScanResult>() : results);
				listener.onStatus(ScanListener.STATUS_SUCCESS);
			}
		};
		context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		if (!wifiManager.startScan()) {
			context.unregisterReceiver(receiver);
			listener.onStatus(ScanListener.STATUS_FAILED);
		}
	}

	/**
	 * Joins the network: with the next of its password tags when it has some (typed or shared;
	 * after the last one the first again),
	 * else through its saved configuration, else as an open network. A secured network with neither
	 * fails.
	 */
	public boolean connectNetwork(WifiNetwork network) {
		if (network == null) {
			return false;
		}
		WifiConfiguration saved = getConfigurationMap().get(network.getSsid());
		WifiTag tag = network.hasNextTag() ? network.nextTag() : null;
		if (tag == null && network.getTags() != null && !network.getTags().isEmpty()) {
			// Past the last tag: start again from the first (a password typed anew, say).
			network.setCurrentIndex(-1);
			tag = network.nextTag();
		}
		int networkId;
		if (tag != null && !TextUtils.isEmpty(tag.getKey())) {
			if (saved != null) {
				wifiManager.removeNetwork(saved.networkId);
			}
			networkId = wifiManager.addNetwork(buildConfiguration(network, tag.getKey()));
			currentPassword = tag.getKey();
		} else if (saved != null) {
			networkId = saved.networkId;
		} else if (network.getSecurityLevel() == 0) {
			networkId = wifiManager.addNetwork(buildConfiguration(network, null));
		} else {
			return false;
		}
		return enable(network, networkId);
	}

	/**
	 * Joins through the saved configuration, saving one from the network's tags when there is none.
	 */
	public boolean connectSavedNetwork(WifiNetwork network) {
		if (network == null) {
			return false;
		}
		WifiConfiguration saved = getConfigurationMap().get(network.getSsid());
		if (saved == null) {
			return connectNetwork(network);
		}
		return enable(network, saved.networkId);
	}

	private boolean enable(WifiNetwork network, int networkId) {
		if (networkId == -1) {
			return false;
		}
		boolean ok = wifiManager.enableNetwork(networkId, true);
		if (ok) {
			wifiManager.saveConfiguration();
			wifiManager.reconnect();
			network.setNetworkId(networkId);
			network.setConnectState(WifiNetwork.STATE_CONNECTING);
			currentNetwork = network;
		}
		return ok;
	}

	public void disconnectNetwork(WifiNetwork network) {
		if (network != null && network.getNetworkId() != -1) {
			wifiManager.disableNetwork(network.getNetworkId());
		}
		wifiManager.disconnect();
	}

	/**
	 * Forgets the saved configuration of the network's SSID.
	 */
	public void removeNetwork(WifiNetwork network) {
		if (network == null) {
			return;
		}
		WifiConfiguration saved = getConfigurationMap().get(network.getSsid());
		if (saved != null) {
			wifiManager.removeNetwork(saved.networkId);
			wifiManager.saveConfiguration();
		}
	}

	/**
	 * Networks of the current scan list that have a saved configuration, in list order.
	 */
	public List<WifiNetwork> getSavedNetworks() {
		List<WifiNetwork> saved = new ArrayList<WifiNetwork>();
		Map<String, WifiConfiguration> configs = getConfigurationMap();
		Cache store = WifiScanManager.getInstance().getMainStore();
		for (int i = 0; i < store.size(); i++) {
			WifiNetwork network = store.getItemAt(i);
			if (network != null && configs.containsKey(network.getSsid())) {
				saved.add(network);
			}
		}
		return saved;
	}

	public boolean hasSavedNetwork() {
		return !getSavedNetworks().isEmpty();
	}

	/**
	 * Saved configurations keyed by their plain (unquoted) SSID.
	 */
	public Map<String, WifiConfiguration> getConfigurationMap() {
		Map<String, WifiConfiguration> map = new HashMap<String, WifiConfiguration>();
		List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
		if (configs != null) {
			for (WifiConfiguration config : configs) {
				if (config.SSID != null) {
					map.put(CommonUtils.extractQuotedText(config.SSID), config);
				}
			}
		}
		return map;
	}

	/**
	 * Asks the server for the shared passwords of the list's secured networks that have none yet
	 * (WifiPasswordRequest), keeps each answer (WifiInfoDao) and gives those networks the
	 * shared-password state 1 and those passwords, then answers with the list; a failed request
	 * goes to the callback's onError.
	 */
	public void syncPasswords(Context context, final Cache cache, final ResponseCallback<Cache> callback) {
		List<WifiNetwork> asked = new ArrayList<WifiNetwork>();
		for (WifiNetwork network : cache.getItems()) {
			if (network.getPasswordState() == 0 && network.getSecurityLevel() != 0) {
				asked.add(network);
			}
		}
		if (asked.isEmpty()) {
			if (callback != null) {
				callback.onSuccess(cache);
			}
			return;
		}
		new WifiPasswordRequest(context, asked).execute(new AbstractRequestor.RequestCallback() {
			@Override
			public void onSuccess(AbstractRequestor requestor) {
				for (WifiNetwork answer : ((WifiPasswordRequest) requestor).getWifiList()) {
					WifiInfoDao.saveWifiPwds(answer.getKey(), answer.getTags());
					WifiNetwork network = cache.getItemByKey(answer.getKey());
					if (network != null) {
						network.setPasswordState(1);
						network.setTags(answer.getTags());
					}
				}
				if (callback != null) {
					callback.onSuccess(cache);
				}
			}

			@Override
			public void onError(AbstractRequestor requestor, int errorCode) {
				if (callback != null) {
					callback.onError(requestor, errorCode);
				}
			}
		});
	}

	private static int securityOf(WifiConfiguration config) {
		if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
			return 2;
		}
		if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
				|| config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
			return 3;
		}
		return config.wepKeys != null && config.wepKeys[0] != null ? 1 : 0;
	}

	/**
	 * A configuration for the network's security (0 open, 1 WEP, 2 PSK, 3 EAP as securityType).
	 */
	private static WifiConfiguration buildConfiguration(WifiNetwork network, String password) {
		WifiConfiguration config = new WifiConfiguration();
		config.SSID = "\"" + network.getSsid() + "\"";
		config.priority = network.getPriority();
		int security = 0;
		try {
			security = Integer.parseInt(network.getSecurityType());
		} catch (Exception e) {
			// no type: open
		}
		if (password == null || security == 0) {
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else if (security == 1) {
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			config.wepKeys[0] = "\"" + password + "\"";
			config.wepTxKeyIndex = 0;
		} else {
			config.allowedKeyManagement.set(security == 3 ? WifiConfiguration.KeyMgmt.WPA_EAP
					: WifiConfiguration.KeyMgmt.WPA_PSK);
			config.preSharedKey = "\"" + password + "\"";
		}
		return config;
	}
}
