package com.solrovia.wifimap.comparator;

import com.solrovia.commonlib.event.WifiNetwork;

import java.util.Comparator;

public class WifiDistanceComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByDistance((WifiNetwork) lhs, (WifiNetwork) rhs);
    }

    /**
     * Nearer first. When l is not farther and both distances truncate to the same whole metre, the
     * stronger signal comes first. It never returns 0.
     */
    public int compareByDistance(WifiNetwork l, WifiNetwork r) {
        if (l.getDistance() > r.getDistance()) {
            return 1;
        } else if ((int) l.getDistance() == (int) r.getDistance()) {
            if (l.getSignalPercent() > r.getSignalPercent()) {
                return -1;
            }
            return 1;
        } else {
            return -1;
        }
    }
}
