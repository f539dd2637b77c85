package com.solrovia.wifimap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.wifimap.geo.GeoPoint;
import com.solrovia.wifimap.helper.MapHelper;
import com.solrovia.wifimap.listener.ReverseGeocoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The serial address lookup of the map's list: it reports the end once, after the last point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowStreetGeocoder.class)
public class ReverseGeocoderTest {

    private final List<String> finished = new ArrayList<String>();
    private List<WifiNetwork> spots;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.set(app);
        SDKInitializer.initialize(app);
    }

    /** A network at a WGS-84 point, held in Baidu coordinates as the map holds them. */
    private static WifiNetwork at(double lat, double lon) {
        GeoPoint p = MapHelper.getInstance().wgs84ToBd09(lat, lon);
        WifiNetwork network = new WifiNetwork();
        network.setLatitude(p.getLatitude());
        network.setLongitude(p.getLongitude());
        return network;
    }

    private void geocode(WifiNetwork... networks) throws InterruptedException {
        spots = Arrays.asList(networks);
        new ReverseGeocoder().start(spots, new ReverseGeocoder.GeocodeCallback() {
            @Override
            public void onFinished(ReverseGeocoder coder) {
                List<String> addresses = new ArrayList<String>();
                for (WifiNetwork spot : spots) {
                    addresses.add(spot.getAddress());
                }
                finished.add(addresses.toString());
            }
        });
        // Lookups run on worker threads: wait for the end, then give the chain time to misfire.
        long end = System.currentTimeMillis() + 15000;
        while (finished.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reportsTheEndAfterTheLastPointHasItsAddress() throws Exception {
        geocode(at(31.2314, 121.4737), at(31.2280, 121.4700), at(31.2304, 121.4787));
        assertEquals(Arrays.asList("[12 Library Road, 201 Museum Avenue, 1 Metro Square]"), finished);
    }

    @Test
    public void givingUpOnTheLastPointStillEndsTheChain() throws Exception {
        geocode(at(31.2314, 121.4737), at(31.3000, 121.6000));
        assertEquals(Arrays.asList("[12 Library Road, null]"), finished);
    }
}
