package com.nd.analytics.core;

import android.content.Context;

/**
 * One request to the statistics server: a JSON payload of a type (5 login, 6 upload, 8 device
 * info) POSTed to url, tried up to retryLimit times by {@link RequestSender}.
 */
class Request {

	int requestType;
	int retryLimit = 1;
	String url = AnalyticsConfig.API_URL;

	Request(Context context) {
	}

	/** The JSON text to send, or null when there is nothing to send. */
	protected String buildPayload() {
		return null;
	}

	/** Called with the reply body once the server has taken the payload. */
	protected void onResponse(String response) {
		Logger.i("9Analytics", "type " + requestType + " sent, reply: " + response);
	}
}
