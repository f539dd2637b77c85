/*
 * Sends an encrypted POST naming a place id, then Base64-decodes and decrypts the reply back into
 * JSON before applying the same code check as BaseCardRequest. After a successful parse, the whole
 * reply object is available from getResult.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.solrovia.cardsmodule.url.UrlBuilder;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模块列表请求
 */
public class CardListRequest extends BaseCardRequest {

	public CardListRequest(Context context, String url, int placeId) {
		super(context, UrlBuilder.buildUrl(url));
		this.placeId = placeId;
	}

	/**
	 * Field initializers run before the constructor body, so the value passed to the constructor
	 * replaces this -1 even though the field is declared below it. A value of -1 means no placeid
	 * is sent.
	 */
	private int placeId = -1;

	private JSONObject response;

	@Override
	protected void parseJsonObject(JSONObject jsonObj) throws JSONException, Exception {
		if (jsonObj != null) {
			this.response = jsonObj;
		}
	}

	@Override
	protected byte[] getPostBody() {
		Map<String, Object> json = new HashMap<String, Object>();

		// Example: placeId 7 serializes to {"placeid":7} before encryption, while -1 sends an
		// empty object {}.
		if (placeId != -1) {
			json.put("placeid", placeId);
		}
		String pkg = JSON.toJSONString(json);
		byte[] bs = null;
		try {
			bs = pkg.getBytes("UTF-8");
			bs = CryptoUtil.encrypt(bs, bs.length, (AppContext.encryptKey));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bs;
	}

	@Override
	protected synchronized boolean parseResponse(String response) throws JSONException, Exception {
		boolean success = false;
		do {
			if (TextUtils.isEmpty(response))
				break;

			byte[] deb = Base64.decodeFast(response);
			deb = CryptoUtil.decrypt(deb, deb.length, (AppContext.encryptKey));
			String result = new String(deb, "UTF-8");
			JSONObject json = new JSONObject(result);

			int code = json.getInt("code");
			if (code != 0) {
				setErrorCode(code);
				break;
			}

			parseJsonObject(json);
			success = true;
		} while (false);

		return success;
	}

	/**
	 * Null until a reply with code 0 has been parsed.
	 */
	public JSONObject getResult() {
		return response;
	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}
}
