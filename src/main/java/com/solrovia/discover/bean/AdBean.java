/*
 * Ad entry for ad blocks of type 1, filled from one JSON object with opt* reads, so missing keys
 * give "" or 0.
 */
package com.solrovia.discover.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdBean extends AdBaseBean {

    /**
     * Holds the entry's own "adtype" key, separate from the inherited adType that NewsItemBean
     * sets from the enclosing ad block.
     */
    public int adType3;
    public int index;
    public int adSource;
    public String adId;

    @Override
    public String toString() {
        return "AdBean{" +
                "adtype=" + adType3 +
                ", index=" + index +
                ", adsource=" + adSource +
                ", adid='" + adId + '\'' +
                '}';
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {

        adId = json.optString("adid");
        adSource = json.optInt("adsource");
        adType3 = json.optInt("adtype");
        index = json.optInt("index");
    }
}
