/*
 * Scan callbacks; BootScanner here reports found apps only through onScanProgress.
 */
package com.solrovia.toolbox.boot;

public interface ScanListener {

	void onScanStart(AppEntry entry);

	void onScanProgress(AppEntry entry, int progress);

	void onScanEnd(AppEntry entry);
}
