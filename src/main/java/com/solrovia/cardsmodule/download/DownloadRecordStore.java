package com.solrovia.cardsmodule.download;

/**
 * The download records as the account's "my downloads" list reads them (queryByStatus, delete):
 * {@link DownloadStore} under another name.
 */
public class DownloadRecordStore extends DownloadStore {
}
