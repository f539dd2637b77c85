package com.nd.analytics.core;

/** Stores a finished session, then sends what the send policy allows. */
final class SessionTask implements Runnable {
	final Analytics outer;
	final SessionRecord session;

	SessionTask(Analytics analytics, SessionRecord session) {
		outer = analytics;
		this.session = session;
	}

	@Override
	public void run() {
		Storage.saveSession(session);
		if (outer.trySendBatch()) {
			Settings.resetSendState();
		}
	}
}
