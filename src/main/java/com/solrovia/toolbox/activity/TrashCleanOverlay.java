/*
 * Collects leftover directories reported for uninstalled apps and asks about them in a system
 * overlay window. addTrashInfo adds each bundle's directories to trashItems and its size to
 * cleanedTotal, records a display size per app name, and calls show. show adds the overlay window
 * once and rewrites the detail text. The OK button deletes every collected directory through
 * CleanActions; the cancel button does not. Both buttons, and an incoming ringing call, then call
 * release, which removes the window, the phone listener and the collected data and drops the
 * singleton, so the next getInstance starts fresh.
 */
package com.solrovia.toolbox.activity;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.format.Formatter;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.toolbox.R;
import com.solrovia.toolbox.model.AppCacheTrash;
import com.solrovia.toolbox.model.AppTrashDir;
import com.solrovia.toolbox.ui.AppUninstallTrashFindView;
import com.solrovia.toolbox.utils.CleanActions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用卸载残余清理
 */
public final class TrashCleanOverlay {

	public static final String TRASH_PATH_LIST_KEY = "trashpathlist";
	public static final String APP_NAME_KEY = "appname";
	public static final String TRASH_SIZE_KEY = "trashsize";

	private static final boolean DEBUG = false;

	private static final String TAG = TrashCleanOverlay.class.getSimpleName();

	private static TrashCleanOverlay instance = null;
	private Context appContext;
	/**
	 * 手机状态变化
	 */
	private PhoneStateListener phoneListener;
	private TelephonyManager telephonyManager;


	private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	private TextView okView;
	private TextView cancelView;
	private TextView messageView;
	private TextView messageDetailView;
	private String tipText;
	private String detailText;
	private AppUninstallTrashFindView trashView = null;

	//垃圾items
	private CopyOnWriteArrayList<AppTrashDir> trashItems = new CopyOnWriteArrayList<AppTrashDir>();

	//传递过来的参数
	private HashMap<String, String> appSizes = new HashMap<String, String>();

	//所有卸载垃圾的总和
	private long cleanedTotal = 0;

	/**
	 * Keeps the application context, so the singleton holds no activity. Listening for call state
	 * starts as soon as the instance exists.
	 */
	private TrashCleanOverlay(Context context) {
		this.appContext = context.getApplicationContext();
		telephonyManager = (TelephonyManager) appContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		startListening();
	}

	public static synchronized TrashCleanOverlay getInstance(Context context) {
		if (instance == null) {
			instance = new TrashCleanOverlay(context);
		}
		return instance;
	}

	/**
	 * 界面展示逻辑
	 */
	public synchronized void show() {
		// The overlay window is added only on the first show; later bundles reuse it and only
		// refresh the detail text.
		if (trashView == null) {
			trashView = new AppUninstallTrashFindView(appContext);

			trashView.setWindowParams(layoutParams);

			bindViews();

			WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
			wm.addView(trashView, layoutParams);
		}
		refreshDetail();
	}

	public boolean addTrashInfo(Bundle bundle) {
		String appName = bundle.getString(APP_NAME_KEY);
		@SuppressWarnings("unchecked")
		ArrayList<AppCacheTrash> trashinfos = (ArrayList<AppCacheTrash>) bundle.getSerializable(TRASH_PATH_LIST_KEY);
		boolean result;
		// A bundle with no trash entries returns false and changes nothing; no overlay is shown.
		if (null == trashinfos || trashinfos.size() == 0) {
			result = false;
		} else {
			for (AppCacheTrash info : trashinfos) {
				ArrayList<AppTrashDir> dirs = info.dirs;
				trashItems.addAll(dirs);
			}
			// A missing size defaults to 1. The raw value goes into cleanedTotal before the zero
			// check, so a reported 0 adds nothing to the total but is displayed as 1 byte.
			long size = bundle.getLong(TRASH_SIZE_KEY, 1L);
			
			cleanedTotal += size;
			size =  (0 == size)?size+1:size;
			
			String sizeStr = Formatter.formatFileSize(appContext, size);
			// Entries are keyed by app name. A second bundle with the same name replaces the
			// displayed size, yet its size still adds to cleanedTotal and its directories to
			// trashItems.
			appSizes.put(appName, sizeStr);

			show();
			result = true;
		}

		return result;
	}

