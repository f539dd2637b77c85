package com.solrovia.toolbox.scan;

/**
 * Describes the scan that produced a result: which scanner and whether it was a deep scan.
 */
public class ScanParams {
	public int taskCode;
	public boolean deep;
}
