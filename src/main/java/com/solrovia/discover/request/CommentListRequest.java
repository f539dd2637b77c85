/*
 * Requests an article's comment list with an encrypted POST and keeps the decrypted reply as a raw
 * JSONObject. getPostBody sends the account, article id, callback value, place and index.
 * parseResponse Base64-decodes and decrypts the reply and, when its code is 0, stores the whole
 * object, code included, for getResult.
 */
package com.solrovia.discover.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.solrovia.account.model.UserInfo;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;
import com.solrovia.commonlib.requestor.RequestUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表
 * 
 */
public class CommentListRequest extends BaseJsonRequestor {

	private String requestKey;

	private String articleId;

	private int placeId;

	private int index;

	private String callbackParam;

	
	public CommentListRequest(Context context, String requestKey,
			String articleId, int placeId,
			int index, String callback) {
		super(context, RequestUrls.getAct2202Url());
		this.requestKey = requestKey;
		this.articleId = articleId;
		this.callbackParam = callback;
		this.placeId = placeId;
		this.index = index;

		appendDeviceInfo = true;
		signRequests = true;
		setMethod(HttpRequest.HttpMethod.POST_ENCRYPT);
	}

	/**
	 * Null until a reply with code 0 has been parsed; callers must check before reading it.
	 */
	private JSONObject result;

	@Override
	protected void parseJsonObject(JSONObject o) throws JSONException,
			Exception{
		result = o;

	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected synchronized boolean parseResponse(String resp) throws Exception {
		// This local boolean shadows the result field, which is set only in parseJsonObject.
		boolean result = false;
		if (!TextUtils.isEmpty(resp)) {
			byte[] content = Base64.decodeFast(resp);
			byte[] decryptData = CryptoUtil.decrypt(content, content.length, AppContext.context);
			String jsonResult = new String(decryptData, "UTF-8");
			JSONObject jo = new JSONObject(jsonResult);
			int code = jo.getInt("code");
			if (code != 0) {
				setErrorCode(code);
			} else {
				// The whole top-level object is kept, unlike ArticleRequest, which passes on only
				// its data member.
				parseJsonObject(jo);
				result = true;
			}
		}
		return result;
	}

	@Override
	protected byte[] getPostBody() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		UserInfo userInfo = AccountSession.getAccount();
		if (userInfo != null && !TextUtils.isEmpty(userInfo.account)) {
			paramsMap.put("account", userInfo.account);
		}
		paramsMap.put("articleid", articleId);
		// fastjson leaves null map values out by default, so a null callback sends no callback
		// key.
		paramsMap.put("callback", callbackParam);
		if (placeId != -1) {
			paramsMap.put("placeid", placeId);
		}
		paramsMap.put("index", index);

		String jsonStr = JSON.toJSONString(paramsMap);

		byte[] result = null;
		try {
			result = jsonStr.getBytes("UTF-8");
			result = CryptoUtil.encrypt(result, result.length, AppContext.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	public JSONObject getResult() {
		return result;
	}

}
