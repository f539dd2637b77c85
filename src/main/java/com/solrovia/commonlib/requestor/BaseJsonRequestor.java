/*
 * JSON base requestor: it defaults to GET with no body, reads error_no and message from the
 * response envelope, and hands the payload objects to parseJsonObject. A response counts as
 * successful when error_no is absent or 0. The subclass hook then receives the first element of
 * the ResponseObject array and the Result object, whichever are present.
 */
package com.solrovia.commonlib.requestor;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseJsonRequestor extends AbstractRequestor {
	public static final String KEY_ERROR_NO = "error_no";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_RESPONSE_OBJECT = "ResponseObject";
	public static final String KEY_FORM_LIST = "FormList";
	public static final String KEY_EXF = "exf";
	public static final String KEY_GENERAL_DISPLAY = "generalDisplay";
	
	protected static final int OK_CODE = 0;
	private String url;
	private boolean extraSet;
	/**
	 * getExtra returns "" until setExtra is called. extraSet tells a stored empty string apart
	 * from a value that was never set.
	 */
	private String extraValue = "";
	protected String payload = "";

	public BaseJsonRequestor(Context context, String url) {
		super(context);
		this.url = url;

		// Replaces the base class default of POST.
		setMethod(HttpRequest.HttpMethod.GET);
	}

	@Override
	protected String getUrl() {
		return url;
	}

	@Override
	protected byte[] getPostBody() {
		return null;
	}

	@Override
	public void execute(AbstractRequestor.RequestCallback callback) {
		super.execute(callback);
	}

	/**
	 * 获取保存的额外数据。
	 */
	public String getExtra(){
		return extraValue;
	}

	/**
	 * 额外数据是否已设置。
	 */
	protected boolean isExtraSet(){
		return extraSet;
	}

	/**
	 * 保存额外数据，并标记为已设置。
	 */
	public void setExtra(String extra){
		extraSet = true;
		extraValue = extra;
	}

	/**
	 * Synchronized because both the cache path and the network path call it on this instance. An
	 * empty response returns false without touching the error code, so the failure is reported
	 * with whatever code is stored, which is -1 at first.
	 */
	@Override
	protected synchronized boolean parseResponse(String response) throws JSONException, Exception {
		boolean result = false;

		if(!TextUtils.isEmpty(response)) {
			JSONObject json = new JSONObject(response);
			int errorNo = json.optInt(KEY_ERROR_NO, 0);
			setErrorCode(errorNo);
			setMessage(json.optString(KEY_MESSAGE));

			if(getErrorCode() == OK_CODE) {

				if(json.has(KEY_RESPONSE_OBJECT)) {
					// 先拿到ResponseObject里面的JSONArray
					JSONArray jsonArray = json.getJSONArray(KEY_RESPONSE_OBJECT);
					// 取其中第一个jsonObject
					JSONObject dataObject = jsonArray.getJSONObject(0);

					// When ResponseObject is an empty array, getJSONObject(0) above throws, and
					// the listener reports that as -4.
					parseJsonObject(dataObject);
				}

				// If both keys are present, parseJsonObject runs twice, with ResponseObject first.
				if(json.has("Result")) {
					// 拿到Result里面的jsonObject
					JSONObject dataObject = json.getJSONObject("Result");

					parseJsonObject(dataObject);
				}
				// Success does not require either payload key.
				result = true;
			}
		}
		
		return result;
	}

	protected abstract void parseJsonObject(JSONObject json) throws JSONException, Exception;
}
