package com.nd.analytics.core;

/** An uncaught exception's stack trace. */
final class ExceptionRecord {
	String log;
	long time;
	String appVersion;
}
