/*
 * Receives status updates, either as one message or as status plus detail.
 */
package com.solrovia.fileshare.listener;

public interface StatusListener {
    void onStatus(String message);
    void onStatusDetail(String status,String detail);

}
