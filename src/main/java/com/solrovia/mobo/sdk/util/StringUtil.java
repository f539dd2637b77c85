package com.solrovia.mobo.sdk.util;

import android.text.TextUtils;

import java.util.Locale;

public class StringUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}

	public static String safeString(String s) {
		return nullToEmpty(s);
	}

	public static String toSafeString(String s) {
		return nullToEmpty(s);
	}

	/** Text for a view: null becomes "", surrounding blanks are dropped. */
	public static String formatText(String s) {
		return nullToEmpty(s).trim();
	}

	/** Collapses line breaks and runs of blanks into single spaces (notification lines). */
	public static String normalize(String s) {
		return nullToEmpty(s).replaceAll("\\s+", " ").trim();
	}

	public static String format(String format, Object... args) {
		return String.format(Locale.US, format, args);
	}

	/** Names longer than 12 characters are cut and end with an ellipsis. */
	public static String formatAppName(String name) {
		return ellipsize(formatText(name), 12);
	}

	public static String formatDisplayName(String name) {
		return ellipsize(formatText(name), 16);
	}

	private static String ellipsize(String s, int max) {
		return s.length() > max ? s.substring(0, max) + "\u2026" : s;
	}

	/**
	 * "2.3.18" gives 20318: each part after the first takes two digits. Non-digits inside a part
	 * are skipped; null or empty gives 0.
	 */
	public static int parseVersion(String version) {
		if (TextUtils.isEmpty(version))
			return 0;
		String[] parts = version.trim().split("\\.");
		int result = 0;
		for (int i = 0; i < parts.length; i++) {
			result = (i == 0 ? 0 : result * 100) + toInt(parts[i].replaceAll("\\D", ""));
		}
		return result;
	}

	/** 0 when the text is no integer. */
	public static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
