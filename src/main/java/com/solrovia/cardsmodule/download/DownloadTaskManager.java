package com.solrovia.cardsmodule.download;

import com.solrovia.cardsmodule.model.AppInfo;

import java.util.List;

/**
 * The stored download tasks as the account screen counts them: {@link DownloadStore} under
 * another name.
 */
public class DownloadTaskManager extends DownloadStore {

	/** The tasks of one status, e.g. "3" for downloaded APKs. */
	public static List<AppInfo> getTaskList(String status) {
		return queryByStatus(status);
	}
}
