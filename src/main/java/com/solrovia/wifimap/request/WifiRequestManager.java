package com.solrovia.wifimap.request;

import android.content.Context;

import com.solrovia.commonlib.requestor.AbstractRequestor;

/**
 * Sends the map's server requests.
 */
public class WifiRequestManager {

    private static WifiRequestManager instance;

    public static synchronized WifiRequestManager getInstance() {
        if (instance == null) {
            instance = new WifiRequestManager();
        }
        return instance;
    }

    /**
     * 请求附近的Wifi信息 (act=5); the callback gets the WifiListRequest.
     */
    public void requestWifiList(Context context, double longitude, double latitude, double accuracy,
                                AbstractRequestor.RequestCallback callback) {
        new WifiListRequest(context, longitude, latitude, accuracy).execute(callback);
    }
}
