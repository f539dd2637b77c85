/*
 * Holds the signed-in user in one static field; setAccount ignores null, so only clear empties it.
 */
package com.solrovia.account.session2;

import com.solrovia.account.model.UserInfo;

public class AccountSession {

	private static UserInfo account;

	private AccountSession() {
	}

	/**
	 * @return The current signed in user.
	 */
	public static UserInfo getAccount() {
		return account;
	}

	/**
	 * Passing null leaves the current user in place.
	 */
	public static void setAccount(UserInfo session) {
		if (session == null)
			return;
		account = session;
	}

	public static boolean hasAccount() {
		return account != null;
	}

	public static String getUserName() {
		return getAccount() != null ? getAccount().account : null;
	}

	public static void clear() {
		account = null;
	}

}
