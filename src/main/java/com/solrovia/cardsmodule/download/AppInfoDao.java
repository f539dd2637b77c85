package com.solrovia.cardsmodule.download;

/**
 * The stored apps looked up by package (getByPackageName), as the main screen reports installs:
 * {@link DownloadStore} under another name.
 */
public class AppInfoDao extends DownloadStore {
}
