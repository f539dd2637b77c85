package com.solrovia.mobo.sdk.image;

import com.solrovia.commonlib.util.digest.Md5Utils;

/** File names of cached SDK images: the MD5 of the image's name or URL, so any name is safe. */
public class ImageFileNames {

	public static String fileNameOf(String name) {
		return Md5Utils.md5OfText(name == null ? "" : name);
	}
}
