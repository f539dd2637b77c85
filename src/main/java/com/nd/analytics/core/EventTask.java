package com.nd.analytics.core;

/** Counts an event, then sends what the send policy allows. */
final class EventTask implements Runnable {
	final Analytics outer;
	final EventTotalRecord record;

	EventTask(Analytics analytics, EventTotalRecord record) {
		outer = analytics;
		this.record = record;
	}

	@Override
	public void run() {
		Storage.saveEventTotal(record);
		if (outer.trySendBatch()) {
			Settings.resetSendState();
		}
	}
}
