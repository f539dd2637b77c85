package com.solrovia.toolbox.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * File entries of the clean lists.
 */
public final class FileScanner {
	private FileScanner() {
	}

	/** One file: its path and size. */
	public static class FileItem {
		private final String path;
		private final long size;

		public FileItem(String path, long size) {
			this.path = path;
			this.size = size;
		}

		public String getPath() {
			return path;
		}

		public long getSize() {
			return size;
		}

		/** Opens the file with the app that handles its type (an APK with the installer). */
		public static void openFile(Context context, String path) {
			if (context == null || path == null) {
				return;
			}
			File file = new File(path);
			String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName().replace(' ', '_'));
			String type = "apk".equalsIgnoreCase(ext) ? "application/vnd.android.package-archive"
					: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
