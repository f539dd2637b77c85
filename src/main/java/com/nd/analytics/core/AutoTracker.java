package com.nd.analytics.core;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Records uncaught exceptions (stack trace, time, app version) for the next upload, then lets the
 * handler that was installed before deal with them.
 */
final class AutoTracker implements Thread.UncaughtExceptionHandler {

	private Thread.UncaughtExceptionHandler previous;

	void start() {
		previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			StringWriter trace = new StringWriter();
			ex.printStackTrace(new PrintWriter(trace));
			ExceptionRecord record = new ExceptionRecord();
			record.log = trace.toString();
			record.time = System.currentTimeMillis();
			record.appVersion = DeviceUtil.appVersion();
			Storage.saveException(record);
		} catch (Throwable t) {
			// recording must not hide the original crash
		}
		if (previous != null)
			previous.uncaughtException(thread, ex);
	}
}
