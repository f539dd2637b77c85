/*
 * Thin static wrappers that forward page lifecycle calls and custom events to MobclickAgent,
 * adding value scaling and fixed success/failure parameter maps for root results.
 */
package com.solrovia.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StatsHelper {

	public static void onResume(Context context) {
		MobclickAgent.onResume(context);
	}

	public static void onPause(Context context) {
		MobclickAgent.onPause(context);
	}

	public static void onEvent(Context context, String id) {
		MobclickAgent.onEvent(context, id);
	}

	public static void onEvent(Context context, String id,
			Map<String, String> parameters) {
		MobclickAgent.onEvent(context, id, parameters);
	}

	public static void onEventValue(Context context, String id, int value) {
		MobclickAgent.onEventValue(context, id, null, value);
	}

	/**
	 * The long is narrowed by a plain int cast, so values outside the int range wrap rather than
	 * clamp.
	 */
	public static void onEventValueLong(Context context, String id, long value) {
		MobclickAgent.onEventValue(context, id, null, (int) value);
	}

	public static void onEventValueWithParams(Context context, String id,
			Map<String, String> parameters, long value) {
		MobclickAgent.onEventValue(context, id, parameters, (int) value);
	}

	public static void onEventValueScaled(Context context, String id,
			long value) {
		// Integer division runs before the cast and drops the last two digits: 12345 is sent as
		// 123, and -150 as -1.
		MobclickAgent.onEventValue(context, id, null, (int) (value / 100));
	}

	/**
	 * Sends one parameter, "root", set to "success" when b is true and "failure" otherwise.
	 */
	public static void onRootEvent(Context context, String id, boolean b) {
		Map<String, String> parameters = new HashMap<String, String>();
		if(b){
			parameters.put("root", "success");
		}
		else {
			parameters.put("root", "failure");
		}
		MobclickAgent.onEvent(context, id, parameters);
	}

	/**
	 * Example: b true with apiLevel 21 sends {"rootType_21": "success", "apilevel": "21"}, so each
	 * API level gets its own key.
	 */
	public static void onRootTypeEvent(Context context, String id, boolean b,
			int apiLevel) {
		Map<String, String> parameters = new HashMap<String, String>();
		if (b) {
			parameters.put("rootType_" + String.valueOf(apiLevel), "success");
		} else {
			parameters.put("rootType_" + String.valueOf(apiLevel), "failure");
		}
		parameters.put("apilevel", String.valueOf(apiLevel));
		MobclickAgent.onEvent(context, id, parameters);
	}
}
