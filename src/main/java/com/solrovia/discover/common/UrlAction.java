package com.solrovia.discover.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.net.URISyntaxException;

/**
 * What a link tapped in the app's browser can do, tried in this order by UrlRouter. Each action
 * says which URLs it takes (shouldTryHandlingUrl) and handles one (handleUrl), throwing
 * ActivityNotFoundException when nothing on the device can take it. OPEN_IN_APP_BROWSER does
 * nothing itself: its URL is the browser's own to open (UrlRouterListener.onMatched).
 */
public enum UrlAction {

    /** tel:, sms:, mailto: and geo: links go to the dialer, messages, mail or maps. */
    HANDLE_PHONE_SCHEME(false) {
        @Override
        public boolean shouldTryHandlingUrl(@NonNull Uri uri) {
            String scheme = uri.getScheme();
            return "tel".equals(scheme) || "sms".equals(scheme) || "mailto".equals(scheme)
                    || "geo".equals(scheme);
        }

        @Override
        protected void performAction(@NonNull UrlRouter router, @NonNull Context context, @NonNull Uri uri) {
            startView(context, uri);
        }
    },

    /** market:// links and the store's web pages go to the app market. */
    OPEN_APP_MARKET(false) {
        @Override
        public boolean shouldTryHandlingUrl(@NonNull Uri uri) {
            String host = uri.getHost();
            return "market".equals(uri.getScheme()) || "play.google.com".equals(host)
                    || "market.android.com".equals(host);
        }

        @Override
        protected void performAction(@NonNull UrlRouter router, @NonNull Context context, @NonNull Uri uri) {
            startView(context, uri);
        }
    },

    /** Plain web pages stay in the app's browser. */
    OPEN_IN_APP_BROWSER(true) {
        @Override
        public boolean shouldTryHandlingUrl(@NonNull Uri uri) {
            return UrlSchemes.HTTP_SCHEME.equals(uri.getScheme())
                    || UrlSchemes.HTTPS_SCHEME.equals(uri.getScheme());
        }

        @Override
        protected void performAction(@NonNull UrlRouter router, @NonNull Context context, @NonNull Uri uri) {
        }
    },

    /** share://tweet?text=... opens the system share sheet with the text. */
    HANDLE_SHARE_TWEET(false) {
        @Override
        public boolean shouldTryHandlingUrl(@NonNull Uri uri) {
            return "share".equals(uri.getScheme()) && "tweet".equals(uri.getHost());
        }

        @Override
        protected void performAction(@NonNull UrlRouter router, @NonNull Context context, @NonNull Uri uri) {
            String text = uri.getQueryParameter("text");
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? uri.toString() : text);
            Intent chooser = Intent.createChooser(send, null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    },

    /**
     * deeplink+://navigate?primaryUrl=...&fallbackUrl=...: opens the primary deep link, and when
     * no app takes it, routes the fallback URL as a link of its own.
     */
    FOLLOW_DEEP_LINK_WITH_FALLBACK(false) {
        @Override
        public boolean shouldTryHandlingUrl(@NonNull Uri uri) {
            return "deeplink+".equals(uri.getScheme());
        }

        @Override
        protected void performAction(@NonNull UrlRouter router, @NonNull Context context, @NonNull Uri uri) {
            String primary = uri.getQueryParameter("primaryUrl");
            String fallback = uri.getQueryParameter("fallbackUrl");
            if (!"navigate".equals(uri.getHost()) || TextUtils.isEmpty(primary)) {
                throw new ActivityNotFoundException("deeplink+ link without a primaryUrl: " + uri);
            }
            try {
                FOLLOW_DEEP_LINK.performAction(router, context, Uri.parse(primary));
            } catch (ActivityNotFoundException e) {
                if (TextUtils.isEmpty(fallback) || !router.routeFallback(context, fallback)) {
                    throw e;
                }
            }
        }
    },

    /** Any other scheme (an app's own, or intent://) is handed to the app that declares it. */
    FOLLOW_DEEP_LINK(false) {
        @Override
        public boolean shouldTryHandlingUrl(@NonNull Uri uri) {
            return !TextUtils.isEmpty(uri.getScheme());
        }

        @Override
        protected void performAction(@NonNull UrlRouter router, @NonNull Context context, @NonNull Uri uri) {
            if ("intent".equals(uri.getScheme())) {
                try {
                    Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (URISyntaxException e) {
                    throw new ActivityNotFoundException("bad intent link: " + uri);
                }
            } else {
                startView(context, uri);
            }
        }
    };

    private final boolean opensInBrowser;

    UrlAction(boolean opensInBrowser) {
        this.opensInBrowser = opensInBrowser;
    }

    public abstract boolean shouldTryHandlingUrl(@NonNull Uri uri);

    protected abstract void performAction(@NonNull UrlRouter router, @NonNull Context context, @NonNull Uri uri);

    /** True when the URL is left for the browser to open rather than handed to another app. */
    public boolean opensInBrowser() {
        return opensInBrowser;
    }

    /**
     * Handles the URL. A link that did not come from the user's tap (a page's own redirect) may
     * not leave the browser for another app.
     */
    public void handleUrl(@NonNull UrlRouter router, @NonNull Context context, @NonNull Uri uri, boolean fromUser) {
        if (!opensInBrowser && !fromUser) {
            throw new ActivityNotFoundException("not started by the user: " + uri);
        }
        performAction(router, context, uri);
    }

    static void startView(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
