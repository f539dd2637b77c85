/*
 * Turns stored path templates into file paths and walks directory trees, feeding file paths and
 * sizes into a FileSizeCollector. resolvePathTemplate uses the split helpers, isNumeric and a
 * TrashQuery to replace numeric directory codes with real paths. collectFiles and
 * collectFilesByAge recurse through subdirectories and add only regular files; collectFilesByAge
 * also filters them by modification age.
 */
package com.solrovia.toolbox.trashinfo;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.toolbox.trashdb.TrashQuery;
import com.solrovia.toolbox.trash.model.FileSizeCollector;
import com.solrovia.toolbox.utils.AppDirectories;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utils for cleanup paths
 */
public final class TrashPathUtils {
	private static final String TAG = TrashPathUtils.class.getSimpleName();
	private static final boolean DEBUG = false;

	/**
	 * Upper bound for the length of a joined string.
	 */
	private static final int MAX_JOINED_LENGTH = 51200;

	private TrashPathUtils() {
	}

	/**
	 * Splits the part before any "//" on '+', replaces each all-digit token with
	 * query.getDirPath(token), and joins everything with '/'. The part after "//" is appended
	 * unchanged, so "12+cache//tmp" becomes the path for code 12 followed by "/cache//tmp".
	 */
	public static String resolvePathTemplate(String pathTemplate, Context context) {
		if (pathTemplate == null || pathTemplate.length() == 0)
			return null;

		ArrayList<String> list = new ArrayList<String>();
		TrashQuery query = new TrashQuery(context);
		String nameDir = null;

		// check has nameDir
		if (containsDoubleSlash(pathTemplate)) {
			String[] pathArray = splitAtDoubleSlash(pathTemplate);

			// replace dirCode with actual dir path
			ArrayList<String> dirPath = splitTokens(pathArray[0], "+");
			for (String part : dirPath) {
				if (isNumeric(part)) {
					list.add(query.getDirPath(part));
				} else {
					list.add(part);
				}
			}

			nameDir = pathArray[1];
			list.add(nameDir);
		} else {
			ArrayList<String> dirPath = splitTokens(pathTemplate, "+");
			for (String part : dirPath) {
				if (isNumeric(part)) {
					list.add(query.getDirPath(part));
				} else {
					list.add(part);
				}
			}
		}

		int size = list.size();
		StringBuilder builder = new StringBuilder();
		builder.append(list.get(0));
		for (int i = 1; i < size; ++i) {
			builder.append("/").append(list.get(i));
		}

		String result = builder.toString();

		return result;
	}

	/**
	 * Returns null for null or empty text, but an empty list when the text holds only delimiters
	 * such as "+"; StringTokenizer drops empty tokens, so "a++b" gives [a, b].
	 */
	public static ArrayList<String> splitTokens(final String text, final String delimiter) {
		if (text == null || text.equals("")) {
			return null;
		}

		ArrayList<String> result = null;

		StringTokenizer st = new StringTokenizer(text, delimiter);
		result = new ArrayList<String>();
		while (st.hasMoreElements()) {
			String next = st.nextToken();
			if (next != null) {
				result.add(next);
			}
		}

		return result;
	}

	/**
	 * The whole string must be digits, but the pattern also allows zero digits, so "" counts as
	 * numeric; str must not be null.
	 */
	public static boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		return isNum.matches();
	}

	/**
	 * Precondition: text contains "//" (see containsDoubleSlash). The second part starts at the
	 * second slash, so "a//b" gives ["a", "/b"].
	 */
	public static String[] splitAtDoubleSlash(final String text) {
		if (text == null)
			return null;

		String[] pathArray = new String[2];

		int index = text.indexOf("//");
		pathArray[0] = text.substring(0, index);
		pathArray[1] = text.substring(index + 1);

		return pathArray;
	}

	public static boolean containsDoubleSlash(final String text) {
		return (text != null && text.contains("//"));
	}

	/**
	 * The length check runs only after a separator and an entry have been added, so the result can
	 * pass MAX_JOINED_LENGTH by one entry, and the first entry is never cut. An empty collection
	 * gives "".
	 */
	public static String joinWithSemicolon(Collection<String> strings) {
		StringBuilder builder = new StringBuilder();

		int count = 0;
		for (String str : strings) {
			if (count == 0) {
				builder.append(str);
			} else {
				builder.append(";").append(str);

				// stop once the joined text grows past the limit
				if (builder.length() > MAX_JOINED_LENGTH) {
					break;
				}
			}
			++count;
		}

		return builder.toString();
	}

	/**
	 * Checks if file exists in the application directory.
	 */
	public static boolean existsInAppDir(final String fileName) {
		if (TextUtils.isEmpty(fileName))
			return false;

		// application directory
		String targetDir = AppDirectories.getAppDirectory().getAbsolutePath();

		File targetFile = new File(targetDir + File.separator + fileName);
		if (targetFile.exists()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Collects all the files including those in child directories and sum up their sizes
	 */
	public static void collectFiles(File file, FileSizeCollector collector) {
		// A path that no longer exists adds nothing. Directories add nothing themselves and
		// contribute only through their files.
		if (file.exists()) {
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				// listFiles returns null when the directory cannot be read; such a directory is
				// skipped.
				if (files != null) {
					for (File child : files) {
						if (!child.exists()) {
							continue;
						}

						if (child.isFile()) {
							collector.add(child.getAbsolutePath(), child.length());
						} else {
							collectFiles(child, collector);
						}
					}
				}
			} else {
				collector.add(file.getAbsolutePath(), file.length());
			}
		}
	}

	/**
	 * Collects the files that were modified recently or long time ago and sum up their sizes
	 * @param file
	 * @param collector collector.days holds the age limit in days
	 * @param recently true to collect files modified within the age limit, false for older ones
	 */
	public static void collectFilesByAge(File file, FileSizeCollector collector, boolean recently) {
		if (file.exists()) {
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				if (files != null) {
					for (File child : files) {
						if (!child.exists()) {
							continue;
						}

						if (child.isFile()) {
							// Age is now minus lastModified, in milliseconds, and the limit is
							// days times 86,400,000. With days = 7 the limit is 604,800,000, so a
							// file changed 3 days ago is collected only when recently is true; an
							// age exactly at the limit counts as old.
							long duration = child.lastModified();
							if (recently) {
								if ((System.currentTimeMillis() - duration) < (collector.days * 86400000L)) {
									collector.add(child.getAbsolutePath(), child.length());
								}
							} else {
								if ((System.currentTimeMillis() - duration) >= (collector.days * 86400000L)) {
									collector.add(child.getAbsolutePath(), child.length());
								}
							}
						} else {
							collectFilesByAge(child, collector, recently);
						}
					}
				}
			} else {
				// Same age test when the starting path is itself a file. lastModified is 0 when
				// unknown, so such a file counts as old.
				long duration = file.lastModified();
				if (recently) {
					if ((System.currentTimeMillis() - duration) < (collector.days * 86400000L)) {
						collector.add(file.getAbsolutePath(), file.length());
					}
				} else {
					if ((System.currentTimeMillis() - duration) >= (collector.days * 86400000L)) {
						collector.add(file.getAbsolutePath(), file.length());
					}
				}

			}
		}
	}
}
