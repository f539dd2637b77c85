/*
 * Declares a single no-argument onReady callback with no result.
 */
package com.solrovia.fileshare.receiver.socket;

public interface ConnectionHandler {
    void onReady();
}
