/*
 * Fetches the day records for one date. getPostBody sends the account, session token and date as
 * encrypted JSON. parseJsonObject turns each element of the response's data array into a
 * DayRecord, which getResult returns.
 */
package com.solrovia.account.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.solrovia.account.config.AccountUrls;
import com.solrovia.account.model.DayRecord;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 更具时间粉单日记录
 */
public class DayRecordRequest extends AccountRequestor {
	private List<DayRecord> entries;
	private String date;

	public DayRecordRequest(Context context, String date) {
		super(context, AccountUrls.getDayRecordUrl());
		this.date = date;

	}

	@Override
	protected void parseJsonObject(JSONObject rs) throws JSONException, Exception {
		if (rs != null) {
			// getJSONArray throws JSONException when data is missing or not an array, so the null
			// check below never sees that case. An empty array yields an empty list, while a null
			// rs leaves entries null.
			JSONArray data = rs.getJSONArray("data");
			if (data != null) {
				entries = new ArrayList<DayRecord>();
				int len = data.length();
				for (int i = 0; i < len; i++) {
					JSONObject r = data.getJSONObject(i);
					entries.add(new DayRecord(r));
				}
			}
		}

	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected byte[] getPostBody() {
		byte[] body = null;
		if (AccountSession.hasAccount()) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("account", AccountSession.getAccount().account);
			params.put("st", AccountSession.getAccount().sessionToken);
			params.put("date", date);
			String request = JSON.toJSONString(params);
			try {
				body = request.getBytes("UTF-8");
				byte[] data = CryptoUtil.encrypt(body, body.length,
						AppContext.encryptKey);
				body = data;
			} catch (Exception e) {
				e.printStackTrace();
				// Reset so that a failure yields no body rather than unencrypted bytes.
				body = null;
			}
		}

		return body;
	}

	public List<DayRecord> getResult() {
		return entries;
	}

}
