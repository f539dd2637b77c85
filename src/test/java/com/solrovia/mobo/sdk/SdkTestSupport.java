package com.solrovia.mobo.sdk;

import android.app.Application;

import java.lang.reflect.Field;

/** MoboSDK.initialize on this test's Application, as a fresh process would run it. */
public final class SdkTestSupport {

    private SdkTestSupport() {
    }

    public static void initialize(Application app) {
        // The SDK registers its receivers once per process; each test has a new Application.
        try {
            for (String name : new String[]{"packageChangeReceiver", "screenChargeReceiver"}) {
                Field field = MoboSDK.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MoboSDK.initialize(app, false);
    }
}
