/*
 * Base for the account requests: each is posted with POST_ENCRYPT, with device info appended and
 * the request signed with signKey, and a reply counts as success only when its "code" is 0.
 */
package com.solrovia.account.request;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户类请求基类
 */
public abstract class AccountRequestor extends BaseJsonRequestor {

	public AccountRequestor(Context context, String url) {
		super(context, url);
		setMethod(HttpRequest.HttpMethod.POST_ENCRYPT);
		this.appendDeviceInfo = true;
		this.signRequests = true;
		this.signKey = "YOUR_SIGN_KEY";
	}

	@Override
	protected synchronized boolean parseResponse(String data) throws JSONException, Exception {
		boolean result = false;
		if (!TextUtils.isEmpty(data)) {
			JSONObject json = new JSONObject(data);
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
}
