/*
 * Finishes the given activity when count is below max, that is when max - count > 0, and returns
 * whether it did.
 */
package com.solrovia.commonlib.base;

import android.app.Activity;

public class ActivityUtils {
	public interface BooleanCallback {
		public void onResult(boolean b);
	}

	/**
	 * @param count
	 *            当前值
	 * @param max
	 *            最大显示数
	 */
	public static boolean finishIfExceeds(Activity activity, int count, int max) {
		boolean ok = (max - count) > 0;
		if (ok) {
			activity.finish();
		}
		return ok;
	}
}
