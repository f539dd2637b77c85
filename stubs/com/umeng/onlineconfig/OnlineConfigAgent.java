// Stand-in for Umeng's online-parameter SDK (com.umeng.onlineconfig.OnlineConfigAgent), a closed
// service. No server sends parameters, so none arrive: getConfigParams answers from the
// SharedPreferences file "umeng_online_config" on the device (empty unless something, a test
// say, writes it), and "" for a key it does not hold.
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

    private static final String PREFS = "umeng_online_config";

    private static OnlineConfigAgent instance;

    private UmengOnlineConfigureListener listener;

    public static synchronized OnlineConfigAgent getInstance() {
        if (instance == null) {
            instance = new OnlineConfigAgent();
        }
        return instance;
    }

    /** Would fetch the parameters from the service; there is none, so nothing changes. */
    public void updateOnlineConfig(Context context) {
    }

    public void setOnlineConfigListener(UmengOnlineConfigureListener listener) {
        this.listener = listener;
    }

    public String getConfigParams(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }
}
