/*
 * Keeps process-wide static tables from a CommonEvent key to soft references of listeners, and
 * dispatches events to them. register and registerPreListener append to the per-event lists,
 * unregister and unregisterAll remove from them, and fireEvent walks them on the calling thread.
 * Listeners are held only softly, so the caller must keep its own strong reference.
 */
package com.solrovia.commonlib.event;

import android.content.Intent;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state is static, so a registration made anywhere stays visible to every caller until it is
 * removed or clearAll runs.
 */
public class EventBus {
	/**
	 * Entries whose referent was cleared stay in the list. register skips them when checking for
	 * duplicates.
	 */
	private static ConcurrentHashMap<CommonEvent, ArrayList<SoftReference<EventListener>>> listeners = new ConcurrentHashMap<CommonEvent, ArrayList<SoftReference<EventListener>>>();
	private static Map<CommonEvent, ArrayList<SoftReference<PreEventListener>>> preListeners = new HashMap<CommonEvent, ArrayList<SoftReference<PreEventListener>>>();
	public static void clearAll(){
		listeners = new ConcurrentHashMap<CommonEvent, ArrayList<SoftReference<EventListener>>>();
		preListeners = new HashMap<CommonEvent, ArrayList<SoftReference<PreEventListener>>>();
		// Both tables have just been swapped for empty ones, so the old lists and the soft
		// references they hold are no longer reachable.
		System.gc();
	}
	/**
	 * Duplicates are found by identity, so registering the same object twice for one event keeps a
	 * single entry. The list is put back into the map each time, which also stores a newly created
	 * list.
	 */
	public static void register(CommonEvent event, EventListener listener) {
		ArrayList<SoftReference<EventListener>> les = listeners.get(event);
		if (les == null) {
			les = new ArrayList<SoftReference<EventListener>>();
		}
		SoftReference<EventListener> srl = new SoftReference<EventListener>(listener);
		for( SoftReference<EventListener> sr : les){
			if(sr == null){
				continue;
			}
			EventListener l = sr.get();
			if( l != null && l == listener ){
				return;
			}
		}
		les.add(srl);
		listeners.put(event, les);
	}

	/**
	 * Removes only the first entry whose referent is identical to listener. Passing null therefore
	 * removes the first cleared reference.
	 */
	public static void unregister(CommonEvent event, EventListener listener) {
		ArrayList<SoftReference<EventListener>> les = listeners.get(event);
		if (les != null) {
			int index = -1;
			for (int i = 0; i < les.size(); i++) {
				EventListener l = les.get(i).get();
				if (l == listener) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				les.remove(index);
			}
		}
	}

	public static void unregisterAll(CommonEvent event) {
		listeners.remove(event);
	}

	/**
	 * Calls the pre-listeners, then the listeners, on the caller's thread in registration order.
	 * Cleared references are skipped but stay in the list.
	 */
	public static void fireEvent(CommonEvent event, Intent data) {
		ArrayList<SoftReference<PreEventListener>> pres = preListeners.get(event);
		if (pres != null) {
			for (int i = 0; i < pres.size(); i++) {
				PreEventListener p = pres.get(i).get();
				if (p != null)
					p.onPreEvent(event, data);
			}
		}
		ArrayList<SoftReference<EventListener>> les = listeners.get(event);
		if (les != null) {
			// Listeners run from a copy, so one that registers or unregisters during dispatch
			// changes the next fireEvent, not this one.
			ArrayList<SoftReference<EventListener>> snapshot = new ArrayList<SoftReference<EventListener>>(les);
			for (int i = 0; i < snapshot.size(); i++) {
				EventListener l = snapshot.get(i).get();
				if (l != null)
					l.onEvent(event, data);
			}
		}
	}

	public static void fireEvent(CommonEvent event) {
		fireEvent(event, null);
	}

	/**
	 * Unlike register, this performs no duplicate check. Adding the same pre-listener twice makes
	 * it run twice per event.
	 */
	public static void registerPreListener(CommonEvent event, PreEventListener l) {
		ArrayList<SoftReference<PreEventListener>> les = preListeners.get(event);
		if (les == null) {
			les = new ArrayList<SoftReference<PreEventListener>>();
		}
		les.add(new SoftReference<PreEventListener>(l));
		preListeners.put(event, les);
	}

}
// EventBus
