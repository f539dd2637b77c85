package com.solrovia.commonlib.util;

/** ThreadUtils.post under the name WifiListAdapter calls. */
public class ThreadUtil {

    public static void post(Runnable r) {
        ThreadUtils.post(r);
    }
}
