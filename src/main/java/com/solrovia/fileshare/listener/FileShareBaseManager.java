/*
 * Base for socket-based file-share endpoints. Subclasses supply tryBind, and bindWithRetry steps
 * up from a start port until a bind succeeds. startReceiveThread polls a session on its own thread
 * until the socket closes or running is cleared. The closeQuietly helpers ignore null and swallow
 * IOException.
 */
package com.solrovia.fileshare.listener;

import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.fileshare.session.BaseSession;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public abstract class FileShareBaseManager {
    private final String logTag = FileShareBaseManager.class.getSimpleName();
    /**
     * Volatile because the receive thread reads it, and clearing it from another thread ends the
     * loop after the current read and sleep.
     */
    protected volatile boolean running = false;
    /**
     * 默认端口号
     */
    protected int port = 12810;

    public int getPort() {
        return port;
    }

    public static final void closeQuietly(ServerSocket socket) {
        if (socket != null)
            try {
                socket.close();
            } catch (IOException e) {

            }
    }

    public static final void closeQuietly(Socket socket) {
        if (socket != null)
            try {
                socket.close();
            } catch (IOException e) {
            }
    }

    public static final void closeQuietly(Closeable closeable) {
        if (closeable != null)
            try {
                closeable.close();
            } catch (IOException e) {
            }
    }

    /**
     * Makes at most 11 attempts, from port through port+10. On success this.port holds the bound
     * port. On total failure it ends one past the last try, so 12810 becomes 12821.
     */
    protected boolean bindWithRetry(int port) {
        // Tries the given port and up to 10 following ports
        int maxTry = 10, tryCount = 0;
        this.port = port;
        boolean isBind;
        do {
            isBind = tryBind(this.port);
            if (!isBind) {
                this.port++;
            } else {
                break;
            }


        } while (++tryCount <= maxTry);
        return isBind;
    }

    protected abstract boolean tryBind(int port);


    public void startReceiveThread(final Socket socket, final BaseSession session, final SessionListener listener) {

        Thread receiveThread = new Thread() {
            @Override
            public void run() {
                Logger.log(logTag, "start receive thread");

                try {
                    if (listener != null) {
                        listener.onReceiveStart();
                    }

                    // Each pass reads and then sleeps 500 ms. Any exception ends the loop and
                    // fires EVENT_FILESHARE_ERROR.
                    while (!socket.isClosed() && FileShareBaseManager.this.running) {
                        session.readData();
                        sleep(500);
                    }
                } catch (Exception e) {
                    EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_ERROR);
                } finally {
                    // However the loop ended, the listener is told first, then output, input and
                    // socket are closed.
                    if (listener != null) {
                        listener.onReceiveStop();
                    }
                    Logger.log(logTag, "关闭");
                    FileShareBaseManager.closeQuietly(session.getOutput());
                    FileShareBaseManager.closeQuietly(session.getInput());
                    FileShareBaseManager.closeQuietly(socket);
                }


            }

        };
        receiveThread.start();

    }
}
