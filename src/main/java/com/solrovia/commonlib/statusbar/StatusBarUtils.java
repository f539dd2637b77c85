package com.solrovia.commonlib.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark status-bar icons over a light title bar where the platform allows it (Android 6.0 and up:
 * MODE_LIGHT_ICONS); elsewhere MODE_NONE and nothing changes.
 */
public class StatusBarUtils {

    public static final int MODE_NONE = 0;
    public static final int MODE_LIGHT_ICONS = 3;

    public static int getStatusBarMode() {
        return Build.VERSION.SDK_INT >= 23 ? MODE_LIGHT_ICONS : MODE_NONE;
    }

    public static void applyStatusBarMode(int mode, Activity activity) {
        if (mode == MODE_LIGHT_ICONS && Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
