package com.solrovia.wifi.tryluck;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.commonlib.util.WifiUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.wifi.R;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.storage.WifiInfoDao;
import com.solrovia.wifi.storage.WifiInfoDao2;

import java.util.ArrayList;
import java.util.List;

/**
 * "Try your luck" (from the password dialog, extra "CONNECT_ITEM"): joins the network with each
 * password the app holds for it (its own tags, those it was joined with before, then the kept shared
 * ones) until one connects.
 * A wrong password (authentication error) or no connection within TRY_TIMEOUT_MS moves on.
 */
public class TryLuckActivity extends BaseActivity implements EventListener, View.OnClickListener {
	private static final long TRY_TIMEOUT_MS = 15 * 1000;

	private WifiNetwork network;
	private WifiConnectionManager manager;
	private final List<String> passwords = new ArrayList<String>();
	private int index;
	private boolean trying;
	private TextView stateText;
	private View retryButton;
	private ImageView loading;
	private final Handler handler = new Handler();
	private final Runnable timeout = new Runnable() {
		@Override
		public void run() {
			failCurrent();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		network = (WifiNetwork) getIntent().getSerializableExtra("CONNECT_ITEM");
		if (network == null) {
			finish();
			return;
		}
		setContentView(R.layout.tryluck_activity);
		manager = WifiConnectionManager.getInstance(this);
		findViewById(R.id.back).setOnClickListener(this);
		((TextView) findViewById(R.id.item_name)).setText(network.getSsid());
		stateText = (TextView) findViewById(R.id.state1);
		loading = (ImageView) findViewById(R.id.tryLoadingIV);
		retryButton = findViewById(R.id.retry_button);
		retryButton.setOnClickListener(this);

		addPasswords(network.getTags());
		WifiNetwork joined = WifiInfoDao2.findValidByKey(network.getKey());
		if (joined != null) {
			addPasswords(joined.getTags());
		}
		WifiInfoDao.PwdRecord record = WifiInfoDao.loadWifiPwds(network.getKey());
		if (record != null) {
			addPasswords(record.getPwds());
		}
		EventBus.register(CommonEvent.WIFI_CONNECTED, this);
		EventBus.register(CommonEvent.AUTHENTICATING_ERROR, this);
		start();
	}

	private void addPasswords(List<WifiTag> tags) {
		if (tags == null) {
			return;
		}
		for (WifiTag tag : tags) {
			if (tag != null && !TextUtils.isEmpty(tag.getKey()) && !passwords.contains(tag.getKey())) {
				passwords.add(tag.getKey());
			}
		}
	}

	private void start() {
		retryButton.setVisibility(View.GONE);
		if (passwords.isEmpty()) {
			loading.setVisibility(View.GONE);
			stateText.setText(R.string.detail_wait);
			return;
		}
		Analytics.onEvent(this, "try_luck_start");
		loading.setVisibility(View.VISIBLE);
		WifiUtils.startDrawableAnimation(loading);
		index = -1;
		trying = true;
		tryNext();
	}

	private void tryNext() {
		index++;
		if (index >= passwords.size()) {
			trying = false;
			loading.setVisibility(View.GONE);
			stateText.setText(R.string.detail_try_fail);
			retryButton.setVisibility(View.VISIBLE);
			return;
		}
		stateText.setText(getString(R.string.detail_trying, index + 1, passwords.size()));
		ArrayList<WifiTag> tags = new ArrayList<WifiTag>();
		tags.add(new WifiTag(0, passwords.get(index)));
		network.setTags(tags);
		network.setCurrentIndex(-1);
		if (manager.connectNetwork(network)) {
			handler.postDelayed(timeout, TRY_TIMEOUT_MS);
		} else {
			failCurrent();
		}
	}

	/** The current password did not connect: forget the configuration it made and try the next. */
	private void failCurrent() {
		handler.removeCallbacks(timeout);
		manager.removeNetwork(network);
		tryNext();
	}

	@Override
	public void onEvent(CommonEvent event, Intent intent) {
		if (!trying) {
			return;
		}
		if (event == CommonEvent.AUTHENTICATING_ERROR) {
			failCurrent();
		} else if (event == CommonEvent.WIFI_CONNECTED) {
			WifiNetwork connected = manager.getConnectedNetwork();
			if (connected != null && TextUtils.equals(connected.getSsid(), network.getSsid())) {
				handler.removeCallbacks(timeout);
				trying = false;
				loading.setVisibility(View.GONE);
				stateText.setText(R.string.detail_try_sucess);
				Analytics.onEvent(this, "try_luck_success");
				setResult(RESULT_OK);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		} else if (v.getId() == R.id.retry_button) {
			start();
		}
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(timeout);
		EventBus.unregister(CommonEvent.WIFI_CONNECTED, this);
		EventBus.unregister(CommonEvent.AUTHENTICATING_ERROR, this);
		super.onDestroy();
	}
}
