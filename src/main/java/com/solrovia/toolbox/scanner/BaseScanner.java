package com.solrovia.toolbox.scanner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.AppTrash;
import com.solrovia.toolbox.model.AppTrashDir;
import com.solrovia.toolbox.model.TrashItem;
import com.solrovia.toolbox.trash.model.FileSizeCollector;
import com.solrovia.toolbox.trashinfo.TrashPathUtils;
import com.solrovia.toolbox.utils.AppDirectories;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A scanner runs on its own thread: onScanStart, then onItemFound for each item, then onScanEnd
 * (also after stop() or an error). Items are reported from that thread, the calls of all scanners
 * one at a time.
 */
public abstract class BaseScanner {
	/** How deep the storage walk goes below the root. */
	private static final int MAX_DEPTH = 8;

	protected final Context context;
	private final int taskCode;
	private volatile boolean stopped;

	protected BaseScanner(Context context, int taskCode) {
		this.context = context.getApplicationContext();
		this.taskCode = taskCode;
	}

	public void scan(ScanProgress progress) {
		final ScanProgress listener = new SerialProgress(progress);
		stopped = false;
		new Thread(new Runnable() {
			@Override
			public void run() {
				listener.onScanStart(taskCode);
				try {
					doScan(listener);
				} catch (RuntimeException e) {
					e.printStackTrace();
				} finally {
					listener.onScanEnd(taskCode);
				}
			}
		}, getClass().getSimpleName()).start();
	}

	/** Several scanners may share one listener: their calls reach it one at a time. */
	private static final class SerialProgress implements ScanProgress {
		private static final Object LOCK = new Object();
		private final ScanProgress target;

		SerialProgress(ScanProgress target) {
			this.target = target;
		}

		@Override
		public void onScanStart(int taskCode) {
			synchronized (LOCK) {
				target.onScanStart(taskCode);
			}
		}

		@Override
		public void onScanEnd(int taskCode) {
			synchronized (LOCK) {
				target.onScanEnd(taskCode);
			}
		}

		@Override
		public void onItemFound(TrashItem item) {
			synchronized (LOCK) {
				target.onItemFound(item);
			}
		}

		@Override
		public void onScanProgress(int taskCode, String path) {
			synchronized (LOCK) {
				target.onScanProgress(taskCode, path);
			}
		}
	}

	public void stop() {
		stopped = true;
	}

	protected boolean isStopped() {
		return stopped;
	}

	protected int getTaskCode() {
		return taskCode;
	}

	/** Finds the items and reports each one; runs on the scanner's thread. */
	protected abstract void doScan(ScanProgress listener);

	/** Visits the files and folders of the storage. */
	protected interface FileVisitor {
		/** A file; folders come to visitDir. */
		void visitFile(File file);

		/** A folder after its content was walked; empty tells whether it held nothing. */
		void visitDir(File dir, boolean empty);
	}

	/**
	 * Walks the shared storage, leaving out the app folders under Android/ (their content is
	 * judged per package).
	 */
	protected void walkStorage(ScanProgress listener, FileVisitor visitor) {
		File root = AppDirectories.getAppDirectory();
		walk(root, 0, listener, visitor);
	}

	private void walk(File dir, int depth, ScanProgress listener, FileVisitor visitor) {
		File[] files = dir.listFiles();
		if (files == null || stopped) {
			return;
		}
		listener.onScanProgress(taskCode, dir.getAbsolutePath());
		for (File f : files) {
			if (stopped) {
				return;
			}
			if (f.isDirectory()) {
				if (depth == 0 && f.getName().equals("Android")) {
					continue;
				}
				if (depth < MAX_DEPTH) {
					walk(f, depth + 1, listener, visitor);
					String[] left = f.list();
					visitor.visitDir(f, left != null && left.length == 0);
				}
			} else {
				visitor.visitFile(f);
			}
		}
	}

	/** The installed packages other than this app. */
	protected List<PackageInfo> getInstalledPackages() {
		List<PackageInfo> result = new ArrayList<PackageInfo>();
		List<PackageInfo> all = context.getPackageManager().getInstalledPackages(0);
		if (all != null) {
			for (PackageInfo pi : all) {
				if (!pi.packageName.equals(context.getPackageName())) {
					result.add(pi);
				}
			}
		}
		return result;
	}

	protected boolean isInstalled(String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Adds a folder of the package's trash when it holds files: all of them, or with days > 0 only
	 * those older than that.
	 */
	protected void addDir(AppTrash trash, File dir, String name, int days, List<String> seen) {
		String key = dir.getAbsolutePath();
		if (seen.contains(key) || !dir.exists()) {
			return;
		}
		seen.add(key);
		FileSizeCollector collector = new FileSizeCollector();
		if (days > 0) {
			collector.days = days;
			TrashPathUtils.collectFilesByAge(dir, collector, false);
		} else {
			TrashPathUtils.collectFiles(dir, collector);
		}
		if (collector.paths.isEmpty()) {
			return;
		}
		AppTrashDir trashDir = new AppTrashDir();
		trashDir.name = name;
		trashDir.label = name;
		trashDir.path = key;
		trashDir.filePath = key;
		trashDir.filePaths = collector.paths;
		trashDir.size = collector.totalSize;
		trash.addDir(trashDir);
	}
}
