/*
 * Looks the channel up afresh on each call from this app's package info; a null context, absent
 * meta-data or a failed lookup all give null, never an exception.
 */
package com.nd.analytics.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The channel from the manifest meta-data "CHANNEL" (else "UMENG_CHANNEL"); null when neither is set. */
final class ChannelReader {

	static String read(Context context) {
		if (context == null)
			return null;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData == null)
				return null;
			Object channel = info.metaData.get("CHANNEL");
			if (channel == null)
				channel = info.metaData.get("UMENG_CHANNEL");
			// String.valueOf also turns a non-text value, such as a number, into text.
			return channel == null ? null : String.valueOf(channel);
		} catch (Exception e) {
			return null;
		}
	}
}
