package com.solrovia.fileshare;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The other phone as a receiver, speaking the file-share wire protocol: hello on the control link
 * every second, the data link to the port the answer names, download_confirm for an announced
 * file. It reads the file's bytes only when asked, so a sender can be caught mid-file.
 */
class ReceiverPeer extends FramePeer {
    private final Socket control;
    private volatile Socket data;
    private volatile boolean closed;

    ReceiverPeer(String name) throws IOException {
        control = new Socket("127.0.0.1", 12810);
        Thread reader = new Thread(() -> {
            try {
                readFrames(control.getInputStream());
            } catch (IOException ignored) {
            }
        }, "peer-control");
        reader.setDaemon(true);
        reader.start();
        Thread hello = new Thread(() -> {
            try {
                while (!closed) {
                    send(control, "hello\"" + name + "\"");
                    Thread.sleep(1000);
                }
            } catch (Exception ignored) {
            }
        }, "peer-hello");
        hello.setDaemon(true);
        hello.start();
    }

    @Override
    void onFrame(String command, String payload) throws IOException {
        if (command.equals("answer") && data == null) {
            String[] fields = payload.split(":");
            if (fields.length >= 3) {
                data = new Socket("127.0.0.1", Integer.parseInt(fields[1]));
            }
        } else if (command.equals("send_file")) {
            send(data, "download_confirm\"" + payload + "\"");
        }
    }

    private static synchronized void send(Socket socket, String frame) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(frame.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    boolean dataConnected() {
        return data != null;
    }

    /** Reads the data link until it has been quiet for quietMs; returns the byte count. */
    long drain(int quietMs) throws IOException {
        data.setSoTimeout(quietMs);
        InputStream in = data.getInputStream();
        byte[] buf = new byte[65536];
        long total = 0;
        try {
            for (int n; (n = in.read(buf)) != -1; ) {
                total += n;
            }
        } catch (java.net.SocketTimeoutException quiet) {
        }
        return total;
    }

    @Override
    public void close() throws IOException {
        closed = true;
        control.close();
        if (data != null) {
            data.close();
        }
    }
}
