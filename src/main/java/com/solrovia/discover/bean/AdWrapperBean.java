/*
 * Ad entry for ad blocks of type 3; it wraps a full news item and parses by passing the JSON to
 * that item's parseJson.
 */
package com.solrovia.discover.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWrapperBean extends AdBaseBean{

    public NewsItemBean article = new NewsItemBean();

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        if (json != null) {
            article.parseJson(json);
        }
    }
}
