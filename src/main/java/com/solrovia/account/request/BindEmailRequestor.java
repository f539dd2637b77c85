/*
 * Asks the server to bind an email to the current account, posting account, st and email as
 * encrypted JSON; AccountManager.bindEmail creates it.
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
 * 绑定邮箱
 */
public class BindEmailRequestor extends AccountRequestor {

	private String email;

	public BindEmailRequestor(Context context, String email) {
		super(context, AccountUrls.getBindEmailUrl());
		this.email = email;
	}

	/**
	 * Nothing is read from a successful reply; success is only parseResponse returning true.
	 */
	@Override
	protected void parseJsonObject(JSONObject json) throws JSONException, Exception {

	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected byte[] getPostBody() {
		// With no current account the method returns null without building any parameters.
		byte[] result = null;
		if (AccountSession.hasAccount()) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("account", AccountSession.getAccount().account);
			params.put("st", AccountSession.getAccount().sessionToken);
			params.put("email", email);

			// Serialized with fastjson, encoded as UTF-8, then encrypted with
			// AppContext.DEFAULT_KEY; a failure is only printed.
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

	/**
	 * Returns the email given to the constructor, not data from the reply.
	 */
	public String getResult() {
		return email;
	}

}
