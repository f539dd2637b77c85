/*
 * Collects the boot-enabled, non-whitelisted apps that BootScanner finds, acting as its listener.
 * Each call builds a fresh list before scanning because onScanProgress adds into it. countBootApps
 * returns the size, while loadBootApps keeps the list and trims it with removeUnwanted. Labels and
 * icons are never loaded.
 */
package com.solrovia.toolbox.boot.list;

import android.content.Context;

import com.solrovia.toolbox.boot.AppEntry;

import java.util.ArrayList;

public class BootAppList implements ScanListener {

	private ArrayList<AppEntry> apps = null;

	private Context context = null;

	public BootAppList(Context context) {
		this.context = context;
	}

	public int countBootApps() {
		apps = new ArrayList<AppEntry>();
		BootScanner scanner = new BootScanner(context, this);
		scanner.scanInstalledApps(false);

		return apps.size();
	}

	public void loadBootApps() {
		apps = new ArrayList<AppEntry>();
		BootScanner scanner = new BootScanner(context, this);
		scanner.scanInstalledApps(false);

		if (apps.size() > 0) {
			scanner.removeUnwanted(apps);
		}
	}

	@Override
	public void onScanStart(AppEntry entry) {

	}

	@Override
	public void onScanProgress(AppEntry entry, int progress) {
		// Skips the closing report, which carries no entry.
		if (entry != null) {
			if (entry.bootEnabled && !entry.appEnabled) {
				apps.add(entry);
			}
		}
	}

	@Override
	public void onScanEnd(AppEntry entry) {

	}
}
