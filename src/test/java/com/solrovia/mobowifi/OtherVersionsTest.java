/*
 * Opens two activities straight from explicit intents and checks what each does. A Wi-Fi screen's
 * switch must mirror the WifiManager state and turn the radio off when clicked. A share-response
 * entry activity must toast the response it gets and finish. Results are read from Robolectric's
 * shadows: the WifiManager state and the text of the latest toast.
 */
package com.solrovia.mobowifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.Switch;

import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Screens of other versions that the build registers: each opens from an intent and does its job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtherVersionsTest {

    @Test
    public void wifiSwitchScreenShowsTheRadioAndTurnsItOff() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is enabled before the activity is built, so the switch is expected to start
        // checked.
        wifi.setWifiEnabled(true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        Switch wifiSwitch = (Switch) activity.findViewById(R.id.wifiSwitch);
        assertTrue(wifiSwitch.isChecked());

        // One click moves the switch from on to off; the radio must then be disabled and a toast
        // must carry the new state.
        wifiSwitch.performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals("WiFi switch:false", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatEntryToastsTheAnswerAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        com.solrovia.mobowifi.wxapi.WXEntryActivity activity = Robolectric.buildActivity(
                com.solrovia.mobowifi.wxapi.WXEntryActivity.class,
                new Intent(app, com.solrovia.mobowifi.wxapi.WXEntryActivity.class)).setup().get();

        // An empty anonymous subclass is enough to build a response; error code -2 is expected to
        // give the "Share cancelled" toast and to finish the activity.
        BaseResp cancelled = new BaseResp() {
        };
        cancelled.errCode = -2;
        activity.onResp(cancelled);

        assertEquals("Share cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
