/*
 * Builds the account tab: it inflates one cached layout, wires its rows to tool, account and
 * download screens, and keeps the header, red dots and download row in step with events from the
 * shared EventBus. onCreateView registers listeners, binds views, fills the header from
 * AccountSession and sets the download row, and onDestroy removes the listeners. Account-bound
 * actions share one gate: with no network a toast is shown, with no session the login screen
 * opens, and otherwise the target screen starts. Sign-in and auto-login fire
 * ACCOUNT_LOGIN_SUCCESS, which this fragment also listens for, so a successful login reloads the
 * header through onEvent.
 */
package com.solrovia.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.account.activity.AccountMessageActivity;
import com.solrovia.account.activity.DownloadActivity;
import com.solrovia.account.activity.MenumoreActivity;
import com.solrovia.account.login.UserLoginActivity;
import com.solrovia.account.model.UserInfo;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.session2.codes.ResultCodes;
import com.solrovia.account.sign.SignDetailsActivity;
import com.solrovia.account.userinfo.UserInforActivity;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.cardsmodule.download.DownloadTaskManager;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.base.BaseFragment;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.RoundImageViewByXfermode;
import com.solrovia.fileshare.FileshareFragment;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.toolbox.activity.CleanActivity;
import com.solrovia.toolbox.activity.OneKeySpeedUpResultActivity;
import com.solrovia.toolbox.hotspot.PersonHotSpotActivity;
import com.solrovia.toolbox.res.RateAppHelper;

import java.util.List;

/**
 * 账号主界面。<br>
 */
