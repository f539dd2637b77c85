package com.solrovia.toolbox.listener;

import com.solrovia.toolbox.model.TrashItem;

/**
 * Receives the events of one scanner. Calls come from the scanner's own thread.
 */
public interface ScanProgress {
	void onScanStart(int taskCode);

	void onScanEnd(int taskCode);

	void onItemFound(TrashItem item);

	void onScanProgress(int taskCode, String path);
}
