/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender and bound email, with
 * links to password reset, switching user and the grade page. Values are copied from
 * AccountSession into fields, then drawn by initViews. Each edit opens a dialog or an outside
 * picker, and its result starts an AccountManager request with an UpdateCallback tagged by type;
 * on success the callback updates the field, the view and the local user record. The avatar flow
 * chains activity results (pick or capture, then crop, then request) and shares picturePath and
 * headerBitmap across those steps. A login-success event reloads the screen and sets the flag that
 * finish returns to the caller.
 */
package com.solrovia.account.userinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.config.image.BitmapUtils;
import com.solrovia.account.login.ResetPasswardActivity;
import com.solrovia.account.login.UserLoginActivity;
import com.solrovia.account.model.UserInfo;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.AvatarUploadRequest;
import com.solrovia.account.request.BindEmailRequestor;
import com.solrovia.account.request.GenderRequest;
import com.solrovia.account.request.UpdateNicknameRequestor;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.session2.codes.ResultCodes;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.ui.LoadingDialog;
import com.solrovia.commonlib.ui.RoundImageViewByXfermode;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.Logger;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.io.File;

/**
 * 用户个人信息设置界面入口
 */
public class UserInforActivity extends BaseActivity implements View.OnClickListener,EventListener{
	public static final int MAX_NAME_LENGTH = 15;
	private TextView nicknameText;// 用户昵称
	private TextView accountText;// 用户账户
	private TextView emailText; // 用户绑定的邮箱
	private TextView sexText; // 用户性别显示
	private RoundImageViewByXfermode headerImage;
	RelativeLayout gradeLayout;
	private RadioGroup genderGroup;

	// request
	private final int pickRequestCode = 10;
	private final int captureRequestCode = 11;
	private final int cropRequestCode = 12;

	private LoadingDialog progressDialog;

	// user info 编辑的用户信息
	private int sex = -1;
	private int pendingSex = -1;
	private String headerUrl = "", nickname = "";
	private String email;
	private String account = "";
	private String maskedEmail;
	private Context context;
	/**
	 * Target file for the avatar image, named from UserInfoHelper.TIMESTAMP when a pick or capture
	 * starts; later crop and request steps read it, so it must be set before either picker is
	 * launched.
	 */
	private String picturePath;
	/**
	 * Cropped 120x120 avatar kept until the header request succeeds, when UpdateCallback puts it
	 * in headerImage.
	 */
	Bitmap headerBitmap;


