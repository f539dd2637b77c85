/*
 * Gives the screen width in pixels by calling the screen package's ScreenUtil.
 */
package com.solrovia.mobo.sdk.util.display;

import android.content.Context;

/** Hands on to {@link com.solrovia.mobo.sdk.util.screen.ScreenUtil}. */
public class ScreenUtil {

	public static int getScreenWidth(Context context) {
		return com.solrovia.mobo.sdk.util.screen.ScreenUtil.getScreenWidth(context);
	}
}
