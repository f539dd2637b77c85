// Part of the server replacement (stands in for the app's servers): the card places of the app
// wall and the result screens, the ad slots, the apps' APK files and the self-update check.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;

/**
 * - act.vendor.example/wifi/soft.ashx?act=2101 (CardListRequest, PlaceAdRequest): encrypted
 *   {"placeid":N} in, encrypted {"code":0,"data":[place..]} out, the places of "cardPlaces"[N].
 * - act.vendor.example/wifi/soft.ashx?act=2100 (AdListRequest): the same for "adPlaces"[N].
 * - every downloadurl of the places' apps and the update's fileUrl: an APK-typed file of the
 *   listed size (filler bytes; no real package).
 * - sjupdate.vendor.example/update.ashx (UpdateChecker): "appUpdate" as Result when its
 *   versionName is above the caller's (sv), else {"Code":1}.
 */
public final class CardEndpoints {

    private CardEndpoints() {
    }

    public static void register() {
        AppServer.route("act.vendor.example", "/wifi/soft.ashx?act=2101", request -> places("cardPlaces", request));
        AppServer.route("act.vendor.example", "/wifi/soft.ashx?act=2100", request -> places("adPlaces", request));
        synchronized (Store.class) {
            for (Object places : Store.object("cardPlaces").values()) {
                for (Object place : (JSONArray) places) {
                    JSONArray apps = ((JSONObject) place).getJSONArray("applist");
                    for (int i = 0; apps != null && i < apps.size(); i++) {
                        JSONObject app = apps.getJSONObject(i);
                        routeApk(app.getString("downloadurl"), app.getIntValue("size"));
                    }
                }
            }
            JSONObject update = Store.object("appUpdate");
            if (update.containsKey("fileUrl")) {
                routeApk(update.getString("fileUrl"), update.getIntValue("size"));
            }
        }
        AppServer.route("sjupdate.vendor.example", "/update.ashx", request -> {
            JSONObject reply = new JSONObject(true);
            JSONObject update;
            synchronized (Store.class) {
                update = (JSONObject) Store.object("appUpdate").clone();
            }
            if (compareVersions(update.getString("versionName"), request.param("sv")) > 0) {
                reply.put("Code", 0);
                reply.put("Result", update);
            } else {
                reply.put("Code", 1);
            }
            return Reply.json(reply);
        });
    }

    private static Reply places(String collection, Request request) throws Exception {
        String placeId = String.valueOf(request.decryptedJson().getIntValue("placeid"));
        JSONArray data;
        synchronized (Store.class) {
            data = Store.object(collection).getJSONArray(placeId);
        }
        JSONObject reply = new JSONObject(true);
        reply.put("code", 0);
        reply.put("data", data == null ? new JSONArray() : data);
        return Reply.encrypted(reply);
    }

    private static void routeApk(String url, final int size) {
        URI uri = URI.create(url);
        AppServer.route(uri.getHost(), uri.getPath(), request -> {
            byte[] body = new byte[size];
            for (int i = 0; i < size; i++) {
                body[i] = (byte) (i * 31 + 7);
            }
            return Reply.bytes("application/vnd.android.package-archive", body);
        });
    }

    /** Dotted numbers compared part by part: "2.4.0" is above "2.3.18"; a missing one is lowest. */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? parse(pa[i]) : 0;
            int y = i < pb.length ? parse(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
