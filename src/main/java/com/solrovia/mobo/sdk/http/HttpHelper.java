package com.solrovia.mobo.sdk.http;

import android.content.Context;

import com.solrovia.mobo.sdk.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Plain HTTP requests of the SDK whose replies are JSON objects. net.ApiClient hands on to this
 * class.
 */
public class HttpHelper {

	private static final int TIMEOUT_MS = 15000;

	/**
	 * GETs url, or POSTs postBody (UTF-8) to it when postBody is not null, and parses the reply.
	 * Null on any network error, a status other than 200, or a reply that is no JSON object.
	 */
	public static JSONObject requestJson(Context context, String url, String postBody) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT_MS);
			conn.setReadTimeout(TIMEOUT_MS);
			if (postBody != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(postBody.getBytes("UTF-8"));
				out.close();
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Logger.warn("HttpHelper", url + " -> HTTP " + conn.getResponseCode());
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
			return new JSONObject(buf.toString("UTF-8"));
		} catch (Exception e) {
			Logger.warn("HttpHelper", url + " -> " + e);
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}

	public static JSONObject getJsonObject(Context context, String url) {
		return requestJson(context, url, null);
	}
}
