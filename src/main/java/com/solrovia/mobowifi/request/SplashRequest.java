/*
 * Requests splash data and keeps the response only when its Code field is 0.
 */
package com.solrovia.mobowifi.request;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;
import com.solrovia.commonlib.requestor.RequestUrls;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Sends a signed POST_ENCRYPT request to the Act201 URL with device info appended. It keeps the
 * JSON reply for getResult.
 */
public class SplashRequest extends BaseJsonRequestor{
	private JSONObject result;
	public SplashRequest(Context context) {
		super(context, RequestUrls.getAct201Url());
		appendDeviceInfo = true;
		signRequests = true;
		setMethod(HttpRequest.HttpMethod.POST_ENCRYPT);
	}

	@Override
	protected void parseJsonObject(JSONObject responseJson) throws Exception {
        if(responseJson != null){
			result = responseJson;
        }
	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected synchronized boolean parseResponse(String response) throws Exception {
		
		if (!TextUtils.isEmpty(response)) {
			JSONObject obj = new JSONObject(response);
			int code = obj.getInt("Code");
			if (code != 0) {
				setErrorCode(code);
			} else {
				parseJsonObject(obj);
				return true;
			}
		}
		return false;
	}

	@Override
	protected byte[] getPostBody() {
		return null;
	}
	
	/**
	 * Null until a response with Code 0 has been parsed.
	 */
	public JSONObject getResult() {
		return result;
	}

}
