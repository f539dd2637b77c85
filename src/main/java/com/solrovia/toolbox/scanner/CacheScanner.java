package com.solrovia.toolbox.scanner;

import android.content.Context;

import com.solrovia.toolbox.cleaner.model.DirRecord;
import com.solrovia.toolbox.cleaner.model.PackageRecord;
import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.AppCacheTrash;
import com.solrovia.toolbox.model.AppTrashDir;
import com.solrovia.toolbox.scan.TrashCache;
import com.solrovia.toolbox.trashdb.TrashDbInstaller;
import com.solrovia.toolbox.trashdb.TrashQuery;
import com.solrovia.toolbox.utils.AppDirectories;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What uninstalled apps left on the storage (type 2): the folders trashinfo.db lists for packages
 * that are no longer installed.
 */
public class CacheScanner extends BaseScanner {

	public CacheScanner(Context context) {
		this(context, 4);
	}

	protected CacheScanner(Context context, int taskCode) {
		super(context, taskCode);
	}

	@Override
	protected void doScan(ScanProgress listener) {
		TrashDbInstaller.installDatabaseIfMissing(context);
		File root = AppDirectories.getAppDirectory();
		List<String> seen = new ArrayList<String>();
		for (PackageRecord record : new TrashQuery(context).loadPackagesAfter(0)) {
			if (isStopped()) {
				return;
			}
			String pkg = record.packageName;
			if (isInstalled(pkg)) {
				continue;
			}
			report(listener, findLeftovers(pkg, seen));
		}
		scanMore(listener, root, seen);
	}

	/** The folders trashinfo.db lists for the package, with what they hold. */
	public AppCacheTrash findLeftovers(String pkg, List<String> seen) {
		File root = AppDirectories.getAppDirectory();
		AppCacheTrash trash = newTrash(pkg, TrashCache.getShortName(context, pkg));
		for (DirRecord dir : TrashCache.getDirs(context, pkg)) {
			addDir(trash, new File(root, dir.path), dir.descName, 0, seen);
		}
		return trash;
	}

	/** Further leftovers of a deeper scan. */
	protected void scanMore(ScanProgress listener, File root, List<String> seen) {
	}

	protected AppCacheTrash newTrash(String pkg, String name) {
		AppCacheTrash trash = new AppCacheTrash();
		trash.packageName = pkg;
		trash.name = name != null ? name : pkg;
		trash.label = trash.name;
		return trash;
	}

	/** Reports the leftovers when they hold anything; selected unless the scan is deep. */
	protected void report(ScanProgress listener, AppCacheTrash trash) {
		if (trash.size > 0) {
			trash.checked = !isDeep();
			trash.shouldClean = true;
			for (AppTrashDir dir : trash.dirs) {
				dir.checked = trash.checked;
			}
			listener.onItemFound(trash);
		}
	}

	protected boolean isDeep() {
		return false;
	}
}
