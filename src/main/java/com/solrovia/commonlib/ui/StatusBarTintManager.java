package com.solrovia.commonlib.ui;

import android.app.Activity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/** The status-bar tint of a translucent-bar screen: the systembartint library's manager. */
public class StatusBarTintManager extends SystemBarTintManager {

    public StatusBarTintManager(Activity activity) {
        super(activity);
    }
}
