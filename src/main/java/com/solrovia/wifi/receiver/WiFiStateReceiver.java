/*
 * Turns system Wi-Fi broadcasts into EventBus events. Wi-Fi on/off changes are forwarded with the
 * raw state as an extra. Network changes fire a connected or disconnected event. A connect also
 * schedules a delayed reachability check on the handler, which can post notifications.
 * Authentication errors carry the currently connected network, and a custom action disconnects,
 * collapses the status bar and cancels a notification. The context field is rewritten by every
 * onReceive and read later by the handler's check, so that check uses the latest broadcast's
 * context.
 */
package com.solrovia.wifi.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Method;

import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.model.AppItemHolder;
import com.solrovia.commonlib.util.NetworkCheckHelper;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.toolbox.notify.NotifyBusiness;
import com.solrovia.wifi.manager.WifiConnectionManager;

/**
 * 監聽wifi的狀態改變
 */
public class WiFiStateReceiver extends BroadcastReceiver {
	/*
	 * wifi開關狀態
	 */
	public static final int STATE_ENABLED = 1;
	public static final int STATE_DISABLED = 0;
	/**
	 * Set at the start of each onReceive; the delayed check reads it when it runs.
	 */
	private Context context;

	private WifiManager wifiManager;
	/**
	 * Delay in milliseconds between a Wi-Fi connect and the reachability check.
	 */
	private static final int CONNECT_TIMEOUT_MS = 3 * 1000;

	public final int CODE_NEED_LOGIN = 12;
	public final int CODE_DISABLE_NETWORK = 13;
	public final int CODE_ENABLE_NETWORK = 14;

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs this receiver.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_CHECK_CONNECTION:
				NetworkCheckHelper.check(new NetworkCheckHelper.ResultCallback() {

					@Override
					public void onResult(int code) {
						NotifyBusiness notify = new NotifyBusiness();
						// Codes other than 2, 3 and 4 produce neither a notification nor an
						// analytics event.
						if (code == 3) { // 需要登录
							notify.notifyNetLogin(context);
							Analytics.onEvent(context,
									"connect_ok_need_login");
						} else if (code == 2) { // 网络不可用
							notify.notifyWifi(context);
							Analytics.onEvent(context,
									"connect_ok_disable_network");
						} else if (code == 4) { // 网络可用
							Analytics.onEvent(context,
									"connect_ok_enable_network");
						}
					};

				});
				break;

			default:
				break;
			}
		};
	};

	/**
	 * The only message id the handler acts on; anything else falls to the default branch.
	 */
	private static final int MSG_CHECK_CONNECTION = 0x3E8;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;

		String action = intent.getAction();
		if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) { // WIFI开关
			// A broadcast without the extra is treated as Wi-Fi disabled.
			int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
					WifiManager.WIFI_STATE_DISABLED);
			Intent eventIntent = new Intent();
			eventIntent.putExtra("WIFI_STATE_CHANGED",
					wifiState);
			EventBus.fireEvent(CommonEvent.WIFI_STATE_CHANGED, eventIntent);

		} else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE); // 获得联网管理器

			NetworkInfo info = cm
					.getActiveNetworkInfo(); // 检测用户是否联网

			// The active network is queried rather than the intent's extras, so a connected mobile
			// network or no network at all counts as Wi-Fi disconnected.
			if (info != null
					&& info.getType() == ConnectivityManager.TYPE_WIFI) {

				if (info.isConnected()) { // wifi连接有效
					EventBus.fireEvent(CommonEvent.WIFI_CONNECTED);
					// The check behind the no-internet and portal-login notifications.
					handler.removeMessages(MSG_CHECK_CONNECTION);
					// The pending check is cleared first, so several connect broadcasts within 3 s
					// lead to a single check, 3000 ms after the last one.
					handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECTION, CONNECT_TIMEOUT_MS);
				} else { // wifi连接无效
					EventBus.fireEvent(CommonEvent.WIFI_DISCONNECTED);
				}

			} else { // 没有wifi连接

				EventBus.fireEvent(CommonEvent.WIFI_DISCONNECTED);
			}

		} else if (action.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
			// A missing error extra defaults to 0, which is not ERROR_AUTHENTICATING, so such
			// broadcasts fire nothing.
			int error = intent.getIntExtra(
					WifiManager.EXTRA_SUPPLICANT_ERROR, 0);
			if (error == WifiManager.ERROR_AUTHENTICATING) {
				AppItemHolder holder = new AppItemHolder();
				// Captures whatever network the manager reports at the moment the error arrives.
				holder.item = WifiConnectionManager.getInstance(context)
						.getConnectedNetwork();
				Intent eventIntent = new Intent();
				eventIntent.putExtra(
						"SUPPLICANT_STATE_CHANGED", holder);
				EventBus.fireEvent(CommonEvent.AUTHENTICATING_ERROR, eventIntent);
			}
		} else if (action.equals("login.out.btn_click_action")) {
			EventBus.fireEvent(CommonEvent.DISCONNECT_CURRENT_WIFI);
			collapseStatusBar(context);
			int notifyId = intent
					.getIntExtra("NOTIFYCATION_ID", 0);
			// The id defaults to 0, so cancellation only happens when a positive id was supplied.
			if (notifyId > 0) {
				try {
					NotificationManager nm= (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					nm.cancel(notifyId);
				} catch (Exception e) {
					// Cancellation failures are logged and swallowed, so the analytics event below
					// still fires.
					e.printStackTrace();
				}

			}
			Analytics.onEvent(context, "check_out");
		}

	}

	/**
	 * Looks up the "statusbar" service and calls its collapse method by reflection. Any failure,
	 * such as a missing service, a missing method or a denied call, is printed and ignored.
	 */
	public static void collapseStatusBar(Context context) {
		try {

			Object statusBarService = context.getSystemService("statusbar");
			Class<?> statusbarManager = statusBarService.getClass();

			Method collapse = null;

			// For example, API 16 uses collapse, while API 17 and later use collapsePanels.
			if (Build.VERSION.SDK_INT <= 16) {
				collapse = statusbarManager.getMethod("collapse");
			} else {
				collapse = statusbarManager.getMethod("collapsePanels");
			}
			collapse.invoke(statusBarService);
		} catch (Exception ex) {

			ex.printStackTrace();
		}
	}

}
