package com.solrovia.toolbox.res;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.solrovia.commonlib.CommonLib;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.toolbox.R;

import java.lang.ref.WeakReference;

/**
 * Asks the user to rate the app in the market. The tools screens report each use; after
 * ASK_AFTER_USES uses the prompt is shown once, over the screen that reported the last use.
 */
public final class RateAppHelper {
	private static final String PREFS_NAME = "rate_app";
	private static final String KEY_TOOL_USES = "tool_uses";
	private static final String KEY_ASKED = "asked";
	private static final int ASK_AFTER_USES = 3;

	private static WeakReference<Activity> lastActivity;

	private RateAppHelper() {
	}

	public static void onToolUsed(Activity activity) {
		maybeShowRateDialog(activity);
	}

	/** Counts a tool use and shows the prompt once the count is reached, if it never showed. */
	public static void maybeShowRateDialog(Activity activity) {
		if (activity == null) {
			return;
		}
		lastActivity = new WeakReference<Activity>(activity);
		SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		int uses = prefs.getInt(KEY_TOOL_USES, 0) + 1;
		prefs.edit().putInt(KEY_TOOL_USES, uses).apply();
		if (uses >= ASK_AFTER_USES && !prefs.getBoolean(KEY_ASKED, false)) {
			showRateDialog();
		}
	}

	/**
	 * Shows the prompt over the last screen that reported a use; with no such screen alive it
	 * opens the market directly.
	 */
	public static void showRateDialog() {
		Activity activity = lastActivity != null ? lastActivity.get() : null;
		if (activity == null || activity.isFinishing()) {
			rate();
			return;
		}
		activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean(KEY_ASKED, true).apply();
		CommonDialog dialog = new CommonDialog(activity);
		dialog.setTitle(R.string.five_star);
		dialog.setMessage(R.string.five_star_desc);
		dialog.setPositiveButton(R.string.five_star, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				d.dismiss();
				rate();
			}
		});
		dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				d.dismiss();
			}
		});
		dialog.show();
	}

	public static void rate() {
		openMarket();
	}

	public static void rateApp() {
		openMarket();
	}

	/** Opens the app's page in the market app; without one, says so in a toast. */
	public static void openMarket() {
		Context context = CommonLib.appContext;
		if (context == null && lastActivity != null && lastActivity.get() != null) {
			context = lastActivity.get().getApplicationContext();
		}
		if (context == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + context.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, R.string.fivestart_nosoft, Toast.LENGTH_SHORT).show();
		}
	}
}
