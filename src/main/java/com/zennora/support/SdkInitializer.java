package com.zennora.support;

import android.content.Context;

/** Start of the support library: keeps the application context its parts work with. */
public class SdkInitializer {

	private static Context context;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
