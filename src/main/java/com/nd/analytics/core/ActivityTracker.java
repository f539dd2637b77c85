package com.nd.analytics.core;

import android.content.Context;

/**
 * Times the session: it opens on resume and, on pause, is handed to the engine as a
 * SessionRecord.
 */
final class ActivityTracker {

	private final Analytics outer;
	private long startTime;

	ActivityTracker(Analytics analytics) {
		outer = analytics;
	}

	/** Milliseconds since the open session started; 0 when none is open. */
	synchronized long getDuration() {
		return startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
	}

	synchronized void resume(Context context) {
		if (startTime == 0)
			startTime = System.currentTimeMillis();
	}

	synchronized void pause(Context context) {
		if (startTime == 0)
			return;
		SessionRecord session = new SessionRecord();
		session.uid = AnalyticsConfig.uid;
		session.startTime = startTime;
		session.endTime = System.currentTimeMillis();
		startTime = 0;
		outer.sendSession(session);
	}
}
