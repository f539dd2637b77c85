package com.solrovia.toolbox.trash.model;

import java.util.ArrayList;

/**
 * Gathers file paths and their total size; days is the age limit used by collectFilesByAge.
 */
public class FileSizeCollector {
	public int days;
	public long totalSize;
	public final ArrayList<String> paths = new ArrayList<String>();

	public void add(String path, long size) {
		paths.add(path);
		totalSize += size;
	}
}
