/*
 * Fetches the server's shared passwords for a given list of networks. The constructor fixes the
 * list and the endpoint, getPostBody turns the list into ssid and bssid pairs sealed by
 * encryptJson, and parseResponse opens the reply into wifiList. Only parseResponse fills that
 * list, so getWifiList is read after a successful request, as syncPasswords does in onSuccess.
 */
package com.solrovia.wifi.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.util.Base64;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.commonlib.requestor.RequestUrls;
import com.solrovia.wifimap.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The shared passwords the server holds (act=1): the encrypted body lists the networks asked
 * {"wifis":[{"ssid","bssid"}]}; the reply is the Base64 of the encrypted JSON array of those it
 * knows, [{"ssid","bssid","pwds":["..."]}], each read as a WifiNetwork with one tag per password.
 */
public class WifiPasswordRequest extends BaseRequest {

    /**
     * The networks to ask about, held by reference; only their ssid and bssid are sent.
     */
    private final List<WifiNetwork> asked;
    /**
     * Filled by parseResponse and handed out by getWifiList as this same list, not as a copy.
     */
    private final List<WifiNetwork> wifiList = new ArrayList<WifiNetwork>();

    public WifiPasswordRequest(Context context, List<WifiNetwork> asked) {
        super(context, RequestUrls.getInstance(context).getAct1V2Url());
        this.asked = asked;
    }

    @Override
    protected List<NameValuePair> getParams() {
        // No name-value parameters; the request's data travels only in the post body.
        return null;
    }

    @Override
    protected byte[] getPostBody() {
        List<Map<String, Object>> wifis = new ArrayList<Map<String, Object>>();
        for (WifiNetwork network : asked) {
            Map<String, Object> wifi = new HashMap<String, Object>();
            wifi.put("ssid", network.getSsid());
            wifi.put("bssid", network.getBssid());
            wifis.add(wifi);
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("wifis", wifis);
        return encryptJson(params);
    }

    @Override
    protected synchronized boolean parseResponse(String response) throws Exception {
        // An empty reply returns false and leaves wifiList as it was.
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        // Base64 is decoded first, then decrypted with the decoded length. The plain text must be
        // a UTF-8 JSON array; anything else throws out of this method.
        byte[] sealed = Base64.decodeFast(response);
        JSONArray array = new JSONArray(new String(CryptoUtil.decrypt(sealed, sealed.length,
                AppContext.context), "UTF-8"));
        // Cleared before filling, so the list holds only the latest reply's networks.
        wifiList.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            WifiNetwork network = new WifiNetwork();
            network.parseJson(item);
            JSONArray pwds = item.optJSONArray("pwds");
            ArrayList<WifiTag> tags = new ArrayList<WifiTag>();
            // A missing pwds array gives an empty tag list rather than null; a pwds array of two
            // strings gives two password tags in that order.
            for (int j = 0; pwds != null && j < pwds.length(); j++) {
                tags.add(new WifiTag(WifiTag.TYPE_PASSWORD, pwds.getString(j)));
            }
            network.setTags(tags);
            wifiList.add(network);
        }
        return true;
    }

    public List<WifiNetwork> getWifiList() {
        return wifiList;
    }
}
