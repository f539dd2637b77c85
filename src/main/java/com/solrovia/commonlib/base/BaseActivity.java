package com.solrovia.commonlib.base;

import android.support.v4.app.FragmentActivity;

/** Base of the app's screens (the title bar with its back button is set up by TitleBarUtils). */
public class BaseActivity extends FragmentActivity {
}
