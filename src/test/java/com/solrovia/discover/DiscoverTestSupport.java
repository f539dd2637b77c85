package com.solrovia.discover;

import com.solrovia.testsupport.Await;
import android.app.Application;
import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrovia.account.model.UserInfo;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.discover.db.DiscoverDatabase;
import com.solrovia.discover.menu.TabMenuStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import server.AppServer;

/** A fresh start of the Discover tab's state, with the server replacement up. */
final class DiscoverTestSupport {

    private DiscoverTestSupport() {
    }

    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.set(app);
        DeviceInfo.init(app, "test");
        AppServer.start();
        org.xutils.x.Ext.init(app);
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        }
        AccountSession.clear();
        TabMenuStore.reset();
        DiscoverDatabase.getInstance(app).release();
        return app;
    }

    /** Signs in an account of its own, as the account tab leaves it. */
    static void login(String account) {
        UserInfo user = new UserInfo();
        user.account = account;
        user.nickname = account;
        AccountSession.setAccount(user);
    }

    /** Runs the main looper until the condition holds (replies come from background threads). */
    static void await(BooleanSupplier done) {
        Await.await(done);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
