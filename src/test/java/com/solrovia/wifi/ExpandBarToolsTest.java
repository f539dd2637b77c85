package com.solrovia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.solrovia.account.activity.FeedBackActivity;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.fileshare.FileshareFragment;
import com.solrovia.testsupport.Await;
import com.solrovia.toolbox.activity.CleanActivity;
import com.solrovia.wifi.connect.ConnectFragment;
import com.solrovia.wifi.security.SecurityActivity;
import com.solrovia.wifi.speedtest.SpeedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.xutils.x;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.AppServer;
import server.Store;

/**
 * The connected network's expand bar on the Connect tab: its quick security check, and the
 * security check and speed test it opens, run against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandBarToolsTest {
	private Application app;
	private FragmentActivity tab;

	@Before
	public void setUp() {
		EventBus.clearAll();
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
		app = RuntimeEnvironment.getApplication();
		AppContext.set(app);
		x.Ext.init(app);
		AppServer.start();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		ShadowWifiManager wifi = shadowOf(wifiManager);
		wifiManager.setWifiEnabled(true);
		wifi.setScanResults(Arrays.asList(
				ShadowScanResult.newInstance("Home", "aa:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -40, 2437)));
		WifiConfiguration home = new WifiConfiguration();
		home.SSID = "\"Home\"";
		home.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		home.preSharedKey = "\"homepass\"";
		int homeId = wifiManager.addNetwork(home);
		wifiManager.enableNetwork(homeId, false);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Home");
		shadowOf(info).setBSSID("aa:00:00:00:00:02");
		shadowOf(info).setNetworkId(homeId);
		wifi.setConnectionInfo(info);

		tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		tab.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new ConnectFragment()).commitNow();
		// The bar's network check and its quick security check answer from other threads; the list's
		// scroller is done too, as the screens' setup idles the looper without moving the clock.
		final TextView security = (TextView) tab.findViewById(R.id.expand_item_security_text);
		final String safe = app.getString(R.string.security_home_is_safe);
		run(new BooleanSupplier() {
			@Override
			public boolean getAsBoolean() {
				return safe.equals(security.getText().toString()) && shadowOf(Looper.getMainLooper()).isIdle();
			}
		});
	}

	@After
	public void tearDown() {
		// What the test started answers within it, not in a later test.
		Await.workers();
		// The tab and the screens stay registered for the Wi-Fi events of later tests otherwise.
		EventBus.clearAll();
	}

	/**
	 * Steps the main thread's clock about as fast as real time (the downloads and checks run on
	 * other threads), a few tasks per 5 ms step, until done holds or 20 s have passed.
	 */
	private static void run(BooleanSupplier done) {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			for (int step = 0; step < 10; step++) {
				ShadowSystemClock.advanceBy(Duration.ofMillis(5));
				for (int task = 0; task < 20 && !looper.isIdle(); task++) {
					looper.runOneTask();
				}
			}
			try {
				Thread.sleep(40);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Starts the screen the bar asked for, as the system would, and runs it to its finish panel. */
	private <T extends Activity> T openFromBar(int button, Class<T> screen) {
		tab.findViewById(button).performClick();
		Intent started = shadowOf(tab).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		final T activity = Robolectric.buildActivity(screen, started).setup().get();
		final View content = activity.findViewById(R.id.content);
		run(new BooleanSupplier() {
			@Override
			public boolean getAsBoolean() {
				return content.findViewById(R.id.finish_end_item1) != null;
			}
		});
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void securityCheckRunsToItsSafeResultAndFinishPanel() {
		SecurityActivity activity = openFromBar(R.id.expand_item_security, SecurityActivity.class);
		assertEquals("Your network is safe", text(activity, R.id.check_finish_tip));
		assertEquals(SecurityActivity.RESULT_SAFE, shadowOf(activity).getResultCode());

		// The finish panel's entries open file share, clean, the market and feedback.
		activity.findViewById(R.id.finish_end_item1).performClick();
		assertEquals(FileshareFragment.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.finish_end_item2).performClick();
		assertEquals(CleanActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.finish_end_item3).performClick();
		assertEquals("market://details?id=" + app.getPackageName(),
				shadowOf(app).getNextStartedActivity().getDataString());
		activity.findViewById(R.id.finish_end_item4).performClick();
		assertEquals(FeedBackActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void speedTestTimesTheServersFileToAScore() {
		SpeedActivity activity = openFromBar(R.id.expand_item_speed, SpeedActivity.class);
		String speed = text(activity, R.id.check_finish_tip);
		assertTrue(speed, speed.matches("Download speed: [0-9.]+\\s+[kKM]B/s"));
		// About a megabyte arrives in each sampling interval: far above the lowest bands.
		String range = text(activity, R.id.check_finish_tip2);
		assertTrue(range, range.matches("Faster than \\d+% of networks"));
		int score = Integer.parseInt(range.replaceAll("\\D", ""));
		assertTrue("score " + score, score >= 40);
		assertTrue(activity.findViewById(R.id.start_btn).isEnabled());
	}

	@Test
	public void testAgainRunsASecondTestToItsOwnResult() {
		final SpeedActivity activity = openFromBar(R.id.expand_item_speed, SpeedActivity.class);
		final String firstResult = text(activity, R.id.check_finish_tip2);
		// The retry downloads at a thirty-second of the speed: its result must come from its own
		// samples alone.
		int bytesPerSecond = Store.object("speedTestFile").getIntValue("bytesPerSecond");
		Store.object("speedTestFile").put("bytesPerSecond", bytesPerSecond / 32);
		try {
			activity.findViewById(R.id.start_btn).performClick();
			run(new BooleanSupplier() {
				@Override
				public boolean getAsBoolean() {
					return !firstResult.equals(text(activity, R.id.check_finish_tip2));
				}
			});
		} finally {
			Store.object("speedTestFile").put("bytesPerSecond", bytesPerSecond);
		}
		// The finish animations that follow the result end with the finish panel shown again.
		final long end = SystemClock.uptimeMillis() + 5000;
		run(new BooleanSupplier() {
			@Override
			public boolean getAsBoolean() {
				return SystemClock.uptimeMillis() >= end;
			}
		});
		String range = text(activity, R.id.check_finish_tip2);
		assertTrue(range, Integer.parseInt(range.replaceAll("\\D", "")) < 10);
	}
}
