package com.solrovia.commonlib;

import android.content.Context;

/**
 * The app-wide Context. The tree reads it under several names (the encryption key source of the
 * requests among them); set() gives every name the same value, CommonLib.appContext included.
 */
public class AppContext {

    public static Context context;
    public static Context KEY;
    public static Context DEFAULT_KEY;
    public static Context encryptKey;
    public static Context cryptKey;
    public static Context appContext;
    public static Context applicationContext;

    public static void set(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = KEY = DEFAULT_KEY = encryptKey = cryptKey = appContext = applicationContext = app;
        CommonLib.appContext = app;
    }
}
