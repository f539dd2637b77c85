/*
 * Drives the launcher activity with the manifest's Application, which is created lazily so setUp
 * can start AppServer before the Application's first requests. Each test builds MainActivity from
 * the package's launch intent and advances time with run(). run() mixes short real sleeps,
 * Await.workers and 100 ms looper steps. Tests then inspect views, started intents, toasts or
 * notifications. setUp clears the ScreenStateMonitor singleton and tearDown drains workers and
 * releases the monitor. Together they keep a monitor or a pending request from passing into the
 * next test.
 */
package com.solrovia.mobowifi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.solrovia.config.ServerUrls;
import com.solrovia.discover.activity.NewsDetailPlusActivity;
import com.solrovia.discover.activity.WebViewActivity;
import com.solrovia.discover.browser.DiscoverPageFragment;
import com.solrovia.mobowifi.R;
import com.solrovia.mobowifi.WMApplication;
import com.solrovia.mobowifi.download.SplashDao;
import com.solrovia.mobowifi.download.SplashDbHelper;
import com.solrovia.testsupport.Await;
import com.solrovia.toolbox.monitor.ScreenStateMonitor;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.Reply;
import server.SplashEndpoints;

/**
 * The start through the manifest's Application and launcher activity, against the server
 * replacement (started before the Application is created).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server must run before the first RuntimeEnvironment.getApplication call, because
        // with lazy loading that call creates the Application.
        AppServer.start();
        // As in a new process: the screen monitor an earlier test's Application registered (a
        // process-wide instance) is not this Application's.
        Field monitor = ScreenStateMonitor.class.getDeclaredField("instance");
        // The field is not public, so it is opened by reflection; set(null, null) writes null into
        // it, the null target being allowed because the field is static.
        monitor.setAccessible(true);
        monitor.set(null, null);
    }

    /**
     * Await.workers fails the test with an AssertionError if the pool still has threads after 30
     * seconds.
     */
    @After
    public void tearDown() {
        // What the test started answers within it, not in a later test.
        Await.workers();
        // What WMApplication registered goes with it, for the tests that follow in this process.
        ScreenStateMonitor.release();
    }

    /**
     * Asking the package manager gives the activity the manifest marks as launcher; the first such
     * call also creates the lazy Application.
     */
    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Runs the main looper for ms of clock time, giving the app's worker threads real time too; the
     * requests started by each step answer before the clock moves on.
     */
    private static void run(long ms) throws InterruptedException {
        // Each pass stands for 100 ms of looper time, so run(8000) makes 80 passes; a value that
        // is no multiple of 100 rounds up, e.g. run(150) makes passes at t=0 and t=100, 200 ms in
        // all.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(15);
            // Workers finish before the looper moves, so replies they post to the main thread are
            // handled in this step and not after the clock has moved on.
            Await.workers();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * A down and an up at the same point, 50 ms apart in event time, form a tap; idling afterwards
     * runs whatever the click posted before the caller checks.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tabs are looked up by position; the first test fixes the order as Connect, Discover,
     * Account.
     */
    private static View tab(MainActivity activity, int index) {
        return ((SmartTabLayout) activity.findViewById(R.id.viewpagertab)).getTabAt(index);
    }

    private static ViewPager pager(MainActivity activity) {
        return (ViewPager) activity.findViewById(R.id.viewpager);
    }

    @Test
    public void startReachesTheTabsAndATapShowsItsPage() throws Exception {
        // This call creates the lazy Application, and it must be WMApplication, not the plain
        // Application that other test classes configure.
        assertTrue(RuntimeEnvironment.getApplication() instanceof WMApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        run(8000);

        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        assertEquals("Connect", ((TextView) tab(activity, 0).findViewById(R.id.tab_text)).getText().toString());
        assertEquals("Discover", ((TextView) tab(activity, 1).findViewById(R.id.tab_text)).getText().toString());
        assertEquals("Account", ((TextView) tab(activity, 2).findViewById(R.id.tab_text)).getText().toString());
        assertEquals(1, pager(activity).getCurrentItem());   // online: Discover first
        // The account tab's dot shows until the account tab has been seen.
        assertEquals(View.VISIBLE, tab(activity, 2).findViewById(R.id.yellowPointIV).getVisibility());

        // After the tap, the pager must be on page 2 and that page's fragment must have a view
        // that is shown, so the page is really attached and not only marked in the tab strip.
        tap(tab(activity, 2));
        run(500);
        assertEquals(2, pager(activity).getCurrentItem());
        assertTrue(tab(activity, 2).isSelected());
        View accountPage = ((FragmentPagerItemAdapter) pager(activity).getAdapter()).getPage(2).getView();
        assertNotNull(accountPage);
        assertTrue(accountPage.isShown());
    }

    @Test
    public void theServersSplashCountsDownAndATapOpensItsPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        View splash = activity.findViewById(R.id.splash_image_id);
        // Up to 60 steps of 100 ms, 6 s of looper time, are allowed for the splash to become
        // visible.
        for (int i = 0; i < 60 && splash.getVisibility() != View.VISIBLE; i++) {
            run(100);
        }
        assertEquals(View.VISIBLE, splash.getVisibility());
        TextView countdown = (TextView) activity.findViewById(R.id.btn_countdown);
        // The countdown is read as soon as the splash shows, before more looper time passes, so it
        // still holds its starting value.
        assertEquals("Skip 3", countdown.getText().toString());
        assertEquals(1, SplashDao.getActiveSplash().id);   // stored for the next launch

        // getNextStartedActivity returns the intent Robolectric recorded for the click; it must
        // target WebViewActivity with the ad's detail page in load_url and bool_url set.
        splash.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://act.vendor.example/splash/1.html", opened.getStringExtra("load_url"));
        assertTrue(opened.getBooleanExtra("bool_url", false));
    }

    @Test
    public void aSplashReplyWithoutItemsEndsTheLoadingScreen() throws Exception {
        SplashDbHelper.closeInstance();   // as in a new process: no splash stored yet
        // The splash route is replaced by one answering Code 0 with no items; the loading screen
        // must still be gone after 5000 ms.
        AppServer.route("act.vendor.example", "/user.ashx?act=201", request -> Reply.json(Collections.singletonMap("Code", 0)));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
            run(5000);
            assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        } finally {
            // The splash routes are registered again in finally, so later tests get them even when
            // the assertion fails.
            SplashEndpoints.register();
        }
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        run(8000);

        // The same event is sent twice: the first press must be consumed, show the hint toast and
        // keep the activity; the second must finish it, with no looper time passing between the
        // two.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("Press back again to quit MoboWiFi", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNotificationOpensItsTabOnceAndIsCancelled() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 7 is posted first so the test can see that a start from it cancels it; the
        // extras refer to it by the same id.
        nm.notify(7, new Notification());
        Intent intent = launcher().putExtra("MainFROM", "Mainnotify").putExtra("Mainnotifyid", 7)
                .putExtra("NOTIFYCATION_ACTION_KEY", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        run(8000);

        // After the run, notification 7 must be gone and the pager must show page 1, the tab
        // expected for action value 1.
        assertNull(shadowOf(nm).getNotification(7));
        assertEquals(1, pager(activity).getCurrentItem());
        // The handled action is not taken again: coming back leaves the tab the user chose.
        tap(tab(activity, 2));
        // Pause and resume run the resume path again with the same intent; staying on page 2 shows
        // that the notification's action was not taken a second time.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager(activity).getCurrentItem());
    }

    /** A start after the online parameters came from the server: the launcher screen keeps them. */
    private static Context startWithOnlineParameters() {
        final Context app = RuntimeEnvironment.getApplication();   // WMApplication asks for them
        // Waits up to 15 s, idling the looper, until COMMENT_SHARE is non-empty, because the share
        // tests build their screens only after that.
        Await.await(() -> !OnlineConfigAgent.getInstance().getConfigParams(app, "COMMENT_SHARE").isEmpty());
        // Only the start matters here; the controller is not kept.
        Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        return app;
    }

    /** The share board's first platform (WeChat) is picked; the share stand-in answers it is not installed. */
    private static void shareOnTheBoard(Context app) {
        // The share board is an alert dialog; item 0 is clicked, and the expected toast is the
        // "not installed" string from the branch's resources.
        Await.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(com.solrovia.my.branch.ResourceIds.StringRes.weixin_share_deny),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServersShareTemplateEnablesAnArticlesShare() {
        Context app = startWithOnlineParameters();
        assertEquals("", ServerUrls.mobowifiHostOverride);   // a host the parameters leave out
        Intent intent = new Intent(app, NewsDetailPlusActivity.class).putExtra("articleid", "101")
                .putExtra("detailurl", "http://news.vendor.example/article/detail?id=101");
        NewsDetailPlusActivity detail = Robolectric.buildActivity(NewsDetailPlusActivity.class, intent).setup().get();
        View share = detail.findViewById(com.solrovia.discover.ResourceIds.Id.image_share);
        // Waits up to 15 s for the share button to become enabled before clicking it.
        Await.await(share::isEnabled);

        share.performClick();
        shareOnTheBoard(app);
    }

    @Test
    public void theServersShareTemplateSharesAJoke() {
        Context app = startWithOnlineParameters();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final DiscoverPageFragment page = new DiscoverPageFragment();
        Bundle args = new Bundle();
        args.putString("TAB_NAME", "Jokes");
        args.putString("URL", "http://news.vendor.example/service?act=2101&placeid=2");
        page.setArguments(args);
        // commitNow adds the fragment at once, so its list exists when getListView is called next.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        final ListView list = page.getListView();
        // Holds until the list has at least one row besides its headers and footers.
        Await.await(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());

        // The first data row follows the headers, so its adapter position equals
        // getHeaderViewsCount(); building it with getView lets its share button be clicked without
        // scrolling.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(com.solrovia.discover.ResourceIds.Id.joke_share).performClick();
        shareOnTheBoard(app);
    }

    @Test
    public void onlineConfigSetsTheHostOverrides() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The host is stored in the online-config preference file before the activity starts, so
        // it is already there when the start reads it.
        app.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
                .putString("update_host", "http://update.example.test").commit();
        Robolectric.buildActivity(MainActivity.class, launcher()).setup();

        // Only the update host is stored, so the update URL takes it while the MoboWiFi host
        // override stays empty.
        assertEquals("http://update.example.test", ServerUrls.updateUrl());
        assertEquals("", ServerUrls.mobowifiHostOverride);
    }
}
