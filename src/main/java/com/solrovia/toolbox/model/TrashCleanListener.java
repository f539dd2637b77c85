/*
 * Callback for a clean run; it receives ScanProgress updates and a notice when cleaning finishes.
 */
package com.solrovia.toolbox.model;

import com.solrovia.toolbox.scan.ScanProgress;

public interface TrashCleanListener {
	void onProgress(ScanProgress progress);
	
	void onCleanFinished();
}
