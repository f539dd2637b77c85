/*
 * Ad entry that NewsItemBean creates for ad blocks of type 2, setting its inherited adType;
 * toString reports its own fields and the inherited adShowType.
 */
package com.solrovia.discover.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdShowBean extends AdBaseBean {

    public int adType2;
    public int index;
    public int adPosition;
    public int adSource;
    public String adId;

    @Override
    public String toString() {
        return "AdBean{" +
                "adtype=" + adType2 +
                ", index=" + adPosition +
                ", adsource=" + adSource +
                ", adid='" + adId + '\'' +
                ", adShowType='" + adShowType + '\'' +
                '}';
    }


    @Override
    public void parseJson(JSONObject json) throws JSONException {
    }

}