public class AccountFragment extends BaseFragment implements View.OnClickListener, EventListener {
	public static final String TAG = "AccountFragment";
	private RoundImageViewByXfermode headerImage;
	private TextView userNameView;
	private LinearLayout userLevelLayout;
	/**
	 * Set to the hosting activity in onCreateView and used by every click handler and request
	 * callback afterwards, so they rely on onCreateView having run first.
	 */
	private Context context;
	/**
	 * Inflated once and kept across view re-creation, so later onCreateView calls return the same
	 * view tree.
	 */
	private ViewGroup rootView;
	/**
	 * Request code for the speed-up screen; 0x10 is 16, distinct from the 15 used for user info
	 * and the 1000 used for login.
	 */
	public static final int REQUEST_SPEED_UP = 0x10;
	private String userText="";
	/**
	 * Latest comment and praise counts, kept apart so that an update to one still weighs the other
	 * when the red dot is decided.
	 */
	private int commentCount=0;
	private int praiseCount=0;
    
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
		context = getActivity();
		// Only the first call inflates; later calls reuse rootView, and initViews attaches
		// listeners again to the same views.
		if (rootView == null) {
			rootView = (ViewGroup)inflater.inflate(R.layout.account_fragment, null);
		}
		// A reused tree may still sit in the previous container, and a View can have only one
		// parent, so it is detached before being returned.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		// Views must be bound by initViews before refreshUserInfo and updateDownloadEntry write to
		// them.
		addEvent();
		initViews();
		refreshUserInfo();
		updateDownloadEntry();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Looks up the header, name and level views kept in fields and routes each clickable row to
	 * onClick; the download row is looked up again by updateDownloadEntry.
	 */
	private void initViews() {
		headerImage = (RoundImageViewByXfermode) rootView.findViewById(R.id.header_img);
		RelativeLayout phoneLayout = (RelativeLayout) rootView.findViewById(R.id.phone_layout);
		RelativeLayout passwordLayout = (RelativeLayout) rootView
		.findViewById(R.id.passward_layout);
		RelativeLayout emailLayout = (RelativeLayout) rootView.findViewById(R.id.email_layout);
		RelativeLayout avatarLayout = (RelativeLayout) rootView.findViewById(R.id.avatar_layout);
		RelativeLayout fileshareLayout = (RelativeLayout) rootView
		.findViewById(R.id.fileshare_layout);
		userLevelLayout = (LinearLayout) rootView.findViewById(R.id.user_level_img_relayout);
		RelativeLayout menuTitleLayout = (RelativeLayout) rootView.findViewById(R.id.menu_titile_layout);
		userNameView = (TextView) rootView.findViewById(R.id.user_name);
		RelativeLayout userGradeLayout = (RelativeLayout) rootView.findViewById(R.id.user_grade_layout);
		RelativeLayout signInLayout = (RelativeLayout) rootView.findViewById(R.id.sign_in);
		RelativeLayout accountMsgLayout = (RelativeLayout) rootView.findViewById(R.id.account_msg);
		
		userGradeLayout.setOnClickListener(this);
		signInLayout.setOnClickListener(this);
		accountMsgLayout.setOnClickListener(this);
		
		phoneLayout.setOnClickListener(this);

		passwordLayout.setOnClickListener(this);

		fileshareLayout.setOnClickListener(this);

		emailLayout.setOnClickListener(this);

		headerImage.setOnClickListener(this);

		menuTitleLayout.setOnClickListener(this);
		
		RelativeLayout downloadManageLayout = (RelativeLayout) rootView.findViewById(R.id.downloadmanage_layout);
		downloadManageLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Row ids don't match the tools they open: phone_layout opens the hotspot, passward_layout
		// the cleaner and email_layout speed-up. Most branches log an analytics event before
		// navigating; the grade, download and message rows log none here, and the message row logs
		// only once openAccountMessage passes its checks.
		int id = v.getId();
		if (id == R.id.header_img) {
			Analytics.onEvent(context, "my_account");
			openUserInfo();
		} else if (id == R.id.phone_layout) {
			Analytics.onEvent(context, "person_hotspot");
			openPersonHotspot();
		} else if (id == R.id.passward_layout) {
			Analytics.onEvent(context, "trash_clean");
			openCleanup();
		} else if (id == R.id.email_layout) {
			Analytics.onEvent(context, "tool_speed_up");
			openSpeedUp();
		} else if (id == R.id.sign_in) {
			Analytics.onEvent(context, "my_sign_in");
			signIn();
		} else if (id == R.id.menu_titile_layout) {
			Analytics.onEvent(context, "my_set");
			openSettings();
		} else if(id==R.id.user_grade_layout){
			openUserGrade();
		} else if (id == R.id.downloadmanage_layout) {
			openDownloadManager();
		} else if (id == R.id.fileshare_layout) {
			Analytics.onEvent(context, "file_share");
			openFileShare();
		} else if (id == R.id.account_msg) {
			openAccountMessage();
		}
	}

