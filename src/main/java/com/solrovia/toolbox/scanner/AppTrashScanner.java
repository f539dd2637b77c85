package com.solrovia.toolbox.scanner;

import android.content.Context;

import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.AppCacheTrash;

import java.io.File;
import java.util.List;

/**
 * The deep scan of uninstalled apps' leftovers: the folders trashinfo.db knows, and also every
 * app folder under Android/data whose package is not installed.
 */
public class AppTrashScanner extends CacheScanner {

	public AppTrashScanner(Context context) {
		super(context, 5);
	}

	@Override
	protected void scanMore(ScanProgress listener, File root, List<String> seen) {
		File[] appDirs = new File(root, "Android/data").listFiles();
		if (appDirs == null) {
			return;
		}
		for (File dir : appDirs) {
			if (isStopped()) {
				return;
			}
			String pkg = dir.getName();
			if (!dir.isDirectory() || pkg.equals(context.getPackageName()) || isInstalled(pkg)) {
				continue;
			}
			AppCacheTrash trash = newTrash(pkg, null);
			addDir(trash, dir, pkg, 0, seen);
			report(listener, trash);
		}
	}

	@Override
	protected boolean isDeep() {
		return true;
	}
}
