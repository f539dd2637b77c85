// Part of the server replacement (stands in for the app's servers): the security check's host
// check and the speed tests' download.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.URI;

/**
 * - act.vendor.example/wifi/api.ashx?act=4 (WifiHostCheckRequest): encrypted {host, ip, bssid}
 *   in; the report is kept in "hostChecks"; {"code":0,"match":bool} out: false only when the
 *   host has addresses in "hostAddresses" and ip is neither empty (the lookup failed: nothing to
 *   judge) nor one of them.
 * - the speed tests' file ("speedTestFile": url, size): filler bytes sent at bytesPerSecond, so a
 *   run lasts long enough to be sampled. Only a GET gets it (a POST is answered 405); each
 *   request's method is kept in "speedTestDownloads".
 */
public final class WifiToolsEndpoints {
    private static final int SLICE_MILLIS = 50;

    private WifiToolsEndpoints() {
    }

    public static void register() {
        AppServer.route("act.vendor.example", "/wifi/api.ashx?act=4", WifiToolsEndpoints::hostCheck);
        URI file = URI.create(Store.object("speedTestFile").getString("url"));
        AppServer.route(file.getHost(), file.getPath(), WifiToolsEndpoints::speedTestFile);
    }

    private static Reply hostCheck(Request request) throws Exception {
        JSONObject report = request.decryptedJson();
        Store.add("hostChecks", report);
        String ip = report.getString("ip");
        JSONArray known = Store.object("hostAddresses").getJSONArray(report.getString("host"));
        boolean match = ip == null || ip.isEmpty() || known == null || known.isEmpty() || known.contains(ip);
        JSONObject reply = new JSONObject(true);
        reply.put("code", 0);
        reply.put("match", match);
        return Reply.json(reply);
    }

    private static Reply speedTestFile(Request request) {
        JSONObject download = new JSONObject(true);
        download.put("method", request.method);
        Store.add("speedTestDownloads", download);
        if (!"GET".equals(request.method)) {
            return Reply.status(405);
        }
        JSONObject file = Store.object("speedTestFile");
        final long size = file.getLongValue("size");
        final int slice = Math.max(1, file.getIntValue("bytesPerSecond") * SLICE_MILLIS / 1000);
        return Reply.stream("image/jpeg", size, new InputStream() {
            private long sent;

            @Override
            public int read() {
                throw new UnsupportedOperationException();
            }

            @Override
            public int read(byte[] b, int off, int len) {
                if (sent >= size) {
                    return -1;
                }
                int n = (int) Math.min(Math.min(len, slice), size - sent);
                try {
                    Thread.sleep((long) SLICE_MILLIS * n / slice);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return -1;
                }
                java.util.Arrays.fill(b, off, off + n, (byte) 0x5a);
                sent += n;
                return n;
            }
        });
    }
}
