// Stands in for the app's servers (act/news/sjupdate.vendor.example ...): a JDK HTTP server on a
// loopback port that the JVM's proxy settings carry the app's HTTP to.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/**
 * The server replacement. start() (idempotent) listens on a loopback port, points http.proxyHost
 * and http.proxyPort at it, seeds the Store and registers the endpoints: every class of package
 * server named *Endpoints with a static register() is called, and registers its handlers with
 * route(host, path, handler). A request is routed by the host of its absolute request URI (or its
 * Host header) and its path; a path registered with "?act=N" (e.g. "/user.ashx?act=201") takes
 * only the requests of that act and wins over the plain path.
 */
public final class AppServer {

    /** One endpoint: answers a request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<String, Handler>();
    private static HttpServer httpServer;

    private AppServer() {
    }

    public static synchronized int start() {
        if (httpServer == null) {
            try {
                Store.seed(dataDir());
                registerEndpoints();
                httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                httpServer.createContext("/", new HttpHandler() {
                    @Override
                    public void handle(HttpExchange exchange) throws IOException {
                        serve(exchange);
                    }
                });
                httpServer.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "server-replacement");
                    t.setDaemon(true);
                    return t;
                }));
                httpServer.start();
            } catch (IOException e) {
                throw new IllegalStateException("server replacement cannot start", e);
            }
        }
        int port = httpServer.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        return port;
    }

    public static void route(String host, String path, Handler handler) {
        ROUTES.put(host.toLowerCase() + path, handler);
    }

    /** stubs/server under the working directory, or the folder named by -Dserver.data. */
    static File dataDir() {
        return new File(System.getProperty("server.data", "stubs/server"));
    }

    private static void registerEndpoints() {
        URL here = AppServer.class.getResource("AppServer.class");
        File dir = here != null && "file".equals(here.getProtocol()) ? new File(here.getPath()).getParentFile() : null;
        String[] names = dir != null ? dir.list() : null;
        if (names == null) {
            return;
        }
        java.util.Arrays.sort(names);
        for (String name : names) {
            if (name.endsWith("Endpoints.class")) {
                String cls = "server." + name.substring(0, name.length() - ".class".length());
                try {
                    Class.forName(cls, true, AppServer.class.getClassLoader()).getMethod("register").invoke(null);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot register " + cls, e);
                }
            }
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI(),
                    exchange.getRequestHeaders().getFirst("Host"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
            String act = request.query.get("act");
            Handler handler = act != null ? ROUTES.get(request.host + request.path + "?act=" + act) : null;
            if (handler == null) {
                handler = ROUTES.get(request.host + request.path);
            }
            reply = handler == null ? Reply.status(404) : handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500);
        }
        byte[] body = reply.body;
        String acceptEncoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (acceptEncoding != null && acceptEncoding.contains("gzip") && body.length > 0) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            GZIPOutputStream gz = new GZIPOutputStream(zipped);
            gz.write(body);
            gz.close();
            body = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        OutputStream os = exchange.getResponseBody();
        os.write(body);
        os.close();
    }

    static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = is.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        is.close();
        return out.toByteArray();
    }
}
