/*
 * Walks the shared storage through BaseScanner.walkStorage and turns each file ending in .apk, in
 * any letter case, into an AppVersionInfo by reading the archive with PackageManager and comparing
 * it to the installed version. A key of package name and version code, kept for the length of one
 * scan, marks later copies of the same build. The quick scan passes on only the broken, outdated
 * or repeated files; the deep scan passes on every package file.
 */
package com.solrovia.toolbox.scanner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.AppVersionInfo;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Package files (.apk) on the storage. The quick scan (type 3) reports the useless ones: broken,
 * already installed at the same or a newer version, or a second copy. The deep scan (type 4)
 * reports every package file, the useless ones selected.
 */
public class ApkScanner extends BaseScanner {
	private final boolean deep;

	public ApkScanner(Context context, boolean deep) {
		// The task code sent to the listener (13 deep, 3 quick) is separate from the item type set
		// in check (4 deep, 3 quick).
		super(context, deep ? 13 : 3);
		this.deep = deep;
	}

	@Override
	protected void doScan(final ScanProgress listener) {
		final PackageManager pm = context.getPackageManager();
		// Created anew for each doScan, so copies are only matched within one scan run; the first
		// copy met stays unselected.
		final Set<String> keys = new HashSet<String>();
		walkStorage(listener, new FileVisitor() {
			@Override
			public void visitFile(File file) {
				if (file.getName().toLowerCase(Locale.ENGLISH).endsWith(".apk")) {
					check(pm, file, keys, listener);
				}
			}

			@Override
			public void visitDir(File dir, boolean empty) {
			}
		});
	}

	private void check(PackageManager pm, File file, Set<String> keys, ScanProgress listener) {
		AppVersionInfo info = new AppVersionInfo(deep ? 4 : 3);
		info.path = file.getAbsolutePath();
		info.filePath = info.path;
		info.iconUrl = info.path;
		info.size = file.length();
		info.name = file.getName();
		PackageInfo archive = null;
		try {
			// A damaged file can make this throw; the failure leaves archive null, so the file is
			// treated as broken.
			archive = pm.getPackageArchiveInfo(info.path, 0);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		boolean useless;
		if (archive == null) {
			// the adapter shows a package flagged latest as broken
			info.latest = true;
			useless = true;
		} else {
			info.packageName = archive.packageName;
			info.versionCode = archive.versionCode;
			info.versionName = archive.versionName;
			info.key = archive.packageName + "@" + archive.versionCode;
			if (archive.applicationInfo != null) {
				// Pointing both source paths at the file lets loadLabel read the label from an
				// archive that is not installed.
				archive.applicationInfo.sourceDir = info.path;
				archive.applicationInfo.publicSourceDir = info.path;
				info.name = archive.applicationInfo.loadLabel(pm).toString();
			}
			try {
				PackageInfo installed = pm.getPackageInfo(archive.packageName, 0);
				info.installed = true;
				// Equal or lower counts as outdated, only strictly lower as lowerVersion: archive
				// 10 against installed 10 gives outdated true, lowerVersion false.
				info.outdated = archive.versionCode <= installed.versionCode;
				info.lowerVersion = archive.versionCode < installed.versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				// Nothing here sets outdated, so for an uninstalled package only a repeated key
				// can make the file useless.
				info.installed = false;
			}
			// Set.add returns false for a key already present: with two copies of pkg@5, the first
			// gets false and the second true.
			info.selected = !keys.add(info.key);
			useless = info.outdated || info.selected;
		}
		info.label = info.name;
		info.recommended = useless;
		info.shouldClean = useless;
		info.checked = useless;
		if (deep || useless) {
			listener.onItemFound(info);
		}
	}
}
