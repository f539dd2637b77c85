/*
 * Posts an action on a single comment to the comment-action URL as encrypted JSON. The body
 * carries the account when logged in, the article and comment ids, the user id, the action type,
 * the place unless it is -1, and the index; parseJsonObject reads nothing from the reply.
 */
package com.solrovia.discover.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solrovia.account.model.UserInfo;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.cardsmodule.url.CardUrls;
import com.solrovia.cardsmodule.request.BaseCardRequest;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论操作
 * 
 */
public class CommentActionRequest extends BaseCardRequest {

	private String articleId;
	private String commentId;
	private String sessionId;
	private int userId;
	private int type;
	private int placeId;
	private int index;

	/**
	 * Arguments come in the order article, place, index, comment, user, type, which differs from
	 * the field order, so callers must match positions carefully.
	 */
	public CommentActionRequest(Context context, String requestKey,
			String articleId, int placeId, int index, String commentId,
			int userId, int type) {
		super(context, CardUrls.getCommentActionUrl());
		sessionId = requestKey;
		this.articleId = articleId;
		this.commentId = commentId;
		this.userId = userId;
		this.type = type;
		this.placeId = placeId;
		this.index = index;

	}

	@Override
	protected void parseJsonObject(JSONObject o) throws JSONException,
			Exception {
	}

	@Override
	protected byte[] getPostBody() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		UserInfo userInfo = AccountSession.getAccount();
		if (userInfo != null && !TextUtils.isEmpty(userInfo.account)) {
			paramsMap.put("account", userInfo.account);
		}
		paramsMap.put("articleid", articleId);
		paramsMap.put("commentid", commentId);
		paramsMap.put("userid", userId);
		paramsMap.put("type", type);

		if (placeId != -1) {
			paramsMap.put("placeid", placeId);
		}
		paramsMap.put("index", index);

		String jsonStr = JSON.toJSONString(paramsMap);

		byte[] result = null;
		// Any failure while encoding or encrypting is caught and printed, never thrown.
		try {
			result = jsonStr.getBytes("UTF-8");
			result = CryptoUtil.encrypt(result, result.length, AppContext.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	@Override
	protected List<NameValuePair> getParams() {
		// All request data travels in the post body; no name-value pairs are supplied.
		return null;
	}

}
