package com.solrovia.toolbox.cleaner.model;

/**
 * One trash directory of a package, as trashinfo.db describes it. path is relative to the storage
 * root; cleanTime 0 means its files can always go, N > 0 that only files older than N days go
 * (deep clean).
 */
public class DirRecord {
	public long dirId;
	public int cleanTime;
	public int uncleanTime;
	public int descId;
	public String descName;
	public String path;
}
