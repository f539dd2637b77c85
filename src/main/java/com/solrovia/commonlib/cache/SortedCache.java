/*
 * Supplies the comparator for SortingCache. Networks are ordered by getType ascending, then by
 * folded password state, then by stronger signal first.
 */
package com.solrovia.commonlib.cache;

import com.solrovia.commonlib.event.WifiNetwork;

import java.util.Comparator;

public class SortedCache extends SortingCache {

    static class ItemComparator implements Comparator {
        public int compare(Object object1, Object object2) {
            WifiNetwork item1 = (WifiNetwork) object1;
            WifiNetwork item2 = (WifiNetwork) object2;

            return compareItems(item1, item2);
        }

        @SuppressWarnings("unchecked")
        public int compareItems(WifiNetwork i1, WifiNetwork i2) {
            // Password state becomes 1 when it is positive, or when both it and the security level
            // are 0; other values stay as they are. For example, state 0 with security 0 gives 1
            // and state 0 with security 2 gives 0, so c = 0 - 1 = -1 puts the first item ahead.
            int cs1 = i1.getPasswordState();
            if ((cs1 == 0 && i1.getSecurityLevel() == 0) || cs1 > 0) {
                cs1 = 1;
            }

            int cs2 = i2.getPasswordState();
            if ((cs2 == 0 && i2.getSecurityLevel() == 0) || cs2 > 0) {
                cs2 = 1;
            }
            int c = cs2 - cs1;// 未加锁在前

            int s1Percent = i1.getSignalPercent();

            int s2Percent = i2.getSignalPercent();
            int s = s2Percent - s1Percent;// 信号强度大的在前

            int t = i1.getType() - i2.getType();// 保存的连接在前

            int result = 0;
            if (t != 0) {
                result = t;
            } else {
                if (c != 0) {
                    result = c;
                } else {
                    result = s;
                }
            }
            return result;
        }
    }

    public SortedCache(Cache cache) {
        super(cache);
        comparator = new ItemComparator();
    }
}
