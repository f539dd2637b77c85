package com.nd.analytics.core;

/** Sends whatever either rule of the send policy allows now. */
final class FlushTask implements Runnable {
	final Analytics outer;

	FlushTask(Analytics analytics) {
		outer = analytics;
	}

	@Override
	public void run() {
		if (outer.trySendLogin() || outer.trySendBatch()) {
			Settings.resetSendState();
		}
	}
}
