package com.solrovia.toolbox.scanner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.toolbox.cleaner.model.DirRecord;
import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.AppTrashDir;
import com.solrovia.toolbox.model.SystemCacheTrash;
import com.solrovia.toolbox.scan.TrashCache;
import com.solrovia.toolbox.utils.AppDirectories;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The caches of the installed apps (type 6): each app's cache folder on the storage and the
 * folders trashinfo.db lists for it. The quick scan takes the folders that can always go; the deep
 * scan also those whose old files can go, unselected.
 */
public class SystemScanner extends BaseScanner {
	private final boolean deep;

	public SystemScanner(Context context, boolean deep) {
		super(context, deep ? 12 : 2);
		this.deep = deep;
	}

	@Override
	protected void doScan(ScanProgress listener) {
		File root = AppDirectories.getAppDirectory();
		PackageManager pm = context.getPackageManager();
		for (PackageInfo pi : getInstalledPackages()) {
			if (isStopped()) {
				return;
			}
			String pkg = pi.packageName;
			listener.onScanProgress(getTaskCode(), pkg);
			SystemCacheTrash trash = new SystemCacheTrash();
			trash.packageName = pkg;
			trash.label = pi.applicationInfo != null ? pi.applicationInfo.loadLabel(pm).toString() : pkg;
			trash.name = trash.label;
			trash.itemKey = CommonUtils.buildKey(pkg, pi.versionCode);
			trash.iconUrl = trash.itemKey;
			List<String> seen = new ArrayList<String>();
			addDir(trash, new File(root, "Android/data/" + pkg + "/cache"), "cache", 0, seen);
			for (DirRecord dir : TrashCache.getDirs(context, pkg)) {
				if (!deep && dir.cleanTime > 0) {
					continue;
				}
				addDir(trash, new File(root, dir.path), dir.descName, dir.cleanTime, seen);
			}
			if (trash.size > 0) {
				trash.checked = !deep;
				trash.shouldClean = !deep;
				for (AppTrashDir dir : trash.dirs) {
					dir.checked = trash.checked;
				}
				listener.onItemFound(trash);
			}
		}
	}
}
