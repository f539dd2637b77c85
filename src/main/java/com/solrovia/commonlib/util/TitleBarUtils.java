package com.solrovia.commonlib.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;

/**
 * Sets up the common title bar (layout common_header) of a screen: the title text in titleTV,
 * and the back view finishing the screen. The four names are one operation.
 */
public class TitleBarUtils {

    public static void setTitle(final Activity activity, String title) {
        TextView titleView = (TextView) activity.findViewById(ResourceIds.ViewIds.titleTV);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = activity.findViewById(ResourceIds.ViewIds.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    public static void setupTitle(Activity activity, String title) {
        setTitle(activity, title);
    }

    public static void setupTitleBar(Activity activity, String title) {
        setTitle(activity, title);
    }

    public static void initTitleBar(Activity activity, String title) {
        setTitle(activity, title);
    }
}
