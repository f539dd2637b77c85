/*
 * Requests the ad setup for one placement from the server and turns the reply into one AdBean.
 * getPostBody builds the body as a JSON object holding the place id, encrypted with
 * AppContext.cryptKey. parseResponse Base64-decodes and decrypts the reply, checks for a zero
 * code, then lets parseJsonObject fill the bean. Callers read the bean through getResult after the
 * request reports success.
 */
package com.solrovia.ad.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.solrovia.ad.model.AdBean;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;
import com.solrovia.commonlib.requestor.RequestUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取广告位接口
 */
public class AdListRequest extends BaseJsonRequestor {

    private int placeId;
    /**
     * Starts as an empty bean, so getResult returns an object even when the reply listed no ads or
     * parsing never ran.
     */
    private AdBean adItem = new AdBean();

    public AdListRequest(Context context, int placeId) {
        super(context, RequestUrls.getAct2100Url());
        appendDeviceInfo = true;
        signRequests = true;
        this.placeId = placeId;
        setMethod(HttpRequest.HttpMethod.POST_ENCRYPT);
    }

    @Override
    protected List<NameValuePair> getParams() {
        // There are no form parameters; the place id travels in the encrypted body from
        // getPostBody.
        return null;
    }

    @Override
    protected void parseJsonObject(JSONObject jsonObject) throws JSONException,
            Exception {
        JSONObject json = new JSONObject(jsonObject.toString());
        JSONArray data = json.getJSONArray("data");

        // One bean is reused for every data and adlist entry, so each entry overwrites the last
        // one's values. Example: data [{showtype 1, adlist [a, b]}] leaves the fields of b with
        // show type 1. If no adlist entry exists, the field keeps its initial empty bean.
        AdBean adItem = new AdBean();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = (JSONObject) data.get(i);

            adItem.adShowType = obj.getInt("showtype");
            JSONArray adlist = obj.getJSONArray("adlist");

            for (int j = 0; j < adlist.length(); j++) {
                JSONObject adInfo = (JSONObject) adlist.get(j);

                adItem.adType = adInfo.getInt("adtype");
                adItem.adId = adInfo.getString("adid");
                adItem.adSource = adInfo.getInt("adsource");
                adItem.index = adInfo.getInt("index");
                this.adItem = adItem;
            }
        }
    }

    @Override
    protected synchronized boolean parseResponse(String content)
            throws Exception {

        boolean success = false;
        if (!TextUtils.isEmpty(content)) {
            // The reply is Base64 text of encrypted JSON, so it must be decoded, then decrypted
            // with AppContext.cryptKey, then read as UTF-8, in that order.
            byte[] tmpByte = Base64.decodeFast(content);
            String reslut = new String(CryptoUtil.decrypt(tmpByte, tmpByte.length,
                    AppContext.cryptKey), "UTF-8");

            JSONObject jsonObject = new JSONObject(reslut);
            int rc = jsonObject.getInt("code");
            // A non-zero code is stored as the error code and false is returned without parsing.
            // Empty content also returns false, but the error code is left untouched.
            if (rc != 0) {
                setErrorCode(rc);
            } else {
                parseJsonObject(jsonObject);
                success = true;
            }
        }
        return success;
    }

    @Override
    protected byte[] getPostBody() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Example: place id 7 gives {"placeid":7} before encryption.
        map.put("placeid", placeId);
        String params = JSON.toJSONString(map);
        byte[] tmpByte = null;
        try {
            tmpByte = params.getBytes("UTF-8");
            tmpByte = CryptoUtil.encrypt(tmpByte, tmpByte.length,
                    AppContext.cryptKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpByte;
    }

    /**
     * 返回解析得到的广告信息
     */
    public AdBean getResult() {
        return adItem;
    }
}
