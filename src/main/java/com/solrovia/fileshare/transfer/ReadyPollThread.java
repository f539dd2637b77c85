/*
 * Background ticker that sets the volatile ready flag back to true about once a second, so a
 * caller that clears it with setReady(false) sees it true again shortly after. startPolling starts
 * the loop and stopPolling ends it.
 */
package com.solrovia.fileshare.transfer;

public class ReadyPollThread extends Thread {

	private volatile boolean ready = true;

	private final int interval = 1000;

	private boolean running;

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public boolean isReady() {
		return ready;
	}

	@Override
	public void run() {
		super.run();

		while (running) {
			try {
				sleep(interval);
				ready = true;
			} catch (InterruptedException e) {
				// interrupted: check the running flag again
			}
		}
	}

	public synchronized void startPolling() {
		running = true;
		start();
	}

	public synchronized void stopPolling() {
		running = false;
		interrupt();
	}
}
