package com.solrovia.fileshare.gallery;

import java.util.HashMap;
import java.util.Map;

/**
 * A small keyed store shared between threads: the sender keeps the task waiting for each
 * receiver's confirm here, under the receiver's IP.
 */
public class ObjectCache<K, V> {
    private final Map<K, V> map = new HashMap<K, V>();

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    public synchronized V remove(K key) {
        return map.remove(key);
    }
}
