/*
 * Calls listener.onReady once, after about three seconds pass without a reset. Each one-second
 * tick increments elapsedSeconds under the object's lock. reset, called from another thread, sets
 * the count back to zero and pushes the deadline back. The thread ends after the callback fires or
 * once stopTicking clears running.
 */
package com.solrovia.fileshare.transfer;

import com.solrovia.fileshare.receiver.socket.ConnectionHandler;

public class TimeoutThread extends Thread {

	private ConnectionHandler listener;

	private final int interval = 1000;
	private int elapsedSeconds = 0;

	private boolean running;

	public void setListener(ConnectionHandler listener) {
		this.listener = listener;
	}

	public synchronized void reset() {
		elapsedSeconds = 0;
	}

	@Override
	public void run() {
		super.run();

		while (running) {
			try {
				sleep(interval);

				int elapsed;
				synchronized (this) {
					elapsed = ++elapsedSeconds;
				}
				// Ticks 1 and 2 continue; tick 3 fires the callback and the loop breaks.
				if (elapsed < 3) {
					continue;
				}

				if (listener != null) {
					listener.onReady();
				}

				break;
			} catch (InterruptedException e) {
				// interrupted: check the running flag again
			}
		}
	}

	public synchronized void startTicking() {
		running = true;
		start();
	}

	public synchronized void stopTicking() {
		running = false;
		interrupt();
	}

}
