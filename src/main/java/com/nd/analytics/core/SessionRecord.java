package com.nd.analytics.core;

/** A span of use, from the first resume to the last pause. */
final class SessionRecord {
	String uid;
	long startTime;
	long endTime;
}
