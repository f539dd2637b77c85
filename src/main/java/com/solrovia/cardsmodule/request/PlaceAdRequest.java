/*
 * Asks the server for an ad place's configuration. The request body is encrypted JSON holding the
 * place id, and the reply is Base64 text that is decrypted into JSON and kept when its code is 0.
 * CardFactory.request creates one instance per call, and getResult returns the kept JSON after a
 * successful parse.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.solrovia.cardsmodule.util.UrlHelper;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceAdRequest extends BaseCardRequest {


    private JSONObject response;
    private int placeId = -1;

    public PlaceAdRequest(Context context, String unitId, int placeId) {
        super(context, UrlHelper.buildUrl(unitId));
        this.placeId = placeId;
    }

    @Override
    protected void parseJsonObject(JSONObject jsonObject) throws JSONException, Exception {
        if (jsonObject != null)
        {
            this.response = jsonObject;
        }
    }

    @Override
    protected List<NameValuePair> getParams() {
        return null;
    }

    @Override
    protected byte[] getPostBody() {
        Map map = new HashMap();
        // A placeId of -1, the default, leaves the field out, so the body is the encrypted form of
        // {}.
        if (placeId != -1) {
            map.put("placeid", placeId);
        }
        String json = JSON.toJSONString(map);

        byte[] data = null;
        try {
            data = json.getBytes("UTF-8");
            data = CryptoUtil.encrypt(data, data.length, AppContext.KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    protected synchronized boolean parseResponse(String response) throws JSONException, Exception {
        if (!TextUtils.isEmpty(response))
        {
            byte[] data = Base64.decodeFast(response);
            String json = new String(CryptoUtil.decrypt(data, data.length, AppContext.KEY), "UTF-8");
            JSONObject rootJson = new JSONObject(json);
            int code = rootJson.getInt("code");
            // A missing code field throws JSONException to the caller. A nonzero code is recorded
            // through setErrorCode, parsing stops, and getResult keeps its previous value.
            if (code != 0) {
                setErrorCode(code);
                return false;
            }
            parseJsonObject(rootJson);
            if (rootJson != null)
                return true;
        }
        return false;
    }

    public JSONObject getResult()
    {
        return response;
    }
}
