/*
 * Loads an article's details by POSTing an encrypted JSON body to the item's detailUrl and
 * decrypting the reply. Either constructor takes the URL, article id, place and index from a
 * NewsBean or a NewsItemBean. getPostBody packs those with the account, and parseResponse
 * Base64-decodes, decrypts and parses the answer, handing its data object to the held ArticleBean.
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
import com.solrovia.discover.bean.ArticleBean;
import com.solrovia.discover.bean.NewsBean;
import com.solrovia.discover.bean.NewsItemBean;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * 
 * 获取 内容详情
 * 
 */
public class ArticleRequest extends BaseJsonRequestor {

	/**
	 * Created up front, so getResult never returns null, only an empty bean before a
	 * successful parse.
	 */
	private ArticleBean result = new ArticleBean();

	private int placeId = 0;
	private int index = 0;
	private int articleId = 0;
	private NewsBean request2;
	private NewsItemBean articleRequest;

	public ArticleRequest(Context context, NewsBean request2) {
		super(context, request2.detailUrl);
		this.request2 = request2;

		appendDeviceInfo = true;
		signRequests = true;
		setMethod(HttpRequest.HttpMethod.POST);

		if (this.request2 != null) {
			placeId = request2.placeId;
			index = request2.index;
			articleId = request2.id;
		}

	}

	public ArticleRequest(Context context, NewsItemBean request) {
		super(context, request.detailUrl);
		this.articleRequest = request;

		appendDeviceInfo = true;
		signRequests = true;
		setMethod(HttpRequest.HttpMethod.POST);

		if (this.articleRequest != null) {
			placeId = request.placeId;
			index = request.index;
			articleId = request.id;
		}

	}

	@Override
	protected void parseJsonObject(JSONObject o) throws Exception {

		 result.parseJson(o);

	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected synchronized boolean parseResponse(String resp) throws Exception {
		// This local boolean shadows the result field; the bean is filled only through
		// parseJsonObject.
		boolean result = false;
		if (!TextUtils.isEmpty(resp)) {

			 // The reply is Base64 text wrapping encrypted UTF-8 JSON; decoding and then
			 // decrypting yields the object holding code and data.
			 byte[] content = Base64.decodeFast(resp);
			byte[] decryptData = CryptoUtil.decrypt(content, content.length, AppContext.context);
			String jsonResult = new String(decryptData, "UTF-8");
			JSONObject jo = new JSONObject(jsonResult);
			int code = jo.getInt("code");
			if (code != 0) {
				setErrorCode(code);
			} else {
				// Only the data object reaches parseJsonObject, so ArticleBean.parseJson sees the
				// article fields without the code wrapper; a missing data key throws
				// JSONException.
				JSONObject dataJson = jo.getJSONObject("data");
				parseJsonObject(dataJson);

				result = true;
			}

		}
		return result;
	}

	public ArticleBean getResult() {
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
		// placeid is always sent, even when it is -1, unlike the action and comment-list requests,
		// which drop it.
		paramsMap.put("placeid", placeId);
		paramsMap.put("index", index);

		String jsonStr = JSON.toJSONString(paramsMap);

		byte[] result = null;
		try {
			result = jsonStr.getBytes("UTF-8");
			result = CryptoUtil.encrypt(result, result.length, AppContext.context);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}
}
