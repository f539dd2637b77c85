package com.solrovia.wifimap;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's geocoding service for the map tests: a point within 60 m of a known place gets that
 * place's street address, any other point none. (Robolectric's own ShadowGeocoder answers per
 * Geocoder instance, and the GeoCoder stand-in makes a new one for each lookup.)
 */
@Implements(Geocoder.class)
public class ShadowStreetGeocoder {

    /** Street address by WGS-84 {latitude, longitude}. */
    static final Map<String, double[]> PLACES = new LinkedHashMap<String, double[]>();

    static {
        PLACES.put("88 Square Street", new double[]{31.2304, 121.4737});
        PLACES.put("12 Library Road", new double[]{31.2314, 121.4737});
        PLACES.put("201 Museum Avenue", new double[]{31.2280, 121.4700});
        PLACES.put("1 Metro Square", new double[]{31.2304, 121.4787});
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<Address>();
        for (Map.Entry<String, double[]> place : PLACES.entrySet()) {
            double dLat = (latitude - place.getValue()[0]) * 111320;
            double dLon = (longitude - place.getValue()[1]) * 111320 * Math.cos(Math.toRadians(latitude));
            if (Math.hypot(dLat, dLon) <= 60) {
                Address address = new Address(Locale.US);
                address.setAddressLine(0, place.getKey());
                found.add(address);
                break;
            }
        }
        return found;
    }
}
