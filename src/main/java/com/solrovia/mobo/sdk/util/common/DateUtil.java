/*
 * Formats a date as its day through the date package's DateUtil.
 */
package com.solrovia.mobo.sdk.util.common;

import java.util.Date;

/** Hands on to {@link com.solrovia.mobo.sdk.util.date.DateUtil}. */
public class DateUtil {

	public static String formatDay(Date date) {
		return com.solrovia.mobo.sdk.util.date.DateUtil.formatDate(date);
	}
}
