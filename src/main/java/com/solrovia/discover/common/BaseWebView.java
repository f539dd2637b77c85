package com.solrovia.discover.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.solrovia.discover.browser.BrowserFragment;

/**
 * The app's web view: WebSettingsHelper's settings, the page JS bridge (WebJsBridge, reached
 * through JsBridge's prompt channel as window.appclient), a BrowserWebViewClient that routes the
 * links and reports loaded and failed pages to the BrowserFragment that owns the view, and the
 * load progress shown by its WebViewWrapper.
 *
 * With the portal check on, a page that arrives from another host than the one asked for (a
 * captive portal answering in the page's place) is restricted: WebJsBridge refuses its guarded
 * calls there.
 */
public class BaseWebView extends WebView {

    public static final String JS_INTERFACE_NAME = "appclient";

    private BrowserFragment browser;
    private BrowserWebViewClient client;
    private WebViewWrapper wrapper;
    private final JsBridge jsBridge;
    private boolean checkPortal;
    private boolean innerHandler = true;
    private boolean restricted;
    private String requestedUrl;

    public BaseWebView(Context context) {
        super(context);
        WebSettingsHelper.getInstance().applySettings(context, getSettings());
        jsBridge = new JsBridge(this);
        jsBridge.addJavascriptInterface(new WebJsBridge(this), JS_INTERFACE_NAME);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return jsBridge.handleConsoleMessage(consoleMessage) || super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                      JsPromptResult result) {
                return jsBridge.handlePrompt(view, url, message, defaultValue, result)
                        || super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (wrapper != null) {
                    wrapper.setProgress(newProgress);
                }
            }

            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                                long estimatedDatabaseSize, long totalQuota,
                                                WebStorage.QuotaUpdater quotaUpdater) {
                WebSettingsHelper.getInstance().onExceededDatabaseQuota(BaseWebView.this, url,
                        databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            }
        });
    }

    /** The fragment that owns this view: its client routes links and gets the page callbacks. */
    public void setCustomBrowser(BrowserFragment browser) {
        this.browser = browser;
        client = new BrowserWebViewClient(browser) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                restricted = checkPortal && isOtherHost(requestedUrl, url);
                if (wrapper != null) {
                    wrapper.setProgress(0);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (wrapper != null) {
                    wrapper.setProgress(100);
                }
                super.onPageFinished(view, url);
            }
        };
        client.setLoadInWebView(innerHandler);
        setWebViewClient(client);
    }

    public BrowserFragment getCustomBrowser() {
        return browser;
    }

    public void setIsCheckPortal(boolean checkPortal) {
        this.checkPortal = checkPortal;
    }

    public void setWrapper(WebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * True: links load in this view. False: each link opens its own WebViewActivity (a tab's
     * page stays where it is).
     */
    public void setIsInnerHandler(boolean innerHandler) {
        this.innerHandler = innerHandler;
        if (client != null) {
            client.setLoadInWebView(innerHandler);
        }
    }

    /** True while the page on show came from a captive portal rather than the asked-for host. */
    public boolean isRestricted() {
        return restricted;
    }

    @Override
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("javascript:")) {
            requestedUrl = url;
        }
        super.loadUrl(url);
    }

    /** Pull to reload: the page again, or the asked-for page when none has loaded. */
    public void refreshPage() {
        if (TextUtils.isEmpty(getUrl()) && !TextUtils.isEmpty(requestedUrl)) {
            loadUrl(requestedUrl);
        } else {
            reload();
        }
    }

    private static boolean isOtherHost(String requested, String loaded) {
        if (TextUtils.isEmpty(requested) || TextUtils.isEmpty(loaded)) {
            return false;
        }
        String want = Uri.parse(requested).getHost();
        String got = Uri.parse(loaded).getHost();
        return want != null && got != null && !want.equalsIgnoreCase(got);
    }
}
