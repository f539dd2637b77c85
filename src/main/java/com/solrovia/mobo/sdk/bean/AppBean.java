package com.solrovia.mobo.sdk.bean;

/** An app the SDK downloads or reports: where to get it and what it is. */
public class AppBean {
	public String packageName;
	public int versionCode;
	public String downloadUrl;
	public String size;
	public String incrSize;
	public String description;
	public String iconUrl;
	public int sourceType;
	public int status;
}
