/*
 * Holds the logged-in user's profile and session token as read from the login reply's "data"
 * object. LoginRequestor builds it, UserSessionDao stores it, AccountSession holds it as the
 * current account, and AccountManager.updateLocalUser edits some fields in place.
 */
package com.solrovia.account.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo implements Serializable {

	public UserInfo() {
	}

	/**
	 * Only "st", "account" and "lv" are read with getString, so a missing one throws and no object
	 * is returned; all other keys fall back to an empty string or 0. A null json leaves every
	 * field at its default, as the no-arg constructor does.
	 */
	public UserInfo(JSONObject json) throws Exception {
		if (json != null) {
			sessionToken = json.getString("st");
			account = json.getString("account");
			name = json.optString("name");
			sex = json.optInt("sex");
			nickname = json.optString("nick");
			headUrl = json.optString("headurl");

			mobile = json.optString("mobile");
			email = json.optString("email");
			wx = json.optString("wx");
			birthday = json.optString("birthday");

			country = json.optString("country");
			province = json.optString("province");
			city = json.optString("city");

			boundMobile = json.optInt("boundmobile");
			boundWx = json.optInt("boundwx");
			boundMail = json.optInt("boundmail");

			hasPws = json.optInt("haspws");
			level = json.getString("lv");
			levelImg = json.optString("lvImg");
			score = json.optInt("score");

			scoreUnit = json.optInt("scoreUnit");
			signinScore = json.optInt("signinScore");
			signinDays = json.optInt("signinDays");
			signinDaysScore = json.optInt("signinDaysScore");
		}
	}

	public String sessionToken;

	public String account;

	public String name;

	/**
	 * updateLocalUser treats 0 as no change, so this value cannot be set back to 0 through it.
	 */
	public int sex;

	public String nickname;

	public String headUrl;

	public String mobile; // 手机号

	public String email;

	public String wx;

	public String birthday;

	public String country;

	public String province;

	public String city;

	public int boundMobile;

	public int boundWx;

	public int boundMail;

	public int hasPws;

	public String level; // 用户等级

	public String levelImg; // 等级icon

	public int score; // 用户积分

	public int scoreUnit;

	public int signinScore; // 签到分数

	public int signinDays; // 签到天数

	public int signinDaysScore; // 签到加成分
}
