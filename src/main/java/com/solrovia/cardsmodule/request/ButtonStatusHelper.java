/*
 * Drives the download button of an app card. resolveStatus works out an AppInfo's state from the
 * device and the download queue; the refresh methods pass that state to the update methods, which
 * set text, colors, drawables and progress on a StatusButton or a ProgressButton. The handleClick
 * methods start, pause, install or launch depending on info.status, which resolveStatus overwrites
 * with its answer. A static per-package progress map is emptied, one package at a time or all at
 * once, when install, uninstall or app-change events arrive.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.solrovia.cardsmodule.AppResourceIds;
import com.solrovia.cardsmodule.download.DownloadFileUtil;
import com.solrovia.cardsmodule.download.DownloadManager;
import com.solrovia.cardsmodule.download.MyDownloadService;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.cardsmodule.widget.ProgressButton;
import com.solrovia.cardsmodule.widget.StatusButton;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.PreEventListener;
import com.solrovia.mobo.sdk.download.DownloadPathUtil;
import com.solrovia.mobo.sdk.util.app.AppUtil;

import java.util.HashMap;
import java.util.Map;

public class ButtonStatusHelper {
	public static final int COLOR_GRAY_TEXT = Color.rgb(0x76, 0x76, 0x76);
	public static final int COLOR_WHITE = 0xFFFFFFFF;
	/**
	 * Same value as the 0xFF333333 fallback text color that updateProgressButton uses for install
	 * and run.
	 */
	public static final int COLOR_DARK_GRAY= 0xFF333333;

	/**
	 * Keyed by package name; it is private, and the event handler below and the two cache methods
	 * are its only users.
	 */
	private static Map<String, Integer> progressByPackage = new HashMap<String, Integer>();
	
	static {

		// Static initializer, so it runs once when the class is first loaded; these listeners
		// exist only after some code has used ButtonStatusHelper.
		PreEventListener handler = new PreEventListener() {
			@Override
			public void onPreEvent(CommonEvent commonEvent, Intent data) {
				try {
					String packageName = null;
					boolean cleanApk = false;
					if (data != null) {
						packageName = data.getStringExtra("packageName");
						cleanApk = data.getBooleanExtra("cleanapk", false);
					}

					// Repeats the registration filter below and returns early for any other event.
					boolean needClear = (commonEvent == CommonEvent.EVENT_TYPE_INSTALL ||
							commonEvent == CommonEvent.EVENT_TYPE_UNINSTALL ||
							commonEvent == CommonEvent.EVENT_TYPE_APP_CHANGE);
					if (!needClear) {
						return;
					}
					// With the cleanapk extra set, the whole map is dropped; otherwise only the
					// entry for packageName goes, and a missing extra removes the null key, which
					// HashMap allows.
					if (cleanApk) {
						clearCache();
					} else {
						removeFromCache(packageName);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		};
		EventBus.registerPreListener(CommonEvent.EVENT_TYPE_INSTALL, handler);
		EventBus.registerPreListener(CommonEvent.EVENT_TYPE_UNINSTALL, handler);
		EventBus.registerPreListener(CommonEvent.EVENT_TYPE_APP_CHANGE, handler);
	}

	public static void clearCache() {
		progressByPackage.clear();
	}
	public static void removeFromCache(String packageName) {
		progressByPackage.remove(packageName);
	}
	/**
	 * Acts on info.status as last stored. The downloadable states (none, download, installing
	 * soon, retry, connecting) mark the entry waiting, redraw the button, then queue the download.
	 * Downloading pauses by package name, a ready APK is installed from the path built from name,
	 * versionName and versionCode, and an installed app is launched. Any other status, such as
	 * waiting or installing, does nothing.
	 */
	public static void handleClick(Context context, AppInfo info, StatusButton button) {
		switch (info.status) {
		case AppInfo.STATUS_NONE:
		case AppInfo.STATUS_DOWNLOAD:
		case AppInfo.STATUS_INSTALLING_SOON:
		case AppInfo.STATUS_RETRY:
		case AppInfo.STATUS_CONNECTING:
			info.status = AppInfo.STATUS_WAITING;
			refreshStatusButton(context, info, button);
			MyDownloadService.getInstance().startDownload(info);
			break;

		case AppInfo.STATUS_DOWNLOADING:
			MyDownloadService.getInstance().pauseDownload(info.packageName);
			break;

		case AppInfo.STATUS_INSTALL:
			AppUtil.installApk(context,  DownloadPathUtil.getApkPath(info.name, info.versionName, info.versionCode));
			break;

		case AppInfo.STATUS_UNINSTALLING:
			AppUtil.launchApp(context, info.packageName);
			break;
		}
	}

	/**
	 * Same mapping as handleClick, except that retry has its own case: it also resets the button
	 * to its normalBackground before redrawing and restarting the download.
	 */
	public static void handleClickProgress(Context context, AppInfo info, ProgressButton button) {
		switch (info.status) {
			case AppInfo.STATUS_NONE:
			case AppInfo.STATUS_DOWNLOAD:
			case AppInfo.STATUS_INSTALLING_SOON:
			case AppInfo.STATUS_CONNECTING:
				info.status = AppInfo.STATUS_WAITING;
				refreshProgressButton(context, info, button);
				MyDownloadService.getInstance().startDownload(info);
				break;

			case AppInfo.STATUS_DOWNLOADING:
				MyDownloadService.getInstance().pauseDownload(info.packageName);
				break;

			case AppInfo.STATUS_INSTALL:
				AppUtil.installApk(context,  DownloadPathUtil.getApkPath(info.name, info.versionName, info.versionCode));
				break;

			case AppInfo.STATUS_RETRY:
				info.status = AppInfo.STATUS_WAITING;
				button.setBackgroundResource(button.normalBackground);
				refreshProgressButton(context, info, button);
				MyDownloadService.getInstance().startDownload(info);
				break;
			case AppInfo.STATUS_UNINSTALLING:
				AppUtil.launchApp(context, info.packageName);
				break;
		}
	}

	/**
	 * Checks in order: installed, then a ready APK, then the status of a matching pending
	 * download, else STATUS_NONE; the result overwrites info.status. Example: an app that is not
	 * installed, with no ready APK and a pending entry at STATUS_DOWNLOADING, returns 1 and sets
	 * info.status to 1. A null info returns STATUS_NONE and changes nothing.
	 */
	public static int resolveStatus(Context context, AppInfo info) {
		int status = AppInfo.STATUS_NONE;
		if (info != null) {
			if (AppUtil.isInstalled(context, info.packageName)) {
				status = AppInfo.STATUS_UNINSTALLING;
				info.status = status;
			} else if (DownloadFileUtil.isApkReady(info, 1)) {
				status = AppInfo.STATUS_INSTALL;
				info.status = status;
			} else {
				DownloadManager dm = DownloadManager.getInstance();
				AppInfo appInfo = dm.findPending(info);
				status = ((appInfo == null) ? AppInfo.STATUS_NONE : appInfo.status);
				info.status = status;
			}
		}

		return status;
	}

	/**
	 * Reads the live state first, so any status set on info just before this call is replaced by
	 * whatever resolveStatus finds.
	 */
	public static void refreshProgressButton(Context context, AppInfo info, ProgressButton button) {
		int status = resolveStatus(context, info);
		updateProgressButton(context, info, button, status);
	}

	public static void refreshStatusButton(Context context, AppInfo info, StatusButton button) {
		int status = resolveStatus(context, info);
		updateStatusButton(info, button, status);
	}

	/**
	 * A null button is ignored. The button is re-enabled first, so only STATUS_INSTALLING leaves
	 * it disabled. Statuses without a case, STATUS_NONE among them, get the default download look.
	 */
	public static void updateStatusButton(AppInfo info, StatusButton button, int status) {
		if (button == null) {
			return;
		}

		button.setEnabled(true);

		switch (status) {
		case AppInfo.STATUS_DOWNLOAD:
			button.setDrawableResource(AppResourceIds.Drawable.common_download_status_selector);
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			button.setText(AppResourceIds.String.status_download);
			break;
		case AppInfo.STATUS_DOWNLOADING:
			button.setDrawableResource(AppResourceIds.Drawable.common_download_pause_seletor);
			button.setColor(button.getContext().getResources().getColor(AppResourceIds.Color.common_enable));
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			// Downloading shows progress instead of new text, and only when the progress is known.
			if (info.progress != null) {
				button.setProgress(info.progress);
				button.setProgressState(info.progress, 1);
			}
			break;
		case AppInfo.STATUS_WAITING:
			button.setDrawableResource(AppResourceIds.Drawable.common_download_pause_seletor);
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			button.setText(AppResourceIds.String.status_waiting);
			break;
		case AppInfo.STATUS_INSTALL:
			button.setDrawableResource(AppResourceIds.Drawable.common_download_install_seletor);
			button.setColor(button.getContext().getResources().getColor(AppResourceIds.Color.common_enable));
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			button.setText(AppResourceIds.String.status_install);
			break;
		case AppInfo.STATUS_INSTALLING:
			button.setDrawableResource(AppResourceIds.Drawable.common_download_install);
			button.setColor(button.getContext().getResources().getColor(AppResourceIds.Color.common_enable));
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			button.setText(AppResourceIds.String.status_installing);
			button.setEnabled(false);
			break;
		case AppInfo.STATUS_UNINSTALLING:
			button.setDrawableResource(AppResourceIds.Drawable.common_download_run_selector);
			button.setColor(button.getContext().getResources().getColor(AppResourceIds.Color.common_enable));
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			button.setText(AppResourceIds.String.status_run);
			break;
		case AppInfo.STATUS_INSTALLING_SOON:
			button.setDrawableResource(AppResourceIds.Drawable.common_download_continue_seletor);
			if (info.progress != null)
				button.setProgress(info.progress);
			button.setText(AppResourceIds.String.status_continue);
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			button.setColor(button.getContext().getResources().getColor(AppResourceIds.Color.common_enable));
			break;
		// Stopped, error and retry share the retry look, with progress reset to zero and the
		// failure text color.
		case AppInfo.STATUS_STOPPED:
		case AppInfo.STATUS_ERROR:
		case AppInfo.STATUS_RETRY:
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.fileshare_fail_text));
			button.setDrawableResource(AppResourceIds.Drawable.common_download_retry_seletor);
			button.setText(AppResourceIds.String.status_retry);
			button.setProgress(0.0);
			break;
		// Connecting sets no drawable and no bar color, so both stay as the previous state left
		// them.
		case AppInfo.STATUS_CONNECTING:
			if (info.progress != null) {
				button.setProgress(info.progress);
			}
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			button.setText(AppResourceIds.String.status_conneting);
			break;
		default:
			button.setDrawableResource(AppResourceIds.Drawable.common_download_status_selector);
			button.setTextColor(button.getContext().getResources().getColor(AppResourceIds.Color.custom_black));
			button.setColor(button.getContext().getResources().getColor(AppResourceIds.Color.common_enable));
			button.setText(AppResourceIds.String.status_download);
			break;
		}
	}

	/**
	 * The ProgressButton counterpart of updateStatusButton. It works through backgrounds, text
	 * colors and a progress fill held on the button instead of drawables, and clears the compound
	 * drawables first.
	 */
	public static void updateProgressButton(Context context, AppInfo info, ProgressButton button, int status) {
		if (button == null) {
			return;
		}
		// button is already a non-null ProgressButton at this point, so asProgressButton returns
		// button itself, and old_btn and button are the same object.
		ProgressButton old_btn = ButtonStatusHelper.asProgressButton(button);
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		button.setEnabled(true);

		switch (status) {
			case AppInfo.STATUS_NONE:
			case AppInfo.STATUS_DOWNLOAD:
				if (old_btn != null) {
					old_btn.setBackgroundResource(old_btn.normalBackground);
					old_btn.setProgressDecimal(0.0);
				}
				button.setTextColor(old_btn.normalTextColor);
				button.setText(AppResourceIds.String.status_download);
				break;

			// Only the progress fill and the progress text color change; the label stays as it
			// was.
			case AppInfo.STATUS_DOWNLOADING:
				if (old_btn != null) {
					if (info.progress != null)
						old_btn.setProgressDecimal(info.progress);
					old_btn.setTextColor(old_btn.progressTextColor);
				} else {
					button.setText(AppResourceIds.String.status_downloading);
				}

				break;

			// Waiting keeps the current progress fill but switches to the normal text color and
			// the waiting label.
			case AppInfo.STATUS_WAITING:
				if (info.progress != null)
					old_btn.setProgressDecimal(info.progress);
				old_btn.setTextColor(old_btn.normalTextColor);
				old_btn.setText(AppResourceIds.String.status_waiting);
				break;

			case AppInfo.STATUS_INSTALL:
				if (old_btn != null){
					old_btn.setBackgroundResource(old_btn.completeBackground);
				}
				button.setTextColor(old_btn != null ? old_btn.installTextColor : 0xFF333333);
				button.setText(AppResourceIds.String.status_install);
				break;

			// Installing shows an empty bar on the installing background and disables clicks until
			// a later update re-enables the button.
			case AppInfo.STATUS_INSTALLING:
				if (old_btn != null) {
					old_btn.setBackgroundResource(old_btn.installingBackground);
					old_btn.setProgress(0.0);
				}
				button.setText(AppResourceIds.String.status_installing);
				button.setEnabled(false);
				button.setTextColor(old_btn == null ? COLOR_GRAY_TEXT : old_btn.installingTextColor);
				break;

			case AppInfo.STATUS_UNINSTALLING:
				if (old_btn != null){
					old_btn.setBackgroundResource(old_btn.completeBackground);
				}
				button.setTextColor(old_btn != null ? old_btn.runTextColor : 0xFF333333);
				button.setText(AppResourceIds.String.status_run);
				break;

			case AppInfo.STATUS_INSTALLING_SOON:
				if (old_btn != null) {
					if (info != null) {
						if (info.progress != null)
							old_btn.setProgressDecimal(info.progress);
						button.setTextColor(old_btn.progressTextColor);
						button.setText(AppResourceIds.String.status_continue);
					}
					break;
				} else {
					button.setText(AppResourceIds.String.status_continue);
				}
				break;

			case AppInfo.STATUS_STOPPED:
			case AppInfo.STATUS_ERROR:
			case AppInfo.STATUS_RETRY:
				if (old_btn != null) {
					if (info != null) {
						old_btn.setTextColor(old_btn.normalTextColor);
						// Resets the bar and sets the retry label in one call, after which the
						// normal background is restored.
						old_btn.setProgressAndText(0.0, AppResourceIds.String.status_retry);
						old_btn.setBackgroundResource(old_btn.normalBackground);
					}
				} else {
					button.setText(AppResourceIds.String.status_retry);
				}
				break;

			case AppInfo.STATUS_CONNECTING :
				if (old_btn != null) {
					if (info.progress != null) {
						old_btn.setProgressDecimal(info.progress);
					}
					old_btn.setTextColor(old_btn.normalTextColor);
				}
				button.setText(AppResourceIds.String.status_conneting);
				break;
			// Like STATUS_NONE and STATUS_DOWNLOAD, this gives the plain download look to any
			// status without a case, such as STATUS_PAUSED.
			default:
				if (old_btn != null) {
					old_btn.setBackgroundResource(old_btn.normalBackground);
					old_btn.setProgressDecimal(0.0);
				}
				button.setTextColor(old_btn.normalTextColor);
				button.setText(AppResourceIds.String.status_download);
				break;
		}

		return;
	}

	/**
	 * Returns null when the view is null or is not a ProgressButton, since instanceof is false in
	 * both cases.
	 */
	public static ProgressButton asProgressButton(View button) {
		ProgressButton progressButton = null;

		if (button instanceof ProgressButton)
			progressButton = (ProgressButton)button;

		return progressButton;
	}
}
