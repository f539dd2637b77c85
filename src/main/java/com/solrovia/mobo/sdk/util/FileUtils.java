package com.solrovia.mobo.sdk.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

	/**
	 * Files under the directory path whose names end with one of the suffixes (case-insensitive; null takes
	 * every file) and that are not under a directory named in excludeDirs; recursive walks the
	 * subdirectories too.
	 */
	public static List<File> listFiles(String directory, String[] suffixes, String[] excludeDirs, boolean recursive) {
		List<File> result = new ArrayList<File>();
		collect(directory == null ? null : new File(directory), suffixes, excludeDirs, recursive, result);
		return result;
	}

	private static void collect(File dir, String[] suffixes, String[] excludeDirs, boolean recursive, List<File> out) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory()) {
				if (recursive && !contains(excludeDirs, f.getName()))
					collect(f, suffixes, excludeDirs, true, out);
			} else if (suffixes == null || endsWithAny(f.getName(), suffixes)) {
				out.add(f);
			}
		}
	}

	private static boolean contains(String[] names, String name) {
		if (names == null)
			return false;
		for (String n : names) {
			if (n.equals(name))
				return true;
		}
		return false;
	}

	private static boolean endsWithAny(String name, String[] suffixes) {
		String lower = name.toLowerCase();
		for (String s : suffixes) {
			if (lower.endsWith(s.toLowerCase()))
				return true;
		}
		return false;
	}
}
