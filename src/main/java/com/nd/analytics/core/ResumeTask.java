package com.nd.analytics.core;

/** On resume: sends if the interval is due or data waits (delay policy with SendNetwork). */
final class ResumeTask implements Runnable {
	final Analytics outer;

	ResumeTask(Analytics analytics) {
		outer = analytics;
	}

	@Override
	public void run() {
		if (outer.trySendLogin()) {
			Settings.resetSendState();
		}
	}
}
