package com.solrovia.cardsmodule.download;

import com.solrovia.cardsmodule.model.AppInfo;

/** {@link DownloadStore#verify} under the name the download buttons use. */
public class DownloadFileUtil extends DownloadStore {

	public static boolean isApkReady(AppInfo info, int minLength) {
		return verify(info, minLength);
	}
}
