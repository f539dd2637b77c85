package com.nd.analytics.core;

/** Stores an event with its parameters, then sends what the send policy allows. */
final class EventWithParamsTask implements Runnable {
	final Analytics outer;
	final EventRecord record;

	EventWithParamsTask(Analytics analytics, EventRecord record) {
		outer = analytics;
		this.record = record;
	}

	@Override
	public void run() {
		Storage.saveEvent(record);
		if (outer.trySendBatch()) {
			Settings.resetSendState();
		}
	}
}
