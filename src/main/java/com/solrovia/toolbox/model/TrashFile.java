/*
 * A single trash file (type code 1) with its path, ordered largest first.
 */
package com.solrovia.toolbox.model;

public class TrashFile extends TrashItem implements Comparable {
	public String path;

	public TrashFile() {
		super(1);
	}

	@Override
	public int compareTo(Object another) {
		// Throws ClassCastException for anything that is not a TrashFile.
		return compareSize((TrashFile) another);
	}

	/**
	 * Uses the sign of the long difference, so no cast to int is needed. For example, this file at
	 * 500 and the other at 200 give -1, which puts the bigger file first.
	 */
	public int compareSize(TrashFile other) {
		long size = this.size - other.size;
		int result = 0;
		if (size > 0) {
			result = -1;
		} else if (size == 0) {
			result = 0;
		} else {
			result = 1;
		}
		return result;
	}

}
