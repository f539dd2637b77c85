package com.solrovia.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar of actions (check, security, speed, detail) that opens under the connected network's
 * title; its owner fades it in and out.
 */
public class ExpandBarContainer extends LinearLayout {

    public ExpandBarContainer(Context context) {
        super(context);
    }

    public ExpandBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
