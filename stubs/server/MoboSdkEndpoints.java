// Part of the server replacement (stands in for the app's servers): the mobo SDK's client-config
// request (act.vendor.example/user.ashx?act=100) and the statistics server
// (stat.analytics.example/api2.ashx) that stores what the analytics engine uploads.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class MoboSdkEndpoints {

    private MoboSdkEndpoints() {
    }

    public static void register() {
        // {"Code":0,"Result":{"acts":[{key,value}..],"clientConfig":[{key,value}..]}} from the data file.
        AppServer.route("act.vendor.example", "/user.ashx?act=100", request -> {
            JSONObject reply = new JSONObject(true);
            reply.put("Code", 0);
            reply.put("Result", Store.object("actConfig"));
            return Reply.json(reply);
        });

        // Type 5 login, 6 upload, 8 device info: the JSON body is stored in "analyticsUploads" with its
        // type and product; a login is answered with the sending rules ("analyticsSettings").
        AppServer.route("stat.analytics.example", "/api2.ashx", request -> {
            JSONObject payload;
            try {
                payload = JSON.parseObject(request.bodyText());
            } catch (Exception e) {
                return Reply.status(400);
            }
            if (payload == null) {
                return Reply.status(400);
            }
            JSONObject record = new JSONObject(true);
            record.put("Type", request.query.get("Type"));
            record.put("ProductId", request.query.get("ProductId"));
            record.put("Payload", payload);
            Store.add("analyticsUploads", record);
            if ("5".equals(request.query.get("Type"))) {
                return Reply.json(Store.object("analyticsSettings"));
            }
            JSONObject ok = new JSONObject();
            ok.put("Code", 0);
            return Reply.json(ok);
        });
    }
}
