// Part of the server replacement (stands in for Umeng's online-parameter service, at the host
// oc.umeng.example that the online-config stand-in calls): the app's online parameters.
package server;

import com.alibaba.fastjson.JSONObject;

/**
 * oc.umeng.example/check_config_update (OnlineConfigAgent.updateOnlineConfig):
 * {"online_params":{key:value..}}, the parameters of the store's "onlineParams".
 */
public final class OnlineConfigEndpoints {

    private OnlineConfigEndpoints() {
    }

    public static void register() {
        AppServer.route("oc.umeng.example", "/check_config_update", request -> {
            JSONObject reply = new JSONObject(true);
            synchronized (Store.class) {
                reply.put("online_params", Store.object("onlineParams").clone());
            }
            return Reply.json(reply);
        });
    }
}
