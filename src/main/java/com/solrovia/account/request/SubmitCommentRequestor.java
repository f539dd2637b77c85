/*
 * Posts a new comment: getPostBody gathers the article, comment and position values plus the
 * current account, if any, into encrypted JSON for RequestUrls.getAct2204Url(). It extends
 * BaseJsonRequestor directly rather than AccountRequestor, so it sets POST_ENCRYPT, device info
 * and signing itself and sets no signKey. The reply is plain JSON, kept whole for getResult on
 * code 0; CommentManager.submitComment creates it.
 */
package com.solrovia.account.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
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
 * 提交评论
 */
public class SubmitCommentRequestor extends BaseJsonRequestor {

	public SubmitCommentRequestor(Context context, String callback, String articleId, int placeid, int index,
			String commentId, String comment, int userId) {
		super(context, RequestUrls.getAct2204Url());
		this.sourceId = callback;
		this.articleId = articleId;
		this.placeId = placeid;
		this.index = index;
		this.commentId = commentId;
		this.comment = comment;
		this.userId = userId;
		appendDeviceInfo = true;
		signRequests = true;
		setMethod(HttpRequest.HttpMethod.POST_ENCRYPT);
	}

	private String sourceId;
	private String articleId;
	private int placeId;
	private int index;
	private String commentId;
	private String comment;
	private int userId;

	private JSONObject result;

	@Override
	protected void parseJsonObject(JSONObject json) throws JSONException, Exception {
		Log.e("resultJosn", json.toString() + "...");
		if (json != null) {

			result = json;
		}
	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected synchronized boolean parseResponse(String data) throws Exception {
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

	@Override
	protected byte[] getPostBody() {
		Map<String, Object> params = new HashMap<String, Object>();
		// The account is optional: with no current user, or an empty account name, the body is
		// still built without it.
		UserInfo acc = AccountSession.getAccount();
		if (acc != null && !TextUtils.isEmpty(acc.account)) {
			params.put("account", acc.account);
		}
		params.put("articleid", articleId);
		params.put("commentid", commentId);
		params.put("comment", comment);
		// userId is the int passed in, not the current account's id.
		params.put("userid", userId);

		// -1 leaves placeid out; any other value is sent, e.g. 0 gives "placeid":0, while index is
		// always sent.
		if (placeId != -1) {
			params.put("placeid", placeId);
		}
		params.put("index", index);
		String jsonString = JSON.toJSONString(params);

		byte[] result = null;
		try {
			result = jsonString.getBytes("UTF-8");
			result = CryptoUtil.encrypt(result, result.length, AppContext.DEFAULT_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public JSONObject getResult() {
		return result;
	}

}
