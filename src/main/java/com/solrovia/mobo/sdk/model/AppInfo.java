package com.solrovia.mobo.sdk.model;

/** An installed app, as far as the MD5 cache needs it. */
public class AppInfo {
	public String packageName;
}
