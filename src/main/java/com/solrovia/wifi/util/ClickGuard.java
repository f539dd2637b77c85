package com.solrovia.wifi.util;

import com.solrovia.commonlib.event.WifiNetwork;

public class ClickGuard {
	private static final int CLICK_INTERVAL = 1500;
	private static long lastClickTime = 0;
	
	/**
	 * Returns true when more than CLICK_INTERVAL ms have passed since the last click it let through
	 * (so the name reads the other way round).
	 */
	public static synchronized boolean isFastClick() {
		long currentTime = System.currentTimeMillis();
		// Strictly greater: a gap of exactly 1500 ms gives false.
		if (currentTime - lastClickTime > CLICK_INTERVAL) {
			lastClickTime = currentTime;
			return true;
		}
		return false;
	}
	
	public static WifiNetwork sharedEntry = null;
}
