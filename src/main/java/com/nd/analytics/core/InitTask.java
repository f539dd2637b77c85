package com.nd.analytics.core;

/** Starts the engine on its own thread. */
final class InitTask implements Runnable {
	final Analytics outer;

	InitTask(Analytics analytics) {
		outer = analytics;
	}

	@Override
	public void run() {
		outer.init();
	}
}
