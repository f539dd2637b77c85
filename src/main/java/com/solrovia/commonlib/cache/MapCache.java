/*
 * Keeps a map as the source and a list snapshot built from its values. put and remove mark the
 * snapshot stale, and the next getItems rebuilds it in the map's iteration order rather than
 * insertion order.
 */
package com.solrovia.commonlib.cache;

import com.solrovia.commonlib.event.WifiNetwork;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapCache extends Cache {
    private final ConcurrentHashMap<String, WifiNetwork> itemMap = new ConcurrentHashMap<String, WifiNetwork>();
    private CopyOnWriteArrayList<WifiNetwork> itemList;
    private boolean upToDate;

    @Override
    public void rebuild() {
        Collection<WifiNetwork> values = itemMap.values();
        itemList = new CopyOnWriteArrayList<WifiNetwork>(values);
        upToDate = true;
    }

    @Override
    public void clear() {
        if (itemMap == null) {
            if (itemList != null) {
                itemList.clear();
            }
            return;
        }
        itemMap.clear();
        if (itemList != null) {
            itemList.clear();
        }
    }

    @Override
    public List<WifiNetwork> getItems() {
        if (!upToDate) {
            rebuild();
        }
        // Returns the live list, which SortingCache reorders in place.
        return itemList;
    }

    /**
     * Reads the last snapshot without rebuilding it. An index out of range, or no snapshot yet,
     * prints the stack trace and returns null.
     */
    @Override
    public WifiNetwork getItemAt(int position) {
        try {
            return itemList.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public WifiNetwork getItemByKey(String key) {
        if (itemMap == null || key == null) {
            return null;
        }
        return itemMap.get(key);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so a null key or item throws
     * NullPointerException.
     */
    @Override
    public void put(String key, WifiNetwork item) {
        upToDate = false;
        itemMap.put(key, item);
    }

    @Override
    public WifiNetwork remove(String key) {
        upToDate = false;
        return itemMap.remove(key);
    }

    @Override
    public int size() {
        return itemMap == null ? 0 : itemMap.size();
    }
}
