package com.solrovia.wifimap;

import static com.solrovia.testsupport.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.wifi.manager.WifiScanManager;
import com.solrovia.wifimap.AppResources.ViewIds;
import com.solrovia.wifimap.activity.BaseMapActivity;
import com.solrovia.wifimap.activity.WifiListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.AppServer;

/**
 * The Wi-Fi map, opened by its implicit action on a device standing at 88 Square Street with two
 * open networks in range; the server replacement knows three hotspots within 1 km (and one
 * farther away).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowStreetGeocoder.class)
public class WifiMapTest {

    private BaseMapActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.set(app);
        DeviceInfo.init(app, "test");
        AppServer.start();
        SDKInitializer.initialize(app);
        org.xutils.x.Ext.init(app);
        // Clears the bus so that a listener registered by an earlier test, like connectTab below,
        // does not also hear this test's events.
        EventBus.clearAll();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // Both networks are open, since [ESS] carries no security flag. Cafe's RSSI of -45 is
        // stronger than Bakery's -70, but the scan lists Bakery first.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Bakery", "aa:00:00:00:00:02", "[ESS]", -70, 2437),
                ShadowScanResult.newInstance("Cafe", "aa:00:00:00:00:01", "[ESS]", -45, 2412)));
        // The Connect tab's scan fills the store the map reads.
        WifiScanManager.getInstance().refreshMainStore(wifi.getScanResults());

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setAccuracy(20);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        Intent intent = new Intent("com.solrovia.wifimap.activity.BaseMapActivity");
        intent.setPackage(app.getPackageName());
        // Resolving the intent first proves that the manifest maps the action to BaseMapActivity,
        // rather than only building the class directly.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(BaseMapActivity.class.getName(), target.activityInfo.name);
        activity = Robolectric.buildActivity(BaseMapActivity.class, intent).setup().get();
        list = (ListView) activity.findViewById(ViewIds.my_listview);
        // Listed once the server answered; done once every server hotspot has its address.
        await(() -> list.getAdapter() != null && rows().size() == 5
                && !rows().toString().contains("Loading"));
    }

    /**
     * Each row is inflated fresh with getView(i, null, list), so no recycled view is reused. The
     * row's fields are joined as name | address | distance.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, ViewIds.wifi_name) + " | " + text(row, ViewIds.wifi_address)
                    + " | " + text(row, ViewIds.wifi_distance));
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }


    @Test
    public void listsLocalAndServerHotspotsByDistanceWithTheirAddresses() {
        List<String> rows = rows();
        // Local networks first (at one signal level here: in the scan store's order), then the
        // server's, nearest first.
        assertEquals("Cafe | Local | < 10 m", rows.get(0));
        assertEquals("Bakery | Local | < 10 m", rows.get(1));
        // 12 Library Road lies 0.001° of latitude north, about 111 m away; the range leaves a few
        // metres either way for how the app measures.
        assertTrue(rows.get(2), rows.get(2).matches("CityLibrary-Free \\| 12 Library Road \\| (10[89]|11[0-4])m"));
        // 201 Museum Avenue is about 267 m south and 352 m west, about 442 m in all. 1 Metro
        // Square lies 0.005° east, about 476 m at this latitude.
        assertTrue(rows.get(3), rows.get(3).matches("Museum-WiFi \\| 201 Museum Avenue \\| (43[7-9]|44[0-3])m"));
        assertTrue(rows.get(4), rows.get(4).matches("Metro-Guest \\| 1 Metro Square \\| 47[2-8]m"));
        assertEquals("5 Wi-Fi hotspots nearby", text(activity.findViewById(ViewIds.layout_handle), ViewIds.handle_content));
        // The local networks were geocoded too, at their markers around the device.
        WifiNetwork cafe = (WifiNetwork) list.getAdapter().getItem(0);
        assertEquals("88 Square Street", cafe.getAddress());
    }

    @Test
    public void connectNowAsksTheConnectTabToJoinTheNetwork() {
        final List<String> keys = new ArrayList<String>();
        EventListener connectTab = new EventListener() {
            @Override
            public void onEvent(CommonEvent event, Intent intent) {
                keys.add(intent.getStringExtra("key"));
            }
        };
        EventBus.register(CommonEvent.CONNECT_ONE_WIFI, connectTab);

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        View mapView = activity.findViewById(ViewIds.bmapView);
        assertEquals("Cafe", text(mapView, ViewIds.wifi_map_name));
        TextView action = (TextView) mapView.findViewById(ViewIds.tv_btn_action);
        assertEquals("Connect now", action.getText().toString());
        action.performClick();

        // The key is the SSID, an underscore, then the BSSID in upper case; the scan gave it in
        // lower case as aa:00:00:00:00:01.
        assertEquals(Arrays.asList("Cafe_AA:00:00:00:00:01"), keys);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMoveOfMoreThan30mAsksAgainFromTheNewPlace() {
        // The old adapter is kept so the wait can look for a different one, since the old one
        // still holds five settled rows.
        final Object before = list.getAdapter();
        Location there = new Location(LocationManager.GPS_PROVIDER);
        // 0.0018° of latitude is about 200 m, well past the 30 m the test name gives.
        there.setLatitude(31.2322);   // 200 m north
        there.setLongitude(121.4737);
        there.setAccuracy(20);
        there.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(there);
        await(() -> list.getAdapter() != before && !rows().toString().contains("Loading"));

        List<String> rows = rows();
        assertEquals(5, rows.size());
        assertEquals("Cafe | Local | < 10 m", rows.get(0));
        assertEquals("Bakery | Local | < 10 m", rows.get(1));
        // The server's hotspots stay server hotspots, measured from the new place.
        assertTrue(rows.get(2), rows.get(2).matches("CityLibrary-Free \\| 12 Library Road \\| (8[5-9]|9[0-2])m"));
        assertTrue(rows.get(3), rows.get(3).matches("Metro-Guest \\| 1 Metro Square \\| 51[1-9]m"));
        assertTrue(rows.get(4), rows.get(4).matches("Museum-WiFi \\| 201 Museum Avenue \\| (57[6-9]|58[0-4])m"));
    }

    @Test
    public void refreshListsTheHotspotsAgain() {
        final Object before = list.getAdapter();
        // The click empties the list and shows the loading text at once, before the server answers
        // again.
        activity.findViewById(ViewIds.wifi_map_my_refresh).performClick();
        assertEquals(null, list.getAdapter());
        assertEquals("Loading nearby Wi-Fi…", text(activity.findViewById(ViewIds.layout_handle), ViewIds.handle_content));
        await(() -> list.getAdapter() != null && list.getAdapter() != before
                && !rows().toString().contains("Loading"));

        List<String> rows = rows();
        assertEquals(5, rows.size());
        // Only the first server row is checked here, because order and distances from this same
        // place were already checked by the first test.
        assertTrue(rows.get(2), rows.get(2).startsWith("CityLibrary-Free | 12 Library Road | "));
    }
}
