/*
 * Tests the personal hotspot screen and HotspotManager against a WifiApManager registered as the
 * application's wifi service. setUp and tearDown release HotspotManager and clear the
 * WifiApController instance, so each test begins without an earlier hotspot. open builds the
 * screen, types a name and a password and presses open, and countLoopRuns finds the counting
 * thread by its name. The tests cover the radio's configuration, the layouts shown and the saved
 * credentials, the refusal of a short password, and a restart asked for while a stop is still
 * being delivered.
 */
package com.solrovia.toolbox.hotspot;

import static com.solrovia.testsupport.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.stubs.hotspot.WifiApManager;
import com.solrovia.toolbox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The personal hotspot screen and HotspotManager over the hotspot radio stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonHotSpotActivityTest {
	private Application app;
	private WifiApManager radio;
	private ActivityController<PersonHotSpotActivity> controller;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// This radio is returned for WIFI_SERVICE, so the screen and the manager both drive it,
		// and the tests read it back.
		radio = new WifiApManager(app);
		shadowOf(app).setSystemService(Context.WIFI_SERVICE, radio);
		HotspotManager.release();
		WifiApController.clearInstance();
	}

	@After
	public void tearDown() {
		if (controller != null) {
			// Destroying the screen ends its work before the singletons are released.
			controller.pause().stop().destroy();
		}
		HotspotManager.release();
		WifiApController.clearInstance();
	}


	private PersonHotSpotActivity open(String ssid, String password) {
		controller = Robolectric.buildActivity(PersonHotSpotActivity.class).setup();
		PersonHotSpotActivity activity = controller.get();
		((EditText) activity.findViewById(R.id.name)).setText(ssid);
		((EditText) activity.findViewById(R.id.password)).setText(password);
		activity.findViewById(R.id.open_hotspot).performClick();
		// One idle runs what the click posted, such as a toast. The access point request itself
		// may still be pending on another thread.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Returns true when any live thread is named "wifimaster_hotspot", found by scanning every
	 * thread in the JVM.
	 */
	private static boolean countLoopRuns() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if ("wifimaster_hotspot".equals(thread.getName()) && thread.isAlive()) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void opensAProtectedAccessPointAndClosesIt() {
		final PersonHotSpotActivity activity = open("Kitchen AP", "secret123");

		// The screen asks for the access point on a thread of its own; its onEnabled starts the
		// count loop, so by then the request is made and a close cannot overtake it.
		await(10000, 20, () -> radio.isWifiApEnabled() && countLoopRuns());
		WifiConfiguration config = radio.getWifiApConfiguration();
		assertEquals("Kitchen AP", config.SSID);
		assertEquals("secret123", config.preSharedKey);
		// A password was given, so the configuration uses WPA-PSK key management.
		assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.close_layout).getVisibility());
		assertEquals("Kitchen AP", ((TextView) activity.findViewById(R.id.close_hotspot_name)).getText().toString());

		activity.findViewById(R.id.close_hotspot).performClick();
		await(10000, 20, () -> !radio.isWifiApEnabled());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.open_layout).getVisibility());
		// The name and password stay saved after the hotspot closes.
		assertEquals("Kitchen AP", ArticleReadStatus.getString(app, "ap_ssid", null));
		assertEquals("secret123", ArticleReadStatus.getString(app, "ap_pass", null));
	}

	@Test
	public void refusesAPasswordShorterThanEight() {
		// "1234567" has seven characters, one short of eight, so a toast is shown, the radio stays
		// off and the open layout remains.
		PersonHotSpotActivity activity = open("Kitchen AP", "1234567");

		assertEquals(app.getString(R.string.person_hotspot_password_tip), ShadowToast.getTextOfLatestToast());
		assertFalse(radio.isWifiApEnabled());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.open_layout).getVisibility());
	}

	@Test
	public void aStartAskedWhileClosingReopensWithTheGivenPassword() {
		// The manager starts the hotspot itself, and one idle delivers the state change.
		HotspotManager manager = HotspotManager.getInstanceWithCredentials(app, "Kitchen AP", "secret123");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(radio.isWifiApEnabled());

		manager.stop();
		// only the DISABLING broadcast is delivered before the new start
		shadowOf(Looper.getMainLooper()).runOneTask();
		// The flag is held in an array so that the anonymous listener can set it.
		final boolean[] enabled = new boolean[1];
		manager.startWithCredentials("Kitchen AP", "secret123", new HotspotStateListener() {
			public void onDisabling() {
			}

			public void onDisabled() {
			}

			public void onEnabling() {
			}

			public void onEnabled() {
				enabled[0] = true;
			}

			public void onFailed() {
			}
		});
		await(10000, 20, () -> enabled[0]);
		assertTrue(radio.isWifiApEnabled());
		// The restarted access point carries the password given to startWithCredentials.
		assertEquals("secret123", radio.getWifiApConfiguration().preSharedKey);
	}
}
