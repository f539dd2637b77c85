package com.solrovia.wifi.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.config.ServerUrls;
import com.solrovia.testsupport.Await;
import com.solrovia.wifi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.AppServer;
import server.Store;

/**
 * The security check's rules, started as the Connect tab's expand bar starts it (extra
 * "ConnectItem" = the WifiInfo), against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityCheckTest {
	private Application app;
	private ShadowWifiManager wifi;

	@Before
	public void setUp() {
		EventBus.clearAll();
		// Animators that earlier tests left running wait for frame messages Robolectric dropped
		// between tests, and hold back the result screens' animations.
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
		app = RuntimeEnvironment.getApplication();
		AppContext.set(app);
		AppServer.start();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
	}

	@After
	public void tearDown() {
		// What the check started answers within the test, not in a later one.
		Await.workers();
		// The screens stay registered for the Wi-Fi events of later tests otherwise.
		EventBus.clearAll();
		ServerUrls.cctoolsHostOverride = null;
		Store.object("hostAddresses").remove("localhost");
	}

	private WifiInfo connectTo(String ssid, String bssid, ScanResult... inRange) {
		wifi.setScanResults(Arrays.asList(inRange));
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(info).setBSSID(bssid);
		wifi.setConnectionInfo(info);
		return info;
	}

	/** Runs the main looper along with the checker's thread until the finish panel is in place. */
	private SecurityActivity runCheck(WifiInfo info) throws InterruptedException {
		SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class,
				new Intent(app, SecurityActivity.class).putExtra("ConnectItem", info)).setup().get();
		View content = activity.findViewById(R.id.content);
		for (int i = 0; i < 200 && content.findViewById(R.id.finish_end_item1) == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertNotNull("finish panel", content.findViewById(R.id.finish_end_item1));
		return activity;
	}

	private static int background(ImageView icon) {
		return shadowOf(icon.getBackground()).getCreatedFromResId();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void openNetworkWithATwinAndAHijackedHostIsUnsafe() throws Exception {
		// A phone signed with test keys counts as rooted: the end of the first check offers root.
		ShadowBuild.setTags("test-keys");
		// Our DNS gives the checked host 127.0.0.1; the server knows it under another address.
		ServerUrls.cctoolsHostOverride = "localhost";
		Store.object("hostAddresses").put("localhost", new JSONArray(Arrays.<Object>asList("198.51.100.7")));
		WifiInfo info = connectTo("Cafe", "aa:00:00:00:00:01",
				ShadowScanResult.newInstance("Cafe", "aa:00:00:00:00:01", "[ESS]", -50, 2412),
				ShadowScanResult.newInstance("Cafe", "aa:00:00:00:00:09", "[WPA2-PSK-CCMP][ESS]", -70, 2462));
		SecurityActivity activity = runCheck(info);

		assertEquals("Your network is at risk", text(activity, R.id.check_finish_tip));
		assertEquals(SecurityActivity.RESULT_UNSAFE, shadowOf(activity).getResultCode());
		int[] expected = {R.drawable.security_item_unsafe, R.drawable.security_item_unsafe,
				R.drawable.security_item_safe, R.drawable.security_item_unsafe, R.drawable.security_item_safe};
		for (int i = 0; i < expected.length; i++) {
			assertEquals("check " + i, expected[i], background(activity.itemIcons[i]));
		}
		CommonDialog root = (CommonDialog) ShadowDialog.getLatestDialog();
		assertTrue(root.isShowing());
		assertFalse(ArticleReadStatus.getBoolean(app, "is_first_request_root", true));
	}

	@Test
	public void checkStopsWhenTheWifiStaysDisconnected() throws Exception {
		WifiInfo info = connectTo("Home", "aa:00:00:00:00:02",
				ShadowScanResult.newInstance("Home", "aa:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -40, 2437));
		SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class,
				new Intent(app, SecurityActivity.class).putExtra("ConnectItem", info)).setup().get();
		wifi.setConnectionInfo(ShadowWifiInfo.newInstance());
		EventBus.fireEvent(CommonEvent.WIFI_DISCONNECTED);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertTrue(activity.isFinishing());
		assertEquals("The network changed: the security check stopped", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quickCheckOfTheExpandBarReportsEncryptionAndDnsOnly() throws Exception {
		WifiInfo info = connectTo("Cafe", "aa:00:00:00:00:01",
				ShadowScanResult.newInstance("Cafe", "aa:00:00:00:00:01", "[WEP][ESS]", -50, 2412));
		final List<String> reports = new ArrayList<String>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				reports.add(msg.what + ":" + msg.arg1);
			}
		};
		new SecurityChecker(app, info, handler, true).start();
		for (int i = 0; i < 200 && reports.size() < 2; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// WEP counts as unsafe; the DNS answer matches.
		assertEquals(Arrays.asList("0:-1", "1:0"), reports);
	}
}
