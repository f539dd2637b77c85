/*
 * Exercises the app self-update flow against the test server's appUpdate object. Each test changes
 * one field (versionName, updateAtSilent or showupdate) and restores it in a finally block, so
 * later tests see the defaults. Each test runs an update check, waits with await for asynchronous
 * results, then inspects Robolectric's record of started activities, notifications and the main
 * looper. A newer version opens SoftUpdateDialog, an equal version shows nothing, silent mode
 * downloads on screen-off while charging, and showupdate 0 posts a notification whose tap opens
 * the dialog.
 */
package com.solrovia.mobo.sdk.appupdate;

import static com.solrovia.testsupport.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.mobo.sdk.MainTaskExecutor;
import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.SdkTestSupport;
import com.solrovia.mobo.sdk.SdkTaskProvider;
import com.solrovia.mobo.sdk.shortcut.TaskQueue;
import com.solrovia.mobo.sdk.SdkResourceIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
        // Clears update info saved by an earlier test, so getUpdateInfo reflects only this test's
        // check.
        UpdateManager.saveUpdateInfo(null);
    }


    @Test
    public void startUpCheckWithANewerVersionShowsTheUpdateDialog() {
        // Sets the SDK context directly instead of running MoboSDK.initialize, so this test
        // registers no receivers.
        MoboSDK.appContext = app;
        TaskQueue.setForeground(true);   // as MoboSDK.initialize leaves it
        // the start-up update task, as SdkStartup hands it to its executor
        MainTaskExecutor.getInstance().runTask(SdkTaskProvider.getInstance(app).createAppUpdateTask());
        final Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the entry, so the lambda keeps it in a one-element array
        // that the assertions read afterwards.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(SoftUpdateDialog.class.getName(), started[0].getComponent().getClassName());
        // "2.4.0" is the server's versionName, the value the other tests restore in their finally
        // blocks.
        assertEquals("2.4.0", UpdateManager.getUpdateInfo().versionName);
        ActivityController<SoftUpdateDialog> dialog = Robolectric.buildActivity(SoftUpdateDialog.class, started[0]).setup();
        TextView version = (TextView) dialog.get().findViewById(SdkResourceIds.IdRes.mobosdk_version_size);
        // Uses startsWith because the view text continues past the version.
        assertTrue(version.getText().toString(), version.getText().toString().startsWith("Version: 2.4.0"));
        TextView content = (TextView) dialog.get().findViewById(SdkResourceIds.IdRes.mobosdk_tipContent);
        assertEquals("Faster Wi-Fi scan\nNew speed test\nFixes", content.getText().toString());

        // The ignore button must finish the dialog without starting anything.
        dialog.get().findViewById(SdkResourceIds.IdRes.mobosdk_btn_self_update_igrone).performClick();
        assertTrue(dialog.get().isFinishing());
    }

    @Test
    public void checkWithoutANewerVersionFindsNoUpdateAndShowsNothing() {
        // Makes the server's version equal the device's own, so the check finds nothing newer.
        Store.object("appUpdate").put("versionName", DeviceInfo.softVersion);
        try {
            MoboSDK.appContext = app;
            final List<UpdateInfo> results = new ArrayList<UpdateInfo>();
            // The normal start-up callback gets the same result after the listener records it, so
            // a wrongly started dialog would be caught below.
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
            // A result with no url and no saved info is how "no update" shows up.
            assertNull(results.get(0).url);
            assertNull(UpdateManager.getUpdateInfo());
            // Runs any work posted to the main thread before checking that no activity was
            // started.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            Store.object("appUpdate").put("versionName", "2.4.0");
        }
    }

    @Test
    public void silentUpdateDownloadsWhenTheScreenGoesOffWhileCharging() {
        Store.object("appUpdate").put("updateAtSilent", 1);
        try {
            // The full SDK start registers the screen and charging receivers this test depends on.
            SdkTestSupport.initialize(app);
            final boolean[] checked = new boolean[1];
            new UpdateChecker(app, new UpdateChecker.UpdateListener() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(UpdateInfo info) {
                    checked[0] = true;
                }
            }).run();
            await(() -> checked[0]);
            // No battery broadcast has been sent yet, so the device does not count as charging.
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));   // not charging: nothing
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).getNextStartedActivity());

            // Reports AC power, so the next screen-off meets the charging condition.
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED,
                    BatteryManager.BATTERY_PLUGGED_AC));
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            final Intent[] install = new Intent[1];
            await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);

            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            File apk = new File(install[0].getData().getPath());
            // The install intent must point at the downloaded file, checked by its length.
            assertEquals(81920, apk.length());
        } finally {
            Store.object("appUpdate").put("updateAtSilent", 0);
        }
    }

    @Test
    public void updateOfferedInTheNotificationOpensTheDialogOnATap() throws Exception {
        Store.object("appUpdate").put("showupdate", 0);
        try {
            MoboSDK.appContext = app;
            TaskQueue.setForeground(true);
            new UpdateChecker(app, new UpdateConfig.UpdateCallback(app)).run();
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Exactly one notification appears and no dialog starts, since showupdate is 0.
            await(() -> shadowOf(manager).getAllNotifications().size() == 1);
            assertNull(shadowOf(app).getNextStartedActivity());

            // Sending the notification's content intent stands for a tap. Idling the looper
            // delivers the resulting activity start.
            shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();

            Intent dialog = shadowOf(app).getNextStartedActivity();
            assertEquals(SoftUpdateDialog.class.getName(), dialog.getComponent().getClassName());
            // The tap must also remove the notification.
            assertEquals(0, shadowOf(manager).getAllNotifications().size());
        } finally {
            Store.object("appUpdate").put("showupdate", 1);
        }
    }
}
