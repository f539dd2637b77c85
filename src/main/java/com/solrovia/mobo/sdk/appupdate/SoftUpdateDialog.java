/*
 * Shows one update, read from the intent extra "updateinfo", and closes at once when that extra is
 * missing. The update button stores that info as the current update before starting the shared
 * download, because DownloadService reads the update from UpdateManager rather than from this
 * screen. A forced update hides the ignore button and blocks back and touches outside, leaving
 * only the update button. Every close, however it happens, lets the task queue dispatch from
 * onDestroy.
 */
package com.solrovia.mobo.sdk.appupdate;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.mobo.sdk.SdkResourceIds;
import com.solrovia.mobo.sdk.download.DownloadService;
import com.solrovia.mobo.sdk.shortcut.TaskQueue;

/**
 * The update dialog (a dialog-themed screen): the new version, its size and what changed. "Update"
 * downloads and installs it; "ignore" (hidden for a forced update) closes it. Closing lets the
 * task queue show its next screen.
 */
public class SoftUpdateDialog extends Activity {

	private UpdateInfo info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		info = (UpdateInfo) getIntent().getSerializableExtra("updateinfo");
		if (info == null) {
			finish();
			return;
		}
		setContentView(SdkResourceIds.LayoutRes.mobosdk_soft_self_updated_dialog);
		((TextView) findViewById(SdkResourceIds.IdRes.mobosdk_alertTitle))
				.setText(SdkResourceIds.StringRes.mobosdk_soft_self_autoupdate_dialog_title);
		// The formatted size comes back as two parts, which are joined without a space before
		// going into the version-size string.
		String[] size = CommonUtils.formatFileSize(info.size, false);
		((TextView) findViewById(SdkResourceIds.IdRes.mobosdk_version_size)).setText(getString(
				SdkResourceIds.StringRes.mobosdk_soft_self_autoupdate_version_size, info.versionName, size[0] + size[1]));
		((TextView) findViewById(SdkResourceIds.IdRes.mobosdk_tipContent)).setText(info.content);

		TextView update = (TextView) findViewById(SdkResourceIds.IdRes.mobosdk_btn_self_update_download);
		// Labels sent by the server replace the layout's default button text only when they are
		// non-empty.
		if (!TextUtils.isEmpty(info.confirmButtonShow)) {
			update.setText(info.confirmButtonShow);
		}
		update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UpdateManager.saveUpdateInfo(info);
				DownloadService.getInstance().startDownload();
				finish();
			}
		});
		TextView ignore = (TextView) findViewById(SdkResourceIds.IdRes.mobosdk_btn_self_update_igrone);
		if (!TextUtils.isEmpty(info.cancelButtonShow)) {
			ignore.setText(info.cancelButtonShow);
		}
		ignore.setVisibility(info.forceUpdate ? View.GONE : View.VISIBLE);
		ignore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setFinishOnTouchOutside(false);
	}

	@Override
	public void onBackPressed() {
		// For a forced update back does nothing, matching the hidden ignore button.
		if (!info.forceUpdate) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This runs even when onCreate finished early for missing info, so a screen that closed at
		// once still lets the queue move on.
		TaskQueue.scheduleDispatch();
	}
}
