/*
 * Holds compile-time build constants; WMApplication passes debug to MoboSDK.initialize, so release
 * builds start that SDK with debugging off.
 */
package com.solrovia.mobowifi;

public final class BuildInfo {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String channel = "zs360market";

    public static final String packageName = "com.solrovia.mobowifi";
    public static final String versionName = "2.3.18";
    public static final int versionCode = 20318 ;
}
