package com.solrovia.commonlib.util;

import android.content.Context;

/** Records when a screen was last entered, by its class name, in the app's preferences. */
public class ActivityTracker {

    private static final String KEY_PREFIX = "activity_time_";

    public static void recordActivity(Context context, String activityName) {
        ArticleReadStatus.putLong(context, KEY_PREFIX + activityName, System.currentTimeMillis());
    }
}
