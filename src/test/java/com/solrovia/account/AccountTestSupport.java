package com.solrovia.account;

import com.solrovia.testsupport.Await;
import android.app.Application;
import android.os.Looper;

import com.solrovia.account.session.SessionDbHelper;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.util.DeviceInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** The app's account state as a fresh start leaves it, with the server replacement up. */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceInfo.init(app, "test");
        DeviceInfo.deviceId = "device-" + UUID.randomUUID();
        AppServer.start();
        org.xutils.x.Ext.init(app);
        restart();
        return app;
    }

    /** What a new process holds: no session in memory, the database reopened. */
    static void restart() {
        AccountSession.clear();
        SessionDbHelper.release();
        EventBus.clearAll();
    }

    /** Runs the main looper until the condition holds (replies come from a background thread). */
    static void await(BooleanSupplier done) {
        Await.await(done);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
