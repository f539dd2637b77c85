package com.solrovia.toolbox.utils;

import com.solrovia.commonlib.util.CommonUtils;

/**
 * Size text and lenient number parsing.
 */
public final class ByteFormatter {
	private ByteFormatter() {
	}

	/** A size in bytes as "1.5 MB". */
	public static String format(long size) {
		String[] parts = CommonUtils.formatFileSize(size, true);
		return parts[0] + " " + parts[1];
	}

	/** The integer in the text, or 0 when there is none. */
	public static int toInt(String text) {
		if (text == null) {
			return 0;
		}
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
