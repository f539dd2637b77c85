/*
 * Turns a NotifyInfo into a status-bar notification. buildNotification cancels any earlier
 * notification with the same id, sets title, ticker and auto-cancel flags, then wires the click
 * intent and the custom RemoteViews. createIntent picks the screen opened on click from the info's
 * type, and createContentView picks the layout, icon and texts. The NotificationInfo overrides
 * cast to NotifyInfo and hand off to the NotifyInfo overloads, so a subclass can override those
 * instead. showNotification also records the id in the daily list kept by NotifyBusiness.
 */
package com.solrovia.toolbox.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.solrovia.commonlib.AppContext;
import com.solrovia.mobo.sdk.notification.BaseNotification;
import com.solrovia.mobo.sdk.notification.NotificationInfo;
import com.solrovia.mobo.sdk.util.BitmapUtil;
import com.solrovia.mobo.sdk.util.IconUtil;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.activity.CleanActivity;
import com.solrovia.toolbox.activity.OneKeySpeedUpResultActivity;
import com.solrovia.toolbox.notify.NotifyInfo.NotifyType;

import java.io.File;

public class NotificationBuilder extends BaseNotification {

	public NotificationBuilder(Context context, NotifyInfo info) {
		super(context, info);
	}

	@Override
	public void buildNotification(Context context) {
		try {
			// Nothing is built when info is null. The pending intent is assigned before the remote
			// views because createContentView reads the contentIntent field to wire its button.
			if (info != null) {
				notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				// 更新通知以前 要删除未处理的这个ID的通知
				notificationManager.cancel(((NotifyInfo) info).id);
				// 设置消息体标题
				String title = null;
				// packageName wins as title when non-empty, and appName is only the fallback;
				// notifySpeedUp relies on this to put its percent-bearing ticker text in the
				// title.
				if (StringUtil.isEmpty(((NotifyInfo) info).packageName)) {
					title = StringUtil.toSafeString(((NotifyInfo) info).appName);
				} else {
					title = StringUtil.toSafeString(((NotifyInfo) info).packageName);
				}
				notification = new Notification(((NotifyInfo) info).icon,
						title, System.currentTimeMillis());// 图标、标题和通知时间
				notification.tickerText = title;// 在通知栏顶部显示的文字
				// 亮灯，点击后自动取消
				notification.flags = Notification.FLAG_SHOW_LIGHTS
						| Notification.FLAG_AUTO_CANCEL;
				notification.ledOffMS = 0;
				notification.ledOnMS = 0;
				// 通知栏点击转向
				contentIntent = buildPendingIntent(context, info);
				// 通知栏显示内容
				contentView = buildRemoteViews(context, info);
				// 往栏上填充布局与内容
				notification.contentView = contentView;
				// 点击后处理函数
				notification.contentIntent = contentIntent;
			}

		} catch (Exception e) {
			// Failures are printed and swallowed, so the caller gets no signal that building
			// stopped partway.
			e.printStackTrace();
		}
	}

	@Override
	public void showNotification(Context context) {
		// The id is recorded after posting, but notifyOnce keeps only ids listed in
		// NotifyBusiness.notifyIds, so only the speed-up and clean-up notices count toward the
		// daily record.
		super.showNotification(context);
		new NotifyBusiness().notifyOnce(context, ((NotifyInfo) info).id);
	}

	/**
	 * The anonymous subclass in notifyNetLogin overrides this overload to add its own button
	 * actions on top of the common view.
	 */
	public RemoteViews createRemoteViews(Context context, NotifyInfo info2) {
		return createContentView(context, info2);

	}

	@Override
	public RemoteViews createRemoteViews(Context context,
			NotificationInfo notificationInfo) {
		// Casts and passes on so that overrides of the NotifyInfo overload are reached; a
		// non-NotifyInfo argument throws ClassCastException.
		return createRemoteViews(context, (NotifyInfo) notificationInfo);
	}

	@Override
	public Intent createIntent(Context context, NotificationInfo info) {
		return createIntent(context, (NotifyInfo) info);
	}

