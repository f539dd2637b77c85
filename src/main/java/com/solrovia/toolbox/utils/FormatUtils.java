package com.solrovia.toolbox.utils;

import com.solrovia.commonlib.util.CommonUtils;

/**
 * Size texts of the memory screens.
 */
public final class FormatUtils {
	private FormatUtils() {
	}

	/** A size in bytes as "12.3 MB" (one decimal when fixed). */
	public static String formatSize(long size, boolean fixed) {
		String[] parts = CommonUtils.formatFileSize(size, fixed);
		return parts[0] + " " + parts[1];
	}

	/** A size in KB as "12.3 MB". */
	public static String formatKilobytes(long kilobytes) {
		return formatSize(kilobytes * 1024L, true);
	}
}
