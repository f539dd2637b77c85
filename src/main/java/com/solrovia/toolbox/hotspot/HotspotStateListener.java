package com.solrovia.toolbox.hotspot;

/**
 * The access point's state changes, as HotspotManager reads them from the
 * WIFI_AP_STATE_CHANGED broadcast.
 */
public interface HotspotStateListener {
    void onDisabling();

    void onDisabled();

    void onEnabling();

    void onEnabled();

    void onFailed();
}
