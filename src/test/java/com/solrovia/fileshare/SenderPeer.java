/*
 * Plays the sending phone for tests. Two server sockets are bound to the first free port in a
 * range. One daemon thread serves the control link and answers each hello with the data port and
 * current state. Another accepts the data link and records its frames. Once dataConnected reports
 * true, the test pushes file bytes with sendBytes.
 */
package com.solrovia.fileshare;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The other phone as a sender, speaking the file-share wire protocol: control link on 12810 and
 * up (hello → answer"name:dataPort:state", send_file, receiver_stop), data link on 11810 and up
 * (download_confirm, then the raw bytes, download_size back).
 */
class SenderPeer extends FramePeer {
    /**
     * Field initializers run before the constructor body, so both ports are bound before either
     * accept thread starts.
     */
    final ServerSocket control = bind(12810);
    final ServerSocket data = bind(11810);
    /**
     * Reported in every answer frame, and replaced by the number carried in a receiver_stop
     * payload.
     */
    volatile int state = 0;
    private volatile OutputStream controlOut;
    private volatile Socket dataSocket;

    SenderPeer() {
        Thread t = new Thread(this::serveControl, "peer-control");
        t.setDaemon(true);
        t.start();
        Thread d = new Thread(() -> {
            try {
                dataSocket = data.accept();
                readFrames(dataSocket.getInputStream());
            } catch (IOException ignored) {
            }
        }, "peer-data");
        d.setDaemon(true);
        d.start();
    }

    private static ServerSocket bind(int first) {
        // Tries 11 ports, first through first + 10. If 12810 is busy, 12811 is tried next, and so
        // on, until every port fails and the loop throws.
        for (int port = first; port <= first + 10; port++) {
            try {
                return new ServerSocket(port);
            } catch (IOException ignored) {
            }
        }
        throw new IllegalStateException("no port from " + first);
    }

    /**
     * Accepts a single control connection. readFrames then blocks until that connection ends or
     * close() shuts the sockets.
     */
    private void serveControl() {
        try {
            Socket socket = control.accept();
            controlOut = socket.getOutputStream();
            readFrames(socket.getInputStream());
        } catch (IOException ignored) {
        }
    }

    @Override
    void onFrame(String command, String payload) throws IOException {
        if (command.equals("hello")) {
            sendControl("answer\"Peer:" + data.getLocalPort() + ":" + state + "\"");
        } else if (command.equals("receiver_stop")) {
            state = Integer.parseInt(payload);
        }
    }

    /**
     * controlOut is null until a control connection is accepted, so calls must come after that.
     * Synchronized so answers from the reader thread and frames from the test thread don't
     * interleave.
     */
    synchronized void sendControl(String frame) throws IOException {
        controlOut.write(frame.getBytes(StandardCharsets.UTF_8));
        controlOut.flush();
    }

    boolean dataConnected() {
        return dataSocket != null;
    }

    /**
     * Writes bytes[from, to). For example, from 0 and to 4096 writes 4096 bytes, which lets a test
     * send only part of a file. The data link must be connected first.
     */
    void sendBytes(byte[] bytes, int from, int to) throws IOException {
        OutputStream out = dataSocket.getOutputStream();
        out.write(bytes, from, to - from);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        // Closing the server sockets makes a pending accept throw, which ends that thread through
        // its ignored IOException.
        control.close();
        data.close();
        if (dataSocket != null) {
            dataSocket.close();
        }
    }
}
