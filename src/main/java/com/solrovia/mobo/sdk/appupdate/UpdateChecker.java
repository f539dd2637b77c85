/*
 * Fetches update information from the server on a background thread and reports back on the UI
 * thread. run() stamps the check time and asks fetchUpdateInfo to request and parse the JSON. It
 * saves any result that carries a download URL through UpdateManager, then posts an
 * UpdateCallbackTask that calls the listener's onSuccess or onFailure.
 */
package com.solrovia.mobo.sdk.appupdate;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.config.DeviceInfo;
import com.solrovia.mobo.sdk.config.UiHandler;
import com.solrovia.mobo.sdk.http.HttpHelper;
import com.solrovia.mobo.sdk.shortcut.UrlManager;
import com.solrovia.mobo.sdk.util.NotificationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker implements Runnable {
	private Context context;
	private UpdateListener listener;
	private String tag;

	public UpdateChecker(Context context, UpdateListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public UpdateChecker(Context context, UpdateListener listener, String tag) {
		this.context = context;
		this.listener = listener;
		this.tag = tag;
	}

	@Override
	public void run() {
		// The check time is stored before the request, so a failed or empty request still counts
		// as a check for UpdateHelper.shouldCheckUpdate, which reads the same key.
		Long time = System.currentTimeMillis();
		NotificationUtils.put(context, "MAIN_REUEST_MYSELT_UPDATE", time.longValue());
		// Without an application context nothing is fetched and the listener is never called.
		if (MoboSDK.getAppContext() != null) {
			try {
				UpdateInfo info = fetchUpdateInfo(MoboSDK.getAppContext());
				if (info != null && !TextUtils.isEmpty(info.url)) {
					NotificationUtils.put(context,"MAIN_REUEST_MYSELT_UPDATE",System.currentTimeMillis());
					UpdateManager.saveUpdateInfo(info);
				}
				// onSuccess also receives null or an unparsed UpdateInfo when the server sent
				// nothing or a nonzero Code.
				UiHandler.post(new UpdateCallbackTask(UpdateCallbackTask.TYPE_SUCCESS, info, listener));
			} catch (Exception e) {
				UiHandler.post(new UpdateCallbackTask(UpdateCallbackTask.TYPE_FAILURE, null, listener));
			}
		}
	}

	private UpdateInfo fetchUpdateInfo(Context mCtx) throws JSONException{
		JSONObject j = null;
		UpdateInfo info = null;
		UpdateInfo result = null;
		info = new UpdateInfo();
		String url = UrlManager.buildUpdateUrl(mCtx);
		j = HttpHelper.requestJson(mCtx, url, null);
		// A null response gives null. A Code other than 0, or a missing one read as -1, gives an
		// empty UpdateInfo whose url is null, so run() does not save it.
		if (j != null) {
			if (j.optInt("Code", -1) == 0) {
				info.channel = DeviceInfo.manufacturer;
				info.parseFromJson(context,j);
				UpdateHelper.reportUpdateRequest(info);
				result = info;
			} else {
				result = info;
			}
		}
		return result;
	}

	public interface UpdateListener {

		void onFailure();

		void onSuccess(UpdateInfo info);
	}

	private static class UpdateCallbackTask implements Runnable {
		public static final int TYPE_SUCCESS = 0;
		public static final int TYPE_FAILURE = 1;

		private int type;
		private Object result;
		private UpdateListener listener;

		public UpdateCallbackTask(int type, Object result, UpdateListener listener) {
			this.type = type;
			this.result = result;
			this.listener = listener;
		}

		@Override
		public void run() {
			switch (type) {
			case TYPE_SUCCESS:
				listener.onSuccess((UpdateInfo) result);
				break;
			case TYPE_FAILURE:
				listener.onFailure();
				break;
			default:
				break;
			}
		}
	}
}
