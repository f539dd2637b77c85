/*
 * Walks the shared storage once and sorts what it meets into four growing items: files directly
 * inside a folder named .thumbnails, .tmp and .temp files, .log files, and folders that held
 * nothing after their walk. The items are reported only after the walk ends, each only if it
 * gathered at least one entry.
 */
package com.solrovia.toolbox.scanner;

import android.content.Context;

import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.EmptyFolderTrash;
import com.solrovia.toolbox.model.LogFileTrash;
import com.solrovia.toolbox.model.TempFileTrash;
import com.solrovia.toolbox.model.ThumbnailTrash;
import com.solrovia.toolbox.model.TrashItem;
import com.solrovia.toolbox.utils.FileScanner;

import java.io.File;
import java.util.Locale;

/**
 * Temporary files (.tmp, .temp), log files, empty folders and thumbnail caches on the storage,
 * each kind reported as one selected item (types 9, 7, 8, 10).
 */
public class TempFileScanner extends BaseScanner {

	public TempFileScanner(Context context) {
		super(context, 7);
	}

	@Override
	protected void doScan(ScanProgress listener) {
		final TempFileTrash temp = new TempFileTrash();
		final LogFileTrash logs = new LogFileTrash();
		final EmptyFolderTrash empty = new EmptyFolderTrash();
		final ThumbnailTrash thumbs = new ThumbnailTrash();
		walkStorage(listener, new FileVisitor() {
			@Override
			public void visitFile(File file) {
				String name = file.getName().toLowerCase(Locale.ENGLISH);
				File parent = file.getParentFile();
				// The thumbnail test comes first, so a .tmp or .log file inside .thumbnails counts
				// as a thumbnail only; the folder name is compared ignoring case.
				if (parent != null && parent.getName().equalsIgnoreCase(".thumbnails")) {
					thumbs.addFileItem(new FileScanner.FileItem(file.getAbsolutePath(), file.length()));
				} else if (name.endsWith(".tmp") || name.endsWith(".temp")) {
					temp.addFile(file.getAbsolutePath());
					temp.size += file.length();
				} else if (name.endsWith(".log")) {
					logs.addFile(file.getAbsolutePath());
					logs.size += file.length();
				}
			}

			@Override
			public void visitDir(File dir, boolean isEmpty) {
				// Folders below the walk's depth limit never reach visitDir, so their emptiness is
				// not judged.
				if (isEmpty) {
					empty.addFile(dir.getAbsolutePath());
				}
			}
		});
		// A stopped walk is partial, so none of the four items is reported.
		if (isStopped()) {
			return;
		}
		report(listener, temp, temp.getFileCount());
		report(listener, logs, logs.getFileCount());
		report(listener, empty, empty.getFileCount());
		report(listener, thumbs, thumbs.getFileCount());
	}

	private void report(ScanProgress listener, TrashItem item, int count) {
		// The test is on file count, not size, so a kind holding only zero-byte files is still
		// reported.
		if (count > 0) {
			item.name = item.label;
			item.checked = true;
			item.shouldClean = true;
			item.recommended = true;
			listener.onItemFound(item);
		}
	}
}
