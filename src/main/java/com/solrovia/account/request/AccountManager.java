/*
 * Gives callers one entry point for account and comment-list requests: the request methods each
 * build a fresh requestor and hand it the callback, so results arrive through that callback, not a
 * return value. Login state flows through LoginRequestor, which saves the user and sets
 * AccountSession; autoLogin reuses that saved state, and updateLocalUser edits the current
 * AccountSession user and saves it back.
 */
package com.solrovia.account.request;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.account.model.UserInfo;
import com.solrovia.account.session.UserSessionDao;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.DeviceInfo;

public class AccountManager {

	public static final String TAG = AccountManager.class.getSimpleName();

	private AccountManager() {
	}

	private static AccountManager instance = null;

	/**
	 * Lazy single instance; the second null check inside the lock stops two threads that both saw
	 * null from each creating one.
	 */
	public static AccountManager getInstance() {
		if (instance == null) {
			synchronized (AccountManager.class) {
				if (instance == null) {
					instance = new AccountManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 按设备号登录
	 */
	public void loginByDevice(Context context, int signinType, AbstractRequestor.RequestCallback callback) {
		// Sends only the device id from DeviceInfo and signinType, which goes out as "si".
		LoginRequestor requestor = new LoginRequestor(context, DeviceInfo.deviceId, signinType);
		requestor.request(callback);
	}

	/**
	 * Restores the session saved by the last login (the account LoginRequestor kept) and renews it
	 * with its token; with no saved session it logs in by device.
	 */
	public void autoLogin(Context context, int signinType, AbstractRequestor.RequestCallback callback) {
		// With no account stored under USER_SESSION_INFO_KEY, the empty default selects the first
		// saved session instead.
		String last = ArticleReadStatus.getString(context, UserInfoHelper.USER_SESSION_INFO_KEY, "");
		UserInfo saved = TextUtils.isEmpty(last) ? UserSessionDao.queryFirstSession() : UserSessionDao.querySessionByAccount(last);
		// Token renewal needs both the account and its token, so a session missing either goes
		// through device login.
		if (saved == null || TextUtils.isEmpty(saved.account) || TextUtils.isEmpty(saved.sessionToken)) {
			loginByDevice(context, signinType, callback);
			return;
		}
		// The saved user is current right away, before the reply; a successful reply replaces it
		// with the fresh user LoginRequestor parses.
		AccountSession.setAccount(saved);
		// TYPE_TOKEN sends only account and st; the device id passed here is not put in the body.
		new LoginRequestor(context, saved.account, saved.sessionToken, DeviceInfo.deviceId,
				LoginRequestor.TYPE_TOKEN).request(callback);
	}

	/**
	 * use st to login.
	 */
	public void loginByToken(Context context, String account, String token, AbstractRequestor.RequestCallback callback) {
		// Same as the renewal in autoLogin but with TYPE_TOKEN_SIGNIN, which also sends si 2, and
		// no session is preset.
		LoginRequestor requestor = new LoginRequestor(context, account, token, DeviceInfo.deviceId,
				LoginRequestor.TYPE_TOKEN_SIGNIN);
		requestor.request(callback);
	}

	/**
	 * use password to login account.
	 */
	public void loginByPassword(Context context, String account, String password, AbstractRequestor.RequestCallback callback) {
		// TYPE_PASSWORD sends account, pws, devid and si 1.
		LoginRequestor requestor = new LoginRequestor(context, account, password, DeviceInfo.deviceId,
				LoginRequestor.TYPE_PASSWORD);
		requestor.request(callback);
	}

	public void loadUserById(Context context, int orderId, AbstractRequestor.RequestCallback callback) {
		RewardRequest requestor = new RewardRequest(context, orderId);
		requestor.request(callback);
	}

	public void bindEmail(Context context, String email, AbstractRequestor.RequestCallback callback) {
		BindEmailRequestor requestor = new BindEmailRequestor(context, email);
		requestor.request(callback);
	}

	public void queryById(Context context, int articleId, AbstractRequestor.RequestCallback callback) {
		SignRequest requestor = new SignRequest(context, articleId);
		requestor.request(callback);
	}

	public void updateNickname(Context context, String nickname, AbstractRequestor.RequestCallback callback) {
		UpdateNicknameRequestor requestor = new UpdateNicknameRequestor(context, nickname);
		requestor.request(callback);
	}

	public void queryInfoById(Context context, int orderId, AbstractRequestor.RequestCallback callback) {
		GenderRequest requestor = new GenderRequest(context, orderId);
		requestor.request(callback);
	}

	public void queryByAccount(Context context, String account, AbstractRequestor.RequestCallback callback) {
		AvatarUploadRequest requestor = new AvatarUploadRequest(context, account);
		requestor.request(callback);
	}

	public void queryByToken(Context context, String token, AbstractRequestor.RequestCallback callback) {
		DayRecordRequest requestor = new DayRecordRequest(context, token);
		requestor.request(callback);
	}

	/**
	 * Changes at most one field: the first of headurl, nickname, gender and email that is
	 * non-empty (non-zero for gender) wins. For example, (null, "nick", 2, null) updates only the
	 * nickname. With no current account, or nothing to apply, nothing is saved and no event fires.
	 */
	public void updateLocalUser(String headurl, String nickname, int gender, String email) {
		boolean result = false;
		if (AccountSession.getAccount() != null) {
			if (!TextUtils.isEmpty(headurl)) {
				AccountSession.getAccount().headUrl = headurl;
				result = true;
			} else if (!TextUtils.isEmpty(nickname)) {
				AccountSession.getAccount().nickname = nickname;
				result = true;
			} else if (gender != 0) {
				AccountSession.getAccount().sex = gender;
				result = true;
			} else if (!TextUtils.isEmpty(email)) {
				AccountSession.getAccount().email = email;
				result = true;
			}
			if (result) {
				// The change is saved through UserSessionDao before ACCOUNT_USERINFO_UPDATE is
				// fired, so the store holds it by the time the event goes out.
				UserSessionDao.saveSession(AccountSession.getAccount());
				EventBus.fireEvent(CommonEvent.ACCOUNT_USERINFO_UPDATE);
			}
		}
	}

	public void changePassword(Context context, String oldPwd, String newPwd, AbstractRequestor.RequestCallback callback) {
		ChangePasswordRequestor requestor = new ChangePasswordRequestor(context, oldPwd, newPwd);
		requestor.request(callback);
	}

	public void sendEmailVerification(Context context, String emial, AbstractRequestor.RequestCallback callback) {
		VerifyEmailRequestor requestor = new VerifyEmailRequestor(context, emial);
		requestor.request(callback);
	}

	/**
	 * callback and redcomment go into the request body; callback2 is the one that receives the
	 * outcome.
	 */
	public void fetchReplyComments(Context context, String callback, String redcomment, int count, AbstractRequestor.RequestCallback callback2) {
		ReplyCommentListRequestor requestor = new ReplyCommentListRequestor(context, callback, redcomment, count);
		requestor.request(callback2);
	}

	/**
	 * Same split as fetchReplyComments: the strings go into the body as callback and reddigg, and
	 * callback2 receives the outcome.
	 */
	public void fetchDiggComments(Context context, String callback, String reddigg, int count, AbstractRequestor.RequestCallback callback2) {
		DiggCommentListRequestor requestor = new DiggCommentListRequestor(context, callback, reddigg, count);
		requestor.request(callback2);
	}

}
