package com.solrovia.mobo.sdk.download;

import com.solrovia.mobo.sdk.config.Config;

/** Paths of plain downloaded files (the speed test's sample file) in the SDK's root directory. */
public class DownloadFileUtil {

	public static String getFilePath(String fileName) {
		return Config.rootDir + "/download/" + fileName;
	}
}
