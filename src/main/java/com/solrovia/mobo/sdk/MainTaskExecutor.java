/*
 * Process-wide holder of one DownloadExecutor, built with a thread factory that names threads
 * MainTaskUtil, through which the SDK's startup tasks are submitted.
 */
package com.solrovia.mobo.sdk;

import com.solrovia.mobo.sdk.download.DownloadExecutor;

import java.util.concurrent.ThreadFactory;

public class MainTaskExecutor {
	
	private static MainTaskExecutor instance;
	private ThreadFactory threadFactory = new ThreadFactory() {
		
		@Override
		public Thread newThread(Runnable runnable) {
			return new Thread(runnable, "MainTaskUtil");
		}
	};
	
	private DownloadExecutor executor = new DownloadExecutor(threadFactory, "maintask", 1);

	public static MainTaskExecutor getInstance() {
		// Locking on the class makes concurrent first calls share one instance.
		synchronized(MainTaskExecutor.class) {
			if(instance == null)
				instance = new MainTaskExecutor();
		}
		return instance;
	}
	public void reset() {
		// The old executor is not shut down here; the next getInstance builds a new one.
		instance = null;
	}

	public void runTask(Runnable runnable) {
		// A null task is ignored here, while queueTask passes its argument through unchecked.
		if(runnable != null)
			executor.execute(runnable);
	}
	
	public void queueTask(Runnable runnable) {
		executor.enqueue(runnable);
	}

	public void shutdown() {
		executor.shutdown();
	}

}
