/*
 * Base class for card requests. It switches the request to encrypted POST with device info and
 * signing, and counts a JSON reply as a success only when its code is 0. The reply object is then
 * passed to the parseJsonObject hook, which subclasses override.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCardRequest extends BaseJsonRequestor {

	public BaseCardRequest(Context context, String url) {
		super(context, url);

		setMethod(HttpRequest.HttpMethod.POST_ENCRYPT);
		appendDeviceInfo=true;
		signRequests=true;
	}

	@Override
	protected void parseJsonObject(JSONObject jsonObj)
			throws JSONException, Exception {
	}

	@Override
	protected synchronized boolean parseResponse(String response)
			throws JSONException, Exception {
		boolean success = false;
		// A breakable block: each break leaves success false. A code field that is missing or not
		// an integer makes getInt throw.
		do {
			if (TextUtils.isEmpty(response))
				break;

			JSONObject json = new JSONObject(response);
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

}
