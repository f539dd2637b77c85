/*
 * startReceiveThread calls onReceiveStart before polling and onReceiveStop when its thread ends.
 */
package com.solrovia.fileshare.listener;

public interface SessionListener {
    void onReceiveStart();
    void onReceiveStop();
}
