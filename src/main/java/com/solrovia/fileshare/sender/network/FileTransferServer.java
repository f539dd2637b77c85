/*
 * Serves the sender's file-transfer channel the same way as the control server: a singleton that
 * takes a free port from 11810, publishes it as ShareConfig.sessionId, accepts connections on a
 * daemon thread and wraps each in a FileShareSession reporting to a StatusListener. A session
 * leaves clients when its receive thread reports onReceiveStop, which disconnects it. stop closes
 * the socket, waits for the accept loop and empties the list, and peekInstance reads the singleton
 * without creating it.
 */
package com.solrovia.fileshare.sender.network;

import android.content.Context;

import com.solrovia.fileshare.listener.FileShareBaseManager;
import com.solrovia.fileshare.listener.SessionListener;
import com.solrovia.fileshare.listener.StatusListener;
import com.solrovia.fileshare.sender.session.FileShareSession;
import com.solrovia.fileshare.session.ShareConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileTransferServer extends FileShareBaseManager {
    private static FileTransferServer instance;
    private final String tag = "ShareFileServerManager";
    private ServerSocket serverSocket;
    private Thread serverThread;
    private StatusListener listener;
    private Context context = null;

    /**
     * synchronizedList guards single calls only, so anyone iterating the list from getClients must
     * synchronize on it, since receive threads remove entries concurrently.
     */
    private List<FileShareSession> clients = Collections.synchronizedList(new ArrayList<FileShareSession>());

    private FileTransferServer(Context context) {
        this.context = context;
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    public synchronized static FileTransferServer getInstance(Context context, StatusListener listener) {
        if (null == instance) {
            instance = new FileTransferServer(context);
        }
        if (null != listener) {
            instance.setListener(listener);
        }
        return instance;
    }

    public synchronized static FileTransferServer getInstance(Context context) {
        if (null == instance) {
            instance = new FileTransferServer(context);
        }
        return instance;
    }

    /**
     * Returns null before the first getInstance and after release.
     */
    public synchronized static FileTransferServer peekInstance() {
        return instance;
    }

    public List<FileShareSession> getClients() {
        return clients;
    }

    public void start() throws IOException {
        if (!bindWithRetry(11810)) {
            throw new IOException("未找到可用的文件传输端口");
        }
        serverSocket = new ServerSocket(port);
        // The bound port doubles as the session identifier, for example 11810 if bindWithRetry
        // settled on it, and it is set before any client can connect.
        ShareConfig.sessionId=port;
        serverThread = new Thread(new Runnable() {

            @Override
            public void run() {
                // Accept failures are ignored, and the loop ends only once the socket is closed.
                do {
                    try {
                        final Socket client = serverSocket.accept();
                        // Unlike the control server, this server sets no read timeout, so reads on
                        // a file connection may block indefinitely.
                        InputStream input = client.getInputStream();
                        if (null == input) {
                            closeQuietly(client);
                            continue;
                        }

                        final FileShareSession session = new FileShareSession(client.getInetAddress().getHostAddress(), input, client
                                .getOutputStream(), listener);
                        session.sessionState = 0;
                        running = true;
                        clients.add(session);
                        startReceiveThread(client, session, new SessionListener() {
                            @Override
                            public void onReceiveStart() {
                            }

                            @Override
                            public void onReceiveStop() {
                                session.disconnectClient();
                                clients.remove(session);
                            }
                        });
                    } catch (IOException e) {
                    }
                } while (!serverSocket.isClosed());
            }
        });
        serverThread.setDaemon(true);
        serverThread.setName("senderServerThread");
        serverThread.start();
    }

    public void stop() {
        try {
            running = false;
            closeQuietly(serverSocket);
            serverThread.join();
            // This runs only after join returns, so the accept loop can no longer add entries, and
            // any remaining sessions are dropped without disconnectClient being called here.
            clients.clear();
        } catch (Exception e) {

        }
    }

    @Override
    protected boolean tryBind(int port) {
        // Probes a port by binding a ServerSocket and closing it at once. True means the bind
        // worked at that moment, not that the port stays free.
        ServerSocket socket = null;
        boolean result = false;
        try {
            socket = new ServerSocket(port);
            result = true;
        } catch (IOException e) {
        } finally {
            if (null != socket) {
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    public synchronized static void release() {
        if (null != instance) {
            instance.stop();
            instance = null;
        }
    }
}
