package com.solrovia.commonlib.util;

import com.solrovia.commonlib.AppContext;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks whether the connected network reaches the internet: a GET of a connectivity-check URL
 * that answers 204 with no body. 204 gives RESULT_OK; any other answer (a sign-in page or a
 * redirect to one) gives RESULT_NEED_LOGIN; no network or no answer gives RESULT_NO_NETWORK. The
 * result is delivered on the main thread.
 */
public class NetworkChecker {

    public static final int RESULT_NO_NETWORK = 2;
    public static final int RESULT_NEED_LOGIN = 3;
    public static final int RESULT_OK = 4;

    static final String PROBE_URL = "http://connectivitycheck.gstatic.com/generate_204";
    private static final int TIMEOUT_MS = 5 * 1000;

    public interface Callback {
        void onResult(int type);
    }

    public interface CheckCallback {
        void onCheckResult(int result);
    }

    public static void check(final CheckCallback callback) {
        check(new Callback() {
            @Override
            public void onResult(int type) {
                callback.onCheckResult(type);
            }
        });
    }

    public static void check(final Callback callback) {
        if (!CommonUtils.isNetworkConnected(AppContext.context)) {
            deliver(callback, RESULT_NO_NETWORK);
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                deliver(callback, probe());
            }
        });
    }

    private static int probe() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(PROBE_URL).openConnection();
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            return conn.getResponseCode() == 204 ? RESULT_OK : RESULT_NEED_LOGIN;
        } catch (IOException e) {
            return RESULT_NO_NETWORK;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void deliver(final Callback callback, final int result) {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
