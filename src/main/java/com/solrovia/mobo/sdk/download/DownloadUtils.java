package com.solrovia.mobo.sdk.download;

/**
 * The main screen's name for {@link DownloadPathUtil#getSavePath(String)}: where a URL's file is
 * kept, so a splash picture is found where its download put it.
 */
public class DownloadUtils {

	public static String getLocalPath(String url) {
		return DownloadPathUtil.getSavePath(url);
	}
}
