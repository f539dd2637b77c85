/*
 * Static shortcuts that build a new BootAppList for the given context on every call, then count or
 * load boot apps.
 */
package com.solrovia.toolbox.manage;

import android.content.Context;

import com.solrovia.toolbox.boot.list.BootAppList;

public final class MemoryHelper {

	private MemoryHelper() {

	}

	public static int countBootApps(Context context) {
		return new BootAppList(context).countBootApps();
	}

	public static void loadBootApps(Context context) {
		new BootAppList(context).loadBootApps();
	}

}
