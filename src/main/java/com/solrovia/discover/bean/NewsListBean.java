/*
 * Feed list section parsed from JSON: name, place id, callback and the "list" array turned into
 * NewsItemBeans stamped with this section's place id and name.
 */
package com.solrovia.discover.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListBean implements Serializable {

    public String name;
    public int placeId;
    public String callback;
    public List<NewsItemBean> items;
    /**
     * Static, so every instance shares it; each parse with a list overwrites it with that array's
     * length.
     */
    public static int totalCount = 0;

    public void parseJson(JSONObject json) throws JSONException {
        name = json.optString("name");
        placeId = json.optInt("placeid");
        callback = json.optString("callback");
        JSONArray arr = json.optJSONArray("list");

        // Without a "list" array, items stays null rather than an empty list.
        if (arr != null) {
            items = new ArrayList<NewsItemBean>();
            totalCount = arr.length();
            for (int i = 0; i < arr.length(); i++) {
                NewsItemBean news = new NewsItemBean();
                news.parseJson(arr.getJSONObject(i));
                news.placeId = placeId;
                news.placeName = name;
                // Items of type 9 get a show type of at least 5: showtype 2 becomes 5, while 7
                // stays 7.
                if(news.type == NewsItemBean.TYPE_9){
                    if(news.showType < NewsItemBean.SUB_TYPE_5){
                        news.showType = NewsItemBean.SUB_TYPE_5;
                    }
                }
                items.add(news);
            }
        }
    }
}
