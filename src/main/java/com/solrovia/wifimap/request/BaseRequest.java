package com.solrovia.wifimap.request;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest extends BaseJsonRequestor {

    /**
     * Every subclass inherits from this constructor: encrypted POST, appended device info and
     * signed requests.
     */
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
        if (!TextUtils.isEmpty(response)) {
            JSONObject object = new JSONObject(response);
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
}