	/**
	 * Puts one of three states in the name view: a no-network text when offline, the session's
	 * avatar, name and level when logged in, or a not-logged-in text. Offline, the avatar and
	 * level views are left as they were.
	 */
	private void refreshUserInfo() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			userNameView.setText(getString(R.string.network_not_available));
			return;
		}
		if (AccountSession.hasAccount()) {
			UserInfo info = AccountSession.getAccount();
			setHeaderImage(info.headUrl);
			// TextUtils.isEmpty treats null and "" alike, so a user with no nickname is shown by
			// account; e.g. nickname "" and account "abc" displays the formatted "abc".
			setUserName(TextUtils.isEmpty(info.nickname) ? info.account : info.nickname);
			//显示用户等级
			UserInfoHelper.showLoginAvatars(context,userLevelLayout);
			
		} else {
			userNameView.setText(R.string.user_not_login);
		}
	}

	/**
	 * Callers pass the raw name; StringUtil.formatDisplayName shapes it for display.
	 */
	public void setUserName(String userName) {
		userNameView.setText(StringUtil.formatDisplayName(userName));
	}

	public void setHeaderImage(String headImageUrl) {
		UserInfoHelper.bindAvatar(headerImage, headImageUrl);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 15, from openUserInfo, is acted on; the header reloads just when the
		// result carries user_ischange as true, and a missing extra counts as false.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 15:
			if(data != null){
				boolean isChange=data.getBooleanExtra("user_ischange",false);
				if(isChange){
					refreshUserInfo();
				}
			}
			break;
		}
	}

	/**
	 * Same gate as openUserInfo and openUserGrade: network first, then session, else the login
	 * screen; the analytics event is logged only for a logged-in user.
	 */
	private void openAccountMessage() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			ToastUtil.show(context, getString(R.string.user_no_network));
			return;
		}
		if (AccountSession.hasAccount()) {
			Analytics.onEvent(context, "CLICK_ACCOUNT_MESSAGE");
			startActivity(new Intent(context, AccountMessageActivity.class));
		} else {
			openLogin();
		}
	}
	/**
	 * Re-validates the stored account and session token with loginByToken, and opens sign-in
	 * details only after that request succeeds.
	 */
	private void signIn() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			ToastUtil.show(context, getString(R.string.user_no_network));
			return;
		}
		if (AccountSession.hasAccount()) {
			// 进行签到检查
			AccountManager.getInstance().loginByToken(context, AccountSession.getAccount().account, AccountSession.getAccount().sessionToken,
					new AbstractRequestor.RequestCallback() {

						@Override
						public void onSuccess(AbstractRequestor request) {

							// The session is checked again after the request returns; if it is
							// gone by then, the login screen opens instead. Both events fire
							// before the details screen starts: ACCOUNT_LOGIN_SUCCESS reloads this
							// header through onEvent, and ACCOUNT_SIGN_BYHAND updates the sign red
							// dot.
							if (AccountSession.hasAccount()) {
								EventBus.fireEvent(CommonEvent.ACCOUNT_LOGIN_SUCCESS);
								EventBus.fireEvent(CommonEvent.ACCOUNT_SIGN_BYHAND);
								Intent intent = new Intent(context, SignDetailsActivity.class);
								startActivity(intent);
							} else {
								openLogin();
							}
						}

						@Override
						public void onError(AbstractRequestor request, int errorCode) {
							// Only ResultCodes.CODE_100101 and code 1 produce a toast; any other
							// error code is silent.
							if (errorCode == ResultCodes.CODE_100101) {
								ToastUtil.show(context, R.string.user_login_failure);
							} else if (errorCode == 1) {
								ToastUtil.show(context, R.string.user_operation_failure);
							}
						}
					});
		} else {
			openLogin();
		}
	}
	
	/**
	 * 文件共享
	 */
	public void openFileShare() {
		startActivity(new Intent(getActivity(), FileshareFragment.class));
	}

	/**
	 * Started with request code 1000, which onActivityResult does not handle; the header is
	 * refreshed when an ACCOUNT_LOGIN_SUCCESS event reaches onEvent.
	 */
	public void openLogin() {
		Intent intent = new Intent(context, UserLoginActivity.class);
		startActivityForResult(intent, 1000);
	}

	/**
	 * 清理
	 */
	public void openCleanup() {
		// Logs its own event in addition to the trash_clean event onClick has already logged.
		Analytics.onEvent(getActivity(), "tool_cleanup_onclick");
		startActivity(new Intent(getActivity(), CleanActivity.class));
	}

	/**
	 * 用户信息界面进入--》跳转到用户信息界面
	 */
	public void openUserInfo() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			ToastUtil.show(context, getString(R.string.user_no_network));
			return;
		}
		if (AccountSession.hasAccount()) {
			Intent intent = new Intent(context, UserInforActivity.class);
			// Code 15 ties back to onActivityResult, which reloads the header when the user info
			// screen reports a change.
			startActivityForResult(intent, 15);
		} else {
			openLogin();
		}
	}

	/**
	 * speedup界面进入
	 */
	public void openSpeedUp() {
		Analytics.onEvent(getActivity(), "tool_speedup_onclick");
		// The speed-up run is reported to RateAppHelper as a tool use right after the screen is
		// launched.
		startActivityForResult(new Intent(getActivity(), OneKeySpeedUpResultActivity.class), REQUEST_SPEED_UP);
		RateAppHelper.onToolUsed(getActivity());
	}

	/**
	 * 进入个人热点界面
	 */
	public void openPersonHotspot() {
		// Logs a second event after the person_hotspot event from onClick.
		Analytics.onEvent(getActivity(), "tool_hotspot_onclick");
		startActivity(new Intent(getActivity(), PersonHotSpotActivity.class));
	}

	/**
	 * 进入设置界面 
	 */
	public void openSettings() {
		startActivity(new Intent(getActivity(), MenumoreActivity.class));
	}
	/**
	 * 进入用户等级界面 
	 */
	public void openUserGrade() {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			ToastUtil.show(context, getString(R.string.user_no_network));
			return;
		}
		if (AccountSession.hasAccount()) {
			// The grade page opens through UserInfoHelper rather than through an Intent built
			// here.
			UserInfoHelper.openAccountWebView(context);
		} else {
			openLogin();
		}
	}

	/**
	 * 进入下载管理界面
	 */
	public void openDownloadManager() {
		startActivity(new Intent(getActivity(), DownloadActivity.class));
	}

	/**
	 * Each registration here has a matching unregister call in removeEvent.
	 */
	public void addEvent() {
		EventBus.register(CommonEvent.ACCOUNT_LOGIN_SUCCESS, this);
		EventBus.register(CommonEvent.NETWORK_AVAILABLE, this);
		EventBus.register(CommonEvent.ACCOUNT_USERINFO_UPDATE, this);
		EventBus.register(CommonEvent.BUTTON_INSTALL_STATE, this);
		EventBus.register(CommonEvent.EVENT_TYPE_DELETE, this);

		EventBus.register(CommonEvent.ACCOUNT_COMMENT_SUCCESS, this);
		EventBus.register(CommonEvent.ACCOUNT_PRAISE_SUCCESS, this);
		EventBus.register(CommonEvent.ACCOUNT_Comment_PRAISE_SUCCESS, this);
		EventBus.register(CommonEvent.ACCOUNT_SIGN_BYHAND, this);
	}

	/**
	 * Removes only this fragment's listeners; other screens keep theirs.
	 */
	public void removeEvent() {
		EventBus.unregister(CommonEvent.ACCOUNT_LOGIN_SUCCESS, this);
		EventBus.unregister(CommonEvent.NETWORK_AVAILABLE, this);
		EventBus.unregister(CommonEvent.ACCOUNT_USERINFO_UPDATE, this);
		EventBus.unregister(CommonEvent.BUTTON_INSTALL_STATE, this);
		EventBus.unregister(CommonEvent.EVENT_TYPE_DELETE, this);

		EventBus.unregister(CommonEvent.ACCOUNT_PRAISE_SUCCESS, this);
		EventBus.unregister(CommonEvent.ACCOUNT_COMMENT_SUCCESS, this);
		EventBus.unregister(CommonEvent.ACCOUNT_Comment_PRAISE_SUCCESS, this);
		EventBus.unregister(CommonEvent.ACCOUNT_SIGN_BYHAND, this);
	}

	@Override
	public void onDestroy() {
		// Listeners are unregistered before super.onDestroy, while the fragment is still intact.
		removeEvent();
		super.onDestroy();
	}

	@Override
	public void onEvent(CommonEvent event, Intent intent) {
		// Login and profile updates share one path: both reload the header from AccountSession.
		if (event == CommonEvent.ACCOUNT_LOGIN_SUCCESS || event == CommonEvent.ACCOUNT_USERINFO_UPDATE) {
			refreshUserInfo();
		} else if (event == CommonEvent.NETWORK_AVAILABLE) {
			// Auto-login is tried only when no session exists; its success fires
			// ACCOUNT_LOGIN_SUCCESS, which comes back here and reloads the header, and its errors
			// toast as in signIn.
			if (!AccountSession.hasAccount()) {
				AccountManager.getInstance().autoLogin(context, 1, new AbstractRequestor.RequestCallback() {

					@Override
					public void onSuccess(AbstractRequestor request) {
						EventBus.fireEvent(CommonEvent.ACCOUNT_LOGIN_SUCCESS);
					}

					@Override
					public void onError(AbstractRequestor request, int errorCode) {
						if (errorCode == ResultCodes.CODE_100101) {
							ToastUtil.show(context, R.string.user_login_failure);
						} else if (errorCode == 1) {
							ToastUtil.show(context, R.string.user_operation_failure);
						}
					}
				});

			}
		} else if (event == CommonEvent.BUTTON_INSTALL_STATE || event == CommonEvent.EVENT_TYPE_DELETE) {
			updateDownloadEntry();
		} else if (event == CommonEvent.ACCOUNT_COMMENT_SUCCESS) {
			// A null intent or missing extra resets commentCount to 0 while praiseCount keeps its
			// last value; e.g. commentNum 0 with praiseCount 2 still leaves the dot visible.
			commentCount = getCommentCount(intent);
			if (commentCount > 0 || praiseCount > 0)
				rootView.findViewById(R.id.red_dot).setVisibility(View.VISIBLE);
			else
				rootView.findViewById(R.id.red_dot).setVisibility(View.GONE);
		}else if (event == CommonEvent.ACCOUNT_PRAISE_SUCCESS) {
			praiseCount = getPraiseCount(intent);
			if (commentCount > 0 || praiseCount > 0)
				rootView.findViewById(R.id.red_dot).setVisibility(View.VISIBLE);
			else
				rootView.findViewById(R.id.red_dot).setVisibility(View.GONE);
		}else if (event == CommonEvent.ACCOUNT_Comment_PRAISE_SUCCESS) {
			// Unlike the two single-count events, a missing extra keeps the current count and a
			// null intent changes neither; the dot is then recomputed from both.
			if (intent != null) {
				commentCount = intent.getIntExtra("commentNum", commentCount);
				praiseCount = intent.getIntExtra("praiseNum", praiseCount);
			}
			if (commentCount > 0 || praiseCount > 0)
				rootView.findViewById(R.id.red_dot).setVisibility(View.VISIBLE);
			else
				rootView.findViewById(R.id.red_dot).setVisibility(View.GONE);
		}else if (event == CommonEvent.ACCOUNT_SIGN_BYHAND) {
			// The sign dot is hidden when logged out or when this account has already signed
			// today, and shown only for a logged-in user who has not signed yet.
			if (!AccountSession.hasAccount() || UserInfoHelper.isSignedToday(context,AccountSession.getAccount().account)) {
				rootView.findViewById(R.id.sign_red_dot).setVisibility(View.GONE);
			} else {
				rootView.findViewById(R.id.sign_red_dot).setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Returns 0 for a null intent or a missing commentNum extra.
	 */
	private int getCommentCount(Intent intent) {
		int count = 0;
		if (intent != null) {
			count += intent.getIntExtra("commentNum", 0);
		}
		return count;
	}
	/**
	 * Returns 0 for a null intent or a missing praiseNum extra.
	 */
	private int getPraiseCount(Intent intent) {
		int count = 0;
		if (intent != null) {
			count += intent.getIntExtra("praiseNum", 0);
		}
		return count;
	}

	/**
	 * Shows the download row and its divider only when the task list keyed by the string "3" has
	 * entries; a null or empty list hides both. Runs at view creation and on install-state and
	 * delete events.
	 */
	public void updateDownloadEntry(){
			List<AppInfo> list=DownloadTaskManager.getTaskList(String.valueOf(3));
			RelativeLayout downloadManageLayout = (RelativeLayout) rootView.findViewById(R.id.downloadmanage_layout);
			TextView downloadManageLine = (TextView) rootView.findViewById(R.id.downloadmanage_layout_line);
			//有列表时显示下载管理
			if (list != null && list.size() > 0) {
				downloadManageLayout.setVisibility(View.VISIBLE);
				downloadManageLine.setVisibility(View.VISIBLE);
			}
			else{
					downloadManageLayout.setVisibility(View.GONE);
					downloadManageLine.setVisibility(View.GONE);
			}
	}
}
