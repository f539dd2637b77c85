/*
 * Callback for a trash scan: it is told when the scan starts and is handed the TrashItems found,
 * together with ScanParams.
 */
package com.solrovia.toolbox.model;

import com.solrovia.toolbox.scan.ScanParams;

import java.util.List;

public interface TrashScanListener {
	void onScanStarted();

	void onScanResult(ScanParams mScanParams, List<TrashItem> trashItems);
}
