package com.solrovia.toolbox.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solrovia.toolbox.R;
import com.solrovia.toolbox.activity.TrashChildListActivity;
import com.solrovia.toolbox.clean.TrashCleaner;
import com.solrovia.toolbox.model.AppTrashDir;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Icons by file type, the file list screen, and the clean of leftover directories.
 */
public final class CleanActions {
	/** Request code of the file list screen opened from a clean list. */
	public static final int REQUEST_FILE_LIST = 0x21;

	private CleanActions() {
	}

	/** The type icon of a file, by the extension of its path. */
	public static int getFileIcon(String path) {
		return getIconResId(path == null ? null : new File(path).getName());
	}

	/** The type icon of a file, by the extension of its name. */
	public static int getIconResId(String name) {
		if (name == null) {
			return R.drawable.common_filetype_others;
		}
		String lower = name.toLowerCase(Locale.ENGLISH);
		int dot = lower.lastIndexOf('.');
		String ext = dot >= 0 ? lower.substring(dot + 1) : "";
		if (ext.equals("apk")) {
			return R.drawable.common_filetype_apk;
		} else if (ext.equals("mp3") || ext.equals("wav") || ext.equals("ogg") || ext.equals("amr")
				|| ext.equals("m4a") || ext.equals("flac")) {
			return R.drawable.common_filetype_music;
		} else if (ext.equals("mp4") || ext.equals("3gp") || ext.equals("avi") || ext.equals("mkv")
				|| ext.equals("rmvb") || ext.equals("flv") || ext.equals("wmv")) {
			return R.drawable.common_filetype_vedio;
		} else if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")
				|| ext.equals("bmp") || ext.equals("webp")) {
			return R.drawable.common_filetype_pic;
		} else if (ext.equals("zip") || ext.equals("rar") || ext.equals("7z") || ext.equals("gz")
				|| ext.equals("tar")) {
			return R.drawable.common_filetype_zip;
		} else if (ext.equals("pdf")) {
			return R.drawable.common_filetype_pdf;
		} else if (ext.equals("txt") || ext.equals("log") || ext.equals("doc") || ext.equals("xml")) {
			return R.drawable.common_filetype_text;
		}
		return R.drawable.common_filetype_others;
	}

	/**
	 * Opens the file list of one trash item. From an activity it is opened for a result, which
	 * carries the size cleaned there.
	 */
	public static void showFileList(Context context, String title, List<String> paths) {
		Intent intent = new Intent(context, TrashChildListActivity.class);
		intent.putExtra(TrashChildListActivity.TITLE_KEY, title);
		intent.putStringArrayListExtra(TrashChildListActivity.PATHLIST_KEY,
				paths == null ? new ArrayList<String>() : new ArrayList<String>(paths));
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, REQUEST_FILE_LIST);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/** Deletes the files of the directories on a worker thread; the list is copied first. */
	public static void cleanTrash(List<AppTrashDir> dirs) {
		final ArrayList<AppTrashDir> copy = new ArrayList<AppTrashDir>(dirs);
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (AppTrashDir dir : copy) {
					TrashCleaner.deleteFiles(dir);
				}
			}
		}, "TrashClean").start();
	}
}
