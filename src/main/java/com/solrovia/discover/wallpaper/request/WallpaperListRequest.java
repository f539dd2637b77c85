/*
 * Fetches one page of wallpapers by GET from a URL resolved through RequestUrls, with device info
 * appended, and parses the body into the public items and atLastPage fields that callers read in
 * the request callback.
 */
package com.solrovia.discover.wallpaper.request;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.requestor.RequestUrls;
import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;
import com.solrovia.discover.wallpaper.model.WallpaperInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class WallpaperListRequest extends BaseJsonRequestor {

    public List<WallpaperInfo> items = new ArrayList<WallpaperInfo>();
    private int categoryId;

    public int pageIndex = 0;

    public boolean atLastPage;
    public boolean loaded = false;

    public int pageCount;

    public WallpaperListRequest(Context context, String url) {
        super(context, RequestUrls.getInstance(context).getBeautyUrl(url));
        setMethod(HttpRequest.HttpMethod.GET);
        appendDeviceInfo = true;
    }

    public WallpaperListRequest(Context context, String url, int categoryId) {
        super(context, RequestUrls.getInstance(context).getBeautyUrl(url));
        setMethod(HttpRequest.HttpMethod.GET);
        appendDeviceInfo = true;
        // Stamped onto every parsed item as its category; the two-argument constructor leaves it
        // 0.
        this.categoryId = categoryId;
    }

    @Override
    protected synchronized boolean parseResponse(String r) throws Exception {
        boolean success = false;
        if (!TextUtils.isEmpty(r)) {
            JSONObject json = new JSONObject(r);
            JSONArray array = json.optJSONArray("items");
            if (json.has("atLastPage")) {
                atLastPage = json.getBoolean("atLastPage");
            } else {
                atLastPage = true;
            }

            // Cleared before parsing so a reused request replaces its items rather than appending
            // to them.
            items.clear();
            if (array != null && array.length() != 0) {
                success = true;

                for (int i = 0, count = array.length(); i < count; i++) {
                    WallpaperInfo info = new WallpaperInfo();
                    info.parseJson(array.getJSONObject(i));
                    info.category=this.categoryId;
                    items.add(info);
                }
            }

        }
        return success;
    }

    @Override
    protected void parseJsonObject(JSONObject data) throws Exception {
    }

    @Override
    protected List<NameValuePair> getParams() {
        return null;
    }

}
