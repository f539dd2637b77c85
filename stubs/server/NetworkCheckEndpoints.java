// Part of the server replacement: the connectivity check that NetworkChecker probes.
package server;

/** connectivitycheck.gstatic.com/generate_204 answers 204 with no body: the internet is reachable. */
public final class NetworkCheckEndpoints {

    private NetworkCheckEndpoints() {
    }

    public static void register() {
        AppServer.route("connectivitycheck.gstatic.com", "/generate_204", request -> Reply.status(204));
    }
}
