/*
 * Checks EventBus registration and dispatch using a listener that records each event name with the
 * intent's ssid extra, or null when the event carries none. tearDown clears every registration
 * because the bus is static and shared between tests.
 */
package com.solrovia.commonlib.event;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBusTest {

    private final List<String> seen = new ArrayList<String>();
    private final EventListener listener = new EventListener() {
        @Override
        public void onEvent(CommonEvent event, Intent intent) {
            seen.add(event + ":" + (intent == null ? null : intent.getStringExtra("ssid")));
        }
    };

    @After
    public void tearDown() {
        EventBus.clearAll();
    }

    @Test
    public void registeredListenerGetsEventOnceUntilUnregistered() {
        EventBus.register(CommonEvent.CONNECT_ONE_WIFI, listener);
        // Registering the same listener twice must still produce only one call per fire.
        EventBus.register(CommonEvent.CONNECT_ONE_WIFI, listener);
        EventBus.fireEvent(CommonEvent.CONNECT_ONE_WIFI, new Intent().putExtra("ssid", "home"));
        // A different event must reach no listener registered for CONNECT_ONE_WIFI.
        EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
        assertEquals("[CONNECT_ONE_WIFI:home]", seen.toString());

        EventBus.unregister(CommonEvent.CONNECT_ONE_WIFI, listener);
        // After unregistering, a further fire must leave the count at one.
        EventBus.fireEvent(CommonEvent.CONNECT_ONE_WIFI);
        assertEquals(1, seen.size());
    }

    @Test
    public void preListenersRunBeforeTheListeners() {
        EventBus.register(CommonEvent.EVENT_TYPE_INSTALL, listener);
        // The pre-listener is registered after the listener, yet it must run first.
        EventBus.registerPreListener(CommonEvent.EVENT_TYPE_INSTALL, new PreEventListener() {
            @Override
            public void onPreEvent(CommonEvent event, Intent intent) {
                seen.add("pre " + event);
            }
        });
        EventBus.fireEvent(CommonEvent.EVENT_TYPE_INSTALL);
        // The listener's entry ends in null because the fired event carries no ssid.
        assertEquals("[pre EVENT_TYPE_INSTALL, EVENT_TYPE_INSTALL:null]", seen.toString());
    }
}
