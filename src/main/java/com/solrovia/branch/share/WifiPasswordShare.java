/*
 * Shows the rating prompt offered after a successful Wi-Fi connection, and the dialogs that share
 * a network's password through the Umeng ShareAction API by Weixin or SMS. Each instance is bound
 * to one activity and one network. A password-dialog call stores the password and the dialog; the
 * shared click listener then reads them to build the share text. shareListener logs each outcome
 * and shows toasts. After a successful share on any platform other than SMS, it loads the account,
 * and accountShareCallback reports any reward. The rating prompt is static and held in one field,
 * so only one is on screen at a time.
 */
package com.solrovia.branch.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.RewardRequest;
import com.solrovia.branch.R;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.shortcut.ActConfig;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.toolbox.res.RateAppHelper;
import com.solrovia.umengshare.share.ShareHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WifiPasswordShare {
	public static final String BASE_MAP_ACTIVITY = "com.solrovia.wifimap.activity.BaseMapActivity";
	
	/**
	 * When false, showConnectSuccessDialog returns without showing anything.
	 */
	public static boolean showCommentDialog = true;
	public static boolean showCommentPrompt = true;

	/**
	 * Holds the rating dialog while it is on screen. It is cleared on dismiss so the next call can
	 * build a new one.
	 */
	private static CommonDialog commentDialog = null;
	private Activity activity;
	private WifiNetwork wifiInfo = null;

	/**
	 * Set by whichever password dialog was shown last, and read by shareClickListener when a share
	 * area is tapped.
	 */
	private String password;
	private CommonDialog passwordDialog;
	private UMShareListener shareListener = new UMShareListener() {

		@Override
		public void onResult(SHARE_MEDIA platform) {

			if (platform == SHARE_MEDIA.SINA) {
				Analytics.onEvent(activity, "wifi_share_sina_success");
			} else if (platform == SHARE_MEDIA.WEIXIN) {
				Analytics.onEvent(activity, "wifi_share_wexin_success");
			} else if(platform == SHARE_MEDIA.WEIXIN_CIRCLE){
				Analytics.onEvent(activity, "wifi_share_wexinpyq_success");
			}
			// Every successful share except SMS starts an account load. Its result goes to
			// accountShareCallback, which shows any reward.
			if (platform != SHARE_MEDIA.SMS) {
				AccountManager.getInstance().loadUserById(activity, 1,accountShareCallback);
			}

		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			if(platform == SHARE_MEDIA.WEIXIN){
				Analytics.onEvent(activity, "wifi_share_wexin_failed");
				Toast.makeText(activity, activity.getString(R.string.weixin_share_deny),
							Toast.LENGTH_SHORT).show();
			} else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
				Analytics.onEvent(activity, "wifi_share_wexinpyq_failed");
				Toast.makeText(activity, activity.getString(R.string.weixinpyq_share_deny),
						Toast.LENGTH_SHORT).show();
			}else if (platform == SHARE_MEDIA.SINA) {
				Analytics.onEvent(activity, "wifi_share_sina_failed");
				Toast.makeText(activity, activity.getString(R.string.sina_share_deny),
						Toast.LENGTH_SHORT).show();
			}else {
				Analytics.onEvent(activity, "app_share_unconnection");
			}
			
			// This generic toast follows for every platform, so Weixin, Weixin circle and Sina
			// failures show two toasts in a row.
			Toast.makeText(activity, platform + activity.getString(R.string.share_deny),
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			// A cancel shows exactly one toast: a specific message for the three named platforms,
			// otherwise the platform name followed by a generic message.
			if(platform == SHARE_MEDIA.WEIXIN){
				Toast.makeText(activity, activity.getString(R.string.weixin_share_cancel),
						Toast.LENGTH_SHORT).show();
			} else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
				Toast.makeText(activity, activity.getString(R.string.weixinpyq_share_cancel),
						Toast.LENGTH_SHORT).show();
			}else if (platform == SHARE_MEDIA.SINA) {
				Toast.makeText(activity, activity.getString(R.string.sina_share_cancel),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(
						activity,
						platform + activity.getString(R.string.share_cancel),
						Toast.LENGTH_SHORT).show();
			}
			
		}
	};
	
    private AbstractRequestor.RequestCallback accountShareCallback = new AbstractRequestor.RequestCallback() {
		
		@Override
		public void onSuccess(AbstractRequestor abstractRequestor) {
			
			// Only a RewardRequest carries a reward. A zero reward shows nothing; any other value
			// is formatted into the success message.
			if(abstractRequestor instanceof RewardRequest){
				RewardRequest rewardRequest=(RewardRequest)abstractRequestor;
				int reward=rewardRequest.getResult();
				if(reward!=0){
					ToastUtil.show(activity, activity.getString(R.string.account_share_success,reward));
				}
			}
		}
		
		@Override
		public void onError(AbstractRequestor abstractRequestor, int i) {
			
		}
	};

	public WifiPasswordShare(Activity activity, WifiNetwork wifiInfo) {
		this.activity = activity;
		this.wifiInfo = wifiInfo;
	}

	public static void showConnectSuccessDialog(final Context context,
			WifiNetwork wifiInfo) {
		// Skipped when the prompt is disabled or when a rating dialog is already on screen.
		if (!WifiPasswordShare.showCommentDialog) {
			return;
		}

		if (commentDialog != null && commentDialog.isShowing()) {
			return;
		}

		View contentView = View.inflate(context,
				R.layout.connect_success_layout, null);
		TextView commentTV = (TextView) contentView
				.findViewById(R.id.commentTipTV);
		
		String leftStr = context.getString(R.string.comment_message_left);
		String fiveStarStr = context.getString(R.string.five_star);
		String rightStr = context.getString(R.string.comment_message_right);
		// The five-star text sits between the left and right parts. Its spans run from
		// leftStr.length() to leftStr.length() + fiveStarStr.length(), end exclusive. Example: a
		// 10-character left part and a 4-character star part give the range 10 to 14.
		SpannableString ss = new SpannableString(leftStr + fiveStarStr
				+ rightStr);
		ss.setSpan(new AbsoluteSizeSpan((int)context.getResources().getDimension(R.dimen.main_clean_size_16)),
				leftStr.length(), leftStr.length()+ fiveStarStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		ss.setSpan(new ClickableSpan() {

			@Override
			public void onClick(View widget) {
				Analytics.onEvent(context, "fivestart_dialog_fivestart");
				RateAppHelper.rate();
			}

			// This override does not call super, so only the colour and size set here apply,
			// without the default link colour or underline.
			@Override
            public void updateDrawState(TextPaint ds)
            {
                ds.setColor(context.getResources().getColor(R.color.five_start_dialog));
                ds.setTextSize(context.getResources().getDimension(R.dimen.main_clean_size_18));
            }

		}, leftStr.length(),
				leftStr.length() + fiveStarStr.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		commentTV.setText(ss);
		commentTV.setTextColor(context.getResources().getColor(
				R.color.notify_title_textcolor));
		// LinkMovementMethod is needed for the clickable span to receive taps. The transparent
		// highlight hides the press background.
		commentTV.setMovementMethod(LinkMovementMethod.getInstance());
		commentTV.setHighlightColor(Color.TRANSPARENT);

		// Refuse only logs an event. Encourage logs an event and opens the rating flow, just as
		// tapping the five-star text does.
		commentDialog = new CommonDialog.DialogBuilder(context)
				.setContentView(contentView)
				.setNegativeButton(R.string.connect_sucuss_refuse,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Analytics.onEvent(context,
										"fivestart_dialog_refuse");
							}
						}).setCancelable(true)
				.setPositiveButton(R.string.connect_succes_encourage,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0,
									int arg1) {
								Analytics.onEvent(context,
										"fivestart_dialog_encourage");
								RateAppHelper.rate();
							}
						}).setButtonStyle(1).create();
		// Clearing the static field on dismiss releases the isShowing guard above, so a later
		// connection can show the prompt again.
		commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				commentDialog = null;
			}
		});
		commentDialog.show();

	}

	public CommonDialog showWeixinPasswordDialog(String title, String password) {
		// Stored for shareClickListener, which always shares the password passed most recently.
		this.password = password;
		
		View passwordView = LayoutInflater.from(activity).inflate(
				R.layout.show_visible_lv_ge_2, null);

		TextView titleTV = (TextView) passwordView.findViewById(R.id.wifi_title);
		TextView passwordTV = (TextView) passwordView.findViewById(R.id.wifi_pass);
		
		RelativeLayout weixinLayout = (RelativeLayout) passwordView.findViewById(R.id.view_share_weixin_for_pass);
		RelativeLayout smsLayout = (RelativeLayout) passwordView.findViewById(R.id.view_share_sms_for_pass);
		
		passwordTV.setText(password);
		titleTV.setText(title);
		// Both share areas use one listener, which tells them apart by view id.
		smsLayout.setOnClickListener(shareClickListener);
		weixinLayout.setOnClickListener(shareClickListener);
		CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
		builder.setContentView(passwordView);
		// Each call replaces passwordDialog, so the click listener dismisses only the newest
		// dialog.
		this.passwordDialog = builder.create();

		passwordDialog.show();
		passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		return passwordDialog;
	}
	
	public CommonDialog showSmsPasswordDialog(String title, String password) {
		this.password = password;
		
		View passwordView = LayoutInflater.from(activity).inflate(
				R.layout.show_invisible_lv_less_2, null);

		// Only the Weixin share area is wired here. The title and password are not put into this
		// layout; the password is only stored for sharing.
		RelativeLayout weixinLayout = (RelativeLayout) passwordView.findViewById(R.id.view_share_weixin_for_pass);
		weixinLayout.setOnClickListener(shareClickListener);
		CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
		builder.setContentView(passwordView);
		this.passwordDialog = builder.create();

		passwordDialog.show();
		passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		return passwordDialog;
	}
	
	private View.OnClickListener shareClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With no network attached the tap is ignored, since the share title needs the SSID.
			if (wifiInfo == null) {
				return;
			}
			String title = activity.getString(R.string.share_pass_ssid)
					+ wifiInfo.getSsid();
			int id = v.getId();
			if (id == R.id.view_share_weixin_for_pass) {
				// Client config 1012 supplies the Weixin link suffix, and 1013 below does the same
				// for SMS. A null value leaves the link empty instead of adding the base URL
				// alone.
				String urlTag = ActConfig.getClientConfig(1012);
				String shareUrl = "";
				if(urlTag!=null){
					shareUrl=activity.getString(R.string.share_pass_url)
							+ urlTag;
				}
				Analytics.onEvent(activity, "WIFI_PWD_WEIXIN_SHARE");
				shareByWeixin(shareUrl, title, password);
				// The dialog is dismissed right after the share is started, whether or not the
				// share succeeds.
				if (passwordDialog != null) {
					passwordDialog.dismiss();
				}
			} else if (id == R.id.view_share_sms_for_pass) {
				String urlTag = ActConfig.getClientConfig(1013);
				String shareUrl = "";
				if(urlTag!=null){
					shareUrl=activity.getString(R.string.share_pass_url)
							+ urlTag;
				}
				Analytics.onEvent(activity, "WIFI_PWD_SMS_SHARE");
				shareBySms(shareUrl, title, password);
				if (passwordDialog != null) {
					passwordDialog.dismiss();
				}
			}
		}
	};

	public void shareByWeixin(String urlTag, String title,
			String password) {
		ShareHelper shareHelper = new ShareHelper(activity, shareListener);
		// Nothing is shared, and no toast is shown, when Weixin is not installed. The text runs:
		// share text, link, SSID title, password label, password.
		if (shareHelper.isWeixinInstalled(activity)) {
			new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
					.setCallback(shareListener)
					.withTitle(activity.getString(R.string.share_pass_titile))
					.withText(
							activity.getString(R.string.share_pass_text,
									activity.getString(R.string.app_name))
									+ urlTag
									+ title
									+ activity.getString(R.string.share_pass_pass)
									+ password).share();
		}
	}

	public void shareBySms(String urlTag, String title, String password) {
		// For SMS the link goes last: share text, SSID title, password label, password, then the
		// link. No install check is made.
		new ShareAction(activity)
				.setPlatform(SHARE_MEDIA.SMS)
				.setCallback(shareListener)
				.withText(
						activity.getString(R.string.share_pass_text,
								activity.getString(R.string.app_name))
								+ title
								+ activity.getString(R.string.share_pass_pass)
								+ password + urlTag).share();
	}
}
