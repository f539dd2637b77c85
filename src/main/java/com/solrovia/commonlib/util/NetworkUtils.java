package com.solrovia.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.wifi.manager.WifiConnectionManager;

/** The state of the active network. */
public class NetworkUtils {

    /** Whether a network is connected (any type). */
    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkConnected(context);
    }

    /**
     * Whether the active network is a connected Wi-Fi and that Wi-Fi is the network the app is
     * joining (WifiConnectionManager's current network), whatever step the supplicant reports.
     */
    public static boolean isForcedConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        WifiConnectionManager manager = WifiConnectionManager.getInstance(context);
        WifiNetwork joining = manager.getCurrentNetwork();
        WifiNetwork connected = manager.getConnectedNetwork();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnected()
                && joining != null && manager.isValidNetwork(connected)
                && TextUtils.equals(joining.getSsid(), connected.getSsid());
    }
}