	private void bindViews() {
		okView = (TextView) trashView.findViewById(R.id.ok);
		cancelView = (TextView) trashView.findViewById(R.id.cancel);
		messageView = (TextView) trashView.findViewById(R.id.message);
		messageDetailView = (TextView) trashView.findViewById(R.id.messagedetail);

		tipText = appContext.getString(R.string.space_apptrashes_uninstall_tip);
		messageView.setText(Html.fromHtml(tipText));
		okView.setText(R.string.space_apptrashes_uninstall_btn_ok);

		okView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The toast reports the sizes summed from the bundles, read before cleaning
				// starts, not a measured result of the deletion.
				String cleanedsize = Formatter.formatFileSize(appContext, cleanedTotal);

				Toast.makeText(appContext, appContext.getString(R.string.space_apptrashes_cleaned, cleanedsize), Toast.LENGTH_SHORT).show();

				CleanActions.cleanTrash(trashItems);
				// release is static and drops this instance, so nothing should use this object's
				// fields afterwards.
				release();
			}
		});

		cancelView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				release();
			}
		});

	}

	private String joinAppNames() {
		StringBuilder sb = new StringBuilder();
		Iterator<String> iter = appSizes.keySet().iterator();

		while (iter.hasNext()) {
			String appName = iter.next();

			if (sb.length() > 0) {
				sb.append(",");
			}

			sb.append(appName);
		}

		return sb.toString();
	}

	/**
	 * Builds one HTML line per app as "name(size)" followed by a line break. HashMap order is
	 * unspecified, so the lines may appear in any order.
	 */
	private void refreshDetail() {
		StringBuilder sb = new StringBuilder();

		Iterator<String> iter = appSizes.keySet().iterator();
		while (iter.hasNext()) {
			String appName = iter.next();
			String appSize = appSizes.get(appName);

			sb.append(appName)
			.append("(")
			.append(appSize)
			.append(")")
			.append("<br>");

		}

		detailText = sb.toString();
		messageDetailView.setText(Html.fromHtml(detailText));
	}

	

	/**
	 * 移除 本页显示view
	 */
	private synchronized void removeView() {
		if (trashView != null) {
			WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

			// trashView is set to null after removal, so a second release or a later show neither
			// removes nor reuses a detached view.
			wm.removeView(trashView);
			trashView = null;
		}
	}

	/**
	 * The window and the listener are removed first, then the collections are cleared and the
	 * static reference is dropped. Once instance is null, repeated calls do nothing.
	 */
	public synchronized static void release() {
		if (instance != null) {
			instance.removeView();
			instance.stopListening();
			instance.trashItems.clear();
			instance.appSizes.clear();
			instance = null;
		}
	}

	/**
	 * 停止监听事件处理
	 */
	private void stopListening() {
		if (phoneListener != null) {
			// Passing LISTEN_NONE unregisters the listener from TelephonyManager.
			telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		}
		phoneListener = null;
	}

	/**
	 * 开始监听手机相关处理
	 */
	private void startListening() {
		if (phoneListener == null) {
			phoneListener = new PhoneStateListener() {

				@Override
				public void onCallStateChanged(int state, String arg1) {
					switch (state) {
					// Only the ringing state closes the overlay; other call states are ignored.
					case TelephonyManager.CALL_STATE_RINGING:
						release();
						break;
					}
					super.onCallStateChanged(state, arg1);
				}

			};
		}
		// Registers for call state changes; this runs even when the listener already existed.
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}
}
