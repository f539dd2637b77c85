/*
 * Wraps another cache and keeps its list sorted. put and remove mark it unsorted, and the next
 * getItems, getItemAt or getItemByKey rebuilds the delegate and sorts with the comparator set by a
 * subclass. Every method locks on this wrapper, not on the delegate.
 */
package com.solrovia.commonlib.cache;

import com.solrovia.commonlib.event.WifiNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SortingCache extends Cache {
	private Cache delegate = null;
	protected Comparator<WifiNetwork> comparator = null;
	private boolean sorted;

	private static final boolean DEBUG_SORT = false;

	public SortingCache(Cache cache) {
		delegate = cache;
	}

	@Override
	public synchronized void rebuild() {
		delegate.rebuild();

		List<WifiNetwork> list = delegate.getItems();
		List<WifiNetwork> sl = new ArrayList<WifiNetwork>(list);
		try {
			Collections.sort(sl, comparator);
		} catch (Exception e) {
		}
		list.clear();
		list.addAll(sl);
		sorted = true;
	}

	@Override
	public synchronized void clear() {
		delegate.clear();
	}

	@Override
	public synchronized List<WifiNetwork> getItems() {
		if (!sorted) {
			rebuild();
		}
		return delegate.getItems();
	}

	@Override
	public synchronized WifiNetwork getItemAt(int position) {
		if (!sorted) {
			rebuild();
		}
		return delegate.getItemAt(position);
	}

	@Override
	public synchronized WifiNetwork getItemByKey(String key) {
		if (!sorted) {
			rebuild();
		}
		return delegate.getItemByKey(key);
	}

	@Override
	public synchronized int size() {
		return delegate.size();
	}

	@Override
	public synchronized WifiNetwork remove(String key) {
		sorted = false;
		return delegate.remove(key);
	}

	@Override
	public synchronized void put(String key, WifiNetwork item) {
		sorted = false;
		delegate.put(key, item);
	}
}
