package com.solrovia.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.wifi.storage.WifiInfoDao;
import com.solrovia.wifi.tryluck.TryLuckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TryLuckActivityTest {

	@Test
	public void triesTheKeptPasswordsUntilOneConnects() {
		// Listeners of earlier tests (screens, the service) must not answer this test's events.
		EventBus.clearAll();
		Context app = RuntimeEnvironment.getApplication();
		AppContext.set(app);
		WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		ShadowWifiManager wifi = shadowOf(wifiManager);
		WifiNetwork office = new WifiNetwork();
		office.setSsid("Office");
		office.setBssid("AA:00:00:00:00:03");
		office.setSecurityType("2");
		WifiInfoDao.saveWifiPwds(office.getKey(),
				Arrays.asList(new WifiTag(0, "wrong1"), new WifiTag(0, "right2")));

		TryLuckActivity activity = Robolectric.buildActivity(TryLuckActivity.class,
				new Intent(app, TryLuckActivity.class).putExtra("CONNECT_ITEM", office)).setup().get();
		TextView state = (TextView) activity.findViewById(R.id.state1);
		WifiConfiguration tried = wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first);
		assertEquals("\"wrong1\"", tried.preSharedKey);
		assertEquals("Trying password 1 of 2…", state.getText().toString());

		EventBus.fireEvent(CommonEvent.AUTHENTICATING_ERROR);
		tried = wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first);
		assertEquals("\"right2\"", tried.preSharedKey);
		// The wrong password's configuration is gone.
		assertEquals(1, wifiManager.getConfiguredNetworks().size());

		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Office");
		shadowOf(info).setNetworkId(wifi.getLastEnabledNetwork().first);
		wifi.setConnectionInfo(info);
		EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
		assertEquals("Connected with a known password", state.getText().toString());
	}
}
