/*
 * Shows one Wi-Fi network and acts on it. onCreate reads the network and decides from the device's
 * reported connection whether this is the connected one. From that and the password state it fills
 * the state text and chooses the left button's action. onClick then disconnects, opens the
 * try-luck screen, connects, forgets or shares. Connect, disconnect and forget end with RESULT_OK
 * and finish, so a caller that asked for a result can react.
 */
package com.solrovia.wifi.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.branch.share.WifiPasswordShare;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.commonlib.util.WifiUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.wifi.R;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.tryluck.TryLuckActivity;

import java.util.List;

/**
 * A network's details (extra "CONNECT_ITEM", a WifiNetwork, from a row of the Connect list): signal,
 * state, users, encryption and MAC address; connect or disconnect, try luck when the password is
 * unknown, forget a saved network, and share a known password.
 */
public class DetailActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The network shown, taken from the intent; onCreate finishes before using it when it is null.
	 */
	private WifiNetwork network;
	private WifiConnectionManager manager;
	/**
	 * True when the device's valid connection has this network's SSID; set once in onCreate, it
	 * picks both the state text and the left button's action.
	 */
	private boolean connected;
	/**
	 * The first non-empty tag key found in onCreate, or null; the share button is shown only when
	 * it is set.
	 */
	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		network = (WifiNetwork) getIntent().getSerializableExtra("CONNECT_ITEM");
		// Without the extra there is nothing to show, so finish comes before setContentView, and
		// the return keeps any view or field from being touched.
		if (network == null) {
			finish();
			return;
		}
		setContentView(R.layout.detail_activity);
		manager = WifiConnectionManager.getInstance(this);
		findViewById(R.id.back).setOnClickListener(this);
		((TextView) findViewById(R.id.titleTV)).setText(network.getSsid());
		((ImageView) findViewById(R.id.wifiSignalIV)).setImageResource(WifiUtils.getSignalIconRes(network));
		((TextView) findViewById(R.id.wifiSignalTV)).setText(getString(R.string.connect_signal_percent,
				network.getSignalPercent()));

		WifiNetwork current = manager.getConnectedNetwork();
		// Matched by SSID alone, so another access point with the same name also counts as
		// connected; an invalid report (no SSID, or network id -1) never does.
		connected = manager.isValidNetwork(current) && TextUtils.equals(current.getSsid(), network.getSsid());
		findViewById(R.id.connectSucessIV).setVisibility(connected ? View.VISIBLE : View.GONE);
		((TextView) findViewById(R.id.connectStateTV)).setText(stateText());

		TextView count = (TextView) findViewById(R.id.connectCountTV);
		count.setText(getString(R.string.detail_connect_count, network.getCount()));
		// Hidden for a count of zero or below.
		count.setVisibility(network.getCount() > 0 ? View.VISIBLE : View.GONE);
		String encryption = network.getCapabilities() == null ? null
				: WifiUtils.getEncryptionName(network.getCapabilities());
		((TextView) findViewById(R.id.encryptWayTV)).setText(encryption);
		((TextView) findViewById(R.id.macAddressTV)).setText(getString(R.string.detail_mac_address)
				+ "  " + (network.getBssid() == null ? "" : network.getBssid()));

		Button left = (Button) findViewById(R.id.detailLeftBtn);
		// The same three-way choice, in the same order, as in onClick: a secured network with
		// password state 0 gets try luck instead of connect, so both places must change together.
		if (connected) {
			left.setText(R.string.detail_disconnect);
		} else if (network.getPasswordState() == 0 && network.getSecurityLevel() != 0) {
			left.setText(R.string.detail_try);
		} else {
			left.setText(R.string.detail_connect);
		}
		left.setOnClickListener(this);
		Button forget = (Button) findViewById(R.id.detailRightBtn);
		// Shown only when a saved configuration exists for the SSID; the map's keys are unquoted
		// SSIDs.
		forget.setVisibility(manager.getConfigurationMap().containsKey(network.getSsid()) ? View.VISIBLE
				: View.GONE);
		forget.setOnClickListener(this);

		// A password is known when the connected network was joined with one here, or it is one of
		// the network's tags.
		WifiNetwork joined = manager.getCurrentNetwork();
		// The joined network's tags win only while connected to the same SSID and when it has
		// tags. For example, a network joined here with a typed password uses that password's tag,
		// even if the list row's own tags differ.
		List<WifiTag> tags = connected && joined != null && TextUtils.equals(joined.getSsid(), network.getSsid())
				&& joined.getTags() != null ? joined.getTags() : network.getTags();
		if (tags != null) {
			for (WifiTag tag : tags) {
				// The first tag with a non-empty key becomes the password; later tags are ignored.
				if (tag != null && !TextUtils.isEmpty(tag.getKey())) {
					password = tag.getKey();
					break;
				}
			}
		}
		View share = findViewById(R.id.share_weixin_for_pass);
		share.setVisibility(TextUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
		share.setOnClickListener(this);
	}

	private String stateText() {
		// Connected wins over any password state. Otherwise state 1 (set by syncPasswords when the
		// server returned passwords) and state 3 get their own text, and any other state shows
		// open for security level 0, else disconnected.
		if (connected) {
			return getString(R.string.detail_state_connect);
		}
		switch (network.getPasswordState()) {
		case 1:
			return getString(R.string.detail_state_recommon);
		case 3:
			return getString(R.string.detail_state_save);
		default:
			return getString(network.getSecurityLevel() == 0 ? R.string.detail_state_open
					: R.string.detail_state_disconnect);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.back) {
			finish();
		} else if (id == R.id.detailLeftBtn) {
			if (connected) {
				Analytics.onEvent(this, "wifi_disconnection");
				// The current network and password are cleared too, so a later event does not
				// treat this network as the one being joined.
				manager.disconnectNetwork(manager.getConnectedNetwork());
				manager.setCurrentNetwork(null);
				manager.setCurrentPassword(null);
			} else if (network.getPasswordState() == 0 && network.getSecurityLevel() != 0) {
				// Try luck passes the same network on and returns early: no result is set, and
				// this screen stays open beneath it.
				Intent intent = new Intent(this, TryLuckActivity.class);
				intent.putExtra("CONNECT_ITEM", network);
				startActivity(intent);
				return;
			} else {
				// Whether or not connectNetwork succeeds, the screen closes with RESULT_OK.
				manager.connectNetwork(network);
			}
			setResult(RESULT_OK);
			finish();
		} else if (id == R.id.detailRightBtn) {
			// Forgets the network through its saved configuration, found by SSID.
			manager.removeNetwork(network);
			setResult(RESULT_OK);
			finish();
		} else if (id == R.id.share_weixin_for_pass) {
			// Shares the password found in onCreate; the button is visible only when that password
			// is non-empty.
			new WifiPasswordShare(this, network).showWeixinPasswordDialog(network.getSsid(), password);
		}
	}
}
