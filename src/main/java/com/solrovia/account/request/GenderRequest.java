/*
 * Sends a gender change for the logged-in account as encrypted JSON holding account, st and sex.
 * The response content is not read, and getResult simply returns the value passed to the
 * constructor.
 */
package com.solrovia.account.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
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

/**
 * 设置性别
 * 
 */
public class GenderRequest extends AccountRequestor {
	private int gender = 0;

	public GenderRequest(Context context, int gender) {
		super(context, AccountUrls.getGenderUrl());
		this.gender = gender;

	}

	@Override
	protected void parseJsonObject(JSONObject rs) throws JSONException, Exception {

	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected byte[] getPostBody() {
		byte[] body = null;
		if (AccountSession.hasAccount()) {
			// An Object map lets sex serialize as a JSON number. When no account is logged in, the
			// map is never built and the body stays null.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("account", AccountSession.getAccount().account);
			params.put("st", AccountSession.getAccount().sessionToken);
			params.put("sex", gender);
			String request = JSON.toJSONString(params);
			try {
				body = request.getBytes("UTF-8");
				byte[] data = CryptoUtil.encrypt(body, body.length,
						AppContext.encryptKey);
				body = data;
			} catch (Exception e) {
				e.printStackTrace();
				// Cleared so that a failed encryption returns no body.
				body = null;
			}
		}

		return body;
	}

	public int getResult() {
		return gender;
	}

}
