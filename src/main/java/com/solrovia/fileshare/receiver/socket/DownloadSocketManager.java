/*
 * Connects as a client to the DHCP server address of the current Wi-Fi network, on a port fixed at
 * creation, and runs a DownloadSession over that socket. create stores a new singleton. connect
 * starts a daemon thread that opens the socket through tryBind, builds the session and hands it to
 * startReceiveThread, which calls readData until the socket closes or running is cleared. sendFile
 * queues files into the session only while connected. The connected flag and the session field are
 * written by the worker threads and read by callers, and release stops and drops the singleton.
 */
package com.solrovia.fileshare.receiver.socket;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.solrovia.fileshare.listener.FileShareBaseManager;
import com.solrovia.fileshare.listener.FileTransferListener;
import com.solrovia.fileshare.listener.SessionListener;
import com.solrovia.fileshare.receiver.session.DownloadSession;
import com.solrovia.fileshare.session.BaseSession;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * 下载端Manager，进行连接下载服务器操作。
 *
 */
public class DownloadSocketManager extends FileShareBaseManager {
    private DownloadSession session;
    private Socket socket;
    private Context context;
    private WifiManager wifiManager;
    /**
     * Overwritten by every create call; release stops it and sets it back to null.
     */
    private static DownloadSocketManager instance;
    private Thread connectThread;
    /**
     * Public, so callers can poll it; it also gates sendFile.
     */
    public boolean connected = false;
    private String serverIp;
    /**
     * -1 only until the constructor stores the port passed to create.
     */
    private int port = -1;// 下载服务器端口
    private final String logTag = "DownloadSocketManager";
    private FileTransferListener listener;// 文件传输回调

    private DownloadSocketManager(Context context, int socketPort) {
        this.context = context;
        port = socketPort;
        wifiManager = (WifiManager) this.context
                .getSystemService(Context.WIFI_SERVICE);
    }

    /** 设置文件传输回调 */
    public void setListener(FileTransferListener listener) {
        this.listener = listener;
    }

    /**
     * 创建新的下载端Manager
     *
     * @param context
     */
    public synchronized static DownloadSocketManager create(Context context,
                                                            int socketPort) {
        // Builds a fresh manager on each call; create does not stop an earlier instance it
        // replaces.
        instance = new DownloadSocketManager(context, socketPort);
        return instance;
    }

    public synchronized static DownloadSocketManager getInstance() {
        // Null before the first create and after release.
        return instance;
    }

    public DownloadSession getSession() {
        return session;
    }

    /**
     * 启动接收服务器，建立连接
     */
    public synchronized void connect() {
        // Repeat calls are ignored while connected or while the worker thread is still running.
        // The worker thread sets connected once the socket opens, and clears it when receiving
        // stops or stream setup fails.
        if (connected || (connectThread != null && connectThread.isAlive())) {
            return;
        }
        serverIp = Formatter.formatIpAddress(wifiManager.getDhcpInfo().serverAddress);
        connectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 接收服务端 inputStream
                boolean bindResult = tryBind(port);
                // A failed connect is only logged and connected stays false, so once this thread
                // ends a later connect call can try again.
                if (bindResult) {
                    // Set before the streams are fetched; if fetching them throws, the catch
                    // clears it.
                    connected = true;
                    InputStream inputStream = null;
                    try {
                        inputStream = socket.getInputStream();
                        if (inputStream != null) {
                            session = new DownloadSession(inputStream,
                                    socket.getOutputStream(), listener);
                            // Must be true before the receive thread starts, otherwise its loop
                            // exits at once.
                            running = true;
                            startReceiveThread(socket, session,
                                    new SessionListener() {

                                        @Override
                                        public void onReceiveStart() {
                                        }

                                        @Override
                                        public void onReceiveStop() {
                                            // Clearing the flag lets connect start a new attempt
                                            // after the receive loop ends.
                                            connected = false;
                                            if (session != null) {
                                            }
                                        }
                                    });
                        } else {
                            // Closes the socket without creating a session.
                            closeQuietly(socket);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        connected = false;
                    }
                } else {
                    Logger.log(logTag, "下载端口无法打开");
                }
            }
        });
        connectThread.setDaemon(true);
        connectThread.setName("senderServerThread");
        connectThread.start();
    }

    /** 发送端加入队列 */
    public synchronized void sendFile(String beagleId, String filePath,
                                      String filePathMd5, String thumbPath, long lastModified, int i) {
        // Files are dropped without notice when not connected or when the session is not built
        // yet.
        if (connected) {
            if (session != null) {
                session.addFile(beagleId, filePath, filePathMd5, thumbPath,
                        lastModified, i);
            }
        }
    }

    /** 开启接收线程，获取命令 */
    @Override
    public void startReceiveThread(final Socket socket,
                                      final BaseSession session, final SessionListener listener) {
        Thread receiveThread = new Thread() {
            @Override
            public void run() {
                Logger.log(logTag, "start receive thread");
                try {
                    if (listener != null) {
                        listener.onReceiveStart();
                    }
                    // Exits once stop clears running or the socket is closed; an exception from
                    // readData also ends it through the catch.
                    while (!socket.isClosed() && running) {
                        session.readData();
                    }
                } catch (Exception e) {
                    Logger.log(logTag, "异常：" + e.toString());
                } finally {
                    // Runs on every exit path. The stop callback fires first, then output, input
                    // and socket are closed in that order.
                    if (listener != null) {
                        listener.onReceiveStop();
                    }
                    Logger.log(logTag, "关闭");
                    closeQuietly(session.getOutput());
                    closeQuietly(session.getInput());
                    closeQuietly(socket);
                }
            }
        };
        receiveThread.start();
    }

    /** 停止接收服务器 */
    public void stop() {
        // Only the connect thread is joined, and it finishes once the streams are set up. The
        // receive thread ends through running and the closing of the socket. If connect never
        // ran, the failure from the null thread is swallowed.
        try {
            running = false;
            connectThread.join();
            // Closing the socket makes a read blocked on its stream throw, which lets the receive
            // thread leave its loop.
            if (socket != null) {
                closeQuietly(socket);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean tryBind(int port) {
        boolean bindResult = false;
        try {
            // The constructor connects immediately, so here binding means connecting to the
            // server. Any IOException reports false, and no read timeout is set on this socket.
            socket = new Socket(serverIp, port);
            bindResult = true;
        } catch (IOException e) {
            // 绑定失败
        }
        return bindResult;
    }

    public synchronized static void release() {
        // After this, getInstance returns null until create is called again.
        if (instance != null) {
            instance.stop();
            instance = null;
        }
    }

}
