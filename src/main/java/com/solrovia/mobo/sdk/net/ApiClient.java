package com.solrovia.mobo.sdk.net;

import android.content.Context;

import com.solrovia.mobo.sdk.http.HttpHelper;

import org.json.JSONObject;

/** Hands on to {@link HttpHelper#requestJson}: a GET whose reply is a JSON object, or null. */
public class ApiClient {

	public static JSONObject requestJson(Context context, String url) {
		return HttpHelper.requestJson(context, url, null);
	}
}
