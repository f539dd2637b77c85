package com.solrovia.toolbox.scan;

import android.content.Context;

import com.solrovia.toolbox.cleaner.model.DirRecord;
import com.solrovia.toolbox.cleaner.model.PackageRecord;
import com.solrovia.toolbox.trashdb.PackageDao;
import com.solrovia.toolbox.trashdb.TrashDbInstaller;
import com.solrovia.toolbox.trashdb.TrashQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * In-memory cache of the trash directories known for each package, filled from trashinfo.db
 * through TrashQuery and PackageDao, shared by the scanners until released.
 */
public final class TrashCache {
	private static final Map<String, ArrayList<DirRecord>> dirs = new HashMap<String, ArrayList<DirRecord>>();
	private static final Map<String, String> names = new HashMap<String, String>();

	private TrashCache() {
	}

	/**
	 * The directories trashinfo.db lists for the package (paths relative to the storage root),
	 * empty when it lists none.
	 */
	public static synchronized ArrayList<DirRecord> getDirs(Context context, String packageName) {
		ArrayList<DirRecord> list = dirs.get(packageName);
		if (list == null) {
			TrashDbInstaller.installDatabaseIfMissing(context);
			new TrashQuery(context).cachePackageDirs(packageName, false);
			PackageDao dao = new PackageDao(context);
			PackageRecord record = dao.findPackage(packageName);
			list = record == null ? new ArrayList<DirRecord>() : dao.findDirs(record);
			dirs.put(packageName, list);
			names.put(packageName, record == null ? null : record.shortName);
		}
		return list;
	}

	/** The short name trashinfo.db gives the package, or null. */
	public static synchronized String getShortName(Context context, String packageName) {
		getDirs(context, packageName);
		return names.get(packageName);
	}

	public static synchronized void release() {
		dirs.clear();
		names.clear();
	}
}
