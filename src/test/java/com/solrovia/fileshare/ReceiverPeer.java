package com.solrovia.fileshare;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The other phone as a receiver, speaking the file-share wire protocol: hello on the control link
 * every second, the data link to the port the answer names, download_confirm for an announced
 * file. It reads the file's bytes only when asked, so a sender can be caught mid-file.
 */
class ReceiverPeer implements AutoCloseable {
    private static final Pattern FRAME = Pattern.compile("([a-z_]+)\"([^\"]*)\"");

    final List<String> received = new CopyOnWriteArrayList<>();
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

    boolean got(String frame) {
        return received.contains(frame);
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
