package com.solrovia;

/** The app's product id with the statistics and app servers. */
public class AppId {
	public static final int APP_ID = 1;
}
