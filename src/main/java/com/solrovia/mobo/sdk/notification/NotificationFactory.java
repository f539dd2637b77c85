/*
 * Contract for producing a notification's content view and its tap PendingIntent from a
 * NotificationInfo subtype.
 */
package com.solrovia.mobo.sdk.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public interface NotificationFactory<T extends NotificationInfo> {
	RemoteViews buildRemoteViews(Context context, T info);
	PendingIntent buildPendingIntent(Context context,T info);
}
