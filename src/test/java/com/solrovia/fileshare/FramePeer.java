/*
 * Splits a byte stream into command"payload" frames, records each frame's text in a thread-safe
 * list and hands its command and payload to the subclass's onFrame. Reader threads append while
 * the test thread polls got().
 */
package com.solrovia.fileshare;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What both test peers share: reading the wire protocol's frames (command"payload") and noting them. */
abstract class FramePeer implements AutoCloseable {
    /**
     * The command is lowercase letters and underscores, and the payload runs to the next quote, so
     * a payload can never contain a quote.
     */
    private static final Pattern FRAME = Pattern.compile("([a-z_]+)\"([^\"]*)\"");

    final List<String> received = new CopyOnWriteArrayList<>();

    void readFrames(InputStream in) throws IOException {
        StringBuilder pending = new StringBuilder();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            pending.append(new String(buf, 0, n, StandardCharsets.UTF_8));
            Matcher m = FRAME.matcher(pending);
            int end = 0;
            while (m.find()) {
                received.add(m.group(1) + "\"" + m.group(2) + "\"");
                onFrame(m.group(1), m.group(2));
                end = m.end();
            }
            // Only text up to the end of the last match is dropped. A frame split across reads
            // stays pending until its closing quote arrives: hello"Pe then er" matches as one
            // frame.
            pending.delete(0, end);
        }
    }

    abstract void onFrame(String command, String payload) throws IOException;

    boolean got(String frame) {
        return received.contains(frame);
    }
}
