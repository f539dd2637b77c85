// Stand-in for Umeng's online-parameter SDK: the listener told when new parameters arrive.
package com.umeng.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
    void onDataReceived(JSONObject data);
}
