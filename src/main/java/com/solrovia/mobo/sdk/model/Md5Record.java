package com.solrovia.mobo.sdk.model;

/** A row of installed_md5_table: the APK's MD5 and the file time it was computed for. */
public class Md5Record {
	public String packageName;
	public String md5;
	public long modify;
}
