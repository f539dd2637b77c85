/*
 * Serves the sender's control channel: a singleton that finds a free port from 12810, listens
 * there on a daemon thread and wraps each accepted connection in a ClientSession driven by a
 * receive thread from the base class. Sessions stay in clients until their receive thread reports
 * onReceiveStop, which releases and removes them. stop closes the socket to end the accept loop,
 * and release also clears the singleton so the next getInstance builds a new server.
 */
package com.solrovia.fileshare.sender.network;

import android.content.Context;

import com.solrovia.fileshare.listener.FileShareBaseManager;
import com.solrovia.fileshare.listener.FileTransferListener;
import com.solrovia.fileshare.listener.SessionListener;
import com.solrovia.fileshare.sender.session.ClientSession;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommunicationServer extends FileShareBaseManager {
    private static CommunicationServer instance;
    private ServerSocket serverSocket;
    private Thread serverThread;
    private FileTransferListener listener;
    protected final String tag = "SenderServerManager";
    private Context context = null;

    /**
     * The list is copy-on-write, so receive threads can remove sessions while other code iterates
     * the getClients list without a ConcurrentModificationException.
     */
    private List<ClientSession> clients = new CopyOnWriteArrayList<ClientSession>();

    private CommunicationServer(Context context) {
        this.context = context;
    }

    public void setListener(FileTransferListener listener) {
        this.listener = listener;
    }

    /**
     * The context only matters on first creation, and a null listener keeps the current one.
     */
    public synchronized static CommunicationServer getInstance(Context context, FileTransferListener listener) {
        if (null == instance) {
            instance = new CommunicationServer(context);
        }
        if (null != listener) {
            instance.setListener(listener);
        }
        return instance;
    }

    public synchronized static CommunicationServer getInstance(Context context) {
        if (null == instance) {
            instance = new CommunicationServer(context);
        }
        return instance;
    }

    public List<ClientSession> getClients() {
        return clients;
    }

    public void start() throws IOException {
        if (!bindWithRetry(12810)) {
            throw new IOException("未找到可用通信端口");
        }
        // tryBind closes its probe socket, so the listening socket is opened anew on the inherited
        // port once bindWithRetry succeeds.
        serverSocket = new ServerSocket(port);
        serverThread = new Thread(new Runnable() {

            @Override
            public void run() {
                // IOExceptions from accept, including the one caused by stop closing the socket,
                // are ignored, and the loop exits only once isClosed is true.
                do {
                    try {
                        final Socket client = serverSocket.accept();
                        // Reads on control connections throw SocketTimeoutException after 5000 ms
                        // without data.
                        client.setSoTimeout(5000);
                        InputStream input = client.getInputStream();
                        if (null == input) {
                            closeQuietly(client);
                            continue;
                        }

                        // The listener is read at accept time, so setListener affects only
                        // sessions accepted later.
                        final ClientSession session = new ClientSession(client.getInetAddress().getHostAddress(), input, client
                                .getOutputStream(), listener);
                        session.sessionState = 0;
                        clients.add(session);
                        running = true;
                        startReceiveThread(client, session, new SessionListener() {
                            @Override
                            public void onReceiveStart() {
                            }

                            @Override
                            public void onReceiveStop() {
                                session.release();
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
            // Closing the socket wakes the blocked accept and join waits for the loop to end. Any
            // Exception, such as join on a null thread when start never ran, is swallowed.
            running = false;
            closeQuietly(serverSocket);
            serverThread.join();
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean tryBind(int port) {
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
