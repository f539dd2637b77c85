/*
 * Drives the Analytics API against the in-process test server and checks the uploads it stores. It
 * sends a root event before init, two events with one label and one event with parameters. Uploads
 * land asynchronously in Store's analyticsUploads list, so both helpers poll it for about ten
 * seconds. waitForItem sums a label's counts across every upload, because the two identical events
 * may arrive aggregated in one item or split over several.
 */
package com.solrovia.mobo.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solrovia.AppId;
import com.solrovia.mobo.sdk.analytics.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import server.Store;

/** Events handed to Analytics reach the statistics server through the engine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsUploadTest {

    @Test
    public void eventsReachTheStatisticsServer() throws Exception {
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();

        // MoboSDK.initialize reports the root event before WMApplication calls init
        Analytics.sendEvent(app, "root", false);
        Analytics.init(app, AppId.APP_ID);
        Analytics.onEvent(app, "wifi_disconnection");
        Analytics.onEvent(app, "wifi_disconnection");
        Map<String, String> params = new HashMap<String, String>();
        params.put("tab", "news");
        Analytics.onEvent(app, "discover_all_tab", params);

        // The two wifi_disconnection events must add up to 2, whether they came as one item with
        // Count 2 or two items without Count.
        JSONObject counted = waitForItem("EventTotal", "wifi_disconnection");
        assertEquals(2, counted.getIntValue("Count"));
        JSONObject withParams = waitForItem("Events", "discover_all_tab");
        assertEquals("news", withParams.getJSONObject("Params").getString("tab"));
        // The root event, sent with false, is expected to carry the parameter value "0".
        assertEquals("0", waitForItem("Events", "root").getJSONObject("Params").getString("value"));
        assertEquals(String.valueOf(AppId.APP_ID), waitForUpload("5").getString("ProductId"));
    }

    /** The first uploaded item of the section with the label whose count is final (waits up to 10 s). */
    private static JSONObject waitForItem(String section, String label) throws InterruptedException {
        JSONObject found = null;
        // 100 passes with a 100 ms sleep each gives the ten-second limit.
        for (int i = 0; i < 100; i++) {
            // Each pass rescans the whole stored list, so the result and the sum start afresh.
            found = null;
            int total = 0;
            for (Object o : Store.list("analyticsUploads")) {
                JSONArray items = ((JSONObject) o).getJSONObject("Payload").getJSONArray(section);
                for (int k = 0; items != null && k < items.size(); k++) {
                    JSONObject item = items.getJSONObject(k);
                    if (label.equals(item.getString("Label"))) {
                        // An item without Count counts as one occurrence. Two uploads holding such
                        // an item total 2, as does one item with Count 2.
                        total += item.containsKey("Count") ? item.getIntValue("Count") : 1;
                        found = item;
                    }
                }
            }
            // An item without Count is returned at once. A counted item waits until the total
            // reaches 2, the number of events this test sends. A lone Count 1 keeps polling.
            if (found != null && (!found.containsKey("Count") || total >= 2)) {
                // Writes the sum into the last matching item, so the caller reads the aggregate
                // count from the returned object.
                found.put("Count", total);
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + section + " item " + label + " reached the server");
    }

    /**
     * Polls every 100 ms, up to 100 times, for the first stored upload whose Type equals type.
     * Returns null if none appears.
     */
    private static JSONObject waitForUpload(String type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object o : Store.list("analyticsUploads")) {
                if (type.equals(((JSONObject) o).getString("Type"))) {
                    return (JSONObject) o;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }
}
