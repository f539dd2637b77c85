package com.solrovia.toolbox.cleaner.model;

/**
 * A package known to trashinfo.db: its ids and the ';'-separated ids of its trash directories.
 */
public class PackageRecord {
	public String packageName;
	public int pkgId;
	public String shortName;
	public String dirIds;
	public long cacheTime;
}
