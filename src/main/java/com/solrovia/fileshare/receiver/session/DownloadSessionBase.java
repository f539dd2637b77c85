/*
 * Gives download sessions empty handlers for the hello, request, answer, send-file, size, confirm
 * and stop messages. It adds the two messages a receiver sends back. Each one is the message name
 * followed by its value in double quotes, e.g. download_size"42".
 */
package com.solrovia.fileshare.receiver.session;

import com.solrovia.fileshare.session.BaseSession;
import com.solrovia.fileshare.session.ShareConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class DownloadSessionBase extends BaseSession {

    public DownloadSessionBase(InputStream input, OutputStream output) {
        super(input, output);
    }

    @Override
    public void onHello(String body) {}

    @Override
    public void onRequestDownload(String body) {}

    @Override
    public void onAnswer(String body) {}

    @Override
    public void onSendFile(String body) {}

    @Override
    public void onDownloadSize(String body) {}

    @Override
    public void onDownloadConfirm(String body) {}

    @Override
    public void onReceiverStop(String body) {}

    /**
     * Nothing is sent in transfer states 2, 3 and -2, the same states in which DownloadSession
     * discards incoming bytes.
     */
    public synchronized void sendDownloadSize(long size) throws IOException {
        if (ShareConfig.transferState == 2
                || ShareConfig.transferState == 3
                || ShareConfig.transferState == -2) return;
        send("download_size" + "\"" + size + "\"");
    }

    public synchronized void sendDownloadConfirm(String downloadId) throws IOException {
        send("download_confirm" + "\"" + downloadId + "\"");
    }
}
