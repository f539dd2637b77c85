/*
 * Checks that package broadcasts sent to the application reach EventBus listeners for install and
 * uninstall events. An add raises an install event and a plain removal an uninstall event, while a
 * removal flagged as replacing raises none. DeviceInfo and the SDK are set up first, one listener
 * is registered for both event types, and three broadcasts are sent. The main looper is then
 * drained so the receivers run, and the recorded events are compared in order before the listener
 * is unregistered.
 */
package com.solrovia.mobo.sdk.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.mobo.sdk.SdkTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Package installs and removals reach the app's listeners through the SDK's receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageChangeTest {

    @Test
    public void installAndRemovalFireTheirEventsButAnUpdateIsNoRemoval() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceInfo.init(app, "test");
        // The events are expected to arrive through the SDK's receiver, so the SDK is set up
        // before any broadcast is sent.
        SdkTestSupport.initialize(app);
        final List<String> events = new ArrayList<String>();
        EventListener listener = new EventListener() {
            @Override
            public void onEvent(CommonEvent event, Intent intent) {
                // Each entry joins the event's string form and the intent's packageName extra, so
                // the expected list pins both the event type and the package it carried.
                events.add(event + " " + intent.getStringExtra("packageName"));
            }
        };
        EventBus.register(CommonEvent.EVENT_TYPE_INSTALL, listener);
        EventBus.register(CommonEvent.EVENT_TYPE_UNINSTALL, listener);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.pocketnotes")));
        // EXTRA_REPLACING marks this removal as part of an update, so the expected list holds no
        // entry for this package.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.datasaver"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.signalmeter")));
        // Robolectric queues the broadcasts on the main looper, so nothing is recorded until it is
        // idled here.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[EVENT_TYPE_INSTALL com.example.pocketnotes, EVENT_TYPE_UNINSTALL com.example.signalmeter]",
                events.toString());
        // EventBus is reached through static calls, so the listener is removed to keep it from
        // recording events sent by later tests.
        EventBus.unregister(CommonEvent.EVENT_TYPE_INSTALL, listener);
        EventBus.unregister(CommonEvent.EVENT_TYPE_UNINSTALL, listener);
    }
}
