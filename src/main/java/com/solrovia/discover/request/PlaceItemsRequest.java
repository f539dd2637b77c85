/*
 * Fetches the data for one recommendation slot by POSTing an encrypted JSON body that carries the
 * slot's placeId and index and, when a user is signed in, the account name. Both constructors copy
 * placeId and index from the bean they are given; a null bean leaves both at 0. The response
 * arrives as Base64 text. parseResponse decodes it, decrypts it with the same AppContext.KEY used
 * for the body, checks "code", and passes the "data" object to parseJsonObject, which stores it
 * for getResult.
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
import com.solrovia.commonlib.requestor.HttpRequest.HttpMethod;
import com.solrovia.discover.bean.NewsBean;
import com.solrovia.discover.bean.NewsItemBean;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐位详情数据
 */

public class PlaceItemsRequest extends BaseJsonRequestor
{
	
	private NewsBean pageInfo;
	private NewsItemBean detail;
	
	private int	placeId	= 0;
	private int index = 0;
	private JSONObject result;
	
	public PlaceItemsRequest(Context mContext, String url,NewsBean pageInfo)
	{
		super(mContext, url);
		this.pageInfo = pageInfo;
		this.appendDeviceInfo = true;
		signRequests = true;
		setMethod(HttpMethod.POST);
		
		if(this.pageInfo != null)
		{
			this.placeId = pageInfo.placeId;
			this.index = pageInfo.index;
		}
	}
	
	public PlaceItemsRequest(Context mContext, String url,NewsItemBean detail)
	{
		super(mContext, url);
		this.detail = detail;
		this.appendDeviceInfo = true;
		signRequests = true;
		setMethod(HttpMethod.POST);
		
		if(this.detail != null)
		{
			this.placeId = detail.placeId;
			this.index = detail.index;
		}
	}

	@Override
	protected void parseJsonObject(JSONObject jsonObject) throws JSONException,
			Exception
	{
		if (jsonObject == null)
		{
			return;
		}
		
		// getResult returns null until a response with code 0 has been parsed.
		result = jsonObject;
	}

	@Override
	protected synchronized boolean parseResponse(String response)
			throws Exception
	{
		if (!TextUtils.isEmpty(response))
		{
			// 响应为Base64编码的加密JSON
			byte[] input = Base64.decodeFast(response);
			byte[] destBytes = CryptoUtil.decrypt(input, input.length, AppContext.KEY);
			String dest = new String(destBytes, "UTF-8");
			JSONObject jsonObj = new JSONObject(dest);
			// A missing "code" makes getInt throw out of parseResponse. A nonzero code is recorded
			// with setErrorCode and reported as failure, and result keeps its previous value.
			int code = jsonObj.getInt("code");
			if (code != 0)
			{
				setErrorCode(code);
				return false;
			}
			
			JSONObject dataJson = jsonObj.getJSONObject("data");
			
			parseJsonObject(dataJson);
			return true;
		}
		// A null or empty response counts as failure, with no error code set.
		return false;
	}

	@Override
	protected byte[] getPostBody()
	{
		Map<String, Object> item = new HashMap<String, Object>();
        UserInfo ui = AccountSession.getAccount();
        if(ui != null && !TextUtils.isEmpty(ui.account))
		{
			item.put ("account", ui.account);
		}
		// Both values go in as JSON numbers, so slot 12 at index 3 serializes as "placeid":12 and
		// "index":3, next to "account" when that key was added.
		item.put("placeid", this.placeId);
		item.put("index", this.index);
		byte[] encrypt = null;
		try
		{
			encrypt = JSON.toJSONString(item).getBytes("UTF-8");
			encrypt = CryptoUtil.encrypt(encrypt, encrypt.length, AppContext.KEY);
		} catch (UnsupportedEncodingException e)
		{
			// Java requires every platform to support UTF-8, so this branch is not taken in
			// practice. If it were, encrypt would still be null and null would be returned as the
			// body.
			e.printStackTrace();
		}
		return encrypt;
	}

	@Override
	protected List<NameValuePair> getParams()
	{
		// No name-value pairs are supplied; all request data travels in the encrypted POST body.
		return null;
	}

	public JSONObject getResult()
	{
		return result;
	}
}
