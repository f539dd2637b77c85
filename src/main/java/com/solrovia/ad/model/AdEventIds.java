/*
 * Analytics event ids for Analytics.onEvent. FacebookNativeAd sends the first four at load start,
 * load success, load failure and click.
 */
package com.solrovia.ad.model;

public class AdEventIds {
    /**广告请求*/
    public final static String EVENT_LOAD_START = "2009915";
    /**广告加载成功*/
    public final static String EVENT_LOADED = "2009916";
    /**广告加载失败*/
    public final static String EVENT_LOAD_FAILED = "2009917";
    /**广告点击*/
    public final static String EVENT_CLICKED = "2009918";

    public final static String EVENT_EXTRA = "2009919";

}
