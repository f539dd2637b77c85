/*
 * Requests a reward of a given type. getPostBody sends the account, session token and type as
 * encrypted JSON. parseJsonObject stores the response's integer data, which getResult returns.
 */
package com.solrovia.account.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.solrovia.account.config.AccountUrls;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class RewardRequest extends AccountRequestor {
	/**
	 * Stays 0 until parseJsonObject reads an integer "data" from a non-null response.
	 * getResult returns this value.
	 */
	private int result = 0;
	/**
	 * Values meant for the constructor's types argument; the constructor accepts any int without
	 * checking it.
	 */
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	private int type;
	private Context context;

	public RewardRequest(Context context,int types) {
		super(context, AccountUrls.getRewardUrl());
		this.context = context;
		type = types;
	}
	
	@Override
    protected void parseJsonObject(JSONObject rs) throws Exception{
		if (rs != null) {
			 // getInt throws JSONException if data is missing or not numeric, and result then
			 // keeps its previous value.
			 result = rs.getInt("data");
		}
		
	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}
	
	@Override
	protected byte[] getPostBody() {
		Map jo = new HashMap();
		// Without an account the map stays empty, and the encrypted JSON text {} is still returned
		// instead of null.
		if (AccountSession.getAccount() != null) {
			jo.put("account", AccountSession.getAccount().account);
			jo.put("st", AccountSession.getAccount().sessionToken);
			jo.put("type", type);
		}
		String request = JSON.toJSONString(jo);
		byte[] postData = null;
		try {
			postData = request.getBytes("UTF-8");
			byte[] data = CryptoUtil.encrypt(postData, postData.length,
					AppContext.encryptKey);
			postData = data;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return postData;
	}
	
    public int getResult(){
		return result;
	}
	
}
