/*
 * Gives receiver control sessions empty handlers for the hello, download-request, download-size,
 * download-confirm and receiver-stop messages. A subclass then needs to implement only the
 * messages it acts on.
 */
package com.solrovia.fileshare.receiver.session;

import com.solrovia.fileshare.session.BaseSession;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class ReceiverSessionBase extends BaseSession {

    public ReceiverSessionBase(InputStream input, OutputStream output) {
        super(input, output);
    }

    @Override
    public void onHello(String body) {

    }

    @Override
    public void onRequestDownload(String body) {

    }

    @Override
    public void onDownloadSize(String body) {

    }

    @Override
    public void onDownloadConfirm(String body) {

    }

    @Override
    public void onReceiverStop(String body) {

    }
}