	private LinearLayout levelLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutIds.person_information_main);
		context = this;
		// The user fields must be filled before initViews, which reads them to set the texts and
		// avatar.
		addEvent();
		loadUserInfo();
		initViews();

		progressDialog = new LoadingDialog(this);
	}


	private void loadUserInfo(){
		UserInfo user = AccountSession.getAccount();
		if(user != null){
			// safeString is applied to every text field so later isEmpty checks and setText calls
			// get a string from the session record.
			nickname = StringUtil.safeString(user.nickname);
			//加载性别
			sex = user.sex;
			pendingSex = sex;
			
			account = StringUtil.safeString(user.account);
			headerUrl = StringUtil.safeString(user.headUrl);
			grade = StringUtil.safeString(user.level);
			email = StringUtil.safeString(user.email);
		}
	}

	private void initViews() {
		RelativeLayout headLayout = (RelativeLayout) findViewById(ResourceIds.IdIds.head_layout);
		RelativeLayout accountLayout = (RelativeLayout) findViewById(ResourceIds.IdIds.account_layout);
		RelativeLayout nicknameLayout = (RelativeLayout) findViewById(ResourceIds.IdIds.nickname_layout);
		RelativeLayout sexLayout = (RelativeLayout) findViewById(ResourceIds.IdIds.sex_layout);
		RelativeLayout passwardLayout = (RelativeLayout) findViewById(ResourceIds.IdIds.passward_layout);
		RelativeLayout emailLayout = (RelativeLayout) findViewById(ResourceIds.IdIds.email_layout);
		Button switchUser = (Button) findViewById(ResourceIds.IdIds.switch_user);
		
		levelLayout = (LinearLayout) findViewById(ResourceIds.IdIds.user_level_layout);
		
		gradeLayout = (RelativeLayout) findViewById(ResourceIds.IdIds.user_grade_layout);

	
		headLayout.setOnClickListener(this);
		accountLayout.setOnClickListener(this);
		nicknameLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		passwardLayout.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		switchUser.setOnClickListener(this);
		gradeLayout.setOnClickListener(this);

		nicknameText = (TextView) findViewById(ResourceIds.IdIds.nicknameID);
		headerImage = (RoundImageViewByXfermode) findViewById(ResourceIds.IdIds.userImage);
		accountText = (TextView) findViewById(ResourceIds.IdIds.accountID);
		sexText = (TextView) findViewById(ResourceIds.IdIds.sexID);
		emailText = (TextView) findViewById(ResourceIds.IdIds.email_content);

		// When the nickname is empty the account name is shown in its place, although the nickname
		// field itself stays empty.
		accountText.setText(account);
		if (!TextUtils.isEmpty(nickname)) {
			nicknameText.setText(nickname);
		} else {
			nicknameText.setText(account);
		}
		sexText.setText(getSexName(sex));

		// Also called by reload, so every run looks up the views again and sets their click
		// listeners again.
		UserInfoHelper.bindAvatar(headerImage, headerUrl);
		UserInfoHelper.showLoginAvatars(context, levelLayout);
		
		showMaskedEmail();
	}

	@Override
	public void onClick(View v) {

		// Every branch logs an Analytics event before acting; ids with no branch here, such as
		// account_layout, are only logged by their listener and do nothing.
		int key = v.getId();
		if (key == ResourceIds.IdIds.head_layout) {
			Analytics.onEvent(context, "my_header_img");
			showHeaderDialog();
		} else if (key == ResourceIds.IdIds.nickname_layout) {// click name
			Analytics.onEvent(context, "my_name");
			showNicknameDialog();
		} else if (key == ResourceIds.IdIds.sex_layout) {// click sex
			Analytics.onEvent(context, "my_sex");
			showSexDialog();
		} else if (key == ResourceIds.IdIds.passward_layout) {// click password
			Analytics.onEvent(context, "my_pwdset");
			startResetPassword();
		} else if (key == ResourceIds.IdIds.email_layout) {// click email
			Analytics.onEvent(context, "my_mail");
			showEmailDialog();
		} else if (key == ResourceIds.IdIds.switch_user) {
			Analytics.onEvent(context, "switch_user");
			startLogin();
		}else if(key == ResourceIds.IdIds.user_grade_layout){
			Analytics.onEvent(context, "user_grade");
			UserInfoHelper.openAccountWebView(context);
		}
	}
	
	
	@Override
	public void finish() {
		// Runs before super.finish so the loading dialog does not outlive the window.
		progressDialog.dismiss();
		Intent intent = new Intent();
		intent.putExtra("user_ischange", userChanged);
		// -1 is Activity.RESULT_OK; the extra tells the caller whether a new login happened while
		// this screen was open.
		setResult(-1, intent);
		super.finish();
	}

	private void showMaskedEmail() {
		if (StringUtil.isEmpty(email)) {
			emailText.setText(ResourceIds.StringIds.user_unset);
		} else {
			// Keeps the characters from index 4 on after five asterisks, so a 10-character email
			// shows as five asterisks followed by its last 6 characters.
			maskedEmail = "*****" + email.substring(4);
			emailText.setText(maskedEmail);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is never checked; each branch decides from whether data or the captured file
		// is present.
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == pickRequestCode) {
			if (data != null && data.getData() != null) {
				// A gallery pick has no local file, so null is passed and the crop fallback can
				// neither show nor send it.
				cropPicture(data.getData(), null);
			}
		} else if (requestCode == captureRequestCode) {
			// The camera writes to picturePath through EXTRA_OUTPUT, so an existing file there is
			// the only sign that a capture took place.
			if (!TextUtils.isEmpty(picturePath)) {
				File captureFile = new File(picturePath);
				if (captureFile.exists()) {
					cropPicture(Uri.fromFile(captureFile), captureFile);
				}
			}
		} else if (requestCode == cropRequestCode) {
			if (data != null) {
				// Writes the crop into picturePath before the request, so the request is sent with
				// the path of the 120x120 image.
				saveCroppedBitmap(data);
				if (!TextUtils.isEmpty(picturePath)) {
					progressDialog.show();
					// The header-type callback shows headerBitmap when this request succeeds.
					AccountManager.getInstance().queryByAccount(context, picturePath, new UpdateCallback(context, UpdateCallback.TYPE_HEADER));
				} else {
					ToastUtil.show(context, ResourceIds.StringIds.user_header_takepic_failure);
				}
			}
		}
	}

	public void cropPicture(Uri uri, File file) {
		try {
			Logger.info("UserInforActivity", "DIALOG_PICPHOTO..CROP");
			// Asks the crop activity for a square 200x200 result returned inline ("return-data"),
			// which onActivityResult reads from the "data" extra.
			final Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, cropRequestCode);
		} catch (Exception e) {
			Logger.info("UserInforActivity", "DIALOG_PICPHOTO..Exception");
			// Reached when no activity can take the crop intent; the uncropped capture is shrunk
			// in place and shown instead.
			showPicture(file);
			// a picture picked from the gallery has no local file to upload
			if (file != null) {
				progressDialog.show();
				AccountManager.getInstance().queryByAccount(context, file.getAbsolutePath(), new UpdateCallback(context, UpdateCallback.TYPE_HEADER));
			}
		}
	}

	private void saveCroppedBitmap(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			// The inline crop result is rescaled to 120x120 and written over picturePath, so the
			// file and headerBitmap hold the same image.
			Bitmap photo = extras.getParcelable("data");
			if (photo != null) {
				headerBitmap = Bitmap.createScaledBitmap(photo, 120, 120, true);
				BitmapUtils.saveBitmap(headerBitmap, picturePath, null);
			}
		}
	}

	private void showPicture(File file) {
		if (file != null && file.exists()) {
			// Rewrites the capture file as a 120x120-sampled bitmap before it is decoded for
			// display and before cropPicture sends its path.
			saveScaledPicture();
			Bitmap photo = BitmapFactory.decodeFile(file.getAbsolutePath());
			headerImage.setImageBitmap(photo);
		}
	}

	public void showSexDialog() {
		final CommonDialog dialog = new CommonDialog.DialogBuilder(this).create();
		View view = LayoutInflater.from(this).inflate(ResourceIds.LayoutIds.usermanager_data_sex_dialog_item, null);
		dialog.setView(view);
		dialog.setNegativeButton(context.getString(ResourceIds.StringIds.cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		RelativeLayout boyLayout = (RelativeLayout) view.findViewById(ResourceIds.IdIds.boy);
		RelativeLayout girlLayout = (RelativeLayout) view.findViewById(ResourceIds.IdIds.girl);
		boyLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 1 and 2 are the same codes getSexName and UpdateCallback use for boy and girl.
				pendingSex = 1;
				dialog.dismiss();
			}
		});
		girlLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pendingSex = 2;
				dialog.dismiss();
			}
		});
		sexText = (TextView) findViewById(ResourceIds.IdIds.sexID);

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// Any dismiss lands here; when nothing new was picked pendingSex still equals sex,
				// so no request is sent. sex is set before the request goes out.
				if (sex != pendingSex) {
					sex = pendingSex;
					progressDialog.show();
					// On success the callback sets sex and pendingSex to the value the server
					// returned.
					AccountManager.getInstance().queryInfoById(UserInforActivity.this.context, sex, new UpdateCallback(context, UpdateCallback.TYPE_SEX));
				}
			}
		});
		dialog.show();

	}

	public void back(View view) {
		finish();
	}

	/**
	 * 初始化头像的dialog
	 */
	public void showHeaderDialog() {
		final CommonDialog dialog = new CommonDialog.DialogBuilder(this).create();
		View view = LayoutInflater.from(this).inflate(ResourceIds.LayoutIds.user_header_item, null);
		dialog.setView(view);
		RelativeLayout takePictrue = (RelativeLayout) view.findViewById(ResourceIds.IdIds.user_header_camaralayout);
		RelativeLayout picture = (RelativeLayout) view.findViewById(ResourceIds.IdIds.user_header_piclayout);
		picture.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				pickFromGallery();
			}
		});
		takePictrue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				takePhoto();
			}
		});

		dialog.setNegativeButton(getString(ResourceIds.StringIds.common_cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Switches on the numeric gender code; 1 and 2 have labels and every other value, including
	 * the initial -1, falls to the unset text.
	 */
	public String getSexName(int sex) {
		String sexName;
		switch (sex) {
			case 1:
				sexName = getString(ResourceIds.StringIds.user_sex_boy);
				break;
			case 2:
				sexName = getString(ResourceIds.StringIds.user_sex_girl);
				break;
			default:
				sexName = this.getString(ResourceIds.StringIds.user_unset);
				break;
		}
		return sexName;

	}

	private void pickFromGallery() {
		try {
			// The shared timestamp fixes the file name so saveScaledPicture can rebuild the same
			// path later from UserInfoHelper.TIMESTAMP.
			UserInfoHelper.TIMESTAMP = System.currentTimeMillis();
			picturePath = UserInfoHelper.getImageFileName(UserInfoHelper.TIMESTAMP);
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startActivityForResult(intent, pickRequestCode);
		} catch (Exception e) {
			// startActivityForResult throws when no gallery app can take the intent; the user gets
			// a toast and no request follows.
			ToastUtil.show(this, ResourceIds.StringIds.picture_no_installed);
		}
	}

	private void takePhoto() {
		try {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			UserInfoHelper.TIMESTAMP = System.currentTimeMillis();
			picturePath = UserInfoHelper.getImageFileName(UserInfoHelper.TIMESTAMP);
			// The camera saves straight to picturePath, which the capture branch of
			// onActivityResult checks.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(picturePath)));
			startActivityForResult(intent, captureRequestCode);
		} catch (Exception e) {
			ToastUtil.show(this, ResourceIds.StringIds.camara_no_installed);
		}
	}

	private void saveScaledPicture() {
		// Rebuilds the path from the last timestamp, which matches the one set by takePhoto or
		// pickFromGallery.
		picturePath = UserInfoHelper.getImageFileName(UserInfoHelper.TIMESTAMP);
		File file = new File(picturePath);
		if (file.exists()) {
			// Decodes with sampling toward 120x120 and writes the result back over the same file.
			Bitmap photo = BitmapUtils.decodeSampledBitmap(picturePath, 120, 120);
			if (photo != null) {
				BitmapUtils.saveBitmap(photo, file, null);
			}
		}
	}

	@Override
	protected void onDestroy() {

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Pairs with addEvent in onCreate so the event bus no longer holds this activity once it
		// is destroyed.
		removeEvent();
		super.onDestroy();
	}

	public void startLogin() {
		Intent intent = new Intent(context, UserLoginActivity.class);
		// onActivityResult has no branch for 1000; the screen refreshes only through onEvent when
		// ACCOUNT_LOGIN_SUCCESS arrives.
		startActivityForResult(intent, 1000);
	}

	public void startResetPassword() {
		Intent intent = new Intent(context, ResetPasswardActivity.class);
		// Account and password-state extras are added only when a session user exists; otherwise
		// the reset screen starts with none.
		if (AccountSession.getAccount() != null) {
			intent.putExtra("account", AccountSession.getAccount().account);
			intent.putExtra("haspwd", AccountSession.getAccount().hasPws);
		}
		startActivity(intent);
	}

	/**
	 * 设置昵称
	 */
	public void showNicknameDialog() {
		View view = LayoutInflater.from(this).inflate(ResourceIds.LayoutIds.forget_password_item, null);
		final CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
		builder.setTitle(ResourceIds.StringIds.user_nickname_edit);
		final EditText input = (EditText) view.findViewById(ResourceIds.IdIds.email);
		input.setHint(ResourceIds.StringIds.user_nickname_tip);
		if (nickname != null) {
			input.setText(nickname);
		}
		builder.setView(view);

		builder.setPositiveButton(ResourceIds.StringIds.common_btn_confirm, new DialogInterface.OnClickListener() {
			String text = "";

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (input != null) {
					text = input.getText().toString().trim();
					// Input is trimmed first, so whitespace-only names are rejected; the method
					// returns before dialog.dismiss, so no request is sent.
					if (StringUtil.isEmpty(text)) {
						ToastUtil.show(context, ResourceIds.StringIds.user_nickname_null);
						return;
					}
					progressDialog.show();
					// On success the callback replaces nickname and the shown text with the name
					// the server returns, not with the typed text.
					AccountManager.getInstance().updateNickname(context, text, new UpdateCallback(context, UpdateCallback.TYPE_NICKNAME));
				}
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(ResourceIds.StringIds.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		CommonDialog dialog = builder.create();
		dialog.show();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
	}

	/**
	 * 绑定邮箱
	 */
	public void showEmailDialog() {
		View view = LayoutInflater.from(this).inflate(ResourceIds.LayoutIds.forget_password_item, null);
		final CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
		builder.setTitle(ResourceIds.StringIds.user_email);
		final EditText input = (EditText) view.findViewById(ResourceIds.IdIds.email);
		input.setHint(ResourceIds.StringIds.usergrade_edit_imput_email);
		builder.setView(view);

		builder.setPositiveButton(ResourceIds.StringIds.common_btn_confirm, new DialogInterface.OnClickListener() {
			String text = "";

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (input != null) {
					text = input.getText().toString().trim();
					// Empty input and bad format each only show a toast; dismiss is reached only
					// after bindEmail has been called with a valid address.
					if (StringUtil.isEmpty(text)) {
						ToastUtil.show(context, ResourceIds.StringIds.email_is_null);
					} else if (!UserInfoHelper.isValidEmail(text)) {
						ToastUtil.show(context, ResourceIds.StringIds.email_format_error);
					} else {
						progressDialog.show();
						AccountManager.getInstance().bindEmail(context, text, new UpdateCallback(context, UpdateCallback.TYPE_EMAIL));
						dialog.dismiss();
					}
				}
			}
		});
		builder.setNegativeButton(ResourceIds.StringIds.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		CommonDialog dialog = builder.create();
		dialog.show();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (input != null) {
				}
			}
		});
	}

	/**
	 * One instance is made per request, and its type picks how the response is cast and which
	 * field and view are updated; a response of another requestor class than the type expects
	 * would fail the cast.
	 */
	class UpdateCallback implements AbstractRequestor.RequestCallback {

		public static final int TYPE_NICKNAME = 1;
		public static final int TYPE_SEX = 2;
		public static final int TYPE_EMAIL = 3;
		public static final int TYPE_HEADER = 5;
		/**
		 * Stay null or 0 unless this callback's own type sets them, and are passed as they are to
		 * updateLocalUser.
		 */
		private String newNickname, newHeaderUrl;
		private int type = 0;
		private int newSex = 0;
		private Context context;
		private String extra;

		public UpdateCallback(Context context, int type) {
			this.context = context;
			this.type = type;
		}

		@Override
		public void onSuccess(AbstractRequestor response) {
			// Dismissed first, before the type switch and on every path, so the spinner never
			// stays up after a reply.
			progressDialog.dismiss();
			switch (type) {
				case TYPE_NICKNAME:
					if (response != null) {
						newNickname = ((UpdateNicknameRequestor) response).getResult();
						nicknameText.setText(newNickname);
						nickname = newNickname;
						ToastUtil.show(context, ResourceIds.StringIds.user_update_success);
					}

					break;
				case TYPE_SEX:
					if (response != null) {
						GenderRequest req = (GenderRequest) response;
						newSex = req.getResult();
						sex = newSex;
						pendingSex = newSex;
						// Only codes 1 and 2 change the label; any other returned value updates
						// the fields but leaves the old text.
						if (newSex == 1) {
							sexText.setText(ResourceIds.StringIds.user_sex_boy);
						} else if (newSex == 2) {
							sexText.setText(ResourceIds.StringIds.user_sex_girl);
						}
						ToastUtil.show(context, ResourceIds.StringIds.user_update_success);
					}
					break;
				case TYPE_EMAIL:
					if (response != null) {
						email = ((BindEmailRequestor) response).getResult();
						showMaskedEmail();
						ToastUtil.show(context, ResourceIds.StringIds.user_bindemail_success);
					}
					break;
				case TYPE_HEADER:
					if (response != null) {
						newHeaderUrl = ((AvatarUploadRequest) response).getResult();
						// Shows the bitmap kept from the crop rather than loading the returned
						// URL.
						headerImage.setImageBitmap(headerBitmap);
						ToastUtil.show(context, ResourceIds.StringIds.user_update_success);
					}
					break;
				default:
					break;
			}
			// Runs for every type, even when response was null; for a nickname update it passes
			// the new name, a null URL, sex 0 and the current email.
			AccountManager.getInstance().updateLocalUser(newHeaderUrl, newNickname, newSex, email);
		}

		@Override
		public void onError(AbstractRequestor response, int errorCode) {
			progressDialog.dismiss();
			// Checked in order: 1, -3 and the two ResultCodes each have their own toast, and any
			// other code falls through to the generic failure text.
			if (errorCode == 1) {
				ToastUtil.show(context, ResourceIds.StringIds.user_operation_failure);
				return;
			}

			if (errorCode == -3) {
				ToastUtil.show(context, ResourceIds.StringIds.connect_header_disable_name);
				return;
			}

			if (errorCode == ResultCodes.CODE_100201) {
				ToastUtil.show(context, ResourceIds.StringIds.user_bindemail_others);
				return;
			}
			if (errorCode == ResultCodes.CODE_100501) {
				ToastUtil.show(context, ResourceIds.StringIds.user_header_update_failure);
				return;
			}
			ToastUtil.show(context, ResourceIds.StringIds.user_operation_failure);
		}

	};

	/**
	 * Reads the session again and reruns initViews, so labels, avatar and email reflect the
	 * account that just logged in.
	 */
	public void reload() {
		loadUserInfo();
		initViews();
	}
	
	
	
	
	
	/**
	 * event method
	 */
	public void addEvent() {
		EventBus.register(CommonEvent.ACCOUNT_LOGIN_SUCCESS, this);
	}
	public void removeEvent() {
		EventBus.unregister(CommonEvent.ACCOUNT_LOGIN_SUCCESS, this);
	}
	
	private boolean userChanged = false;
	@Override
	public void onEvent(CommonEvent event, Intent data) {
		if(event == CommonEvent.ACCOUNT_LOGIN_SUCCESS){
			reload();
			// Makes finish report user_ischange=true to the caller.
			userChanged = true;
		}
	}

	private String grade = "";

}
