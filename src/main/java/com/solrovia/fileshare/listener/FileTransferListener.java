/*
 * Callbacks for a FileTransferTask's start, progress, finish or failure, and for received text,
 * two-token and three-token messages.
 */
package com.solrovia.fileshare.listener;

import com.solrovia.fileshare.model.FileTransferTask;

public interface FileTransferListener {

    void onFileStart(FileTransferTask task);

    void onFileProgress(FileTransferTask task, long progress);

    void onTextReceived(String next);

    void onPairReceived(String token1, String token2);

    void onTripleReceived(String token0, String token1, String token2);

    void onFileFinish(FileTransferTask task);

    void onFileFailed(String message);
}
