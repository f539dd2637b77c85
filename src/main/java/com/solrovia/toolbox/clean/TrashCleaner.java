package com.solrovia.toolbox.clean;

import android.app.ActivityManager;
import android.content.Context;

import com.solrovia.toolbox.callback.ScanParams;
import com.solrovia.toolbox.model.AppTrash;
import com.solrovia.toolbox.model.AppTrashDir;
import com.solrovia.toolbox.model.EmptyFolderTrash;
import com.solrovia.toolbox.model.LogFileTrash;
import com.solrovia.toolbox.model.RunningApp;
import com.solrovia.toolbox.model.SystemCacheTrash;
import com.solrovia.toolbox.model.TempFileTrash;
import com.solrovia.toolbox.model.ThumbnailTrash;
import com.solrovia.toolbox.model.TrashFile;
import com.solrovia.toolbox.model.TrashItem;
import com.solrovia.toolbox.utils.AppFlagUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Removes trash items from the device: files and directories off the storage, processes stopped.
 */
public class TrashCleaner {
	private final Context context;

	public TrashCleaner(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Cleans the items one after another on a worker thread, reporting each one to the callback.
	 * The list is copied first, so the caller may change its own.
	 */
	public void clean(final ScanParams callback, List<TrashItem> items) {
		final ArrayList<TrashItem> list = new ArrayList<TrashItem>(items);
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onStart();
				}
				for (TrashItem item : list) {
					cleanItem(item);
					if (callback != null) {
						callback.onItemCleaned(item);
					}
				}
				if (callback != null) {
					callback.onFinish();
				}
			}
		}, "TrashCleaner").start();
	}

	/** Cleans one item at once, on the calling thread. */
	public void cleanItem(TrashItem item) {
		if (item.getType() == 0) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			AppFlagUtils.killPackage(am, ((RunningApp) item).packageName, true);
		} else {
			deleteFiles(item);
		}
	}

	/**
	 * Deletes what the item stands for. A package cache (type 6) loses only its checked
	 * sub-items; every other kind goes whole.
	 */
	public static void deleteFiles(TrashItem item) {
		switch (item.getType()) {
		case 1:
			delete(((TrashFile) item).path);
			break;
		case 6: {
			SystemCacheTrash cache = (SystemCacheTrash) item;
			List<? extends TrashItem> subs = cache.systemCache ? cache.children : cache.cacheItems;
			if (subs != null) {
				for (TrashItem sub : subs) {
					if (sub.checked) {
						deleteFiles(sub);
					}
				}
			}
			break;
		}
		case 2:
			for (AppTrashDir dir : ((AppTrash) item).dirs) {
				deleteFiles(dir);
			}
			break;
		case 11: {
			AppTrashDir dir = (AppTrashDir) item;
			if (dir.filePaths.isEmpty()) {
				delete(dir.filePath);
			}
			for (String path : dir.filePaths) {
				delete(path);
			}
			break;
		}
		case 7:
			deleteAll(((LogFileTrash) item).getFiles());
			break;
		case 8:
			deleteAll(((EmptyFolderTrash) item).getFiles());
			break;
		case 9:
			deleteAll(((TempFileTrash) item).getFiles());
			break;
		case 10:
			deleteAll(((ThumbnailTrash) item).getFiles());
			break;
		default:
			delete(item.path != null ? item.path : item.filePath);
			break;
		}
	}

	private static void deleteAll(List<String> paths) {
		for (String path : paths) {
			delete(path);
		}
	}

	/** Deletes a file, or a directory with all it holds. */
	public static boolean delete(String path) {
		if (path == null) {
			return false;
		}
		return delete(new File(path));
	}

	private static boolean delete(File file) {
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					delete(child);
				}
			}
		}
		return file.delete();
	}
}
