package com.solrovia.toolbox.scan;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.solrovia.commonlib.ui.circualreveal.CircularRevealAnimator;
import com.solrovia.commonlib.ui.circualreveal.CircularRevealFactory;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.ui.StickyLayout;

/**
 * setup preferences for Background Trash Scan
 */
public final class BackgroundScanPrefs {
	private static final String TAG = BackgroundScanPrefs.class.getSimpleName();
	public static final boolean DEBUG = false;

	/**
	 * Stored in the default preferences file, not in TrashInfoPrefs.PREFS_NAME.
	 */
	public static final String BG_TRASHSCAN_FINISHED = "bg_trashscan_finished";
	
	public static final String BG_TRASHSCAN_FINISHED_TIME = "bg_trashscan_finished_time";

	public static final int INTERVAL_HOURS = 24;

	private BackgroundScanPrefs() {
	}

	/**
	 * whether background scan has finished.
	 */
	public static void setBgTrashScanFinished(Context context, boolean b) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
				.edit();
		editor.putBoolean(BG_TRASHSCAN_FINISHED, b);
		editor.commit();
	}

	public static boolean isBgTrashScanFinished(Context context) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);
		return pref.getBoolean(BG_TRASHSCAN_FINISHED, false);
	}

	public static void updateBgTrashScanFinishedTime(Context context) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
				.edit();
		editor.putLong(BG_TRASHSCAN_FINISHED_TIME, System.currentTimeMillis());
		editor.commit();
	}

	public static long getBgTrashScanFinishedTime(Context context) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);
		// -1 until updateBgTrashScanFinishedTime has run at least once.
		return pref.getLong(BG_TRASHSCAN_FINISHED_TIME, -1L);
	}

	/**
	 * Setups CircularReveal Animation
	 * 
	 * @param context
	 *            context used to read resources
	 * @param cx
	 *            the x coordinate of the center of the circle
	 * @param cy
	 *            the y coordinate of the center of the circle
	 * @param listener
	 *            optional animation listener
	 * @param layout
	 *            animated view
	 */
	@TargetApi(11)
	public static void startCircularReveal(
			final Context context,
			final int cx, 
			final int cy, 
			final CircularRevealAnimator.RevealListener listener, 
			final StickyLayout layout) {
		if (context == null || layout == null) {
			return;
		}

		final float startRadius = 0.0F;
		
		// setup GlobalLayoutListener 
		ViewTreeObserver vto = layout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				// A global layout callback fires on every layout pass. Removing it first makes the
				// reveal run only once. removeOnGlobalLayoutListener exists from API 16, so older
				// releases use the deprecated name.
				ViewTreeObserver obs = layout.getViewTreeObserver();
				if (Build.VERSION.SDK_INT < 16) {
					obs.removeGlobalOnLayoutListener(this);
				} else {
					obs.removeOnGlobalLayoutListener(this);
				}
				
				// Diagonal of the layout once it is laid out. No point inside the view is farther than
				// this from any corner, so the circle covers the view wherever cx, cy lie within it.
				// E.g. 1080x1920 gives about 2203.
				final float endRadius = (float) Math.sqrt(Math.pow(layout.getWidth(),
						2) + Math.pow(layout.getHeight(), 2));
				CircularRevealAnimator cira = CircularRevealFactory.createCircularReveal(layout, cx, cy,
						startRadius, endRadius);
				cira.setInterpolator(new AccelerateDecelerateInterpolator());
				cira.setDuration(800L);
				if (listener != null) {
					cira.addListener(listener);
				}
				// The colour is set before start so the revealed area shows the title bar
				// background.
				layout.setBackgroundColor(context.getResources().getColor(R.color.common_titlebar_bg));
				cira.start();
			}
			
		});
	}
	
	/** startCircularReveal under the name the speed test calls. */
	public static void startReveal(Context context, int cx, int cy,
			CircularRevealAnimator.RevealListener listener, StickyLayout layout) {
		startCircularReveal(context, cx, cy, listener, layout);
	}
}
