package com.solrovia.wifi.connect;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrovia.branch.share.WifiPasswordShare;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.model.AppItemHolder;
import com.solrovia.commonlib.ui.PinnedHeaderListView;
import com.solrovia.commonlib.ui.PullDownListView;
import com.solrovia.commonlib.util.NetworkUtils;
import com.solrovia.wifi.R;
import com.solrovia.wifi.WifiListAdapter;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.manager.WifiScanManager;

/**
 * The Connect tab (tab 0 of the main screen): the connection row, the expand bar of the connected
 * network and the sectioned Wi-Fi list of WifiListAdapter, kept up to date from the Wi-Fi events.
 */
public class ConnectFragment extends Fragment implements EventListener {

	/** Set by the main screen: true while the Connect page is the one shown. */
	public static boolean showConnectToast = true;

	private static final CommonEvent[] EVENTS = { CommonEvent.WIFI_STATE_CHANGED,
			CommonEvent.WIFI_CONNECTED, CommonEvent.WIFI_DISCONNECTED,
			CommonEvent.AUTHENTICATING_ERROR, CommonEvent.CONNECT_ONE_WIFI,
			CommonEvent.DISCONNECT_CURRENT_WIFI };

	private WifiListAdapter adapter;
	private PullDownListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.connect_layout, container, false);
		ViewGroup mainContent = (ViewGroup) root.findViewById(R.id.main_content);
		View frame = inflater.inflate(R.layout.connect_frame, mainContent, false);
		mainContent.addView(frame);
		ViewGroup headerContent = (ViewGroup) root.findViewById(R.id.main_header_content);
		View selectedItem = inflater.inflate(R.layout.connect_header_view, headerContent, false);
		headerContent.addView(selectedItem);

		adapter = new WifiListAdapter(getActivity());
		adapter.setFragment(this);
		adapter.setContentView(root);
		adapter.setViews(frame.findViewById(R.id.connect_header), selectedItem);

		listView = (PullDownListView) frame.findViewById(R.id.pulllistview);
		adapter.setListView(listView);
		PinnedHeaderListView list = (PinnedHeaderListView) listView.listView;
		list.setPinnedHeaderView(inflater.inflate(R.layout.list_head, list, false));
		list.setAdapter(adapter);
		list.setOnScrollListener(adapter);
		list.setOnItemClickListener(adapter);
		listView.setRefreshListioner(new PullDownListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				onComplete();
				listView.onComplete();
			}
		});

		for (CommonEvent event : EVENTS) {
			EventBus.register(event, this);
		}
		adapter.refreshList();
		adapter.requestScan(true);
		return root;
	}

	@Override
	public void onDestroyView() {
		for (CommonEvent event : EVENTS) {
			EventBus.unregister(event, this);
		}
		super.onDestroyView();
	}

	/**
	 * Refreshes the tab: a new scan merged into the list (the main screen calls it on a tap of the
	 * tab); the "found N" toast only while the tab is shown.
	 */
	public void onComplete() {
		if (adapter != null) {
			adapter.scanAndRefresh(showConnectToast ? 1 : 0);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The detail screen may have joined, left or forgotten the network.
		if (adapter != null && requestCode == 1) {
			adapter.requestScan(true);
		}
	}

	@Override
	public void onEvent(CommonEvent event, Intent intent) {
		if (adapter == null) {
			return;
		}
		WifiConnectionManager manager = WifiConnectionManager.getInstance(getActivity());
		switch (event) {
		case WIFI_STATE_CHANGED:
			int state = intent == null ? WifiManager.WIFI_STATE_UNKNOWN : intent.getIntExtra(
					"WIFI_STATE_CHANGED", WifiManager.WIFI_STATE_UNKNOWN);
			if (state == WifiManager.WIFI_STATE_ENABLED) {
				adapter.requestScan(true);
			} else if (state == WifiManager.WIFI_STATE_DISABLED) {
				adapter.refreshList();
			}
			break;
		case WIFI_CONNECTED: {
			adapter.updateConnectionState("CONNECTED");
			if (adapter.autoConnRunning) {
				adapter.autoConnHandler.sendEmptyMessage(3);
			}
			// A join the user made has reached its network: the success dialog, once per join.
			WifiNetwork joined = manager.getCurrentNetwork();
			if (NetworkUtils.isForcedConnected(getActivity())
					&& joined.getConnectState() != WifiNetwork.STATE_CONNECTED) {
				joined.setConnectState(WifiNetwork.STATE_CONNECTED);
				WifiPasswordShare.showConnectSuccessDialog(getActivity(), joined);
			}
			break;
		}
		case WIFI_DISCONNECTED:
			adapter.updateConnectionState("DISCONNECTED");
			break;
		case AUTHENTICATING_ERROR: {
			// The password was wrong: the network being joined is forgotten and shown disconnected.
			WifiNetwork failed = manager.getCurrentNetwork();
			AppItemHolder holder = intent == null ? null
					: (AppItemHolder) intent.getSerializableExtra("SUPPLICANT_STATE_CHANGED");
			if (failed == null && holder != null && manager.isValidNetwork(holder.item)) {
				failed = holder.item;
			}
			if (failed != null) {
				adapter.onConnectResult(false, failed);
				manager.setCurrentNetwork(null);
			}
			break;
		}
		case CONNECT_ONE_WIFI: {
			String key = intent == null ? null : intent.getStringExtra("key");
			WifiNetwork item = WifiScanManager.getInstance().getEntryByKey(key);
			if (item == null) {
				break;
			}
			if (item.getPasswordState() == 0 && item.getSecurityLevel() != 0) {
				adapter.showPasswordDialog(item);
			} else {
				adapter.onConnectResult(manager.connectNetwork(item), item);
			}
			break;
		}
		case DISCONNECT_CURRENT_WIFI:
			manager.disconnectNetwork(manager.getConnectedNetwork());
			manager.setCurrentNetwork(null);
			manager.setCurrentPassword(null);
			adapter.updateConnectionState("DISCONNECTED");
			break;
		default:
			break;
		}
	}
}
