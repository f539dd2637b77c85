/*
 * Holds one latitude and longitude pair, which the activity gets back from MapHelper.bd09ToWgs84;
 * toString writes latitude, a comma, then longitude, e.g. "39.9,116.4".
 */
package com.solrovia.wifimap.geo;

public class GeoPoint {

    private double mLatitude;
    private double mLongitude;

    /**
     * The constructor passes both values through the setters, with no range check.
     */
    public GeoPoint(double mLatitude, double mLongitude) {
        setLatitude(mLatitude);
        setLongitude(mLongitude);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(mLatitude);
        result.append(",");
        result.append(mLongitude);
        return result.toString();
    }

}
