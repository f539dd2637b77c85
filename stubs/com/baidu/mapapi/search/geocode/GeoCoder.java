// Stand-in for Baidu's search SDK (com.baidu.mapapi.search.geocode.GeoCoder), a closed service.
// A reverse geocode hands on to Android's Geocoder on a worker thread (the point converted from
// BD-09 to WGS-84) and reports on the main thread: the joined address lines of the first match,
// RESULT_NOT_FOUND when there is none, NETWORK_ERROR when the lookup fails or has no context
// (SDKInitializer.initialize not called).
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.CoordinateSystems;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        final Context context = SDKInitializer.getContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ReverseGeoCodeResult result = lookUp(context, option);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGetReverseGeoCodeResult(result);
                        }
                    }
                });
            }
        }, "GeoCoder").start();
        return true;
    }

    private static ReverseGeoCodeResult lookUp(Context context, ReverseGeoCodeOption option) {
        if (context == null || option.location == null || !Geocoder.isPresent()) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, null);
        }
        double[] p = CoordinateSystems.bd09ToWgs84(option.location.latitude, option.location.longitude);
        try {
            List<Address> found = new Geocoder(context).getFromLocation(p[0], p[1], 1);
            if (found == null || found.isEmpty()) {
                return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
            }
            Address address = found.get(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(address.getAddressLine(i));
            }
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, text.toString());
        } catch (IOException e) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, null);
        } catch (IllegalArgumentException e) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
    }
}
