package com.solrovia.wifi.service;

import java.io.DataOutputStream;

/**
 * Asks for root: starts su (which makes the superuser manager of a rooted phone ask the user) on
 * its own thread and lets it exit at once.
 */
public final class RootRequestHelper {

    private RootRequestHelper() {
    }

    public static void requestRoot() {
        new Thread("RootRequest") {
            @Override
            public void run() {
                Process su = null;
                try {
                    su = Runtime.getRuntime().exec("su");
                    DataOutputStream os = new DataOutputStream(su.getOutputStream());
                    os.writeBytes("exit\n");
                    os.flush();
                    su.waitFor();
                } catch (Exception e) {
                    // no su on this phone: nothing to grant
                } finally {
                    if (su != null) {
                        su.destroy();
                    }
                }
            }
        }.start();
    }
}
