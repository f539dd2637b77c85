package com.solrovia.fileshare;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The other phone as a sender, speaking the file-share wire protocol: control link on 12810 and
 * up (hello → answer"name:dataPort:state", send_file, receiver_stop), data link on 11810 and up
 * (download_confirm, then the raw bytes, download_size back).
 */
class SenderPeer implements AutoCloseable {
    private static final Pattern FRAME = Pattern.compile("([a-z_]+)\"([^\"]*)\"");

    final ServerSocket control = bind(12810);
    final ServerSocket data = bind(11810);
    final List<String> received = new CopyOnWriteArrayList<>();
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
        for (int port = first; port <= first + 10; port++) {
            try {
                return new ServerSocket(port);
            } catch (IOException ignored) {
            }
        }
        throw new IllegalStateException("no port from " + first);
    }

    private void serveControl() {
        try {
            Socket socket = control.accept();
            controlOut = socket.getOutputStream();
            readFrames(socket.getInputStream());
        } catch (IOException ignored) {
        }
    }

    private void readFrames(InputStream in) throws IOException {
        StringBuilder pending = new StringBuilder();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            pending.append(new String(buf, 0, n, StandardCharsets.UTF_8));
            Matcher m = FRAME.matcher(pending);
            int end = 0;
            while (m.find()) {
                onFrame(m.group(1), m.group(2));
                end = m.end();
            }
            pending.delete(0, end);
        }
    }

    private void onFrame(String command, String payload) throws IOException {
        received.add(command + "\"" + payload + "\"");
        if (command.equals("hello")) {
            sendControl("answer\"Peer:" + data.getLocalPort() + ":" + state + "\"");
        } else if (command.equals("receiver_stop")) {
            state = Integer.parseInt(payload);
        }
    }

    synchronized void sendControl(String frame) throws IOException {
        controlOut.write(frame.getBytes(StandardCharsets.UTF_8));
        controlOut.flush();
    }

    boolean dataConnected() {
        return dataSocket != null;
    }

    void sendBytes(byte[] bytes, int from, int to) throws IOException {
        OutputStream out = dataSocket.getOutputStream();
        out.write(bytes, from, to - from);
        out.flush();
    }

    boolean got(String frame) {
        return received.contains(frame);
    }

    @Override
    public void close() throws IOException {
        control.close();
        data.close();
        if (dataSocket != null) {
            dataSocket.close();
        }
    }
}
