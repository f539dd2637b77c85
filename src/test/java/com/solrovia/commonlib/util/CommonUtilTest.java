/*
 * Exercises small utilities from the common library against a local test server: context setup and
 * device id, paged URL building, preference storage, a background task helper, two network
 * checkers, and the record of the last clean. Callbacks that arrive from other threads append to
 * the shared results list. The await helper polls that list while draining the main looper, so
 * entries appear in the order the tests wait for them.
 */
package com.solrovia.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.CommonLib;
import com.solrovia.commonlib.requestor.RequestUrls;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilTest {

    private Application app;
    /**
     * Filled by callbacks in arrival order. JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private final List<String> results = new ArrayList<String>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The network checks below reach this server.
        AppServer.start();
        DeviceInfo.init(app, "1");
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about ten seconds in all, and idles the main looper
     * each round so posted callbacks run. On timeout it returns quietly and the assertion that
     * follows fails instead.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 500 && results.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void initGivesOneContextUnderEveryNameAndAStableDeviceId() {
        String id = DeviceInfo.deviceId;
        // A second init with the same context must leave the id created in setUp unchanged.
        DeviceInfo.init(app, "1");
        // Every alias field, including the one on CommonLib, must hold the very same context
        // object.
        for (Context c : new Context[]{AppContext.KEY, AppContext.DEFAULT_KEY, AppContext.encryptKey,
                AppContext.cryptKey, AppContext.appContext, AppContext.applicationContext, CommonLib.appContext}) {
            assertSame(AppContext.context, c);
        }
        assertTrue(id.length() > 0);
        assertEquals(id, DeviceInfo.deviceId);
    }

    @Test
    public void pageUrlUsesPageForAct203AndPiOtherwise() {
        // With act=203 the page number goes into the page parameter, so page=1 becomes page=3. Any
        // other act uses pi instead.
        assertEquals("http://h/list?act=203&page=3", RequestUrls.buildPageUrl("http://h/list?act=203&page=1", 3));
        assertEquals("http://h/list?act=5&pi=2", RequestUrls.buildPageUrl("http://h/list?act=5&pi=1", 2));
        // With no query string the parameter is appended after a question mark, giving ?pi=4.
        assertEquals("http://h/list?pi=4", RequestUrls.buildPageUrl("http://h/list", 4));
    }

    @Test
    public void booleanAndPreferenceFamiliesShareOneStore() {
        ArticleReadStatus.putBoolean(app, "SETTING_SPEEDUP", false);
        // The stored false must come back in place of the default true.
        assertEquals(false, ArticleReadStatus.getPreference(app, "SETTING_SPEEDUP", true));
        ArticleReadStatus.putPreference(app, "k", 7L);
        assertEquals(7L, ArticleReadStatus.getLong(app, "k", 0));
    }

    @Test
    public void taskRunsInBackgroundThenPostsItsResultToTheMainThread() throws Exception {
        new ThreadUtils<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                // Each method tags its result with the thread it ran on, so one string records
                // both hops.
                return params[0] + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " off main");
            }

            @Override
            protected void onPostExecute(String result) {
                results.add(result + (Looper.myLooper() == Looper.getMainLooper() ? ", posted to main" : ""));
            }
        }.execute("work");
        // Waiting idles the main looper, and that is what lets the posted result reach
        // onPostExecute.
        await(1);
        assertEquals("[work off main, posted to main]", results.toString());
    }

    @Test
    public void networkCheckReachesTheInternetOrReportsNoNetwork() throws Exception {
        NetworkChecker.check(new NetworkChecker.CheckCallback() {
            @Override
            public void onCheckResult(int result) {
                results.add("checker " + result);
            }
        });
        // Each await raises the target by one because results keeps its earlier entries: 1 after
        // the first checker, 2 after the helper, and 3 after the offline check.
        await(1);
        NetworkCheckHelper.check(new NetworkCheckHelper.ResultCallback() {
            @Override
            public void onResult(int code) {
                results.add("helper " + code);
            }
        });
        await(2);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the last check is expected to report 2 instead of the 4 that
        // both online checks gave.
        shadowOf(cm).setActiveNetworkInfo(null);
        NetworkChecker.check(new NetworkChecker.Callback() {
            @Override
            public void onResult(int type) {
                results.add("offline " + type);
            }
        });
        await(3);
        assertEquals("[checker 4, helper 4, offline 2]", results.toString());
    }

    @Test
    public void cleaningRecordsTheCleanTime() {
        // A fresh preference store has no clean time and reads 0. Saving a cleaned size also
        // stamps the current time, which is checked to be under a minute old.
        assertEquals(0, CleanPrefs.getLastCleanTime(app));
        CleanPrefs.saveCleanedSize(app, 1024);
        assertTrue(System.currentTimeMillis() - CleanPrefs.getLastCleanTime(app) < 60000);
    }
}
