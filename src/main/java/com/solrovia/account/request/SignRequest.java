/*
 * Signs in for the logged-in account and reads back month, today and days from the response's data
 * object. getPostBody sends the account, month and session token as encrypted JSON. The getters
 * report the parsed values, and month is overwritten by the server's value.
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
import org.json.JSONException;
import org.json.JSONObject;

public class SignRequest extends AccountRequestor {
	private int days;
	private int month;
	private int today;
	private String info;
	private String message;

	public SignRequest(Context context, int month) {
		super(context, AccountUrls.getSignUrl());
		this.month = month;
	}

	/**
	 * Leaves month at 0, and that 0 is then sent in the body.
	 */
	public SignRequest(Context context) {
		super(context, AccountUrls.getSignUrl());
	}

	@Override
	protected void parseJsonObject(JSONObject rs) throws JSONException, Exception {
		if (rs != null) {
			// getJSONObject and getInt throw on a missing key, and fields already assigned keep
			// their new values. For example, if days is missing, month and today are updated but
			// days is not.
			JSONObject data = rs.getJSONObject("data");
			month = data.getInt("month");
			today = data.getInt("today");
			days = data.getInt("days");
		}

	}

	@Override
	protected byte[] getPostBody() {
		Map jo = new HashMap();
		// With no account the map stays empty and is encrypted as {}.
		if (AccountSession.getAccount() != null) {
			jo.put("account", AccountSession.getAccount().account);
			jo.put("month", month);
			jo.put("st", AccountSession.getAccount().sessionToken);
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

	public int getDays() {
		return days;
	}

	public int getMonth() {
		return month;
	}

	public int getToday() {
		return today;
	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}
}
