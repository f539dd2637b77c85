/*
 * Lets the signed-in user set or change a password. onCreate reads the account name and the haspwd
 * flag from the intent; a flag of 1 shows the old-password row. The top-bar confirm button runs
 * submit, then validateAndSubmit, then resetPassword, and each stage stops with a toast when its
 * check fails. A successful request marks the cached session as having a password, saves it and
 * closes the screen; a failed request keeps the screen open.
 */
package com.solrovia.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session.UserSessionDao;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.session2.codes.ResultCodes;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.LoadingDialog;
import com.solrovia.mobo.sdk.util.ToastUtil;

public class ResetPasswardActivity extends BaseActivity 
implements View.OnClickListener{

	private ImageView backButton;
	private TextView registerButton;
	private EditText oldPassword;
	private EditText newPassword;
	private EditText confirmPassword;
	
	private TextView forgetLink;
	
	
	private TextView accountLabel;
	private String account;
	/**
	 * 1 shows the old-password row; any other value, including the default 0 when the extra is
	 * missing, hides the row and sends an empty old password.
	 */
	private int hasPassword;
	
	private LoadingDialog loadingDialog;
	private LinearLayout oldPasswordLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceIds.LayoutIds.edit_reset_passward);
		
		// Any exception while reading the extras is swallowed, which leaves account null and
		// hasPassword 0.
		try {
			account = getIntent().getStringExtra("account");
			hasPassword = getIntent().getIntExtra("haspwd", 0);
		}catch (Exception e) {
		}
		// Must come after the extras are read, because it uses both account and hasPassword.
		initViews();
		loadingDialog = new LoadingDialog(this);
	}
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if(viewId == ResourceIds.IdIds.register) {
			submit();
		}else if(viewId==ResourceIds.IdIds.common_back){
			finish();
		}else if(viewId == ResourceIds.IdIds.forget_ps) {
			UserInfoHelper.showForgetPasswordDialog(this);
		}
	}

	@Override
	public void onDestroy() {
		// Dismissed before super.onDestroy so the dialog is not left showing over an activity that
		// is being destroyed.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	private void initViews() {
		//返回
		View topLayout = findViewById(ResourceIds.IdIds.layout_top);
		TextView topLabel = (TextView)topLayout.findViewById(ResourceIds.IdIds.name_label);
		topLabel.setText(ResourceIds.StringIds.user_reset_pwd);
		backButton=(ImageView)topLayout.findViewById(ResourceIds.IdIds.common_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		//确定按钮设置
		registerButton=(TextView)topLayout.findViewById(ResourceIds.IdIds.register);
		registerButton.setVisibility(View.VISIBLE);
		registerButton.setText(ResourceIds.StringIds.clean_onekey_end);
		registerButton.setOnClickListener(this);
		//密码输入框设置
		oldPassword = (EditText)findViewById(ResourceIds.IdIds.old_passward);
		oldPasswordLayout = (LinearLayout)findViewById(ResourceIds.IdIds.old_passward_layout);
		// Visibility is decided once, here; submit later checks this visibility rather than
		// hasPassword.
		if(hasPassword == 1) {
			oldPasswordLayout.setVisibility(View.VISIBLE);
		}else {
			oldPasswordLayout.setVisibility(View.GONE);
		}
		//账号显示设置
		accountLabel = (TextView)findViewById(ResourceIds.IdIds.current_account);
		accountLabel.setText(account);
		//新密码输入框
		newPassword = (EditText)findViewById(ResourceIds.IdIds.first_passward);
		//确认密码输入框
		confirmPassword = (EditText)findViewById(ResourceIds.IdIds.second_passward);
		//忘记密码设置
		forgetLink = (TextView)findViewById(ResourceIds.IdIds.forget_ps);
		forgetLink.getPaint().setAntiAlias(true);
		forgetLink.setOnClickListener(this);
	}
	/**
	 * The old password is required only when its row is visible; for example, a visible row with
	 * an empty field gives a toast and sends nothing, while a hidden row goes straight on with "".
	 */
	private void submit() {
		//验证旧密码已填写
		if(oldPassword != null && oldPasswordLayout.getVisibility()==View.VISIBLE) {
			CharSequence oldPass = oldPassword.getText().toString() ;
			if(TextUtils.isEmpty(oldPass)) {
				ToastUtil.show(this, ResourceIds.StringIds.reset_hint_old_pwd);
			}else {
				validateAndSubmit(oldPass.toString());
			}
		}else {
			validateAndSubmit("");
		}
	}
	
	/**
	 * Checks run in order: too short, too long, mismatch, format. The first one that fails shows a
	 * toast and focuses the new-password field, so "abc" with a different confirmation shows the
	 * minimum-length message. Bounds are inclusive, so lengths of 6 and 12 pass.
	 */
	private void validateAndSubmit(String oldPass) {
		if (newPassword != null && confirmPassword != null) {
			String np = newPassword.getText().toString();
			String cp = confirmPassword.getText().toString();
			
			if (np.length() < 6) {
				ToastUtil.show(this, ResourceIds.StringIds.pwd_min_lengh);
				newPassword.requestFocus();
			} else if (np.length() > 12) {
				ToastUtil.show(this, ResourceIds.StringIds.pwd_max_lengh);
				newPassword.requestFocus();
			} else if (!np.equals(cp)) {
				ToastUtil.show(this, ResourceIds.StringIds.pwd_no_match);
				newPassword.requestFocus();
			} else if (!UserInfoHelper.isValidPassword(np)) {
				ToastUtil.show(this, ResourceIds.StringIds.pwd_no_format);
				newPassword.requestFocus();
			} else {
				resetPassword(oldPass, np);
			}
		}
	}
	private void resetPassword(String oldPwd , String newPwd) {
		// Shown before the request starts; both callbacks dismiss it.
		loadingDialog.show();
		AccountManager.getInstance().changePassword(this,oldPwd,newPwd, 
				new AbstractRequestor.RequestCallback() {
			@Override
			public void onSuccess(AbstractRequestor request) {
				loadingDialog.dismiss();
				ToastUtil.show(ResetPasswardActivity.this, ResourceIds.StringIds.rest_pwd_success);
				// Skipped when no user is cached; otherwise the in-memory user is marked as having
				// a password and written back through UserSessionDao.
				if(AccountSession.getAccount() != null) {
					AccountSession.getAccount().hasPws = 1 ;
					UserSessionDao.saveSession(AccountSession.getAccount());
				}
				finish();
			}

			@Override
			public void onError(AbstractRequestor request, int errorCode) {
				loadingDialog.dismiss();
				// Makes the inputs and the forget link clickable again so the user can edit and
				// retry.
				setInputsEnabled(true);
				// CODE_100102 has its own message, -3 gets the same connection message as the
				// login screen, and every other code gets the generic failure text.
				if(errorCode == ResultCodes.CODE_100102) {
					ToastUtil.show(ResetPasswardActivity.this, ResourceIds.StringIds.rest_pwd_failure_1);
				}else if(errorCode == -3) {
					ToastUtil.show(ResetPasswardActivity.this, ResourceIds.StringIds.connect_header_disable_name);
				}else {
					ToastUtil.show(ResetPasswardActivity.this, ResourceIds.StringIds.rest_pwd_failure);
				}
				 
			}
		});
	}
	private void setInputsEnabled(boolean enabled) {
		newPassword.setClickable(enabled);
		confirmPassword.setClickable(enabled);
		// oldPassword is looked up in initViews even when its row is hidden, so it is not null
		// here.
		oldPassword.setClickable(enabled);
		forgetLink.setClickable(enabled);
	}
}
