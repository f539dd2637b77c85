/*
 * Base for the ad entries in a news item's ad list: it holds the ad type and the show type, and
 * its parseJson does nothing.
 */
package com.solrovia.discover.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻列表广告数据表
 */
public abstract class AdBaseBean {

    public int adType;
    public int adShowType;

    public  void parseJson(JSONObject json)throws JSONException {

    }


}
