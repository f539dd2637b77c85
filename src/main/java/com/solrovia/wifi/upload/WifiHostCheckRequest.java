package com.solrovia.wifi.upload;

import android.content.Context;

import com.solrovia.commonlib.requestor.RequestUrls;
import com.solrovia.wifimap.request.BaseRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * The DNS check of the security scan: sends the address a host resolved to on this network (and
 * the access point's BSSID) to the Wi-Fi API (act=4), which answers {"code":0,"match":bool}:
 * whether the address is one of the host's own. getResult gives that answer.
 */
public class WifiHostCheckRequest extends BaseRequest {
    private final String host;
    private final String address;
    private final String bssid;
    private boolean match = true;

    public WifiHostCheckRequest(Context context, String host, String address, String bssid) {
        super(context, RequestUrls.getBaseUrl() + "?act=4&iv=2");
        this.host = host;
        this.address = address;
        this.bssid = bssid;
    }

    @Override
    protected void parseJsonObject(JSONObject object) throws Exception {
        match = object.optBoolean("match", true);
    }

    @Override
    protected List<NameValuePair> getParams() {
        return null;
    }

    @Override
    protected byte[] getPostBody() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("host", host);
        params.put("ip", address);
        params.put("bssid", bssid);
        return encryptJson(params);
    }

    /** Whether the host's address on this network is right (true until a reply says otherwise). */
    public boolean getResult() {
        return match;
    }
}
