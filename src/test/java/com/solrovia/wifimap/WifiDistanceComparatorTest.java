/*
 * Checks WifiDistanceComparator on networks built by spot. Fixed pairs pin the order: whole metres
 * first, then signal. A sort of 200 networks with many ties then checks that the order stays
 * consistent.
 */
package com.solrovia.wifimap;

import static org.junit.Assert.assertEquals;

import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.wifimap.comparator.WifiDistanceComparator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The drawer's order: nearer first by whole metres, then the stronger signal; a valid order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WifiDistanceComparatorTest {

    private static WifiNetwork spot(String ssid, double distance, float signal) {
        WifiNetwork network = new WifiNetwork();
        network.setSsid(ssid);
        network.setDistance(distance);
        // The shadow's signal level is set before setRssi, and every network gets the same RSSI of
        // -60, so the assertions below depend on the networks differing by this level alone.
        ShadowWifiManager.setSignalLevelInPercent(signal);
        network.setRssi(-60);
        return network;
    }

    @After
    public void restoreSignal() {
        // Robolectric keeps this level for the tests that follow; 1 is its default.
        ShadowWifiManager.setSignalLevelInPercent(1f);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void ordersByWholeMetresThenSignalAndKeepsTheContract() {
        WifiDistanceComparator comparator = new WifiDistanceComparator();
        WifiNetwork a = spot("a", 40.2, 0.5f);
        WifiNetwork b = spot("b", 40.9, 0.5f);
        // 40.2 m and 40.9 m both fall to 40 whole metres at the same level, so they tie in both
        // directions.
        assertEquals(0, comparator.compare(a, b));
        assertEquals(0, comparator.compare(b, a));
        // This network is still at 40 whole metres, but its stronger 0.8 level puts it ahead of a.
        assertEquals(-1, Integer.signum(comparator.compare(spot("strong", 40.9, 0.8f), a)));
        // 41.0 m is one whole metre farther, and that outweighs its full signal.
        assertEquals(1, Integer.signum(comparator.compare(spot("far", 41.0, 1f), a)));

        // Many equal entries: a comparator breaking its contract makes TimSort throw here.
        List<WifiNetwork> list = new ArrayList<WifiNetwork>();
        for (int i = 0; i < 200; i++) {
            // Distances cycle 0, 1, 2 and levels cycle 0, 0.5, so six combinations repeat across
            // the 200 entries.
            list.add(spot("s" + i, i % 3, i % 2 * 0.5f));
        }
        Collections.sort(list, comparator);
        for (int i = 1; i < list.size(); i++) {
            assertEquals(true, comparator.compare(list.get(i - 1), list.get(i)) <= 0);
        }
    }
}
