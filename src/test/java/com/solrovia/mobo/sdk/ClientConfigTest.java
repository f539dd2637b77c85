package com.solrovia.mobo.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.solrovia.AppId;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.mobo.sdk.shortcut.ActConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppServer;

/** The startup config task: the client config is fetched from the server and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientConfigTest {

    private Application app;

    @Before
    public void setUp() {
        AppServer.start();
        app = RuntimeEnvironment.getApplication();
        // as WMApplication.onCreate does before the SDK starts
        DeviceInfo.init(app, String.valueOf(AppId.APP_ID));
    }

    @Test
    public void fetchedConfigAnswersAndSurvivesARestart() {
        assertEquals("75", ActConfig.getClientConfigOrDefault(1000, "75"));

        ActConfig.fetchConfig(app);
        assertEquals("80", ActConfig.getClientConfigOrDefault(1000, "75"));
        assertEquals("weixin", ActConfig.getClientConfig(1012));
        assertEquals("102", ActConfig.getAct(102));

        // the next launch answers from act_config and the client-config table before any fetch
        ActConfig.getActs().clear();
        ActConfig.init(app);
        assertEquals("80", ActConfig.getClientConfigOrDefault(1000, "75"));
        assertEquals("102", ActConfig.getAct(102));
    }
}
