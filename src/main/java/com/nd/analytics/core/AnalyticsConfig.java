/*
 * Process-wide static settings shared by the analytics classes: application context, user id,
 * channel, custom parameter builder, debug and initialized flags, and the upload endpoints. The
 * two URL constants hold the same value.
 */
package com.nd.analytics.core;

import android.content.Context;

import com.nd.analytics.CustomParamBuilder;

public class AnalyticsConfig {

    public final static String SDK_VERSION = "V2.4";
    public static Context appContext;
    public final static String API_URL = "http://stat.analytics.example/api2.ashx";
    public final static String API_URL_ALT = "http://stat.analytics.example/api2.ashx";
    public static String uid = null;
    /**
     * Timeout in milliseconds; 30000 is 30 seconds.
     */
    public static long TIMEOUT_MS = 30000;
    public static boolean debug = false;
    public static String channel = "";
    public static CustomParamBuilder customParamBuilder = new CustomParamBuilder();
    public static boolean initialized = false;
    public static int sdkType;
    public static String productId;
}
