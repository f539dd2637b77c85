package com.solrovia.commonlib.event;

/**
 * Completion signal only; carries no result and no error.
 */
public interface Callback2 {
	public abstract void onComplete();
}
