/*
 * Drives the in-app browser screen and the Discover tab's web page under Robolectric, where the
 * web view never loads real pages. Tests read the URL the shadow web view recorded and call the
 * web view client and chrome client directly to play page events. They then check the launched
 * intents, the view states and whether the activity is finishing. DiscoverTestSupport.start resets
 * shared state and starts the test server before each test.
 */
package com.solrovia.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.solrovia.commonlib.ui.CustomViewPager;
import com.solrovia.discover.activity.WebViewActivity;
import com.solrovia.discover.appwall.AppWallFragment;
import com.solrovia.discover.browser.BrowserFragment;
import com.solrovia.discover.browser.DiscoverFragment;
import com.solrovia.discover.wallpaper.WallpaperFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser: WebViewActivity's page and title bar, and the Discover tab's web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserTest {

    /**
     * The page every test opens; the tips pages are built beneath it.
     */
    private static final String PORTAL = "http://news.vendor.example/portal/";

    private Application app;

    @Before
    public void setUp() {
        app = DiscoverTestSupport.start();
    }

    /**
     * Starts the browser screen on PORTAL with a title and the show-title flag. Running it through
     * setup means the web view exists and has already been told to load.
     */
    private WebViewActivity openWebView() {
        Intent intent = new Intent(app, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_LOAD_URL, PORTAL);
        intent.putExtra("TAB_NAME", "Wi-Fi portal");
        intent.putExtra("ISSHOWTITLE", true);
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Fails the test at once if the layout has no web view, rather than with a null pointer later.
     */
    private static WebView webView(WebViewActivity activity) {
        WebView webView = (WebView) activity.findViewById(ResourceIds.Id.webview);
        assertNotNull(webView);
        return webView;
    }

    /**
     * The page's URL (with the common parameters) loads; the page-loaded callback shows Share, which
     * the page's share info enables; reload and close work.
     */
    @Test
    public void webViewActivityLoadsItsPageAndTheTitleBarWorks() {
        WebViewActivity activity = openWebView();
        ShadowWebView web = shadowOf(webView(activity));
        // The page URL is followed by a query string, so parameters have been added to it. The
        // message argument prints the actual URL on failure.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(PORTAL + "?"));
        assertTrue(web.getLastLoadedUrl().contains("mt=4"));
        assertEquals("Wi-Fi portal", ((TextView) activity.findViewById(ResourceIds.Id.webview_title)).getText().toString());

        // The shadow web view never finishes a load, so the test fires onPageFinished itself with
        // the recorded URL.
        web.getWebViewClient().onPageFinished(webView(activity), web.getLastLoadedUrl());
        final View share = activity.findViewById(ResourceIds.Id.webview_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        // Share becomes enabled some time after it is shown, so the test waits for it instead of
        // asserting at once.
        DiscoverTestSupport.await(share::isEnabled);

        // The more button is expected to clear the view and reload exactly once without leaving
        // the screen.
        activity.findViewById(ResourceIds.Id.webview_more).performClick();
        assertTrue(web.wasClearViewCalled());
        assertEquals(1, web.getReloadInvocations());
        assertFalse(activity.isFinishing());

        activity.findViewById(ResourceIds.Id.webview_close).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * A page's bridge call whose argument is a JSON object, as JSON.stringify gives it, reaches the
     * String parameter as text, and a web page (type 4) opens in a new browser screen.
     */
    @Test
    public void aPageOpensAWebPageThroughTheBridge() {
        WebView webView = webView(openWebView());
        String tips = PORTAL + "tips";
        // The confirm callback does nothing; only the string result set by the bridge is read.
        JsPromptResult result = new JsPromptResult(done -> { });
        // The prompt text is the bridge prefix followed by JSON naming the object, the method and
        // an argument list whose single entry describes the page. onJsPrompt returns true when the
        // client has handled the prompt.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, PORTAL, "appclient:{\"obj\":\"appclient\","
                + "\"func\":\"openPageFromJson\",\"args\":[{\"type\":4,\"url\":\"" + tips + "\"}]}", "", result));
        assertEquals("true", result.getStringResult());
        // Robolectric records activities started through the application, so the new screen's
        // intent can be read back here.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tips, opened.getStringExtra(WebViewActivity.EXTRA_LOAD_URL));
    }

    /** Back steps back through the page history first, and closes the screen only without one. */
    @Test
    public void backKeyStepsBackBeforeClosing() {
        WebViewActivity activity = openWebView();
        ShadowWebView web = shadowOf(webView(activity));
        // The shadow's flag decides what canGoBack reports, so each half of the test picks the
        // branch it needs.
        web.setCanGoBack(true);
        // Back with history is expected to call goBack once and keep the screen open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        // The on-screen back button is checked the same way; with no history it finishes the
        // activity.
        activity.findViewById(ResourceIds.Id.webview_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opened from a notification (its id in the extras), the screen cancels that notification; a
     * splash link (bool_url) never offers Share.
     */
    @Test
    public void notificationIsCancelledAndSplashPageHasNoShare() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts notification 7 first, so its cancellation on open shows up as the count dropping
        // to zero.
        notifications.notify(7, new Notification.Builder(app).setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("News").build());
        Intent intent = new Intent("com.solrovia.discover.activity.WebViewActivity");
        intent.setPackage(app.getPackageName());
        // Resolving the action against the manifest shows the screen can also be started
        // implicitly. setClass then makes the intent explicit for the build.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        intent.setClass(app, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_LOAD_URL, PORTAL);
        intent.putExtra(WebViewActivity.EXTRA_BOOL_URL, true);
        // These key and id extras mark the launch as coming from notification 7.
        intent.putExtra("NOTIFYCATION_FROM_KEY", "NOTIFYCATION_FROM");
        intent.putExtra("NOTIFYCATION_ID", 7);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(0, shadowOf(notifications).size());

        ShadowWebView web = shadowOf(webView(activity));
        web.getWebViewClient().onPageFinished(webView(activity), web.getLastLoadedUrl());
        // Runs any work posted by the page-finished callback before Share's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        // INVISIBLE, not GONE, is the expected state for a splash page.
        assertEquals(View.INVISIBLE, activity.findViewById(ResourceIds.Id.webview_share).getVisibility());
    }

    /**
     * Menu types 1-3 give the browser, wallpaper and app-wall pages. The browser tab loads its URL
     * when shown and reloads it on a pull; a web link tapped there opens its own WebViewActivity, a tel: link the dialer.
     */
    @Test
    public void discoverWebTabLoadsItsUrlAndRoutesLinks() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoverFragment discover = new DiscoverFragment();
        // commitNow attaches the fragment synchronously, so its view can be searched right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        final CustomViewPager pager = (CustomViewPager) discover.getView().findViewById(ResourceIds.Id.viewpager);
        // The five pages come from the menu the server returns, so the adapter is ready only after
        // that reply.
        DiscoverTestSupport.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) pager.getAdapter();

        // Selecting the page without smooth scrolling creates it at once; the wait covers the
        // browser fragment building its web view.
        pager.setCurrentItem(2, false);
        DiscoverTestSupport.await(() -> adapter.getPage(2) != null && ((BrowserFragment) adapter.getPage(2)).webView != null);
        BrowserFragment browser = (BrowserFragment) adapter.getPage(2);
        ShadowWebView web = shadowOf(browser.getWebView());
        // Showing the tab loads its URL with no added query string, unlike the browser screen.
        assertEquals(PORTAL, web.getLastLoadedUrl());
        // A pull refresh reloads the current page once instead of loading a new URL.
        browser.getRefreshLayout().autoRefresh(true);
        assertEquals(1, web.getReloadInvocations());

        // Moving to page 4 makes the pager create pages 3 and 4, whose types are checked next.
        pager.setCurrentItem(4, false);
        DiscoverTestSupport.await(() -> adapter.getPage(3) != null && adapter.getPage(4) != null);
        assertTrue(adapter.getPage(3) instanceof WallpaperFragment);
        assertTrue(adapter.getPage(4) instanceof AppWallFragment);

        String tips = "http://news.vendor.example/portal/tips";
        // Returning true means the tab's web view does not follow the link, and the unchanged last
        // URL checked below confirms it.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(browser.getWebView(), tips));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tips, opened.getStringExtra(WebViewActivity.EXTRA_LOAD_URL));
        assertEquals(PORTAL, web.getLastLoadedUrl());

        // A tel: link is handed to the system as a view intent with the same URI.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(browser.getWebView(), "tel:5551234"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());
    }
}
