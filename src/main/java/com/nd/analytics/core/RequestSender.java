package com.nd.analytics.core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * POSTs a request's payload (JSON, UTF-8) to its url with the query Type, ProductId and
 * SdkVersion, retrying up to the request's retry limit.
 */
final class RequestSender {

	/** True once the server answered 200; the request has then had its onResponse. */
	static boolean send(Request request) {
		// Nothing goes out before the host app has named its product; the data stays stored.
		if (!AnalyticsConfig.initialized)
			return false;
		String payload;
		try {
			payload = request.buildPayload();
		} catch (RuntimeException e) {
			// A device value the system refuses (e.g. a phone-state read) loses this send only.
			e.printStackTrace();
			return false;
		}
		if (payload == null)
			return false;
		String target;
		try {
			target = request.url + "?Type=" + request.requestType
					+ "&ProductId=" + URLEncoder.encode(String.valueOf(AnalyticsConfig.productId), "UTF-8")
					+ "&SdkVersion=" + AnalyticsConfig.SDK_VERSION;
		} catch (Exception e) {
			return false;
		}
		int attempts = Math.max(1, request.retryLimit);
		for (int i = 0; i < attempts; i++) {
			String reply = post(target, payload);
			if (reply != null) {
				request.onResponse(reply);
				return true;
			}
		}
		return false;
	}

	private static String post(String target, String payload) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(target).openConnection();
			conn.setConnectTimeout((int) AnalyticsConfig.TIMEOUT_MS);
			conn.setReadTimeout((int) AnalyticsConfig.TIMEOUT_MS);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(payload.getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Logger.i("9Analytics", target + " -> HTTP " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) {
				buf.write(b, 0, n);
			}
			in.close();
			return buf.toString("UTF-8");
		} catch (Exception e) {
			Logger.i("9Analytics", target + " -> " + e);
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
