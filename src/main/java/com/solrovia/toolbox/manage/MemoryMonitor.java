/*
 * Process-wide singleton that polls memory on a Timer every two minutes after start. It pushes
 * available memory, total memory and the used percentage to the registered listeners, but only
 * when available memory has changed since the last push. The listener list is guarded because the
 * timer thread iterates it while other threads add or remove entries. stop cancels the timer and
 * clears it so that a later start schedules a new one. release also drops the singleton, so the
 * next getInstance creates a fresh monitor.
 */
package com.solrovia.toolbox.manage;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solrovia.toolbox.utils.MemoryUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class MemoryMonitor {
	private static final String TAG = "MemoryMonitor";

	public static final boolean DEBUG = false;
	private Context context;
	private Timer timer;
	private MonitorTask task;
	private ArrayList<ProgressListener> listeners = new ArrayList<ProgressListener>();
	private final static int CHECK_DELAY_MS = 2 * 60 * 1000;
	private static MemoryMonitor instance;
	/**
	 * Starts at 0, so the first poll notifies listeners unless available memory reads as 0.
	 */
	private long lastAvailableMemory = 0;
	private boolean started = false;
	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}

	};

	private MemoryMonitor(Context context) {
		// Keeps only the application context, so the singleton does not hold on to the caller's
		// context.
		this.context = context.getApplicationContext();
	}

	public static synchronized MemoryMonitor getInstance(Context context) {
		if (instance == null) {
			instance = new MemoryMonitor(context);
		}
		return instance;
	}

	/**
	 * The started flag makes repeated calls do nothing until stop clears it.
	 */
	public void start() {
		if (!started) {
			prepare();
			startTimer();
			started = true;
		}
	}

	private void prepare() {
	}

	private void unbindConnection() {
		try {
			// Any exception, such as when the connection was never bound, is swallowed so that
			// stop always goes on to stop the timer.
			context.unbindService(connection);
		} catch (Exception e) {
		}
	}

	private void startTimer() {
		if (timer == null) {
			timer = new Timer();
			task = new MonitorTask();
			// Periodic: the task runs every CHECK_DELAY_MS (two minutes), starting two minutes
			// after start.
			timer.schedule(task, CHECK_DELAY_MS, CHECK_DELAY_MS);
		}
	}

	private void stopTimer() {
		if (task != null) {
			task.cancel();
		}
		task = null;
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
		// A cancelled Timer cannot be scheduled again, so both references are cleared and
		// startTimer builds new ones.
		timer = null;
	}

	public int getMemoryStatus() {
		int status = MemoryUtils.getMemoryStatus();
		return status;

	}

	public void notifyListeners() {
		// [0]: available memory, [1]: total memory
		int[] memValues = MemoryUtils.getMemoryInfo();
		if (lastAvailableMemory != memValues[0] && memValues[1] != 0) {
			// Total 4000 and available 1000 give (4000 - 1000) * 100 / 4000 = 75; the total != 0
			// check guards this division.
			int used = (memValues[1] - memValues[0]) * 100 / memValues[1];
			synchronized (listeners) {
				for (ProgressListener listener : listeners) {
					// Listeners are called on whichever thread called notifyListeners, which is
					// the Timer thread when the poll triggers it.
					listener.onProgress(memValues[0], memValues[1], used);
				}
			}

			// This is updated only after a push, so a zero total leaves the last value unchanged.
			lastAvailableMemory = memValues[0];
		}
	}

	public void addListener(ProgressListener listener) {
		synchronized (listeners) {
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public void removeListener(ProgressListener listener) {
		synchronized (listeners) {
			if (listeners.contains(listener)) {
				listeners.remove(listener);
			}
		}
	}

	public void stop() {
		unbindConnection();
		stopTimer();
		started = false;
	}

	public static synchronized void release() {
		instance.stop();
		instance = null;
	}

	public interface ProgressListener {
		void onProgress(long availMem, long totalMem, int percent);
	}

	private class MonitorTask extends TimerTask {
		@Override
		public void run() {
			notifyListeners();
		}

	}

}
