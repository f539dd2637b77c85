package com.solrovia.toolbox.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Memory figures in KB, read from /proc/meminfo (the total as toolbox.speedup.MemoryUtils reads
 * it).
 */
public final class MemoryUtils {
	/** Used share at or above which memory counts as high. */
	private static final int HIGH_PERCENT = 75;

	private MemoryUtils() {
	}

	/** {available, total} in KB; zeros when /proc/meminfo cannot be read. */
	public static int[] getMemoryInfo() {
		long total = 0, available = -1, free = 0;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/meminfo"), 1024);
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("MemTotal:")) {
					total = parseKb(line);
				} else if (line.startsWith("MemAvailable:")) {
					available = parseKb(line);
				} else if (line.startsWith("MemFree:")) {
					free = parseKb(line);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return new int[] { (int) (available >= 0 ? available : free), (int) total };
	}

	private static long parseKb(String line) {
		try {
			return Long.parseLong(line.substring(line.indexOf(':') + 1).replace("kB", "").trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** 1 when the used share is at or above 75 %, else 0. */
	public static int getMemoryStatus() {
		int[] info = getMemoryInfo();
		if (info[1] <= 0) {
			return 0;
		}
		long used = (info[1] - info[0]) * 100L / info[1];
		return used >= HIGH_PERCENT ? 1 : 0;
	}

	/** How the clean header shows memory: 1 for high use, 0 for normal. */
	public static int getDisplayType() {
		return getMemoryStatus();
	}
}
