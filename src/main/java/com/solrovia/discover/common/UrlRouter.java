package com.solrovia.discover.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.solrovia.discover.ResourceIds;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumSet;

/**
 * Routes a link of the app's browser to the first of its UrlActions that takes it:
 * {@code new UrlRouterBuilder().withActions(set).create().withListener(l).build().route(...)}.
 * An action that opens in the browser is reported to UrlRouterListener.onMatched for the browser
 * to open; the others hand the link to another app themselves. A link that an action took but
 * could not hand on is reported to onUnmatched, with a toast.
 */
public class UrlRouter {

    public interface UrlRouterListener {
        void onMatched(@NonNull String url, @NonNull UrlAction action);

        void onUnmatched(@NonNull String url, @NonNull UrlAction action);
    }

    public static class UrlRouterBuilder {
        private EnumSet<UrlAction> actions = EnumSet.noneOf(UrlAction.class);
        private UrlRouterListener listener;

        public UrlRouterBuilder withActions(@NonNull EnumSet<UrlAction> actions) {
            this.actions = EnumSet.copyOf(actions);
            return this;
        }

        public UrlRouterBuilder create() {
            return this;
        }

        public UrlRouterBuilder withListener(UrlRouterListener listener) {
            this.listener = listener;
            return this;
        }

        public UrlRouter build() {
            return new UrlRouter(actions, listener);
        }
    }

    private final EnumSet<UrlAction> actions;
    private final UrlRouterListener listener;

    private UrlRouter(EnumSet<UrlAction> actions, UrlRouterListener listener) {
        this.actions = actions;
        this.listener = listener;
    }

    /**
     * Returns true when an action took the URL (the web view must not load it itself). Once it
     * succeeded, each of trackingUrls (may be null) is requested in the background.
     */
    public boolean route(@NonNull Context context, @NonNull String url, boolean fromUser,
                         @Nullable Iterable<String> trackingUrls) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        UrlAction failed = null;
        for (UrlAction action : actions) {
            if (!action.shouldTryHandlingUrl(uri)) {
                continue;
            }
            try {
                action.handleUrl(this, context, uri, fromUser);
            } catch (ActivityNotFoundException e) {
                failed = action;
                continue;
            }
            if (action.opensInBrowser() && listener != null) {
                listener.onMatched(url, action);
            }
            ping(trackingUrls);
            return true;
        }
        if (failed == null) {
            return false;
        }
        if (listener != null) {
            listener.onUnmatched(url, failed);
        }
        Toast.makeText(context, ResourceIds.StringIds.activity_not_found, Toast.LENGTH_SHORT).show();
        return true;
    }

    /** The fallback URL of a deep link, routed like a link the user tapped. */
    boolean routeFallback(@NonNull Context context, @NonNull String url) {
        Uri uri = Uri.parse(url);
        for (UrlAction action : actions) {
            if (action == UrlAction.FOLLOW_DEEP_LINK_WITH_FALLBACK || !action.shouldTryHandlingUrl(uri)) {
                continue;
            }
            try {
                action.handleUrl(this, context, uri, true);
            } catch (ActivityNotFoundException e) {
                continue;
            }
            if (action.opensInBrowser() && listener != null) {
                listener.onMatched(url, action);
            }
            return true;
        }
        return false;
    }

    private static void ping(final Iterable<String> trackingUrls) {
        if (trackingUrls == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : trackingUrls) {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        try {
                            connection.getResponseCode();
                        } finally {
                            connection.disconnect();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }, "url-router-tracking").start();
    }
}
