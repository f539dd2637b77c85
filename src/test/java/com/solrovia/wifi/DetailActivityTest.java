/*
 * Opens DetailActivity for a saved WPA2 network passed as the CONNECT_ITEM extra and checks its
 * title, state and encryption labels. It then taps the right header button and checks that the
 * saved configuration is removed and that the screen finishes with RESULT_OK. The EventBus is
 * cleared and AppContext is set first, so only this test's screen answers events and the screen's
 * helpers use this application.
 */
package com.solrovia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.wifi.detail.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailActivityTest {

	@Test
	public void showsASavedNetworkAndForgetsIt() {
		// Listeners of earlier tests (screens, the service) must not answer this test's events.
		EventBus.clearAll();
		Context app = RuntimeEnvironment.getApplication();
		AppContext.set(app);
		WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		WifiConfiguration home = new WifiConfiguration();
		home.SSID = "\"Home\"";
		home.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		// Home is saved with WPA-PSK and no password; this is the configuration the button is
		// expected to remove.
		wifiManager.addNetwork(home);
		WifiNetwork network = new WifiNetwork();
		network.setSsid("Home");
		network.setBssid("AA:00:00:00:00:02");
		// The network is described with security type "2", WPA2 capabilities and password state 3,
		// and the screen is expected to show WPA2 and Saved for them.
		network.setSecurityType("2");
		network.setCapabilities("[WPA2-PSK-CCMP][ESS]");
		network.setPasswordState(3);

		DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
				new Intent(app, DetailActivity.class).putExtra("CONNECT_ITEM", network)).setup().get();
		assertEquals("Home", ((TextView) activity.findViewById(R.id.titleTV)).getText().toString());
		assertEquals("Saved", ((TextView) activity.findViewById(R.id.connectStateTV)).getText().toString());
		assertEquals("WPA2", ((TextView) activity.findViewById(R.id.encryptWayTV)).getText().toString());

		activity.findViewById(R.id.detailRightBtn).performClick();
		// An empty configured list shows that the network was removed from the WifiManager, not
		// just hidden on the screen.
		assertTrue(wifiManager.getConfiguredNetworks().isEmpty());
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}
}
