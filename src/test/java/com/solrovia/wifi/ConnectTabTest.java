/*
 * Exercises the Wi-Fi Connect tab from end to end. The tests cover listing and sections, joining
 * open and secured networks, disconnecting, the detail and try-luck screens, auto-connect, the map
 * entrance, shared passwords and the connection header. setUp clears the EventBus, points
 * AppContext at the application, starts AppServer and fills the WifiManager shadow with three scan
 * results plus a saved, connected Home network. openTab then attaches a new ConnectFragment. Tests
 * tap rows found by row, fire EventBus events the way the system would, and call settle so
 * main-looper tasks and background requests finish before asserting. tearDown waits for workers
 * and dismisses every shown dialog so nothing reaches the next test.
 */
package com.solrovia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.ui.PullDownListView;
import com.solrovia.testsupport.Await;
import com.solrovia.wifi.connect.ConnectFragment;
import com.solrovia.wifi.detail.DetailActivity;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.service.WMService;
import com.solrovia.wifi.storage.WifiInfoDao;
import com.solrovia.wifi.tryluck.TryLuckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import server.AppServer;

import java.time.Duration;
import java.util.Arrays;

/**
 * The Connect tab hosted in a plain FragmentActivity, over a device with three networks in range
 * (Cafe open, Home saved and connected, Office secured and unknown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectTabTest {
	private Context app;
	private ShadowWifiManager wifi;
	private WifiManager wifiManager;
	private FragmentActivity activity;
	private ListView list;
	/**
	 * The list's own adapter, unwrapped from the header wrapper, so positions and counts exclude
	 * the map entrance header.
	 */
	private WifiListAdapter adapter;
	/**
	 * The id the shadow gave Home when it was added; tests compare enabled and disabled network
	 * ids against it.
	 */
	private int homeId;

	@Before
	public void setUp() {
		// Listeners of earlier tests (screens, the service) must not answer this test's events.
		EventBus.clearAll();
		app = RuntimeEnvironment.getApplication();
		AppContext.set(app);
		// The network check of the connected network goes to the server replacement.
		AppServer.start();
		wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi = shadowOf(wifiManager);
		// Wi-Fi is on for every test; the off case is set up inside
		// wifiOffShowsTheEnableButtonThatTurnsItOn.
		wifiManager.setWifiEnabled(true);
		// Cafe advertises only [ESS], so it is open; Home and Office advertise WPA2-PSK. The
		// frequencies 2412, 2437 and 2462 MHz are 2.4 GHz channels 1, 6 and 11.
		wifi.setScanResults(Arrays.asList(
				ShadowScanResult.newInstance("Cafe", "aa:00:00:00:00:01", "[ESS]", -50, 2412),
				ShadowScanResult.newInstance("Home", "aa:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -40, 2437),
				ShadowScanResult.newInstance("Office", "aa:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -60, 2462)));
		WifiConfiguration home = new WifiConfiguration();
		// WifiConfiguration keeps SSID and preSharedKey in double quotes for plain-text values, so
		// the tests compare joined configurations in that quoted form too.
		home.SSID = "\"Home\"";
		home.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		home.preSharedKey = "\"homepass\"";
		homeId = wifiManager.addNetwork(home);
		// Passing false leaves the other saved networks enabled; Home is enabled without forcing a
		// switch.
		wifiManager.enableNetwork(homeId, false);
		// This connection info makes the device report Home, by BSSID and network id, as its
		// current network at -40 dBm.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Home");
		shadowOf(info).setBSSID("aa:00:00:00:00:02");
		shadowOf(info).setNetworkId(homeId);
		shadowOf(info).setRssi(-40);
		wifi.setConnectionInfo(info);

		openTab();
	}

	/** The Connect tab, as the app shows it at each start. */
	private void openTab() {
		// Each call builds a new activity and fragment, so a test that reopens the tab sees what a
		// new start reads from stored state.
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		activity.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new ConnectFragment()).commitNow();
		// The list view and adapter are read only after settle has run the scan handling and
		// background lookups.
		settle();
		list = ((PullDownListView) activity.findViewById(R.id.pulllistview)).listView;
		// The map entrance is a header view, so the list wraps the adapter.
		adapter = (WifiListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** The device reports itself on the network. */
	private void connectedTo(String ssid, String bssid, int networkId) {
		// Unlike setUp, no RSSI is set here.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(info).setBSSID(bssid);
		shadowOf(info).setNetworkId(networkId);
		wifi.setConnectionInfo(info);
	}

	@After
	public void tearDown() {
		// What the test started answers within it, not in a later test.
		Await.workers();
		// The connect-success dialog is one per process: a later test must find none showing.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			dialog.dismiss();
		}
	}

	/** A device that is on the network it joins only when the test says so. */
	@Implements(WifiManager.class)
	public static class ShadowSlowJoinWifiManager extends ShadowWifiManager {
		/**
		 * reconnect reports success without touching the connection info, so the device stays on
		 * whatever setConnectionInfo last set until the test changes it.
		 */
		@Implementation
		@Override
		protected boolean reconnect() {
			return true;
		}
	}

	/**
	 * Runs what falls due on the main thread within a second, a few tasks per 5 ms step (the
	 * pull-down list's scroller posts itself until the clock moves); each step first waits for the
	 * requests the steps before it started (the shared passwords, the network check). It ends once
	 * nothing is due and no request runs, so that a later idle() finds no scroller running.
	 */
	private static void settle() {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Each step is 5 ms. At least 200 steps (one second) always run, and after 2000 steps (ten
		// seconds) settle returns even if tasks remain.
		for (int step = 0; step < 2000; step++) {
			Await.workers();
			if (step >= 200 && looper.isIdle()) {
				return;
			}
			// Moving the clock before running tasks lets delayed posts fall due in this same step.
			ShadowSystemClock.advanceBy(Duration.ofMillis(5));
			// At most 20 tasks run per step, so a task that reposts itself cannot hold the loop at
			// one instant.
			for (int task = 0; task < 20 && !looper.isIdle(); task++) {
				looper.runOneTask();
			}
		}
	}

	/**
	 * Rows are built fresh for each position and matched on their item_name text; an unknown SSID
	 * fails the test instead of returning null.
	 */
	private View row(String ssid) {
		for (int i = 0; i < adapter.getCount(); i++) {
			View v = adapter.getView(i, null, list);
			if (ssid.equals(((TextView) v.findViewById(R.id.item_name)).getText().toString())) {
				return v;
			}
		}
		throw new AssertionError("no row " + ssid);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheNetworksInTheirSections() {
		assertEquals(3, adapter.getCount());
		// Three networks fall into two sections; Office is the only one in Other networks, and its
		// row shows that category label.
		assertEquals(Arrays.asList("Recommended", "Other networks"), Arrays.asList(adapter.getSections()));
		// The connected network comes first, then the open one; the unknown secured one is apart.
		assertEquals("Home", ((WifiNetwork) adapter.getItem(0)).getSsid());
		assertEquals("Cafe", ((WifiNetwork) adapter.getItem(1)).getSsid());
		View office = row("Office");
		assertEquals("Other networks", text(office, R.id.connect_item_category));
		assertEquals(View.VISIBLE, office.findViewById(R.id.connect_item_category).getVisibility());
		assertEquals("Open network", text(row("Cafe"), R.id.item_desc));
		// The connection row shows the connected network with its Disconnect button.
		View header = activity.findViewById(R.id.main_header_content);
		assertEquals("Home", text(header, R.id.item_name));
		assertEquals("Connected", text(header, R.id.item_desc));
	}

	@Test
	public void tapOnAnOpenNetworkJoinsIt() {
		// An open network needs no dialog: the tap adds a configuration and enables it, so the
		// last enabled network is the new one.
		row("Cafe").findViewById(R.id.connect_item_layout).performClick();
		// getLastEnabledNetwork returns a pair whose first element is the network id.
		int id = wifi.getLastEnabledNetwork().first;
		WifiConfiguration joined = wifi.getWifiConfiguration(id);
		assertEquals("\"Cafe\"", joined.SSID);
		// KeyMgmt.NONE marks the added configuration as open.
		assertTrue(joined.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
		View header = activity.findViewById(R.id.main_header_content);
		assertEquals("Cafe", text(header, R.id.item_name));
	}

	@Test
	public void aSecuredNetworkAsksForItsPassword() {
		row("Office").findViewById(R.id.connect_item_layout).performClick();
		CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		Button connect = (Button) dialog.findViewById(com.solrovia.commonlib.ResourceIds.ViewIds.libui_ok);
		// The Connect button follows the password field: it is disabled while the field is empty
		// and enabled once something is typed.
		assertFalse(connect.isEnabled());
		EditText password = (EditText) dialog.findViewById(R.id.item_password);
		password.setText("officepass");
		assertTrue(connect.isEnabled());
		password.setText("");
		assertFalse(connect.isEnabled());
		password.setText("officepass");
		connect.performClick();
		WifiConfiguration joined = wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first);
		assertEquals("\"Office\"", joined.SSID);
		// The typed password is stored in quoted form, like the SSID.
		assertEquals("\"officepass\"", joined.preSharedKey);
	}

	@Test
	public void disconnectLeavesTheNetwork() {
		View header = activity.findViewById(R.id.main_header_content);
		Button disconnect = (Button) header.findViewById(R.id.item_disconnect);
		assertEquals(View.VISIBLE, disconnect.getVisibility());
		disconnect.performClick();
		// Disconnect disables Home in the shadow. The header changes only once the connection info
		// is cleared and settle has let the tab react.
		assertFalse(wifi.isNetworkEnabled(homeId));
		// The device reports no connection any more.
		wifi.setConnectionInfo(ShadowWifiInfo.newInstance());
		settle();
		assertEquals("Not connected", text(header, R.id.item_desc));
	}

	@Test
	public void detailButtonOpensTheDetailScreen() {
		row("Office").findViewById(R.id.item_action).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
		// The detail screen receives the network as the serializable CONNECT_ITEM extra.
		assertEquals("Office", ((WifiNetwork) started.getSerializableExtra("CONNECT_ITEM")).getSsid());
	}

	@Test
	public void tryLuckLinkOpensTheTryLuckScreen() {
		row("Office").findViewById(R.id.connect_item_layout).performClick();
		CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
		TextView lucky = (TextView) dialog.findViewById(R.id.item_lucky_desc);
		assertEquals("(Forgot the password? Try your luck!)", lucky.getText().toString());
		// The link is a ClickableSpan inside the hint. Copying the text into a SpannableString
		// lets the test find the single span and call onClick as a tap would.
		SpannableString text = new SpannableString(lucky.getText());
		ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
		assertEquals(1, spans.length);
		spans[0].onClick(lucky);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TryLuckActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Office", ((WifiNetwork) started.getSerializableExtra("CONNECT_ITEM")).getSsid());
	}

	/** Taps the network's try-luck link in its password dialog and starts the screen it asks for. */
	private TryLuckActivity tryLuck(String ssid) {
		row(ssid).findViewById(R.id.connect_item_layout).performClick();
		TextView lucky = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.item_lucky_desc);
		SpannableString text = new SpannableString(lucky.getText());
		text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(lucky);
		// The shadow only records the started intent, so the test builds TryLuckActivity from it
		// itself.
		return Robolectric.buildActivity(TryLuckActivity.class, shadowOf(activity).getNextStartedActivity())
				.setup().get();
	}

	@Test
	public void tryLuckTriesThePasswordANetworkWasJoinedWithAfterItIsForgotten() {
		// The service records each join (WMApplication starts it).
		Robolectric.buildService(WMService.class).create();
		TryLuckActivity luck = tryLuck("Office");
		// Before any join with a password, nothing is stored for Office.
		assertEquals("No known password for this network", text(luck.getWindow().getDecorView(), R.id.state1));

		row("Office").findViewById(R.id.connect_item_layout).performClick();
		CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.item_password)).setText("office2");
		dialog.findViewById(com.solrovia.commonlib.ResourceIds.ViewIds.libui_ok).performClick();
		int joined = wifi.getLastEnabledNetwork().first;
		// Reporting the device on Office and firing WIFI_CONNECTED lets the service record office2
		// as the password Office was joined with.
		connectedTo("Office", "aa:00:00:00:00:03", joined);
		EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
		// Forgotten, back on Home, and the app started again.
		wifiManager.removeNetwork(joined);
		connectedTo("Home", "aa:00:00:00:00:02", homeId);
		settle();
		// Reopening builds a new fragment and adapter, so the next try-luck lookup uses what was
		// stored, not the configuration that was just removed.
		openTab();

		luck = tryLuck("Office");
		// With one stored password, try-luck starts on it at once, hence 1 of 1, and enables a
		// configuration carrying it.
		assertEquals("Trying password 1 of 1…", text(luck.getWindow().getDecorView(), R.id.state1));
		int tried = wifi.getLastEnabledNetwork().first;
		assertEquals("\"office2\"", wifi.getWifiConfiguration(tried).preSharedKey);
		connectedTo("Office", "aa:00:00:00:00:03", tried);
		EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
		assertEquals("Connected with a known password", text(luck.getWindow().getDecorView(), R.id.state1));
	}

	@Test
	public void aWrongPasswordForgetsTheNetwork() {
		row("Office").findViewById(R.id.connect_item_layout).performClick();
		CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.item_password)).setText("wrong");
		dialog.findViewById(com.solrovia.commonlib.ResourceIds.ViewIds.libui_ok).performClick();
		// Before any error, the wrong password is kept as Office's configuration in
		// WifiConnectionManager's map, keyed by the unquoted SSID.
		assertNotNull(manager().getConfigurationMap().get("Office"));

		// AUTHENTICATING_ERROR drops that configuration, while the header keeps Office's name with
		// Disconnected.
		EventBus.fireEvent(CommonEvent.AUTHENTICATING_ERROR);
		assertNull(manager().getConfigurationMap().get("Office"));
		View header = activity.findViewById(R.id.main_header_content);
		assertEquals("Office", text(header, R.id.item_name));
		assertEquals("Disconnected", text(header, R.id.item_desc));

		// A password typed anew is the one tried.
		row("Office").findViewById(R.id.connect_item_layout).performClick();
		dialog = (CommonDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.item_password)).setText("right");
		dialog.findViewById(com.solrovia.commonlib.ResourceIds.ViewIds.libui_ok).performClick();
		// The new configuration holds the password typed the second time, not the dropped one.
		assertEquals("\"right\"", manager().getConfigurationMap().get("Office").preSharedKey);
	}

	@Test
	public void autoConnectTriesTheSavedNetworksInTurn() throws InterruptedException {
		for (String ssid : new String[] { "Cafe", "Office" }) {
			// Cafe and Office are saved without passwords, which with Home gives three saved
			// networks in range.
			WifiConfiguration config = new WifiConfiguration();
			config.SSID = "\"" + ssid + "\"";
			wifiManager.addNetwork(config);
		}
		// autoConnEnabled is static, so it is set on the class rather than on this adapter.
		WifiListAdapter.autoConnEnabled = true;
		// A forced scan request makes the adapter rebuild its rows with the new saved networks
		// before the button is looked up.
		adapter.requestScan(true);
		settle();
		// Three saved networks in range: the button sits on the third row.
		Button auto = (Button) adapter.getView(2, null, list).findViewById(R.id.auto_conn_button);
		assertEquals(View.VISIBLE, auto.getVisibility());
		assertEquals(View.GONE, adapter.getView(0, null, list).findViewById(R.id.auto_conn_button).getVisibility());
		auto.performClick();
		settle();
		// The first try goes to Home.
		assertEquals(homeId, (int) wifi.getLastEnabledNetwork().first);
		assertTrue(adapter.autoConnRunning);
		// No connection within the wait: the next saved network is tried.
		adapter.autoConnHandler.sendEmptyMessage(2);
		settle();
		// The second try is compared with autoConnList.get(1) instead of a fixed name, because the
		// test does not fix which of Cafe and Office comes second.
		assertEquals("\"" + adapter.autoConnList.get(1).getSsid() + "\"",
				wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first).SSID);
		// The connection arrives: the run ends.
		EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
		settle();
		assertFalse(adapter.autoConnRunning);
		// The run has ended, but the feature stays switched on.
		assertTrue(WifiListAdapter.autoConnEnabled);
		// The waiters of the two tries see the run ended within a second and stop.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Waiter threads are found by a WaitRunnable frame in their stack; joining them keeps
			// them from outliving the test.
			if (Arrays.toString(thread.getStackTrace()).contains(WifiListAdapter.WaitRunnable.class.getName())) {
				thread.join();
			}
		}
	}

	@Test
	public void theMapsConnectNowJoinsOrAsksForThePassword() {
		// The map's key is the SSID and the upper-case BSSID joined by an underscore. The open
		// Cafe is joined at once, while the secured Office only gets the password dialog and no
		// configuration.
		EventBus.fireEvent(CommonEvent.CONNECT_ONE_WIFI,
				new Intent().putExtra("key", "Cafe_AA:00:00:00:00:01"));
		assertEquals("\"Cafe\"", wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first).SSID);
		EventBus.fireEvent(CommonEvent.CONNECT_ONE_WIFI,
				new Intent().putExtra("key", "Office_AA:00:00:00:00:03"));
		assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDialog);
		assertNull(manager().getConfigurationMap().get("Office"));
	}

	/** A device whose signal bars follow the signal strength (none at -100 dBm, full at -55 dBm). */
	@Implements(WifiManager.class)
	public static class ShadowSignalWifiManager extends ShadowWifiManager {
		@Implementation
		protected static int calculateSignalLevel(int rssi, int numLevels) {
			// With 5 levels: -55 dBm gives 45 × 4 / 45 = 4, the top level; -80 gives 20 × 4 / 45 =
			// 1; -40 gives 5, which is clamped to 4; -100 or lower gives 0.
			return Math.max(0, Math.min(numLevels - 1, (rssi + 100) * (numLevels - 1) / 45));
		}
	}

	@Test
	@Config(shadows = ShadowSignalWifiManager.class)
	public void refreshingListsANetworkOnceWithItsStrongerAccessPointScannedSecond() {
		// Cafe is scanned twice, the -80 dBm access point first and the -40 one second. Office is
		// no longer in range, so only Cafe and Home remain.
		wifi.setScanResults(Arrays.asList(
				ShadowScanResult.newInstance("Cafe", "aa:00:00:00:00:01", "[ESS]", -80, 2412),
				ShadowScanResult.newInstance("Cafe", "aa:00:00:00:00:04", "[ESS]", -40, 2437),
				ShadowScanResult.newInstance("Home", "aa:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -40, 2437)));
		((ConnectFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).onComplete();
		settle();
		assertEquals(2, adapter.getCount());
		assertEquals("Cafe", ((WifiNetwork) adapter.getItem(1)).getSsid());
		// The single Cafe entry carries the stronger access point's BSSID, in upper case.
		assertEquals("AA:00:00:00:00:04", ((WifiNetwork) adapter.getItem(1)).getBssid());
	}

	@Test
	public void wifiOffShowsTheEnableButtonThatTurnsItOn() {
		wifiManager.setWifiEnabled(false);
		EventBus.fireEvent(CommonEvent.WIFI_STATE_CHANGED,
				new Intent().putExtra("WIFI_STATE_CHANGED", WifiManager.WIFI_STATE_DISABLED));
		settle();
		// With Wi-Fi off, the list is empty and the header's disconnect button becomes Enable.
		assertEquals(0, adapter.getCount());
		View header = activity.findViewById(R.id.connect_header);
		assertEquals(View.VISIBLE, header.getVisibility());
		assertEquals("No connection", text(header, R.id.item_name));
		Button enable = (Button) header.findViewById(R.id.item_disconnect);
		assertEquals("Enable", enable.getText().toString());
		enable.performClick();
		assertTrue(wifiManager.isWifiEnabled());
		// Once Wi-Fi is switched on, the header shows the turning-on state until a state event
		// arrives.
		assertEquals("Turning Wi-Fi on…", text(header, R.id.item_desc));
	}

	@Test
	public void mapEntranceShowsOnlyWithoutSavedNetworksAndOpensTheMap() {
		View entrance = activity.findViewById(R.id.header_container);
		assertEquals(View.GONE, entrance.getVisibility());
		// Removing Home leaves no saved network, and the rescan makes the tab show the map
		// entrance.
		wifiManager.removeNetwork(homeId);
		adapter.requestScan(true);
		settle();
		assertEquals(View.VISIBLE, entrance.getVisibility());
		entrance.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		// The map opens through an action string limited to the app's own package, not through a
		// class.
		assertEquals("com.solrovia.wifimap.activity.BaseMapActivity", started.getAction());
		assertEquals(app.getPackageName(), started.getPackage());
	}

	@Test
	public void aPasswordTheServerSharesShowsTheKeyAndJoinsWithOneTap() {
		// The server replacement holds this network's password (stubs/server/sharedpasswords.json).
		wifi.setScanResults(Arrays.asList(ShadowScanResult.newInstance("Harbour-Cafe", "10:00:00:00:00:04",
				"[WPA2-PSK-CCMP][ESS]", -55, 2412)));
		adapter.requestScan(true);
		// The server's answer comes on another thread: settle waits for it.
		settle();
		View harbour = row("Harbour-Cafe");
		assertEquals("Shared password", text(harbour, R.id.item_desc));
		// getCreatedFromResId gives the drawable resource the lock icon was set from; wifi_key
		// marks a shared password.
		assertEquals(R.drawable.wifi_key, shadowOf(((ImageView) harbour.findViewById(R.id.wifiLockIV))
				.getDrawable()).getCreatedFromResId());
		// Kept for try-luck too.
		assertEquals("harbour2024", WifiInfoDao.loadWifiPwds("Harbour-Cafe_10:00:00:00:00:04").getPwds().get(0).getKey());

		harbour.findViewById(R.id.connect_item_layout).performClick();
		// One tap joins with the shared password, with no dialog.
		assertEquals("\"harbour2024\"", wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first).preSharedKey);
	}

	@Test
	@Config(shadows = ShadowSlowJoinWifiManager.class)
	public void joiningAnotherNetworkReadsConnectingUntilTheDeviceIsOnItThenThanksOnce() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// An active, connected Wi-Fi NetworkInfo reports the device online, while the shadow's
		// connection info still names Home.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		row("Cafe").findViewById(R.id.connect_item_layout).performClick();
		View header = activity.findViewById(R.id.main_header_content);
		assertEquals("Cafe", text(header, R.id.item_name));
		// The device is still on Home.
		assertEquals("Connecting…", text(header, R.id.item_desc));

		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Cafe");
		shadowOf(info).setBSSID("aa:00:00:00:00:01");
		// The connection info uses the id just enabled for Cafe, so the tab can match this
		// connection to its own join.
		shadowOf(info).setNetworkId(wifi.getLastEnabledNetwork().first);
		shadowOf(info).setRssi(-50);
		wifi.setConnectionInfo(info);
		EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
		assertEquals("Cafe", text(header, R.id.item_name));
		assertEquals("Connected", text(header, R.id.item_desc));
		Dialog thanks = ShadowDialog.getLatestDialog();
		// The thanks dialog is recognised by the commentTipTV view from the branch module's
		// resources.
		assertNotNull(thanks.findViewById(com.solrovia.branch.R.id.commentTipTV));
		// Another broadcast for the same join brings no second dialog.
		thanks.dismiss();
		EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
		// Robolectric keeps dismissed dialogs in getShownDialogs, so a size of 1 means the second
		// event showed no new dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	private WifiConnectionManager manager() {
		return WifiConnectionManager.getInstance(app);
	}
}
