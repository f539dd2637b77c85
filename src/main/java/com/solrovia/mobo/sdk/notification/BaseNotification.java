/*
 * Builds and posts a status-bar notification from a NotificationInfo, and leaves the content view
 * and click intent to subclasses through createRemoteViews and createIntent. The constructor
 * builds the Notification at once. It stores the manager, notification, content view and pending
 * intent in fields that showNotification and subclass updates reuse later. A tap fires either a
 * broadcast or an activity, depending on the info's targetType, and every intent carries an
 * isFromNotify extra. A null info disables both building and showing.
 */
package com.solrovia.mobo.sdk.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.solrovia.mobo.sdk.SdkResourceIds;
import com.solrovia.mobo.sdk.util.BitmapUtil;
import com.solrovia.mobo.sdk.util.IconUtil;
import com.solrovia.mobo.sdk.util.StringUtil;

import java.io.File;

public abstract class BaseNotification<T extends NotificationInfo> implements
		NotificationFactory<T> {
	protected Notification notification;
	protected PendingIntent contentIntent;
	protected RemoteViews contentView;
	protected T info;
	protected Context context;
	protected NotificationManager notificationManager;

	public BaseNotification(Context context, T info) {
		this.context = context;
		this.info = info;
		// This runs the subclass's createRemoteViews and createIntent before the subclass
		// constructor body runs, so those overrides may rely only on their arguments, not on
		// subclass fields.
		buildNotification(this.context);
	}

	public void buildNotification(Context context) {
		if (this.info != null) {
			// Any failure, such as a missing resource, is printed, and the fields not yet assigned
			// stay null.
			try {
				notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);

				String ticker = context
						.getString(
								SdkResourceIds.StringRes.mobosdk_download_notify_ticker,
								info.appName);
				notification = new Notification(info.icon, ticker,
						System.currentTimeMillis());
				notification.tickerText = ticker;
				// FLAG_AUTO_CANCEL dismisses the notification when the user taps it.
				notification.flags = Notification.FLAG_AUTO_CANCEL
						| Notification.FLAG_SHOW_LIGHTS;
				notification.ledOffMS = 0;
				notification.ledOnMS = 0;

				contentIntent = buildPendingIntent(context, info);
				contentView = buildRemoteViews(context, info);
				notification.contentView = contentView;
				notification.contentIntent = contentIntent;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void showNotification(Context context) {
		if (this.info != null) {
			try {
				// Posting again with the same info.id replaces the existing notification, which
				// lets later updates redraw in place.
				notificationManager.notify(info.id, notification);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public RemoteViews buildRemoteViews(Context context, T info) {

		return createRemoteViews(context, info);
	}

	@Override
	public PendingIntent buildPendingIntent(Context context, T info) {
		Intent intent = createIntent(context, info);
		if (null == intent) {
			// An empty intent is used when the subclass returns none, so the extra below can still
			// be attached.
			intent = new Intent();
		}
		intent.putExtra("isFromNotify", true);
		if (info.targetType == NotificationInfo.TARGET_BROADCAST) {
			// Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
			// replaces its extras, while FLAG_IMMUTABLE stops senders from filling in the intent.
			return PendingIntent.getBroadcast(context, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		} else {
			return PendingIntent.getActivity(context, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		}
	}

	public RemoteViews buildDefaultRemoteViews(Context context, T info) {
		RemoteViews views = new RemoteViews(context.getPackageName(),
				SdkResourceIds.LayoutRes.mobosdk_notification_common);
		// The icon comes from the supplied bitmap first, then from the icon loaded from the file
		// at filePath. If neither applies or loading throws, the layout's own image stays.
		if (info.iconBitmap != null) {
			views.setImageViewBitmap(SdkResourceIds.IdRes.mobosdk_content_view_icon,
					info.iconBitmap);
		} else if (!TextUtils.isEmpty(info.filePath)) {
			try {
				File appfile = new File(info.filePath);
				if (appfile.exists()) {
					Drawable drawable = IconUtil.loadIcon(this.context,
							appfile.getAbsolutePath());
					views.setImageViewBitmap(SdkResourceIds.IdRes.mobosdk_content_view_icon,
							BitmapUtil.fromDrawable(drawable));
				}

			} catch (Exception e) {
			}

		}

		views.setTextViewText(
				SdkResourceIds.IdRes.mobosdk_content_view_title,
				Html.fromHtml(StringUtil.normalize(info.appName)));
		views.setTextViewText(
				SdkResourceIds.IdRes.mobosdk_content_view_text,
				Html.fromHtml(StringUtil.normalize(info.description)));

		return views;
	}

	public abstract RemoteViews createRemoteViews(Context context, T info);

	public abstract Intent createIntent(Context context, T info);

	public T getInfo() {

		return info;
	}

}
