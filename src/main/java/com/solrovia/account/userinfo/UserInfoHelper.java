/*
 * Static helpers for the account screens. They keep per-day sign-in and login flags in preferences
 * through ArticleReadStatus, build xUtils image options and bind avatars, validate input with
 * regexes, and show a reset-password dialog. They also fill the level-image row, open the account
 * web page and compare versions. The sign and login state each use two preference keys suffixed
 * with prefSuffix: one stores the day of the last reset and the other stores the day the action
 * was done, or an empty string. The reset methods must run before the checks so that a flag from
 * an earlier day is cleared, and awardDailyLogin chains them in that order.
 */
package com.solrovia.account.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.session2.codes.ResultCodes;
import com.solrovia.config.ServerUrls;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.shortcut.UrlManager;
import com.solrovia.mobo.sdk.util.date.DateUtil;
import com.solrovia.mobo.sdk.util.Logger;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.util.Date;
import java.util.regex.Pattern;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class UserInfoHelper {
	/**
	 * Public key names for user data; among the methods of this class only the sign and login keys
	 * below are read or written.
	 */
	public static final String IMG_KEY = "img";
	public static final String NAME_KEY = "name";
	public static final String GENDER_KEY = "gender";
	public static final String ACCOUNT_KEY = "account";
	public static final String EMAIL_KEY = "eMail";
	public static final String HAS_PWD_KEY = "haspwd";
	public static final String EXP_LEVEL_KEY = "explv";
	public static final String USER_IMG_KEY = "userImg";
	public static final String PHONE_KEY = "phone";
	public static final String EXP_IMG_KEY = "expImg";
	public static final String PROVINCE_KEY = "province";
	public static final String CITY_KEY = "city";
	public static final String BIRTHDAY_KEY = "birthday";
	public static final String COUNTRY_KEY = "country";
	public static final String TEMP_HEAD_IMG_KEY = "temp_head_img";
	public static final String USER_SESSION_INFO_KEY = "usersessioninfo";
	public static final String USER_IS_CHANGE_KEY = "user_ischange";
	public static final String LOGIN_TIMED_KEY = "LOGIN_TIMED";//当天用户是否登陆过
	public static final String LOGIN_TIME_KEY = "LOGIN_TIME";//用户登陆日期key
    private static final String SIGN_TIME_KEY = "SIGN_TIME";   //用户签到日期key
    public static final String SIGN_TIMEED_KEY = "SIGN_TIMEED";  //当天是否签了
	/**
	 * Avatar size in dp; avatarImageOptions converts both values to pixels for the current screen
	 * density.
	 */
	public static final int WIDTH_DP = 120;
	public static final int HEIGHT_DP = 120;
	public static final String JPG_SUFFIX = ".jpg";
	public static long TIMESTAMP = 0;
	public static final String RED_COMMENT_KEY = "REDCOMMENT";
	public static final String PRAISE_KEY = "PRAISE";

	/**
	 * 算出登陆的时间现在是否需要重新签的，如果prefSuffix在SP没有值，
	 * 或SP的保存的时间和现在的时间不一致，则重新置空，以便签到逻辑的正常执行。
	 * @param context
	 * @param prefSuffix
	 */
	public static void resetSignDayIfChanged(Context context, String prefSuffix){
		String loginDay = ArticleReadStatus.getString(context, SIGN_TIME_KEY+prefSuffix, "");
		String curLoginDay = DateUtil.formatDate(new Date());
		// Today's formatted date is compared with the stored reset day; an empty default, meaning
		// nothing is stored yet, also differs. In that case today is saved and the signed flag is
		// emptied, while on the same day both keys stay untouched.
		if(!curLoginDay.equals(loginDay)){ 
			ArticleReadStatus.putString(context, SIGN_TIME_KEY+prefSuffix, curLoginDay);
			ArticleReadStatus.putString(context, SIGN_TIMEED_KEY+prefSuffix, "");
		}
	}

	/**
	 * Returns true only when the flag holds today's formatted date, so an empty flag or a date
	 * left from an earlier day counts as not signed even if resetSignDayIfChanged was not called
	 * first.
	 */
	public static boolean isSignedToday(Context context, String prefSuffix){
		String curLoginDay = DateUtil.formatDate(new Date());
		String signToday = ArticleReadStatus.getString(context, SIGN_TIMEED_KEY+prefSuffix, "");
		if(!"".equals(signToday) && curLoginDay.equals(signToday)){
			return true;
		}
		return false;
	}
	
	/**
	 * Stores the date itself rather than a boolean, which is what isSignedToday compares against
	 * the current day.
	 */
	public static void markSignedToday(Context context, String prefSuffix){
		String curLoginDay = DateUtil.formatDate(new Date());
		ArticleReadStatus.putString(context, SIGN_TIMEED_KEY+prefSuffix, curLoginDay);
	}
	
	/**
	 * 120 dp becomes 360 px on a density-3 screen; the image is center-cropped to that square,
	 * kept in the memory cache, and shows default_image both while loading and on failure.
	 */
	public static ImageOptions avatarImageOptions() {
		return new ImageOptions.Builder().setSize(DensityUtil.dip2px(WIDTH_DP), DensityUtil.dip2px(HEIGHT_DP)).setCrop(true)
				.setUseMemCache(true).setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.setLoadingDrawableId(ResourceIds.DrawableIds.default_image)
				.setFailureDrawableId(ResourceIds.DrawableIds.default_image).build();
	}

	/**
	 * Fixed 20 dp square with no placeholder or failure image; used for the level thumbnails in
	 * showLoginAvatars.
	 */
	public static ImageOptions thumbnailImageOptions() {
		return new ImageOptions.Builder().setSize(DensityUtil.dip2px(20), DensityUtil.dip2px(20)).setCrop(true)
				.setUseMemCache(true).setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();
	}

	/**
	 * Plain concatenation, e.g. time 1000 gives Config.imagePath + "1000.jpg", so any separator
	 * must already end imagePath.
	 */
	public static String getImageFileName(long time) {
		return Config.imagePath + time + JPG_SUFFIX;
	}
	public static void bindAvatar(ImageView imageView, String imagePath) {
		ImageOptions imageOptions = avatarImageOptions();
		x.image().bind(imageView, imagePath, imageOptions);
	}
	public static void bindThumbnail(ImageView imageView, String imagePath) {
		ImageOptions imageOptions = thumbnailImageOptions();
		x.image().bind(imageView, imagePath, imageOptions);
	}

	/** 通过几个字符简单判断输入的是邮箱还是手机号 **/
	public static boolean looksLikeEmail(String userName) {
		// Only checks that '@' and '.' occur anywhere, in any order, so "a.b@c" passes; a null
		// userName throws.
		return userName.contains("@") && userName.contains(".");
	}
	public static boolean isValidEmail(String userName) {
		return Pattern
				.compile(
						"^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
				.matcher(userName).matches();
	}
	/**
	 * For example "abc_12" passes, "abc-12" fails on the hyphen, and a 13-character string fails
	 * on length.
	 */
	public static boolean isValidPassword(String password) {
		/** 密码要求是6到12,字母数字和下划线 **/
		return Pattern.compile("^[a-zA-Z0-9_]{6,12}$").matcher(password).matches();
	}

	/** 不仅可用于用户名，也是可用于验证码之类的 **/
	public static boolean isAlphanumeric(String userName) {
		// The + needs at least one character, so an empty string fails.
		return Pattern.compile("^[a-zA-Z0-9_]+$").matcher(userName).matches();
	}

	/**
	 * 忘记密码弹窗
	 */
	public static void showForgetPasswordDialog(final Activity activity) {
		// The layout is inflated without a parent, and the email EditText is looked up in it
		// before the view is handed to the dialog builder.
		View forgetView = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.forget_password_item, null);
		CommonDialog.DialogBuilder alertBuilder = new CommonDialog.DialogBuilder(activity);
		alertBuilder.setTitle(ResourceIds.StringIds.usergrade_edit_imput_email);
		final EditText alterEmail = (EditText) forgetView.findViewById(ResourceIds.IdIds.email);
		alertBuilder.setView(forgetView);
		
		
		alertBuilder.setPositiveButton(ResourceIds.StringIds.common_btn_confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (null != alterEmail) {
					String email = alterEmail.getText().toString();
					// The request is sent with whatever text was typed, with no format check here,
					// and the dialog is dismissed right away; the result arrives later as a toast
					// through this callback.
					AccountManager.getInstance().sendEmailVerification(activity, email, new AbstractRequestor.RequestCallback() {
						
						@Override
						public void onSuccess(AbstractRequestor requestor) {
							ToastUtil.show(activity, ResourceIds.StringIds.email_send_reset_success);
						}
						@Override
						public void onError(AbstractRequestor requestor, int err) {
							// CODE_101401 gets its own failure message, and every other error code
							// shares the generic one.
							if (err == ResultCodes.CODE_101401) {
								ToastUtil.show(activity, ResourceIds.StringIds.email_send_reset_failure_1);
							} else {
								ToastUtil.show(activity, ResourceIds.StringIds.email_send_reset_failure);
							}
						}
					});
					
					dialog.dismiss();
				}
			}
		});
		alertBuilder.setNegativeButton(ResourceIds.StringIds.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		final CommonDialog alertDialog = alertBuilder.create();
		alertDialog.show();
		alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (alterEmail != null) {
				}
			}
		});
	}

	public static void showLoginAvatars(Context context, LinearLayout avatarLayout) {
		// With no account, or when levelImg parses to nothing, the layout is left exactly as it
		// was. Otherwise its children are replaced by one thumbnail per entry, each with 8 px of
		// right padding.
		if (AccountSession.hasAccount()) {
			Logger.log("AccountFragment", "is login");
			String posts = AccountSession.getAccount().levelImg;
			String[] avatarList = parseAvatarList(posts);
			if (null != avatarList && avatarList.length > 0) {
				avatarLayout.removeAllViews();
				avatarLayout.setVisibility(View.VISIBLE);
				for (int i = 0; i < avatarList.length; i++) {
					ImageView imageView = new ImageView(context);
					bindThumbnail(imageView, avatarList[i]);
					imageView.setPadding(0, 0, 8, 0);
					avatarLayout.addView(imageView);
				}
			}
		}
	}

	/**
	 * Drops the first and last characters, removes every backslash and double quote, then splits
	 * on commas. For example [\"u1\",\"u2\"] becomes u1,u2 and then {"u1","u2"}. The two-character
	 * input [] yields a single empty entry rather than null.
	 */
	private static String[] parseAvatarList(String posts) {
		// 将返回的[\"...\"]转换为String
		if (posts == null || posts.length() < 2) {
			return null;
		}
		String temp = posts.substring(1, posts.length() - 1);
		temp = temp.replaceAll("\\\\", "");
		temp = temp.replaceAll("\"", "");

		String[] ids = null;

		if (temp.indexOf(",") != -1) {
			ids = temp.split(",");
		} else {
			ids = new String[] { temp };
		}
		return ids;
	}

	public static void openAccountWebView(Context context) {
		if (context == null) {
			return;
		}
		// Builds the user-info URL with the common parameters first, then appends the session
		// token as "st" and the account name. It returns without starting anything when either
		// session value is null.
		QueryBuilder queryBuilder = new QueryBuilder(ServerUrls.wifiUserInfoUrl());
		UrlManager.addCommonParams(queryBuilder);
		if (AccountSession.getAccount().sessionToken == null || AccountSession.getAccount().account == null) {
			return;
		}
		queryBuilder.addParam("st", AccountSession.getAccount().sessionToken);
		queryBuilder.addParam("account", AccountSession.getAccount().account);
		// The intent is resolved by action but restricted to this app's own package, and bool_url
		// is passed alongside the URL.
		Intent intent = new Intent("com.solrovia.discover.activity.WebViewActivity");
		intent.putExtra("load_url", queryBuilder.toString());
		intent.putExtra("bool_url", true);
		intent.setPackage(AppContext.appContext.getPackageName());
		context.startActivity(intent);
	}

	public static void showAutoAccountTip(Context context) {
		// The toast appears at most once: KEY_IS_SHOW_ACCOUNT is set to true after the first
		// showing and nothing in this class clears it.
		boolean isShow = ArticleReadStatus.getBoolean(context, "KEY_IS_SHOW_ACCOUNT", false);
		if (AccountSession.hasAccount() && !isShow) {
			ToastUtil.show(context, ResourceIds.StringIds.user_auto_account_assign);
			ArticleReadStatus.putBoolean(context, "KEY_IS_SHOW_ACCOUNT", true);
		}
	}
	
	/**
	 * Synchronized on the class, so two concurrent calls cannot both see no login today and each
	 * show the reward. Yesterday's login flag is cleared first; the reward then needs an account,
	 * a network connection and no login recorded for today.
	 */
	public static synchronized void awardDailyLogin(Context context, String prefSuffix) {
		resetLoginDayIfChanged(context, prefSuffix);
		if (AccountSession.hasAccount() && NetworkUtils.isConnected(context)) {
			if(!hasLoggedInToday(context, prefSuffix)){//今天没登陆过才提示，不然一天到晚送积分
					
				// A non-zero signinScore shows the combined message; otherwise a non-zero
				// signinDaysScore shows the login reward alone. Either branch marks today as
				// signed, and when both scores are zero no toast appears.
				if (AccountSession.getAccount().signinScore != 0) {
					// Shows the combined total, e.g. signinDaysScore 5 plus signinScore 10 shows 15,
					// after the signinDays count.
					int night = AccountSession.getAccount().signinDaysScore + AccountSession.getAccount().signinScore;
					String result = context.getString(ResourceIds.StringIds.user_sign_success_reward_1)
							+    AccountSession.getAccount().signinDays;
					result += context.getString(ResourceIds.StringIds.user_sign_success_reward_2, night);
					ToastUtil.show(context, result);
					markSignedToday(context, prefSuffix);
				} else if (AccountSession.getAccount().signinDaysScore != 0) {
					ToastUtil.show(context, context.getString(ResourceIds.StringIds.user_login_success_reward, 
							AccountSession.getAccount().signinDaysScore));
					markSignedToday(context, prefSuffix);
				}
				// Recorded whichever branch ran, so later calls on the same day skip the reward
				// entirely.
				markLoggedInToday(context, prefSuffix);
				
			}
		}
	}
	
	/**
	 * Unlike isSignedToday, this only tests for a non-empty value and relies on
	 * resetLoginDayIfChanged having emptied it when the day changed.
	 */
	private static boolean hasLoggedInToday(Context context, String prefSuffix){
		String signToday = ArticleReadStatus.getString(context, LOGIN_TIMED_KEY+prefSuffix, "");
		if(!"".equals(signToday)){
			return true;
		}
		return false;
	}
	
	private static void resetLoginDayIfChanged(Context context, String prefSuffix){
		String loginDay = ArticleReadStatus.getString(context, LOGIN_TIME_KEY+prefSuffix, "");
		String curLoginDay = DateUtil.formatDate(new Date());
		// Same pattern as resetSignDayIfChanged, but for the login keys: a new day stores today
		// and empties the logged-in flag.
		if(!curLoginDay.equals(loginDay)){ 
			ArticleReadStatus.putString(context, LOGIN_TIME_KEY+prefSuffix, curLoginDay);
			ArticleReadStatus.putString(context, LOGIN_TIMED_KEY+prefSuffix, "");
		}
	}
	
	public static void markLoggedInToday(Context context, String prefSuffix){
		String curLoginDay = DateUtil.formatDate(new Date());
		ArticleReadStatus.putString(context, LOGIN_TIMED_KEY+prefSuffix, curLoginDay);
	}

	/**
	 * 比较版本号大小
	 * @param serverVerString
	 * @param localVerString
	 * @return true 服务器版本号小于本地版本号。  false 服务器版本号大于等于本地版本号
	 */
	public static boolean isVersionLower(String serverVerString, String localVerString) {
		int localV = StringUtil.parseVersion(localVerString);
		int serverV = StringUtil.parseVersion(serverVerString);
		// Compares the integers returned by parseVersion, so equal versions give false.
		return serverV < localV;
	}

}
