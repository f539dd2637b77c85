/*
 * Base for the app's HTTP requests: every subclass is sent as an encrypted POST with device info
 * attached and a sign parameter added. parseResponse reads the response as a JSON object and
 * passes it to parseJsonObject only when its integer code is 0; any other code is stored through
 * setErrorCode. encryptJson is a shared helper that serializes request parameters to JSON and
 * encrypts the result.
 */
package com.solrovia.wifimap.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest extends BaseJsonRequestor {

    public BaseRequest(Context context,String url) {
        super(context, url);

        /**
         *采用post方式的加密请求
         */
        this.setMethod(HttpRequest.HttpMethod.POST_ENCRYPT);
        /**
         *添加DeviceInfo信息
         */
        this.appendDeviceInfo = true;

        /**
         *需要对请求进行加密（添加sign参数）
         */
        this.signRequests = true;
    }

    @Override
    protected void parseJsonObject(JSONObject object) throws JSONException, Exception {

    }

    @Override
    protected synchronized boolean parseResponse(String response) throws JSONException, Exception {
        boolean result = false;
        // An empty or null response returns false without setting an error code, unlike a non-zero
        // code.
        if (!TextUtils.isEmpty(response)) {
            JSONObject object = new JSONObject(response);
            // getInt throws JSONException if "code" is missing or not a number, and the exception
            // goes to the caller.
            int code = object.getInt("code");
            if (code == 0) {
                parseJsonObject(object);
                result = true;
            }else{
                setErrorCode(code);
            }
        }
        return result;
    }

    /** The params as JSON, encrypted with the app's cipher (the plain JSON if that fails). */
    protected static byte[] encryptJson(Object params) {
        byte[] body = null;
        try {
            // The encoding step uses UTF-8, so the encrypted length is the byte count and not the
            // character count.
            body = JSON.toJSONString(params).getBytes("UTF-8");
            body = CryptoUtil.encrypt(body, body.length, AppContext.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }
}
