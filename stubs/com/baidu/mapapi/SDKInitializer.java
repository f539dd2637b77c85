// Stand-in for Baidu's map SDK (com.baidu.mapapi.SDKInitializer), a closed service: keeps the
// application context, which the other stand-ins (BitmapDescriptorFactory, GeoCoder) use.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
