package com.solrovia.commonlib.base;

import android.support.v4.app.FragmentActivity;

/** Base of the screens that have no back button in a title bar (the main screen and tab hosts). */
public class NobackActivity extends FragmentActivity {
}
