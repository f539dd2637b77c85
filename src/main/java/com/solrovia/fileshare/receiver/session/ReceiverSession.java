/*
 * Control channel of the receiving side. startPolling sends a hello every second until the socket
 * closes or stop is called. onAnswer parses "address:sessionId:state" and copies the sender's
 * state into ShareConfig. On a change to state 2 or 3 it clears the download cache. It creates and
 * connects the download socket manager once, and reports a new peer address to the listener on the
 * UI thread. onSendFile parses a six-field file announcement, checks free space and forwards the
 * file to the download socket manager.
 */
package com.solrovia.fileshare.receiver.session;

import android.text.TextUtils;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.fileshare.listener.FileTransferListener;
import com.solrovia.fileshare.receiver.socket.DownloadSocketManager;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.fileshare.transfer.ShareUtils;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.config.UiHandler;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class ReceiverSession extends ReceiverSessionBase {
    private final String tag = "ReceiverSession";
    String peerAddress;
    FileTransferListener listener = null;
    DownloadSocketManager saveSession;
    /**
     * Volatile because the polling thread reads it while stop writes it from another thread.
     */
    private volatile boolean active = true;

    public ReceiverSession(InputStream input, OutputStream output, FileTransferListener listener) {
        super(input, output);
        this.listener = listener;
    }

    public void startPolling(final Socket socket) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Any exception from sendHello or sleep ends the polling thread without a
                    // report.
                    while (!socket.isClosed() && active) {
                        sendHello();
                        sleep(1 * 1000);
                    }
                } catch (Exception e) {
                }
            }
        };
        thread.start();
    }

    public void stop() {
        active = false;
    }

    @Override
    public void onAnswer(String body) {
        if (!TextUtils.isEmpty(body)) {
            String[] arg = body.split(":");
            // Answers with fewer than three fields are ignored.
            if (arg == null || arg.length <= 2) return;
            final String address = arg[0];
            int sessionId = 0;
            try {
                sessionId = Integer.parseInt(arg[1]);
                int state = Integer.parseInt(arg[2]);
                // The state event fires only on a change, so clearCache runs once per transition
                // into state 2 or 3, not on every answer.
                if (state != ShareConfig.transferState) {
                    ShareConfig.transferState = state;
                    EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_SENDER_STATE_CHANGED);
                    Logger.d("ReceiverSession", "" + sessionState);
                    if (ShareConfig.transferState == 2 || ShareConfig.transferState == 3) {
                        saveSession.getSession().clearCache();
                    }
                }
                ShareConfig.sessionId = sessionId;

                if (active) {
                    // Created only once, with the session id from the first accepted answer. Later
                    // answers only reconnect it when it reports not connected.
                    if (saveSession == null) {
                        saveSession = DownloadSocketManager.create(AppContext.context, sessionId);
                        saveSession.setListener(listener);
                    }
                    if (saveSession != null && !saveSession.connected) {
                        saveSession.connect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is told the address the first time one arrives and again whenever it
            // changes. Repeated identical answers post nothing.
            if (TextUtils.isEmpty(peerAddress)) {
                peerAddress = address;
                UiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTextReceived(address);
                    }
                });
            } else if (!TextUtils.isEmpty(address)
                    && !address.equals(peerAddress)) {
                peerAddress = address;
                UiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTextReceived(address);
                    }
                });
            }
        }
    }

    @Override
    public void onSendFile(String body) {
        if (!TextUtils.isEmpty(body)) {
            String[] arg = body.split(":");
            // Needs at least six fields, id:name:key:type:size:status, e.g.
            // "7:a.jpg:k1:wallpaper:2048:1". A non-numeric size or status is caught and the file
            // is dropped.
            if (arg == null || arg.length <= 5) return;
            Logger.log(tag, "接收到文件信息:" + body);
            String id = arg[0];
            String name = arg[1];
            String key = arg[2];
            String type = arg[3];
            long fileSize = 0;
            int status = -2;
            try {
                fileSize = Long.parseLong(arg[4]);
                status = Integer.parseInt(arg[5]);
                long availableMemory = ShareUtils.getAvailableSize(Config.rootDir);
                Logger.d(tag, "AvailableMemory:" + availableMemory);
                // Free space is measured on Config.rootDir. A file larger than that raises the
                // not-enough-space event and is not forwarded.
                if (fileSize > availableMemory) {
                    EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_NOT_ENOUGH_SPACE);
                } else if (active) {
                    if (saveSession != null) {
                        saveSession.sendFile(id, name, key, type, fileSize, status);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
