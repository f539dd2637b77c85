/*
 * Converts dp to pixels with the system resources' display density, and reads the screen width and
 * height in pixels from the given context's display metrics.
 */
package com.solrovia.commonlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** dp to pixels with the display density, and the screen size. */
public class DensityUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, cast to 28.
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
