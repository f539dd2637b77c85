/*
 * Abstract keyed store of WifiNetwork entries that also exposes them as a list by position.
 * rebuild refreshes that list from the keyed entries.
 */
package com.solrovia.commonlib.cache;

import com.solrovia.commonlib.event.WifiNetwork;

import java.util.List;

public abstract class Cache {

    public abstract void rebuild();

    public abstract List<WifiNetwork> getItems();

    public abstract WifiNetwork getItemAt(int position);

    public abstract WifiNetwork getItemByKey(String key);

    public abstract void put(String key, WifiNetwork item);

    public abstract WifiNetwork remove(String key);

    public abstract void clear();

    public abstract int size();
}
