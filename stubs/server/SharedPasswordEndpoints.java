// Part of the server replacement (stands in for the app's servers): the shared Wi-Fi passwords.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * act=1 on act.vendor.example/wifi/api.ashx (WifiPasswordRequest): the encrypted body lists the
 * scanned networks {"wifis":[{"ssid","bssid"}]}; the reply is the encrypted JSON array of those
 * the store's "sharedPasswords" holds (same SSID, same BSSID in either case), each
 * {"ssid","bssid","pwds":[..]}.
 */
public final class SharedPasswordEndpoints {

    private SharedPasswordEndpoints() {
    }

    public static void register() {
        AppServer.route("act.vendor.example", "/wifi/api.ashx?act=1", request -> {
            JSONArray asked = request.decryptedJson().getJSONArray("wifis");
            JSONArray known = new JSONArray();
            if (asked == null) {
                return Reply.encrypted(known);
            }
            synchronized (Store.class) {
                for (Object a : asked) {
                    JSONObject wifi = (JSONObject) a;
                    for (Object s : Store.list("sharedPasswords")) {
                        JSONObject shared = (JSONObject) s;
                        if (shared.getString("ssid").equals(wifi.getString("ssid"))
                                && shared.getString("bssid").equalsIgnoreCase(wifi.getString("bssid"))) {
                            known.add(shared);
                        }
                    }
                }
            }
            return Reply.encrypted(known);
        });
    }
}
