/*
 * Notification data for this app: the SDK's NotificationInfo fields plus a NotifyType that
 * NotificationBuilder uses to pick the layout and the click intent.
 */
package com.solrovia.toolbox.notify;

import com.solrovia.mobo.sdk.notification.NotificationInfo;

public class NotifyInfo extends NotificationInfo {

	public NotifyType type;

	public NotifyInfo(int id, String packageName, String appName,
			String description, int iconRes, NotifyType type) {
		this.id = id;
		this.packageName = packageName;
		this.appName = appName;
		this.description = description;
		this.icon = iconRes;
		this.type = type;
	}

	/**
	 * Callers fill the fields directly after this.
	 */
	public NotifyInfo() {
	}

	public enum NotifyType {
		NOTIFY_TYPE_ONE_SPEED, NOTIFY_TYPE_ONE_CLEANUP, NOTIFY_TYPE_ONE_COMMANDCONNECTION, NOTIFY_TYPE_ONE_AUTOCONNECTION, NET_CHANGED, NET_LOGIN, NOTIFY_TYPE_REMIND_SIGN
	}
}
