/*
 * Fetches one page of digg entries for the current account. getPostBody sends account, callback,
 * reddigg and count encrypted; parseResponse decodes the encrypted reply and, on code 0, keeps the
 * whole object for getResult. AccountManager.fetchDiggComments creates it.
 */
package com.solrovia.account.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.solrovia.account.config.AccountUrls;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DiggCommentListRequestor extends AccountRequestor {

	/***
	 * @param callback
	 *            callback标识
	 * @param reddigg
	 *            标识
	 * @param count
	 *            获取个数
	 */

	public DiggCommentListRequestor(Context context, String callback, String reddigg, int count) {
		super(context, AccountUrls.getDiggCommentsUrl());
		callbackParam = callback;
		redDigg = reddigg;
		this.count = count;
	}

	private String callbackParam = null;
	private String redDigg;
	private int count;
	private JSONObject result;

	@Override
	protected void parseJsonObject(JSONObject json) throws JSONException, Exception {
		// A fresh requestor keeps null until a code-0 reply; a later error reply leaves any
		// earlier object in place.
		if (json != null) {
			result = json;
		}

	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected byte[] getPostBody() {
		byte[] result = null;
		// Only the account name goes in, with no st; without a current account the body is null.
		if (AccountSession.hasAccount()) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("account", AccountSession.getAccount().account);
			params.put("callback", callbackParam);
			params.put("reddigg", redDigg);
			params.put("count", count);
			String jsonString = JSON.toJSONString(params);
			try {
				result = jsonString.getBytes("UTF-8");
				result = CryptoUtil.encrypt(result, result.length, AppContext.DEFAULT_KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected synchronized boolean parseResponse(String data) throws JSONException, Exception {

		boolean result = false;
		if (!TextUtils.isEmpty(data)) {
			byte[] encrypted = Base64.decodeFast(data);
			String jsonString = new String(CryptoUtil.decrypt(encrypted, encrypted.length, AppContext.DEFAULT_KEY),
					"UTF-8");
			JSONObject json = new JSONObject(jsonString);
			int code = json.getInt("code");
			if (code == 0) {
				parseJsonObject(json);
				result = true;
			} else {
				setErrorCode(code);
			}
		}
		return result;
	}

	/**
	 * Holds the full reply object, including "code", not just the list.
	 */
	public JSONObject getResult() {
		return result;
	}

}
