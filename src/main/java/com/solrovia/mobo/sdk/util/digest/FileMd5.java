package com.solrovia.mobo.sdk.util.digest;

import com.solrovia.commonlib.util.digest.Md5Utils;

/** Hands on to {@link Md5Utils#md5OfPath}. */
public class FileMd5 {

	public static String compute(String path) {
		return Md5Utils.md5OfPath(path);
	}
}
