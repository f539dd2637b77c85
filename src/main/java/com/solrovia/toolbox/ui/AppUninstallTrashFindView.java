package com.solrovia.toolbox.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.solrovia.toolbox.R;

/**
 * The overlay that tells of the files an uninstalled app left behind, with clean and cancel
 * (apptrash_custom_dialog: message, messagedetail, ok, cancel).
 */
public class AppUninstallTrashFindView extends FrameLayout {

	public AppUninstallTrashFindView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.apptrash_custom_dialog, this, true);
	}

	/** Sets up the window parameters of the overlay: a system alert across the screen's width. */
	@SuppressWarnings("deprecation")
	public void setWindowParams(WindowManager.LayoutParams params) {
		params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		params.format = PixelFormat.TRANSLUCENT;
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		params.gravity = Gravity.CENTER;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
	}
}
