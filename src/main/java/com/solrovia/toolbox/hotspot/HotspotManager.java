/*
 * Keeps one process-wide hotspot session on top of WifiApController. Creating the instance asks
 * the controller to enable the access point at once, and a receiver registered on the application
 * context turns AP state broadcasts into HotspotStateListener calls. start and
 * startWithCredentials record a pending start and then do one of three things: report onEnabled at
 * once, enable the AP, or, while a disable is in progress, wait for the DISABLED broadcast to
 * re-enable it. stop clears the pending start, so the next DISABLED broadcast reaches the listener
 * instead of restarting the AP. release unregisters the receiver and drops both singletons, so a
 * later getInstance builds everything again.
 */
package com.solrovia.toolbox.hotspot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HotspotManager {
    private static HotspotManager instance = null;

    /**
     * Static and shared by every instance; each constructor assigns it, and the receiver, start,
     * startWithCredentials and stop use it.
     */
    private static WifiApController wifiApController;

    private Context appContext;

    private HotspotStateListener listener;

    /**
     * True from start or startWithCredentials until the AP reports ENABLED or FAILED or stop is
     * called; while it is set, a DISABLED broadcast re-enables the AP instead of calling
     * onDisabled.
     */
    private boolean pendingStart;

    /**
     * Set to null by start, so a deferred restart calls enable without a key; startWithCredentials
     * sets it, so the restart calls enableWithKey with pendingPassword.
     */
    private String pendingSsid;

    private String pendingPassword;

    private boolean apEnabled = false;

    /**
     * Holds the current STATE_* value, or -1 before the first recognised broadcast and after an
     * unknown one; the start methods compare it with STATE_DISABLING to decide whether to defer.
     */
    private int apState = -1;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Current and legacy codes are both folded into the STATE_* values, and a missing
            // extra counts as STATE_FAILED.
            if (WifiApController.ACTION_AP_STATE_CHANGED.equals(intent
                    .getAction())) {
                int state = intent.getIntExtra(
                        WifiApController.EXTRA_WIFI_STATE,
                        WifiApController.STATE_FAILED);
                // With no listener nothing is recorded: apEnabled and apState change only once
                // start or startWithCredentials has supplied a non-null listener.
                if (listener != null) {
                    switch (state) {
                        case WifiApController.STATE_DISABLING:
                        case WifiApController.LEGACY_STATE_DISABLING:
                            apState = WifiApController.STATE_DISABLING;
                            listener.onDisabling();
                            break;
                        case WifiApController.LEGACY_STATE_DISABLED:
                        case WifiApController.STATE_DISABLED:
                            apEnabled = false;
                            apState = WifiApController.STATE_DISABLED;
                            // A disable that ends while a start is pending, such as one requested
                            // in the DISABLING state, is followed by a new enable, with the
                            // credentials given to startWithCredentials when there are any.
                            if (pendingStart) {
                                if (pendingSsid != null) {
                                    wifiApController.enableWithKey(pendingSsid, pendingPassword);
                                } else {
                                    wifiApController.enable();
                                }
                            } else {
                                listener.onDisabled();
                            }
                            break;
                        case WifiApController.LEGACY_STATE_ENABLING:
                        case WifiApController.STATE_ENABLING:
                            // ENABLING already counts as enabled, so a start call during this
                            // phase answers onEnabled directly without waiting for ENABLED.
                            apEnabled = true;
                            apState = WifiApController.STATE_ENABLING;
                            listener.onEnabling();
                            break;
                        case WifiApController.LEGACY_STATE_ENABLED:
                        case WifiApController.STATE_ENABLED:
                            apEnabled = true;
                            apState = WifiApController.STATE_ENABLED;
                            pendingStart = false;
                            listener.onEnabled();
                            break;
                        case WifiApController.LEGACY_STATE_FAILED:
                        case WifiApController.STATE_FAILED:
                            apEnabled = false;
                            apState = WifiApController.STATE_FAILED;
                            pendingStart = false;
                            listener.onFailed();
                            break;
                        default:
                            apState = -1;
                    }
                }
            }
        }
    };

    /**
     * enable is called before the receiver is registered, and registration uses the application
     * context, the same one release unregisters from.
     */
    private HotspotManager(Context context) {
        appContext = context.getApplicationContext();
        wifiApController = WifiApController.getInstance(context);
        wifiApController.enable();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiApController.ACTION_AP_STATE_CHANGED);
        appContext.registerReceiver(stateReceiver, intentFilter);
    }

    private HotspotManager(Context context, String ssid, String password) {
        appContext = context.getApplicationContext();
        wifiApController = WifiApController.getInstance(context);
        wifiApController.enableWithKey(ssid, password);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiApController.ACTION_AP_STATE_CHANGED);
        appContext.registerReceiver(stateReceiver, intentFilter);
    }

    public static synchronized HotspotManager getInstance(Context context) {
        if (instance == null) {
            instance = new HotspotManager(context);
        }
        return instance;
    }

    /**
     * If an instance already exists it is returned unchanged and the given ssid and password are
     * not applied; only the call that creates the manager starts the AP with them.
     */
    public static synchronized HotspotManager getInstanceWithCredentials(
            Context context, String ssid, String password) {
        if (instance == null) {
            instance = new HotspotManager(context, ssid, password);
        }
        return instance;
    }

    /**
     * A second call finds instance null and does nothing.
     */
    public static synchronized void release() {
        if (instance != null) {
            instance.appContext.unregisterReceiver(instance.stateReceiver);
            WifiApController.clearInstance();
            instance = null;
        }
    }

    /**
     * Example: while apState is DISABLING nothing is called here, and the later DISABLED broadcast
     * sees pendingStart and calls enable. If apEnabled is true the listener hears onEnabled
     * immediately; otherwise enable is called and ENABLING and ENABLED arrive later by broadcast.
     */
    public void start(HotspotStateListener listener) {
        this.listener = listener;
        pendingStart = true;
        pendingSsid = null;
        if (apState != WifiApController.STATE_DISABLING) {
            if (apEnabled) {
                if (listener != null) {
                    listener.onEnabled();
                }
            } else {
                wifiApController.enable();
            }
        }
    }

    /**
     * Same flow as start, but the credentials are kept so that a deferred restart after DISABLING
     * uses enableWithKey with them.
     */
    public void startWithCredentials(String ssid, String password,
                                     HotspotStateListener listener) {
        this.listener = listener;
        pendingStart = true;
        pendingSsid = ssid;
        pendingPassword = password;

        if (apState != WifiApController.STATE_DISABLING) {
            if (apEnabled) {
                if (listener != null) {
                    listener.onEnabled();
                }
            } else {
                wifiApController.enableWithKey(ssid, password);
            }
        }
    }

    /**
     * Clearing pendingStart first makes the resulting DISABLED broadcast call onDisabled rather
     * than re-enable the AP.
     */
    public void stop() {
        pendingStart = false;
        if (wifiApController != null) {
            wifiApController.disable();
        }
    }

}
