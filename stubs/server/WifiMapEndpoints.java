// Part of the server replacement (stands in for the app's servers): the Wi-Fi map's nearby
// hotspots.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * act=5 on act.vendor.example/wifi/api.ashx (WifiListRequest): the encrypted body holds
 * {longitude, latitude, accuracy} (WGS-84); the reply is the encrypted JSON array of the store's
 * "hotspots" within RADIUS_M of that point, nearest first, each with its "dist" in metres.
 */
public final class WifiMapEndpoints {

    static final double RADIUS_M = 1000;
    private static final double EARTH_MEAN_RADIUS_M = 6371008.8;

    private WifiMapEndpoints() {
    }

    public static void register() {
        AppServer.route("act.vendor.example", "/wifi/api.ashx?act=5", request -> {
            JSONObject position = request.decryptedJson();
            if (!position.containsKey("longitude") || !position.containsKey("latitude")) {
                return Reply.encrypted(new JSONArray());
            }
            double lon = position.getDoubleValue("longitude");
            double lat = position.getDoubleValue("latitude");
            List<JSONObject> near = new ArrayList<JSONObject>();
            synchronized (Store.class) {
                for (Object o : Store.list("hotspots")) {
                    JSONObject spot = (JSONObject) o;
                    double dist = distance(lat, lon, spot.getDoubleValue("latitude"), spot.getDoubleValue("longitude"));
                    if (dist <= RADIUS_M) {
                        JSONObject item = new JSONObject(true);
                        item.putAll(spot);
                        item.put("dist", Math.round(dist * 10) / 10.0);
                        near.add(item);
                    }
                }
            }
            near.sort(Comparator.comparingDouble(item -> item.getDoubleValue("dist")));
            return Reply.encrypted(new JSONArray(new ArrayList<Object>(near)));
        });
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLat = p2 - p1;
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_MEAN_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
