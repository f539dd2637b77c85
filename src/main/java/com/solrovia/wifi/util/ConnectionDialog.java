/*
 * Shows a two-button prompt about automatic connection and checks whether a day has passed since a
 * stored time. Cancel only shows a toast. OK shows a toast and stores IS_AUTO_CONNECTION as true
 * through ArticleReadStatus.
 */
package com.solrovia.wifi.util;

import android.content.Context;
import android.content.DialogInterface;

import com.solrovia.commonlib.ui.CommonDialog.DialogBuilder;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.wifi.ResourceIds;

/**
 * @Description: 连接状态提示框
 *
 */
public class ConnectionDialog {

	public static void showConnectionDialog(final Context context) {
		new DialogBuilder(context)
				.setTitle(context.getResources().getString(
						ResourceIds.StringRes.dialog_connection_title))
				.setMessage(context.getResources().getString(
						ResourceIds.StringRes.dialog_connection_content))
				.setNegativeButton(ResourceIds.StringRes.common_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								ToastUtil.showToast(context,
										ResourceIds.StringRes.recommand_toast_no);
							}
						})
				.setPositiveButton(ResourceIds.StringRes.common_ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								ToastUtil.showToast(context,
										ResourceIds.StringRes.recommand_toast_ok);
								ArticleReadStatus.putBoolean(context,
										"IS_AUTO_CONNECTION", true);
							}
						}).setStyle(1).create().show();
	}

	public static Boolean isOneDayElapsed(Context context, String key) {
		long elapsed = ArticleReadStatus.getLong(context, key, 0l);
		// True when the time stored under key is more than 86,400,000 ms (24 hours) in the past.
		// An unset key reads as 0 and gives true. For example, with 1,000 stored, it is true from
		// 86,401,001 on.
		if (elapsed + 1000 * 60 * 60 * 24 < System.currentTimeMillis()) {
			return true;
		}
		return false;
	}
}
