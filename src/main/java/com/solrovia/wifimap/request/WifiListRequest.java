/*
 * Fetches nearby Wi-Fi points for one position. getPostBody sends the longitude, latitude and
 * accuracy as encrypted JSON, and the overridden parseResponse reads a Base64, encrypted JSON
 * array instead of the base class's code-checked object. Each array element becomes a WifiNetwork
 * in wifiList, which is cleared first so each response replaces the last. getWifiList returns that
 * live list, which stays empty until a non-empty response is parsed.
 */
package com.solrovia.wifimap.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.requestor.RequestUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求附近的Wifi信息
 */
public class WifiListRequest extends BaseRequest{

    private List<WifiNetwork> wifiList =new ArrayList<>();

    /**
     * -1 marks a value as not given; getPostBody leaves the key out for longitude and latitude at
     * -1.
     */
    private double longitude = -1;
    private double latitude = -1;
    private double accuracy = -1;
    private JSONObject response;

    public WifiListRequest(Context context,double longitude,double latitude,double accuracy) {
        super(context,RequestUrls.getInstance(context).getAct5V2Url());
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    protected void parseJsonObject(JSONObject object) throws JSONException, Exception {
        if (object != null) {
            response = object;
        }
    }

    /**
     *POST方式的params置空
     */
    @Override
    protected List<NameValuePair> getParams(){
        // No form parameters are sent; the request data goes only through getPostBody.
        return null;
    }

    @Override
    protected byte[] getPostBody() {
        Map<String,Object> params = new HashMap<>();
        // Longitude 116.4, latitude 39.9 and accuracy -1 give the keys longitude, latitude and
        // accuracy, with accuracy sent as -1.0; with both coordinates at -1, only accuracy is
        // sent.
        if (longitude != -1)
            params.put("longitude", longitude);
        if (latitude != -1)
            params.put("latitude", latitude);
        params.put("accuracy",accuracy);
        byte[] body = null;
        String post = JSON.toJSONString(params);
        try {
            body = post.getBytes("UTF-8");
            body = CryptoUtil.encrypt(body, body.length, AppContext.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    protected synchronized boolean parseResponse(String response) throws JSONException, Exception{
        boolean result = false;
        if (!TextUtils.isEmpty(response)) {
            // The text is Base64-decoded, decrypted with the app cipher, and read as UTF-8 JSON; a
            // bad payload throws to the caller.
            byte[] desResultBytes = Base64.decodeFast(response);
            String desResult = new String(CryptoUtil.decrypt(desResultBytes, desResultBytes.length,
                    AppContext.context), "UTF-8");
            JSONArray array = new JSONArray(desResult);
            if (array != null) {
                if (wifiList != null) {
                    // Clearing before refilling means an empty array leaves an empty list, and the
                    // result is still true.
                    wifiList.clear();
                }
                for (int i = 0; i < array.length(); i++) {
                    WifiNetwork network = new WifiNetwork();
                    network.parseJson(array.getJSONObject(i));
                    wifiList.add(network);
                }
            }
            // Success does not depend on any code field here, so an empty response is the only
            // input that returns false.
            result = true;
        }
        return result;
    }

    public JSONObject getResponse() {
        return response;
    }

    public List<WifiNetwork> getWifiList() {
        return wifiList;
    }
}
