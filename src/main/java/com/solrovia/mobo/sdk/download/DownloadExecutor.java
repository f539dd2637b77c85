package com.solrovia.mobo.sdk.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A pool of a fixed number of threads made by the caller's factory (the name only labels it) that
 * runs tasks in the order they come; tasks wait in an unbounded queue while every thread is busy.
 */
public class DownloadExecutor {

	private final ExecutorService executor;

	public DownloadExecutor(ThreadFactory threadFactory, String name, int threads) {
		this.executor = new ThreadPoolExecutor(threads, threads, 0L, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>(), threadFactory);
	}

	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	/** Queues the task behind those already given (the same as execute). */
	public void enqueue(Runnable runnable) {
		executor.execute(runnable);
	}

	public void shutdown() {
		executor.shutdown();
	}
}
