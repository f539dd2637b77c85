package com.solrovia.mobo.sdk.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.mobo.sdk.MainTaskExecutor;
import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.SdkTaskProvider;
import com.solrovia.mobo.sdk.shortcut.TaskQueue;
import com.solrovia.mobo.sdk.SdkResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.AppServer;
import server.Store;

/** The self-update check against the update server of the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfUpdateTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceInfo.init(app, "test");
        AppServer.start();
        UpdateManager.saveUpdateInfo(null);
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void startUpCheckWithANewerVersionShowsTheUpdateDialog() {
        MoboSDK.appContext = app;
        TaskQueue.setForeground(true);   // as MoboSDK.initialize leaves it
        // the start-up update task, as SdkStartup hands it to its executor
        MainTaskExecutor.getInstance().runTask(SdkTaskProvider.getInstance(app).createAppUpdateTask());
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(SoftUpdateDialog.class.getName(), started[0].getComponent().getClassName());
        assertEquals("2.4.0", UpdateManager.getUpdateInfo().versionName);
        ActivityController<SoftUpdateDialog> dialog = Robolectric.buildActivity(SoftUpdateDialog.class, started[0]).setup();
        TextView version = (TextView) dialog.get().findViewById(SdkResourceIds.IdRes.mobosdk_version_size);
        assertTrue(version.getText().toString(), version.getText().toString().startsWith("Version: 2.4.0"));
        TextView content = (TextView) dialog.get().findViewById(SdkResourceIds.IdRes.mobosdk_tipContent);
        assertEquals("Faster Wi-Fi scan\nNew speed test\nFixes", content.getText().toString());

        dialog.get().findViewById(SdkResourceIds.IdRes.mobosdk_btn_self_update_igrone).performClick();
        assertTrue(dialog.get().isFinishing());
    }

    @Test
    public void checkWithoutANewerVersionFindsNoUpdateAndShowsNothing() {
        Store.object("appUpdate").put("versionName", DeviceInfo.softVersion);
        try {
            MoboSDK.appContext = app;
            final List<UpdateInfo> results = new ArrayList<UpdateInfo>();
            final UpdateConfig.UpdateCallback startUp = new UpdateConfig.UpdateCallback(app);
            new UpdateChecker(app, new UpdateChecker.UpdateListener() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(UpdateInfo info) {
                    results.add(info);
                    startUp.onSuccess(info);
                }
            }).run();
            await(() -> !results.isEmpty());

            assertNotNull(results.get(0));
            assertNull(results.get(0).url);
            assertNull(UpdateManager.getUpdateInfo());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            Store.object("appUpdate").put("versionName", "2.4.0");
        }
    }
}
