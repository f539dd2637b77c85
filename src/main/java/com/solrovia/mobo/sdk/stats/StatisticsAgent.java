package com.solrovia.mobo.sdk.stats;

import android.content.Context;

import com.solrovia.mobo.sdk.analytics.Analytics;

/** Session timing of a screen: resume opens the session, pause closes and reports it. */
public class StatisticsAgent {

	public static void onResume(Context context) {
		Analytics.getEngine(context).onResume(context);
		Analytics.getEngine(context).scheduleSend(context);
	}

	public static void onPause(Context context) {
		Analytics.getEngine(context).onPause(context);
	}
}
