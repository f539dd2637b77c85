/*
 * Signs a user in with an account name and a password. The account field is filled in from
 * AccountSession when a user is cached, and focus listeners swap the two field icons so only the
 * focused field's icon looks selected. The login button runs login, which rejects empty fields,
 * shows a loading dialog and calls AccountManager.loginByPassword. Success fires
 * ACCOUNT_LOGIN_SUCCESS on the EventBus and closes the screen, while failure only shows a toast.
 */
package com.solrovia.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.model.UserInfo;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.LoadingDialog;
import com.solrovia.mobo.sdk.util.ToastUtil;

public class UserLoginActivity extends BaseActivity implements View.OnClickListener {
	
	private EditText accountInput;
	private EditText passwordInput;
	private TextView forgetPasswordLink;
	private Button loginButton;
	private ImageView accountIcon;
	private ImageView passwordIcon;
	private LoadingDialog loadingDialog;
	
	public static final int LOGIN_REQUEST_CODE = 1000 ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceIds.LayoutIds.session_user_login);
		initViews();
		// Created after initViews; login can only be triggered by a click, so the dialog exists
		// before it is first needed.
		loadingDialog = new LoadingDialog(this);
	}
	private void initViews() {
		((TextView)findViewById(ResourceIds.IdIds.name_label)).setText(ResourceIds.StringIds.user_login);
		ImageView backImage = ((ImageView)findViewById(ResourceIds.IdIds.common_back));
		backImage.setOnClickListener(this);
		TextView registerTextView=(TextView)findViewById(ResourceIds.IdIds.register);
		// The register view is hidden here, leaving the back button as the only active control in
		// the top bar.
		registerTextView.setVisibility(View.GONE);
		accountInput = (EditText) findViewById(ResourceIds.IdIds.input_user);
		// The listener is a field initializer, and those run before onCreate, so it is already set
		// here.
		accountInput.setOnEditorActionListener(editorActionListener);
		passwordInput = (EditText) findViewById(ResourceIds.IdIds.input_pwd);
		passwordIcon = (ImageView) findViewById(ResourceIds.IdIds.input_pwd_img);
		accountIcon = (ImageView) findViewById(ResourceIds.IdIds.input_user_img);
		forgetPasswordLink = (TextView) findViewById(ResourceIds.IdIds.forget_password);
		forgetPasswordLink.setOnClickListener(this);
		loginButton = (Button) findViewById(ResourceIds.IdIds.user_login);
		loginButton.setOnClickListener(this);
		// Only gaining focus is handled; the field that gains focus updates both icons, so losing
		// focus needs no action.
		accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if(hasFocus) {
					accountIcon.setImageResource(ResourceIds.DrawableIds.account_sel);
					passwordIcon.setImageResource(ResourceIds.DrawableIds.password_sel_unfocus);
				}
			}
		});
		passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if(hasFocus) {
					accountIcon.setImageResource(ResourceIds.DrawableIds.account_sel_unfocus);
					passwordIcon.setImageResource(ResourceIds.DrawableIds.password_sel);
				}
			}
		});
		
		// When a user is cached, its account name is filled in and focus goes to the password
		// field; otherwise the account field is emptied and focused.
		UserInfo userInfo = AccountSession.getAccount();
		if (userInfo != null) {
			accountInput.setText(userInfo.account);
			passwordInput.requestFocus();
		} else {
			accountInput.setText("");
			accountInput.requestFocus();
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onDestroy() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}



	
	/**
	 * IME_ACTION_NEXT on the account field moves focus to the password field and consumes the
	 * action; any other action returns false, so the default handling still runs.
	 */
	private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			boolean handled = false;
			if (actionId == EditorInfo.IME_ACTION_NEXT) {
				if (passwordInput != null) {
					passwordInput.requestFocus();
				}
				handled = true;
			}
			return handled;
		}
	};

	@Override
	public void onBackPressed() {
		// Closes the dialog before the default back handling finishes the screen.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onBackPressed();
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id== ResourceIds.IdIds.common_back){
			finish();
		} else if (id == ResourceIds.IdIds.forget_password) {
			UserInfoHelper.showForgetPasswordDialog(this);
		}else if (id == ResourceIds.IdIds.user_login) {
			login();
		}		
	}
	
	/**
	 * 登陆
	 */
	public void login() {
		if (accountInput != null && passwordInput != null) {
			final String un = accountInput.getText().toString();
			final String pwd = passwordInput.getText().toString();

			// TextUtils.isEmpty checks only for null or zero length, so an account or password
			// made only of spaces passes these checks.
			if (TextUtils.isEmpty(un)) {
				ToastUtil.show(this, ResourceIds.StringIds.user_name_is_null);
				accountInput.requestFocus();
			} else if (TextUtils.isEmpty(pwd)) {
				ToastUtil.show(this, ResourceIds.StringIds.user_password_is_null);
				passwordInput.requestFocus();
			} else {
				// The dialog stays up until one of the callbacks dismisses it; every branch of
				// both callbacks does so.
				loadingDialog.show();
				AccountManager.getInstance().loginByPassword(this, un, pwd, new AbstractRequestor.RequestCallback() {

					@Override
					public void onSuccess(AbstractRequestor request) {
						// The event is fired before the toast and finish.
						EventBus.fireEvent(CommonEvent.ACCOUNT_LOGIN_SUCCESS);
						ToastUtil.show(UserLoginActivity.this, ResourceIds.StringIds.user_login_success);
						loadingDialog.dismiss();
						finish();
					}

					@Override
					public void onError(AbstractRequestor request, int errorCode) {
						// -3 gets the connection message and any other code gets the login-failure
						// text; in both cases the screen stays open for another try.
						if(errorCode==-3){
							ToastUtil.show(UserLoginActivity.this, ResourceIds.StringIds.connect_header_disable_name);
							loadingDialog.dismiss();
						}else{
							ToastUtil.show(UserLoginActivity.this, ResourceIds.StringIds.user_login_failure);
							loadingDialog.dismiss();
						}
					}
				});
			}
		}
		
	}
	
	
	
}
