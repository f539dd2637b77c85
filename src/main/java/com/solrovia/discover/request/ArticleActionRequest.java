/*
 * Sends an action on an article to the article-action URL as an encrypted JSON body. getPostBody
 * gathers the logged-in account, article id, type, place and index into a map, serializes it with
 * fastjson, UTF-8 encodes it and encrypts it with CryptoUtil; parseJsonObject reads nothing from
 * the reply.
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
 * 文章操作
 * 
 */
public class ArticleActionRequest extends BaseCardRequest {

	private String articleId;
	private String sessionId;
	private int type;
	private int placeId;
	private int index;

	public ArticleActionRequest(Context context, String requestKey,
			String articleId,int type,
			int placeId, int index) {
		super(context, CardUrls.getArticleActionUrl());
		sessionId = requestKey;
		this.articleId = articleId;
		this.type = type;
		this.placeId = placeId;
		this.index = index;

	}

	@Override
	protected void parseJsonObject(JSONObject o) throws JSONException, Exception {
	}

	@Override
	protected byte[] getPostBody() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		UserInfo userInfo = AccountSession.getAccount();
		if (userInfo != null&&!TextUtils.isEmpty(userInfo.account)) {
			paramsMap.put("account", userInfo.account);
		}

		paramsMap.put("articleid", articleId);
		paramsMap.put("type", type);

		// -1 marks no place, and then the placeid key is left out of the body.
		if (placeId != -1) {
			paramsMap.put("placeid", placeId);
		}
		paramsMap.put("index", index);

		String jsonStr = JSON.toJSONString(paramsMap);

		byte[] result = null;
		// Encoding and encryption errors are caught and printed here, not thrown to the caller.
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
