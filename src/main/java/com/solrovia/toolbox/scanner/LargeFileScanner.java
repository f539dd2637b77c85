/*
 * Walks the shared storage and reports each file whose length reaches LARGE_FILE_SIZE and whose
 * name does not end in .apk as a type 5 TrashItem, leaving it unselected.
 */
package com.solrovia.toolbox.scanner;

import android.content.Context;

import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.TrashItem;

import java.io.File;
import java.util.Locale;

/**
 * Files of 10 MB or more on the storage (type 5), package files aside. None is selected: the user
 * decides.
 */
public class LargeFileScanner extends BaseScanner {
	/**
	 * 10 × 1024 × 1024 = 10,485,760 bytes; a file of exactly that length is included.
	 */
	public static final long LARGE_FILE_SIZE = 10L * 1024 * 1024;

	public LargeFileScanner(Context context) {
		super(context, 6);
	}

	@Override
	protected void doScan(final ScanProgress listener) {
		walkStorage(listener, new FileVisitor() {
			@Override
			public void visitFile(File file) {
				if (file.length() >= LARGE_FILE_SIZE
						&& !file.getName().toLowerCase(Locale.ENGLISH).endsWith(".apk")) {
					TrashItem item = new TrashItem(5);
					item.path = file.getAbsolutePath();
					item.filePath = item.path;
					item.name = file.getName();
					item.label = item.name;
					item.size = file.length();
					listener.onItemFound(item);
				}
			}

			@Override
			public void visitDir(File dir, boolean empty) {
			}
		});
	}
}
