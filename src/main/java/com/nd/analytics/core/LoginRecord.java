package com.nd.analytics.core;

/** A launch that could not be reported at once. */
final class LoginRecord {
	long time;
	String uid;
	int netMode;
	boolean reinstall;
}
