package com.solrovia.toolbox.scan;

/**
 * Progress of a clean: items done out of the total, and the path being handled.
 */
public class ScanProgress {
	public int current;
	public int total;
	public String path;
}
