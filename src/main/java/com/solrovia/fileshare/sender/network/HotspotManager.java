/*
 * Keeps the Wi-Fi hotspot on for whoever registers a HotspotListener. Creating the singleton
 * starts the hotspot through WifiHotspot and registers stateReceiver, which folds each
 * access-point broadcast into apState and apEnabled and forwards it to the listener. setListener
 * raises listenerAttached, and while it is up a DISABLED broadcast restarts the hotspot instead of
 * being reported. ENABLED or FAILED lowers it. release unregisters the receiver and drops both
 * singletons but leaves the hotspot running.
 */
package com.solrovia.fileshare.sender.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HotspotManager {
    private static HotspotManager instance = null;
    private static WifiHotspot hotspotController;

    private Context appContext = null;
    private HotspotListener listener = null;
    private boolean listenerAttached = false;
    private boolean apEnabled = false;
    /**
     * Holds -1 before any known broadcast and after an unknown one, and otherwise always a
     * new-style code, never a legacy one.
     */
    private int apState = -1;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String st;

            st = intent.getAction();
            if (WifiHotspot.WIFI_AP_STATE_CHANGED_ACTION.equals(st)) {
                int stWifiAp = intent.getIntExtra(WifiHotspot.EXTRA_WIFI_STATE, WifiHotspot.STATE_FAILED);
                // Broadcasts that arrive before a listener is set are dropped whole, so they
                // update neither apState nor apEnabled.
                if (listener == null) {
                    return;
                }

                switch (stWifiAp) {
                case WifiHotspot.STATE_DISABLING:
                case WifiHotspot.LEGACY_STATE_DISABLING:
                    apState = WifiHotspot.STATE_DISABLING;
                    listener.onDisabling();
                    break;
                case WifiHotspot.STATE_DISABLED:
                case WifiHotspot.LEGACY_STATE_DISABLED:
                    apEnabled = false;
                    apState = WifiHotspot.STATE_DISABLED;
                    // A listener is still waiting for the hotspot, so turn it on again
                    if (listenerAttached) {
                        hotspotController.enableHotspot();
                    } else {
                        listener.onDisabled();
                    }
                    break;
                case WifiHotspot.STATE_ENABLING:
                case WifiHotspot.LEGACY_STATE_ENABLING:
                    // ENABLING already counts as enabled, so a setListener call at this point
                    // waits for the ENABLED broadcast rather than starting the hotspot again.
                    apEnabled = true;
                    apState = WifiHotspot.STATE_ENABLING;
                    listener.onEnabling();
                    break;
                case WifiHotspot.STATE_ENABLED:
                case WifiHotspot.LEGACY_STATE_ENABLED:
                    apEnabled = true;
                    apState = WifiHotspot.STATE_ENABLED;
                    // Success ends the wait, so a later DISABLED is reported through onDisabled
                    // instead of restarting the hotspot.
                    listenerAttached = false;
                    listener.onEnabled();
                    break;
                case WifiHotspot.STATE_FAILED:
                case WifiHotspot.LEGACY_STATE_FAILED:
                    apEnabled = false;
                    apState = WifiHotspot.STATE_FAILED;
                    listenerAttached = false;
                    listener.onFailed();
                    break;
                default:
                    apState = -1;
                    break;
                }
            }
        }
    };

    private HotspotManager(Context context) {
        appContext = context.getApplicationContext();
        hotspotController = WifiHotspot.getInstance(context);
        hotspotController.enableHotspot();

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiHotspot.WIFI_AP_STATE_CHANGED_ACTION);
        appContext.registerReceiver(stateReceiver, filter);
    }

    public synchronized static HotspotManager getInstance(Context context) {
        if (instance == null) {
            instance = new HotspotManager(context);
        }
        return instance;
    }

    public synchronized static void release() {
        if (instance != null) {
            instance.appContext.unregisterReceiver(instance.stateReceiver);
            WifiHotspot.release();
            instance = null;
        }
    }

    public void setListener(HotspotListener listener) {
        this.listener = listener;
        listenerAttached = true;
        // While the state is DISABLING nothing happens here, and the coming DISABLED broadcast
        // restarts the hotspot. If ENABLED, onEnabled is called at once. If ENABLING, the call
        // waits for that broadcast. If not enabled, the hotspot is started.
        if (apState != WifiHotspot.STATE_DISABLING) {
            if (apEnabled) {
                if (listener != null && apState != WifiHotspot.STATE_ENABLING) {
                    listener.onEnabled();
                }
            } else {
                hotspotController.enableHotspot();
            }
        }
    }

    /**
     * Only requests the shutdown. The listener hears of it through the DISABLED broadcast, unless
     * listenerAttached is still up, in which case the hotspot is restarted.
     */
    public void stopHotspot() {
        if (hotspotController != null) {
            hotspotController.disableHotspot();
        }
    }

}
