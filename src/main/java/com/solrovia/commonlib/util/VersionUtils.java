package com.solrovia.commonlib.util;

import android.content.Context;

/** The app's version name (as CommonUtils.getAppVersionName). */
public class VersionUtils {

    public static String getVersionName(Context context) {
        return CommonUtils.getAppVersionName(context);
    }
}
