package com.solrovia.mobo.sdk.util;

/** A plain GET whose reply is not needed; {@link com.solrovia.mobo.sdk.http.HttpHelper} does it. */
public class HttpHelper {

	public static void get(String url) {
		com.solrovia.mobo.sdk.http.HttpHelper.requestJson(null, url, null);
	}
}
