/*
 * Walks a WifiNetwork list one point at a time and asks the Baidu GeoCoder for the address of each
 * point's coordinates. Each result callback posts MSG_NEXT or MSG_RETRY to a Handler, which moves
 * index forward or repeats the current point, so only one request is in flight at once. index,
 * retryCount and currentWifi are shared between the result callback and the handler and only make
 * sense during one run started by start. Addresses are written into the list's own WifiNetwork
 * objects, and onFinished fires once the last index is handled.
 */
package com.solrovia.wifimap.listener;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.wifimap.AppResources.StringIds;

import java.util.List;

/**
 *
 * 对wifi列表中的wifi点串行地进行反地理编码，即得到list中的一个点
 * 的详细地址之后再对下一个点进行编码，失败时重试
 *
 */

public class ReverseGeocoder implements OnGetGeoCoderResultListener{

    private GeoCoder geocoder = null;
    private int index = 0;
    private int retryCount = 0;
    private WifiNetwork currentWifi;
    private List<WifiNetwork> wifiList;

    private static final int MSG_RETRY = 1;
    private static final int MSG_NEXT  = 0;

    public interface GeocodeCallback {
        public void onFinished(ReverseGeocoder coder);
    }

    private GeocodeCallback callback;

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates this object.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NEXT:
                    retryCount = 0;
                    // geocodeAt ignores an index past the end, so stepping beyond the last point
                    // ends the chain with no further request.
                    geocodeAt(++ index);
                    break;
                // Retries the same index while retryCount is 0, 1 or 2, so up to three times. At 3
                // it moves on to the next point; giving up on the last point ends the chain too.
                case MSG_RETRY:
                    if (retryCount > 2) {
                        retryCount = 0;
                        if (index == wifiList.size() - 1) {
                            callback.onFinished(ReverseGeocoder.this);
                        }
                        geocodeAt(++ index);
                    } else {
                        geocodeAt(index);
                        retryCount ++;
                    }
                    break;
            }
        }
    };
    
    /**
     * A single GeoCoder is used for every request, and this object receives all its results.
     */
    public ReverseGeocoder() {
        /**
         * GeoCoder创建1个地理编码实例
         */
        geocoder = GeoCoder.newInstance();
        geocoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

        // A null result or any error code takes the retry path in the handler, not the next-point
        // path.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            handler.sendEmptyMessage(MSG_RETRY);
        } else {
            if (currentWifi != null) {
                // Only an empty address is filled, so a point that already has one keeps it; an
                // empty result gives the localized fallback text instead.
                if (StringUtil.isEmpty(currentWifi.getAddress())) {
                    if (StringUtil.isEmpty(result.getAddress())) {
                        currentWifi.setAddress(AppContext.context.getString(StringIds.local));
                    } else {
                        currentWifi.setAddress(result.getAddress());
                    }
                }
                handler.sendEmptyMessage(MSG_NEXT);
                // Checked before the queued MSG_NEXT runs, so index is still the point just
                // geocoded.
                if (index == wifiList.size() - 1) {
                    callback.onFinished(this);
                }
            }
        }
    }

    /**
     * A null callback keeps the one from an earlier start, and a null list starts nothing; the
     * list is used as given, so its points get their addresses directly.
     */
    public void start(List<WifiNetwork> list, GeocodeCallback geocodeCallback) {
        index = 0;
        if (null != geocodeCallback) {
            callback = geocodeCallback;
        }
        if (list != null) {
            wifiList = list;
            geocodeAt(index);
        }
    }


    /**
     * Any i beyond the list does nothing, which is how the chain stops.
     */
    public void geocodeAt(int i) {
        if (wifiList.size() > i) {
            currentWifi = wifiList.get(i);
            reverseGeocode(currentWifi);
        }
    }

    public void reverseGeocode(WifiNetwork wifi) {
        /**
         * 百度经纬度坐标转地址
         */
        LatLng location = new LatLng(wifi.getLatitude(), wifi.getLongitude());
        geocoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
    }
}
