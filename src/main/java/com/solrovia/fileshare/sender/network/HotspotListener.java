package com.solrovia.fileshare.sender.network;

/**
 * States of the sender's hotspot, as HotspotManager reports them from the
 * WIFI_AP_STATE_CHANGED broadcast.
 */
public interface HotspotListener {
    void onDisabling();

    void onDisabled();

    void onEnabling();

    void onEnabled();

    void onFailed();
}
