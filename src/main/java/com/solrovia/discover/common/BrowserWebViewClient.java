/*
 * Connects a WebView to its hosting BrowserFragment: failed and finished page loads are reported
 * back to the fragment, and each non-empty URL the WebView is about to navigate to goes through a
 * freshly built UrlRouter limited to a fixed set of actions. A URL the router matches is sent
 * either to the fragment's own WebView or to a new WebViewActivity, as chosen by the loadInWebView
 * flag.
 */
package com.solrovia.discover.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrovia.commonlib.AppContext;
import com.solrovia.discover.activity.WebViewActivity;
import com.solrovia.discover.browser.BrowserFragment;

import java.util.EnumSet;

public class BrowserWebViewClient extends WebViewClient {
    private static final EnumSet<UrlAction> INTERCEPTED_ACTIONS = EnumSet.of(
            UrlAction.HANDLE_PHONE_SCHEME,
            UrlAction.OPEN_APP_MARKET,
            UrlAction.OPEN_IN_APP_BROWSER,
            UrlAction.HANDLE_SHARE_TWEET,
            UrlAction.FOLLOW_DEEP_LINK_WITH_FALLBACK,
            UrlAction.FOLLOW_DEEP_LINK
    );
    @NonNull
    private BrowserFragment host;

    /**
     * Read when a URL is matched, so a change affects the next navigation: true reloads in the
     * host's WebView, false launches WebViewActivity.
     */
    private boolean loadInWebView = true;

    public BrowserWebViewClient(@NonNull BrowserFragment host) {
        this.host = host;
    }

    public void setLoadInWebView(boolean loadInWebView) {
        this.loadInWebView = loadInWebView;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        host.onPageFailed(failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no URL the router is skipped, and false lets the WebView proceed by itself.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // route's result is returned unchanged; true tells the WebView not to load the URL itself.
        return new UrlRouter.UrlRouterBuilder()
                .withActions(INTERCEPTED_ACTIONS)
                .create()
                .withListener(new UrlRouter.UrlRouterListener() {

                    @Override
                    public void onMatched(@NonNull String url, @NonNull UrlAction action) {
                        if (loadInWebView) {
                            host.getWebView().loadUrl(url);
                        } else {
                            Intent intent = new Intent(host.getActivity(), WebViewActivity.class);
                            // The URL is passed under the "load_url" extra, and setPackage keeps
                            // the intent within this app's package.
                            intent.putExtra("load_url", url);
                            intent.setPackage(AppContext.context.getPackageName());
                            host.startActivity(intent);
                        }
                    }

                    @Override
                    public void onUnmatched(@NonNull String url,
                            @NonNull UrlAction action) {

                    }
                })
                .build()
                .route(AppContext.context, url, true, null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        host.onPageLoaded(url);
    }
}
