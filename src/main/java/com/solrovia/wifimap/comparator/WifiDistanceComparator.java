package com.solrovia.wifimap.comparator;

import com.solrovia.commonlib.event.WifiNetwork;

import java.util.Comparator;

public class WifiDistanceComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByDistance((WifiNetwork) lhs, (WifiNetwork) rhs);
    }

    /**
     * Nearer first by whole metres; at the same whole metre the stronger signal comes first, and
     * equal signals compare equal.
     */
    public int compareByDistance(WifiNetwork l, WifiNetwork r) {
        if ((int) l.getDistance() != (int) r.getDistance()) {
            return (int) l.getDistance() > (int) r.getDistance() ? 1 : -1;
        }
        return r.getSignalPercent() - l.getSignalPercent();
    }
}
