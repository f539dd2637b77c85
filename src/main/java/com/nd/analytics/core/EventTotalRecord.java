package com.nd.analytics.core;

/** A counted event: how often (count) it happened since the first time (time) not yet sent. */
final class EventTotalRecord {
	int moduleId;
	int eventId;
	String label;
	long time;
	int count;
}
