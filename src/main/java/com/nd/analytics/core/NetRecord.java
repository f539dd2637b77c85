package com.nd.analytics.core;

/** A network state record of the device-info request. */
final class NetRecord {
	long time;
	String uid;
	int netMode;
	String appVersion;
	String channel;
}
