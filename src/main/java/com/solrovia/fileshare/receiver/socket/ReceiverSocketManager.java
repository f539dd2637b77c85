/*
 * Lazily created singleton that connects as a client to the DHCP server address of the current
 * Wi-Fi network and runs a ReceiverSession over that socket. connect works on a daemon thread. On
 * success it starts the receive thread, whose start callback begins session polling and whose stop
 * callback reports onFileFailed for ShareConfig.localAddress and stops the session. If no port
 * connects, the ConnectFailureListener is told instead. finishSession records the stop reason and
 * sends the receiver-stop message after a short delay, and release stops and drops the singleton.
 */
package com.solrovia.fileshare.receiver.socket;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.solrovia.fileshare.listener.FileShareBaseManager;
import com.solrovia.fileshare.listener.FileTransferListener;
import com.solrovia.fileshare.listener.SessionListener;
import com.solrovia.fileshare.receiver.session.ReceiverSession;
import com.solrovia.fileshare.session.ShareConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * 接收端Manager，进行连接下载服务器操作。
 *
 */
public class ReceiverSocketManager extends FileShareBaseManager {
    private ReceiverSession session;
    private Socket socket;
    private Context context;
    private WifiManager wifiManager;
    private static ReceiverSocketManager instance;
    private Thread connectThread;
    private String serverIp;
    private final String logTag3 = "ReceiverSocketManager";
    private FileTransferListener listener;// 文件传输回调

    private ReceiverSocketManager(Context context) {
        this.context = context;
        wifiManager = (WifiManager) this.context
                .getSystemService(Context.WIFI_SERVICE);
    }

    /** 设置文件传输回调 */
    public void setListener(FileTransferListener listener) {
        this.listener = listener;
    }

    /**
     * Only the context from the first call is kept; contexts passed later are ignored.
     */
    public synchronized static ReceiverSocketManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReceiverSocketManager(context);
        }
        return instance;
    }

    /**
     * 启动接收服务器，建立连接
     */
    public void connect(final ConnectFailureListener failureListener) {
        // Each call starts a new thread and replaces connectThread, so stop joins only the most
        // recent one.
        serverIp = Formatter.formatIpAddress(wifiManager.getDhcpInfo().serverAddress);
        connectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Tries 12810 and the following ports, as the sender binds them.
                boolean bindResult = bindWithRetry(12810);
                InputStream inputStream = null;
                if (bindResult) {
                    try {
                        inputStream = socket.getInputStream();
                        if (inputStream != null) {
                            session = new ReceiverSession(inputStream,
                                    socket.getOutputStream(), listener);
                            // Must be true before the receive thread starts, because the read loop
                            // checks it.
                            running = true;
                            startReceiveThread(socket, session,
                                    new SessionListener() {
                                        @Override
                                        public void onReceiveStart() {
                                            // Polling begins on the receive thread, just before
                                            // its read loop starts.
                                            session.startPolling(socket);
                                        }

                                        @Override
                                        public void onReceiveStop() {
                                            // Every end of the receive loop, normal or not, is
                                            // reported to the listener as a failure for the local
                                            // address.
                                            if (listener != null) {
                                                listener.onFileFailed(ShareConfig.localAddress);
                                            }
                                            if (session != null) {
                                                session.stop();
                                            }
                                        }
                                    });
                        } else {
                            // Closes the socket without creating a session.
                            closeQuietly(socket);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (failureListener != null) {
                        // Called on the connect thread, not the caller's thread.
                        failureListener.onConnectFailed();
                    }
                }
            }
        });
        connectThread.setDaemon(true);
        connectThread.setName("senderServerThread");
        connectThread.start();
    }

    /** 停止接收服务器 */
    public void stop() {
        // Clears running, stops the session, then waits for the connect thread. Any exception is
        // swallowed, including the one thrown when connect was never called.
        try {
            running = false;
            if (session != null) {
                session.stop();
            }
            connectThread.join();
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean tryBind(int port) {
        boolean bindResult = false;
        try {
            socket = new Socket(serverIp, port);
            // A read that waits longer than 5000 ms throws SocketTimeoutException instead of
            // blocking without limit.
            socket.setSoTimeout(5 * 1000);
            bindResult = true;
        } catch (IOException e) {
            // 绑定失败
        }
        return bindResult;
    }

    public void finishSession() {
        // Set before the thread starts, so the state has already changed when the stop message is
        // sent.
        ShareConfig.transferState = ShareConfig.stopReason;
        new Thread() {
            @Override
            public void run() {
                try {
                    try {
                        // Waits 500 ms before sending; an interruption only cuts the wait short.
                        sleep(500);
                    } catch (Exception e) {
                    }
                    session.sendReceiverStop();
                } catch (IOException e) {
                }
            }
        }.start();
    }

    public synchronized static void release() {
        // After this, the next getInstance call builds a new manager with a fresh context.
        if (instance != null) {
            instance.stop();
            instance = null;
        }
    }

}
