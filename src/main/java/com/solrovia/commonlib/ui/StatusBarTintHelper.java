/*
 * Each method passes its argument unchanged to the inherited tint setter, so both sets of names
 * act on the same status-bar tint.
 */
package com.solrovia.commonlib.ui;

import android.app.Activity;

/** StatusBarTintManager under the short names NewsDetailActivity calls. */
public class StatusBarTintHelper extends StatusBarTintManager {

    public StatusBarTintHelper(Activity activity) {
        super(activity);
    }

    public void setTintEnabled(boolean enabled) {
        setStatusBarTintEnabled(enabled);
    }

    public void setTintResource(int res) {
        setStatusBarTintResource(res);
    }
}
