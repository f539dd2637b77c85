/*
 * Gives empty bodies for four FileTransferListener callbacks, so a subclass overrides only the
 * ones it needs. Being abstract, it must be subclassed before use.
 */
package com.solrovia.fileshare.sender.network;

import com.solrovia.fileshare.listener.FileTransferListener;
import com.solrovia.fileshare.model.FileTransferTask;

public abstract class TransferListenerAdapter implements FileTransferListener {

    @Override
    public void onTextReceived(String strReceived) {
    }

    @Override
    public void onFileStart(FileTransferTask file) {
    }

    @Override
    public void onFileProgress(FileTransferTask file, long nCompletedSize) {
    }

    @Override
    public void onFileFinish(FileTransferTask file) {
    }

}