	/**
	 * Each of the seven NotifyType values has a case, and every intent is limited to this package.
	 * Clean-up and speed-up open their own activities, and the rest reuse the app's launch intent
	 * with extras telling the main screen which notice opened it.
	 */
	public Intent createIntent(Context context, NotifyInfo info2) {
		Intent intent = null;
		switch (info2.type) {
		case NOTIFY_TYPE_ONE_CLEANUP:
			intent = new Intent(context, CleanActivity.class);
			intent.setPackage(context.getPackageName());
			intent.putExtra("cleanFROM", "cleannotify");
			intent.putExtra("cleannotifyid", info2.id);
			break;
		case NOTIFY_TYPE_ONE_SPEED:
			intent = new Intent(context, OneKeySpeedUpResultActivity.class);
			intent.setPackage(context.getPackageName());
			intent.putExtra("FROM", "speedupnotify");
			intent.putExtra("speedupnotifyid", info2.id);
			break;
		case NOTIFY_TYPE_ONE_COMMANDCONNECTION:
			// The launch intent comes from AppContext.context rather than the passed context.
			// CommandConnection and NOTIFYCATION_ACTION_KEY differ per case: 100 and 0 here, 1 for
			// auto connection, 1100 for the two net cases, and 0 and 3 for the sign reminder.
			intent = AppContext.context.getPackageManager()
					.getLaunchIntentForPackage(AppContext.context.getPackageName());
			intent.setPackage(context.getPackageName());
			intent.putExtra("CommandConnection", 100);
			intent.putExtra("MainFROM", "Mainnotify");
			intent.putExtra("NOTIFYCATION_ACTION_KEY", 0);
			intent.putExtra("Mainnotifyid", info2.id);
			break;
		case NOTIFY_TYPE_ONE_AUTOCONNECTION:
			intent = AppContext.context.getPackageManager()
					.getLaunchIntentForPackage(AppContext.context.getPackageName());
			intent.setPackage(context.getPackageName());
			intent.putExtra("MainFROM", "Mainnotify");
			intent.putExtra("NOTIFYCATION_ACTION_KEY", 1);
			intent.putExtra("Mainnotifyid", info2.id);
			break;
		// NET_CHANGED and NET_LOGIN build the same intent and differ only in layout.
		case NET_CHANGED:
			intent = AppContext.context.getPackageManager()
					.getLaunchIntentForPackage(AppContext.context.getPackageName());
			intent.setPackage(context.getPackageName());
			intent.putExtra("CommandConnection", 1100);
			intent.putExtra("MainFROM", "Mainnotify");
			intent.putExtra("Mainnotifyid", info2.id);

			break;
		case NET_LOGIN:
			intent = AppContext.context.getPackageManager()
					.getLaunchIntentForPackage(AppContext.context.getPackageName());
			intent.setPackage(context.getPackageName());
			intent.putExtra("CommandConnection", 1100);
			intent.putExtra("MainFROM", "Mainnotify");
			intent.putExtra("Mainnotifyid", info2.id);
			break;
		case NOTIFY_TYPE_REMIND_SIGN:
			intent = AppContext.context.getPackageManager()
					.getLaunchIntentForPackage(AppContext.context.getPackageName());
			intent.setPackage(context.getPackageName());
			intent.putExtra("CommandConnection", 0);
			intent.putExtra("MainFROM", "Mainnotify");
			intent.putExtra("Mainnotifyid", info2.id);
			intent.putExtra("NOTIFYCATION_ACTION_KEY", 3);
			break;
		default:
			break;
		}
		return intent;
	}

	// 构建topview顶部内容
	public RemoteViews createContentView(Context context, NotifyInfo info2) {
		// Connection, auto-connection, the two net types and the sign reminder each get their own
		// layout, while speed-up and clean-up share notification_common.
		RemoteViews contentView;
		if (info2.type == NotifyType.NET_CHANGED) {
			contentView = new RemoteViews(context.getPackageName(),
					R.layout.notification_common_message);
		} else if (info2.type == NotifyType.NET_LOGIN) {
			contentView = new RemoteViews(context.getPackageName(),
					R.layout.notification_common_login);
		} else if (info2.type == NotifyType.NOTIFY_TYPE_ONE_COMMANDCONNECTION) {
			contentView = new RemoteViews(context.getPackageName(),
					R.layout.notification_connection);
		} else if (info2.type == NotifyType.NOTIFY_TYPE_ONE_AUTOCONNECTION) {
			contentView = new RemoteViews(context.getPackageName(),
					R.layout.notification_auto);
		} else if (info2.type == NotifyType.NOTIFY_TYPE_REMIND_SIGN) {
			contentView = new RemoteViews(context.getPackageName(),
					R.layout.notification_remind_sign);
		} else {
			contentView = new RemoteViews(context.getPackageName(),
					R.layout.notification_common);
		}

		// The icon comes from a ready bitmap first, else from the image at filePath if that file
		// exists. With neither, the layout's own icon stays.
		if (info2.iconBitmap != null) {
			contentView.setImageViewBitmap(R.id.content_view_icon,
					info2.iconBitmap);
		} else if (!TextUtils.isEmpty(info2.filePath)) {
			// Read or decode errors are ignored, which also leaves the layout's default icon.
			try {
				File file = new File(info2.filePath);
				if (file.exists()) {
					Drawable drawable = IconUtil.getDrawableFromPath(context,
							file.getAbsolutePath());
					contentView.setImageViewBitmap(R.id.content_view_icon,
							BitmapUtil.drawableToBitmap(drawable));
				}
			} catch (Exception e) {
			}
		}
		// Title and text are parsed as HTML, so markup in the string resources renders as styled
		// text.
		contentView.setTextViewText(R.id.content_view_title,
				Html.fromHtml(StringUtil.toSafeString(info2.appName)));
		contentView.setTextViewText(R.id.content_view_text,
				Html.fromHtml(StringUtil.toSafeString(info2.description)));
		// Uses the contentIntent field, which is null unless buildNotification assigned it first.
		// The net-login subclass later repoints this same button.
		contentView.setOnClickPendingIntent(R.id.notify_common_btn,
				contentIntent);
		return contentView;

	}

	@Override
	public RemoteViews buildDefaultRemoteViews(Context context,
			NotificationInfo info) {
		// Goes straight to createContentView, so overrides of the NotifyInfo createRemoteViews
		// overload do not affect the default views.
		return createContentView(context, (NotifyInfo) info);
	}
}
