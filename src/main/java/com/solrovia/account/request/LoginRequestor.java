/*
 * Logs in by device, password or session token against the login URL and turns a successful reply
 * into the current user. The constructor fixes the login type, getPostBody builds the matching
 * encrypted body, parseResponse decrypts the Base64 reply, and parseJsonObject builds a UserInfo,
 * saves it and makes it current. AccountManager chooses the constructor and type.
 */
package com.solrovia.account.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.solrovia.account.config.AccountUrls;
import com.solrovia.account.model.UserInfo;
import com.solrovia.account.session.UserSessionDao;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.util.ArticleReadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <P>
 * Request account login by one of login type.
 * </P>
 */
public class LoginRequestor extends AccountRequestor {

	/**
	 * Device login: only deviceId and signinType are used, and the type is MODE_DEVICE_TYPE.
	 */
	public LoginRequestor(Context context, String deviceId, int signinType) {
		super(context, AccountUrls.getLoginUrl());
		this.deviceId = deviceId;
		loginType = MODE_DEVICE_TYPE;
		this.signinType = signinType;
	}

	/**
	 * credential is the password for TYPE_PASSWORD or the session token for TYPE_TOKEN and
	 * TYPE_TOKEN_SIGNIN; signinType stays 0 and those types do not send it.
	 */
	public LoginRequestor(Context context, String account, String credential, String deviceId, int loginType) {
		super(context, AccountUrls.getLoginUrl());
		this.account = account;
		this.credential = credential;
		this.loginType = loginType;
		this.deviceId = deviceId;
	}

	/**
	 * 仅设备时
	 */
	public static final int MODE_DEVICE_TYPE = 0;
	/**
	 * 登录类型为密码
	 */
	public static final int TYPE_PASSWORD = 1;
	/**
	 * 登录类型为token
	 */
	public static final int TYPE_TOKEN = 2;

	/**
	 * Token login that also sends si 2.
	 */
	public static final int TYPE_TOKEN_SIGNIN = 3;

	/**
	 * The MODE_* values equal MODE_DEVICE_TYPE and the TYPE_* values, but getPostBody compares
	 * loginType only with TYPE_*, so any other value, MODE_DEVICE included, takes the device
	 * branch.
	 */
	public static final int MODE_DEVICE = 0;
	/**
	 * 按密码登录
	 */
	public static final int MODE_PASSWORD = 1;
	/**
	 * 按ST登录
	 */
	public static final int MODE_TOKEN = 2;

	private int loginType = MODE_DEVICE_TYPE;
	private String account;
	private String deviceId;
	private String credential;

	private int signinType;

	@Override
	protected synchronized boolean parseResponse(String data) throws JSONException, Exception {

		boolean result = false;
		if (!TextUtils.isEmpty(data)) {
			byte[] encrypted = Base64.decodeFast(data);
			String json = new String(CryptoUtil.decrypt(encrypted, encrypted.length, AppContext.DEFAULT_KEY),
					"UTF-8");
			JSONObject jsonObject = new JSONObject(json);
			int code = jsonObject.getInt("code");
			if (code == 0) {
				parseJsonObject(jsonObject);
				result = true;
			} else {
				setErrorCode(code);
			}
		}
		return result;
	}

	/**
	 * Requires a "data" object. If it is missing, or lacks "st", "account" or "lv", this throws
	 * before anything is saved. The user is persisted through UserSessionDao first (and its account
	 * kept as the one to restore at the next start), then set as the current AccountSession account.
	 */
	@Override
	protected void parseJsonObject(JSONObject json) throws JSONException, Exception {
		if (json != null) {
			JSONObject dataObject = json.getJSONObject("data");
			UserInfo user = new UserInfo(dataObject);
			UserSessionDao.saveSession(user);
			ArticleReadStatus.putString(context, UserInfoHelper.USER_SESSION_INFO_KEY, user.account);
			AccountSession.setAccount(user);
		}

	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected byte[] getPostBody() {
		// Bodies by type: TYPE_PASSWORD gives {account, pws, devid, si:1}; TYPE_TOKEN gives
		// {account, st}; TYPE_TOKEN_SIGNIN gives {account, st, si:2}; any other type gives {devid,
		// si:signinType}.
		Map<String, Object> params = new HashMap<String, Object>();
		if (loginType == TYPE_PASSWORD) {
			Log.i("bbbbbbbbb", "getRequestBody: si1");
			params.put("account", account);
			params.put("pws", credential);
			params.put("devid", deviceId);
			params.put("si", 1);
		} else if (loginType == TYPE_TOKEN) {
			params.put("account", account);
			params.put("st", credential);
		} else if (loginType == TYPE_TOKEN_SIGNIN) {
			params.put("account", account);
			params.put("st", credential);
			params.put("si", 2);
		} else {
			params.put("devid", deviceId);
			params.put("si", signinType);
		}

		String jsonString = JSON.toJSONString(params);

		byte[] result = null;
		try {
			result = jsonString.getBytes("UTF-8");
			result = CryptoUtil.encrypt(result, result.length, AppContext.DEFAULT_KEY);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

}
