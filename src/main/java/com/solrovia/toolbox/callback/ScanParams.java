package com.solrovia.toolbox.callback;

import com.solrovia.toolbox.model.TrashItem;

/**
 * Callback of a clean run: start, each cleaned item, finish. Calls come from the cleaner's thread.
 */
public abstract class ScanParams {
	public abstract void onStart();

	public abstract void onFinish();

	public abstract void onItemCleaned(TrashItem item);
}
