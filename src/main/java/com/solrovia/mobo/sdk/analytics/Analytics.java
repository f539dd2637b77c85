package com.solrovia.mobo.sdk.analytics;

import android.content.Context;

import com.nd.analytics.core.AnalyticsConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event reporting. Events are handed to the statistics engine
 * {@link com.nd.analytics.core.Analytics}, which stores them and uploads them to the statistics
 * server. The engine starts with the first event; {@link #init} names the product and sends this
 * launch's login, so events reported before init (the SDK's root event) are kept too.
 * <p>
 * An event id that is a number ("2009916") is sent as the event id; any other name is sent as the
 * label of event 0. Events without parameters are counted, events with parameters are sent one
 * by one.
 */
public class Analytics {

	private static final int MODULE_ID = 0;

	private static com.nd.analytics.core.Analytics engine;

	/** The engine of this application (made anew only if the application context changes). */
	public static synchronized com.nd.analytics.core.Analytics getEngine(Context context) {
		if (engine == null || AnalyticsConfig.appContext != context.getApplicationContext()) {
			AnalyticsConfig.appContext = context.getApplicationContext();
			engine = new com.nd.analytics.core.Analytics();
		}
		return engine;
	}

	public static void init(Context context, int appId) {
		AnalyticsConfig.productId = String.valueOf(appId);
		AnalyticsConfig.initialized = true;
		com.nd.analytics.core.Analytics e = getEngine(context);
		e.init();
		e.scheduleUpload(context);
	}

	public static void onEvent(Context context, String eventId) {
		onEvent(context, eventId, null);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> params) {
		if (context == null || eventId == null)
			return;
		int id = 0;
		String label = eventId;
		if (eventId.matches("\\d{1,9}")) {
			id = Integer.parseInt(eventId);
			label = "";
		}
		if (params == null || params.isEmpty()) {
			getEngine(context).sendEvent(context, MODULE_ID, id, label);
		} else {
			getEngine(context).sendEventWithParams(context, MODULE_ID, id, label,
					new HashMap<String, String>(params), null);
		}
	}

	/** An ad event of a position type, with its status, place and index as parameters. */
	public static void onAdEvent(Context context, String posType, int status, int placeId, int index) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("status", String.valueOf(status));
		params.put("placeId", String.valueOf(placeId));
		params.put("index", String.valueOf(index));
		onEvent(context, posType, params);
	}

	/** Same as {@link #onAdEvent}. */
	public static void report(Context context, String posType, int status, int placeId, int index) {
		onAdEvent(context, posType, status, placeId, index);
	}

	/** Event prefix + tab index (e.g. "DISCOVER_TAB_2"), with the action as parameter. */
	public static void onTabEvent(Context context, String prefix, int action, int tabIndex) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", String.valueOf(action));
		onEvent(context, prefix + tabIndex, params);
	}

	/** An event with a yes/no value as parameter "value" ("1" or "0"). */
	public static void sendEvent(Context context, String eventId, boolean value) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("value", value ? "1" : "0");
		onEvent(context, eventId, params);
	}
}
