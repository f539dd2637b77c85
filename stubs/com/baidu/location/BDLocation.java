// Stand-in for Baidu's location SDK (com.baidu.location.BDLocation): one fix, in the coordinate
// system the LocationClientOption asked for.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(int locType, double latitude, double longitude, float radius) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }
}
