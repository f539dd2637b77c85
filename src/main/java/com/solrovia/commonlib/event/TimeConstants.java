/*
 * Millisecond durations, each built by multiplying the one before it. A month is taken as 30 days,
 * so MILLIS_PER_YEAR is 360 days.
 */
package com.solrovia.commonlib.event;

public class TimeConstants {
	public static long MILLIS_PER_SECOND = 1000;
	public static long MILLIS_PER_MINUTE = MILLIS_PER_SECOND*60;
	public static long MILLIS_PER_HOUR = MILLIS_PER_MINUTE*60;
	public static long MILLIS_PER_DAY = MILLIS_PER_HOUR*24;
	public static long MILLIS_PER_WEEK = MILLIS_PER_DAY*7;
	public static long MILLIS_PER_12_HOURS = MILLIS_PER_HOUR*12;
	public static long MILLIS_PER_30_DAYS = MILLIS_PER_DAY*30;
	public static long MILLIS_PER_YEAR = MILLIS_PER_30_DAYS*12;
	
}
