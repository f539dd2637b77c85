/*
 * Starts the local AppServer, loads an ad into an empty LinearLayout slot through AdViewFactory,
 * and records each AdCallback event as a string. With no fill from the ad network, a single
 * failure is the only event expected, and the slot stays empty.
 */
package com.solrovia.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;

import com.solrovia.ad.model.AdCallback;
import com.solrovia.ad.view.AdViewFactory;
import com.solrovia.commonlib.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppServer;

/** An ad slot asks the server which ad it shows; the ad network (a stand-in) has no fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSlotTest {

    @Test
    public void slotAsksTheServerThenStaysEmptyWithoutFill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceInfo.init(app, "test");
        AppServer.start();
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout slot = new LinearLayout(activity);
        final List<String> events = new ArrayList<String>();

        AdViewFactory.loadAd(activity, AdViewFactory.CODE_3010, slot, new AdCallback() {
            public void onAdLoaded() {
                events.add("loaded");
            }

            public void onAdFailed() {
                events.add("failed");
            }

            public void onAdClicked() {
                events.add("clicked");
            }

            public void onAdDone() {
                events.add("done");
            }
        });
        // Polls up to 1500 times at 10 ms each, about 15 seconds in all. Each pass drains the main
        // looper so that callbacks posted there run, and the loop stops at the first recorded
        // event.
        for (int i = 0; i < 1500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Comparing the whole list also proves that no loaded, clicked or done event came before
        // or alongside the failure.
        assertEquals("[failed]", events.toString());
        assertEquals(0, slot.getChildCount());
    }
}
