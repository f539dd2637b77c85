package com.solrovia.wifi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.storage.WifiInfoDao2;


/**
 * The background Wi-Fi service (started by WMApplication): each time Wi-Fi connects it records the
 * network in wifi_info (WifiInfoDao2): one more connection, the time, and the passwords the app
 * joined it with.
 */
public class WMService extends Service implements EventListener {

	@Override
	public void onCreate() {
		super.onCreate();
		EventBus.register(CommonEvent.WIFI_CONNECTED, this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onEvent(CommonEvent event, Intent intent) {
		WifiConnectionManager manager = WifiConnectionManager.getInstance(this);
		WifiNetwork connected = manager.getConnectedNetwork();
		if (!manager.isValidNetwork(connected)) {
			return;
		}
		WifiNetwork record = WifiInfoDao2.findByKey(connected.getKey());
		if (record == null) {
			record = connected;
		}
		record.setCount(record.getCount() + 1);
		record.setConnectState(WifiNetwork.STATE_CONNECTED);
		record.setTimestamp(System.currentTimeMillis());
		WifiNetwork current = manager.getCurrentNetwork();
		if (current != null && TextUtils.equals(current.getSsid(), connected.getSsid())
				&& current.getTags() != null && !current.getTags().isEmpty()) {
			record.setTags(current.getTags());
			// pwd_state 2: passwords the network was joined with, which findValidByKey reads back.
			record.setSortOrder(2);
		}
		WifiInfoDao2.saveOrUpdate(record);
	}

	@Override
	public void onDestroy() {
		EventBus.unregister(CommonEvent.WIFI_CONNECTED, this);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
