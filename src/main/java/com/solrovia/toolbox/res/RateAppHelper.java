package com.solrovia.toolbox.res;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solrovia.commonlib.AppContext;

/**
 * Rating the app: opens this app's page in the market app, or in the browser when no market app
 * is installed. The screens call the one action under several names (rate, rateApp,
 * showRateDialog, openMarket); none passes a Context, so the app's own is used.
 */
public final class RateAppHelper {
	private static final String MARKET_URI = "market://details?id=";
	private static final String WEB_URI = "https://play.google.com/store/apps/details?id=";

	private RateAppHelper() {
	}

	public static void openMarket() {
		Context context = AppContext.context;
		if (context == null) {
			return;
		}
		String pkg = context.getPackageName();
		try {
			context.startActivity(viewIntent(MARKET_URI + pkg));
		} catch (ActivityNotFoundException e) {
			try {
				context.startActivity(viewIntent(WEB_URI + pkg));
			} catch (ActivityNotFoundException ignored) {
			}
		}
	}

	public static void rate() {
		openMarket();
	}

	public static void rateApp() {
		openMarket();
	}

	public static void showRateDialog() {
		openMarket();
	}

	private static Intent viewIntent(String uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}
}
