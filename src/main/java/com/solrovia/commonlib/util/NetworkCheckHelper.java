package com.solrovia.commonlib.util;

/** NetworkChecker's check under the name WiFiStateReceiver calls. */
public class NetworkCheckHelper {

    public interface ResultCallback extends NetworkChecker.Callback {
    }

    public static void check(ResultCallback callback) {
        NetworkChecker.check(callback);
    }
}
