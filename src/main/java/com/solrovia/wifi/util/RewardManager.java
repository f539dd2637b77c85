/*
 * Grants a daily connection reward per user id, storing the day's date and a claimed marker in
 * ArticleReadStatus. requestReward first resets the stored state when the formatted date has
 * changed. It then requests only if today is unclaimed and an account is signed in. The callback
 * counts successes in a static counter and marks the day claimed once the count passes 2.
 */
package com.solrovia.wifi.util;

import android.content.Context;

import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.RewardRequest;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.mobo.sdk.util.date.DateUtil;
import com.solrovia.wifi.ResourceIds;

import java.util.Date;

public class RewardManager {
	private  static final String KEY_REWARD_TIME = "REWARD_TIME";
	private  static final String KEY_REWARD_TIMED = "REWARD_TIMED";
	private Context context;

	public RewardManager(Context context) {
		this.context = context;
	}

	/**
	 * Shared by all instances and reset only by checkDailyReset on a new day. For example, the
	 * third success of a day brings it to 3 and marks the day claimed.
	 */
	private static int rewardCount = 0;
	 
	
	/**
	 * Resets the stored reward state when the day has changed.
	 */
	public void checkDailyReset(Context context,String uid) {

		String reward_time = ArticleReadStatus.getString(context,KEY_REWARD_TIME+uid , "");
		String curTime = DateUtil.formatDate(new Date());
		if (!curTime.equals(reward_time)) {
			ArticleReadStatus.putString(context, KEY_REWARD_TIME+uid, curTime);
			// hasClaimedToday reads an empty marker as unclaimed.
			ArticleReadStatus.putString(context, KEY_REWARD_TIMED+uid, "");
			rewardCount = 0;
		}

	}

	public boolean hasClaimedToday(Context context,String uid) {
		String reward_timed = ArticleReadStatus.getString(context, KEY_REWARD_TIMED+uid, "");

		if (!"".equals(reward_timed)) {
			return true;
		}
		return false;
	}

	public static void markRewardedToday(Context context,String uid) {
		String curTime = DateUtil.formatDate(new Date());
		ArticleReadStatus.putString(context, KEY_REWARD_TIMED+uid, curTime);
	}

	private AbstractRequestor.RequestCallback rewardListener = new AbstractRequestor.RequestCallback() {

		@Override
		public void onSuccess(AbstractRequestor request) {
			if (request instanceof RewardRequest) {
				RewardRequest requestor = (RewardRequest) request;
				++rewardCount;
				if (rewardCount > 2) {
					if (AccountSession.getAccount() != null) {
						// Marks the signed-in account's id, not the uid passed to requestReward.
						markRewardedToday(context,AccountSession.getAccount().account);
					}
				}
				if (requestor != null && requestor.getResult() != 0) {
					ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.account_connet_success,requestor.getResult()));
				}
			}
		}

		@Override
		public void onError(AbstractRequestor arg0, int arg1) {
		}
	};

	public void requestReward(String uid) {
			// The reset runs before the check, so yesterday's marker is cleared before it can
			// block today's request.
			checkDailyReset(context,uid);
			if (!hasClaimedToday(context,uid)) {
				if (AccountSession.getAccount() != null) {
					AccountManager.getInstance().loadUserById(context,
							2, rewardListener);
				}
			}
	}

}
