/*
 * Declares one no-argument, no-result callback method, onComplete.
 */
package com.solrovia.commonlib.event;

public interface CompletionCallback {
	public abstract void onComplete();
}
