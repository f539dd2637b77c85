/*
 * One-method callback that signals readiness to its caller.
 */
package com.solrovia.fileshare.listener;

public interface ReadyListener {
    void onReady();
}
