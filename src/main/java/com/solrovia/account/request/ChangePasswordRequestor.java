/*
 * Changes the current account's password: getPostBody sends account and st together with the old
 * password as "pws_old" and the new one as "pws", encrypted; AccountManager.changePassword creates
 * it.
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

/**
 * <P>
 * 修改密码
 * </p>
 */
public class ChangePasswordRequestor extends AccountRequestor {

	private String oldPassword;
	private String newPassword;

	public ChangePasswordRequestor(Context context, String oldPwd, String newPwd) {
		super(context, AccountUrls.getChangePasswordUrl());
		oldPassword = oldPwd;
		newPassword = newPwd;
	}

	/**
	 * Nothing from a successful reply is kept; the caller only learns success or the error code.
	 */
	@Override
	protected void parseJsonObject(JSONObject json) throws JSONException, Exception {

	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected byte[] getPostBody() {
		byte[] result = null;
		// Without a current account the body stays null, so no password is serialized.
		if (AccountSession.hasAccount()) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("account", AccountSession.getAccount().account);
			params.put("st", AccountSession.getAccount().sessionToken);
			params.put("pws_old", oldPassword);
			params.put("pws", newPassword);

			// Same encoding as the other account requestors: fastjson, UTF-8, then
			// CryptoUtil.encrypt with DEFAULT_KEY.
			String jsonString = JSON.toJSONString(params);
			try {
				result = jsonString.getBytes("UTF-8");
				result = CryptoUtil.encrypt(result, result.length, AppContext.DEFAULT_KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

}
