// Part of the stand-ins for Baidu's location and search SDKs (not a Baidu class): converts
// between WGS-84 (what Android's LocationManager and Geocoder use), GCJ-02 and Baidu's BD-09,
// with the published offset formulas. Outside China GCJ-02 equals WGS-84.
package com.baidu.location;

public final class CoordinateSystems {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordinateSystems() {
    }

    /** Converts {lat, lng} from WGS-84 into "bd09ll", "gcj02" or leaves it ("wgs84", others). */
    public static double[] fromWgs84(double lat, double lng, String coorType) {
        if ("bd09ll".equalsIgnoreCase(coorType)) {
            double[] g = wgs84ToGcj02(lat, lng);
            return gcj02ToBd09(g[0], g[1]);
        } else if ("gcj02".equalsIgnoreCase(coorType)) {
            return wgs84ToGcj02(lat, lng);
        }
        return new double[]{lat, lng};
    }

    /** BD-09 to WGS-84; the GCJ-02 step is undone by iteration, to well under a metre. */
    public static double[] bd09ToWgs84(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gLat = z * Math.sin(theta), gLng = z * Math.cos(theta);
        double wLat = gLat, wLng = gLng;
        for (int i = 0; i < 4; i++) {
            double[] back = wgs84ToGcj02(wLat, wLng);
            wLat += gLat - back[0];
            wLng += gLng - back[1];
        }
        return new double[]{wLat, wLng};
    }

    private static double[] gcj02ToBd09(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static double[] wgs84ToGcj02(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lng};
        }
        double x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }
}
