// Stand-in for Facebook's Audience Network SDK (closed), under the obfuscated names the app uses:
// com.facebook.ads.k is a native ad. There is no ad network here, so a request (a()) reports
// "no fill" to the listener's error path on the main thread, and an ad never has content.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class k implements b {

    /** An image of the ad; a() is its URL. */
    public static class a {
        public String a() {
            return null;
        }
    }

    /** The ad's star rating; a() is its value. */
    public static class c {
        public double a() {
            return 0;
        }
    }

    private d listener;

    public k(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(d listener) {
        this.listener = listener;
    }

    /** Requests the ad. */
    public void a() {
        final d callback = listener;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(k.this, new com.facebook.ads.c("No fill"));
            }
        });
    }

    /** Shows an ad image in the view. */
    public static void a(a image, ImageView view) {
    }

    /** Icon. */
    public a d() {
        return null;
    }

    /** Cover image. */
    public a e() {
        return null;
    }

    /** Title. */
    public String f() {
        return null;
    }

    /** Body text. */
    public String h() {
        return null;
    }

    /** Call to action. */
    public String i() {
        return null;
    }

    /** Rating. */
    public c k() {
        return null;
    }

    /** Releases the view that was registered for clicks. */
    public void o() {
    }

    public void registerViewForInteraction(View view) {
    }
}
