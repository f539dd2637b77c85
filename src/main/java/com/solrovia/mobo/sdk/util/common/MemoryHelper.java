package com.solrovia.mobo.sdk.util.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Total and free memory read from /proc/meminfo (values in kB there, in bytes here).
 */
public class MemoryHelper {

	private static final String MEMINFO = "/proc/meminfo";

	public static class MemoryInfo {
		private long totalMemory;
		private long freeMemory;

		public long getTotalMemory() {
			return totalMemory;
		}

		public long getFreeMemory() {
			return freeMemory;
		}
	}

	public static boolean isAvailable() {
		return new File(MEMINFO).canRead();
	}

	/**
	 * Free memory counts MemFree plus Buffers and Cached, which the system hands back on demand.
	 * The fields stay 0 when the file can't be read.
	 */
	public static MemoryInfo getMemoryInfo() {
		MemoryInfo info = new MemoryInfo();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(MEMINFO));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] parts = line.split("\\s+");
				if (parts.length < 2)
					continue;
				long bytes = Long.parseLong(parts[1]) * 1024L;
				if ("MemTotal:".equals(parts[0]))
					info.totalMemory = bytes;
				else if ("MemFree:".equals(parts[0]) || "Buffers:".equals(parts[0]) || "Cached:".equals(parts[0]))
					info.freeMemory += bytes;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
				}
			}
		}
		return info;
	}
}
