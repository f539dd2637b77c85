package com.solrovia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.service.WMService;
import com.solrovia.wifi.storage.WifiInfoDao2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectionManagerTest {
	private Context app;
	private WifiManager wifiManager;
	private ShadowWifiManager wifi;
	private WifiConnectionManager manager;

	@Before
	public void setUp() {
		// Listeners of earlier tests (screens, the service) must not answer this test's events.
		EventBus.clearAll();
		app = RuntimeEnvironment.getApplication();
		AppContext.set(app);
		wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi = shadowOf(wifiManager);
		manager = WifiConnectionManager.getInstance(app);
	}

	private static WifiNetwork network(String ssid, String securityType) {
		WifiNetwork n = new WifiNetwork();
		n.setSsid(ssid);
		n.setBssid("AA:00:00:00:00:09");
		n.setSecurityType(securityType);
		return n;
	}

	@Test
	public void joinsWithTheTypedPasswordTheSavedConfigurationOrNotAtAll() {
		// A secured network with neither a password nor a saved configuration cannot be joined.
		assertFalse(manager.connectNetwork(network("Office", "2")));
		assertTrue(wifiManager.getConfiguredNetworks().isEmpty());

		WifiConfiguration saved = new WifiConfiguration();
		saved.SSID = "\"Home\"";
		saved.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		int savedId = wifiManager.addNetwork(saved);
		WifiNetwork home = network("Home", "2");
		assertTrue(manager.connectNetwork(home));
		assertEquals(savedId, (int) wifi.getLastEnabledNetwork().first);
		assertEquals(1, wifiManager.getConfiguredNetworks().size());

		WifiNetwork wep = network("Old", "1");
		ArrayList<WifiTag> tags = new ArrayList<WifiTag>();
		tags.add(new WifiTag(0, "12345"));
		wep.setTags(tags);
		assertTrue(manager.connectNetwork(wep));
		WifiConfiguration joined = wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first);
		assertEquals("\"Old\"", joined.SSID);
		assertEquals("\"12345\"", joined.wepKeys[0]);
		assertEquals("Old", manager.getCurrentNetwork().getSsid());

		manager.removeNetwork(home);
		assertFalse(manager.getConfigurationMap().containsKey("Home"));
	}

	@Test
	public void serviceRecordsEachConnectionWithItsPassword() {
		Robolectric.buildService(WMService.class).create();
		WifiNetwork cafe = network("Cafe", "2");
		ArrayList<WifiTag> tags = new ArrayList<WifiTag>();
		tags.add(new WifiTag(0, "latte"));
		cafe.setTags(tags);
		assertTrue(manager.connectNetwork(cafe));
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Cafe");
		shadowOf(info).setBSSID("aa:00:00:00:00:09");
		shadowOf(info).setNetworkId(wifi.getLastEnabledNetwork().first);
		wifi.setConnectionInfo(info);

		EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
		EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
		WifiNetwork record = WifiInfoDao2.findByKey("Cafe_AA:00:00:00:00:09");
		assertEquals(2, record.getCount());
		assertEquals("latte", record.getTags().get(0).getKey());
	}
}
