/*
 * Builds a non-checkable copy of an AppVersionInfo, field by field, under type code 4.
 */
package com.solrovia.toolbox.model;

public class AppVersionInfoCopy extends AppVersionInfo {
	public AppVersionInfoCopy(AppVersionInfo appVersionInfo) {
		super(4);
		// Only the fields assigned below are carried over, and reference values such as strings
		// are shared with the source.
		checkable = false;
		filePath = appVersionInfo.filePath;
		itemKey = appVersionInfo.itemKey;
		latest = appVersionInfo.latest;
		shouldClean = appVersionInfo.shouldClean;
		status = appVersionInfo.status;
		installed = appVersionInfo.installed;
		outdated = appVersionInfo.outdated;
		lowerVersion = appVersionInfo.lowerVersion;
		key = appVersionInfo.key;
		label = appVersionInfo.label;
		packageName = appVersionInfo.packageName;
		size = appVersionInfo.size;
		versionCode = appVersionInfo.versionCode;
		versionName = appVersionInfo.versionName;
		selected = appVersionInfo.selected;
	}
}
