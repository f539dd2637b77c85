package com.nd.analytics.core;

import java.util.Map;

/** One event with parameters. params is set when the event is made, paramsJson when it is stored. */
final class EventRecord {
	int moduleId;
	int eventId;
	String label;
	String uid;
	int netMode;
	long time;
	long session;
	String extentData;
	Map<String, String> params;
	String paramsJson;
}
