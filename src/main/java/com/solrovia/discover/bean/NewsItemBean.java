/*
 * Feed item model with display type and show type, text, counts, several URLs, tag data, images
 * and a list of embedded ads. parseJson reads the scalar fields with opt* defaults, images from an
 * optional "imgs" array, and an optional "ad" object whose "type" chooses which AdBaseBean
 * subclass wraps each element of its "data" array. NewsListBean creates one per list row and
 * stamps it with its section; AdWrapperBean nests a whole item as an ad. openDetail shows a
 * notification with the title.
 */
package com.solrovia.discover.bean;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrovia.mobo.sdk.util.NotificationUtils;

public class NewsItemBean implements Serializable {

    /**
     * Values of the "type" key; NewsListBean compares type against TYPE_9 and showType against
     * SUB_TYPE_5.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;

    public static final int SUB_TYPE_0 = 0;
    public static final int SUB_TYPE_1 = 1;
    public static final int SUB_TYPE_2 = 2;
    public static final int SUB_TYPE_3 = 3;
    public static final int SUB_TYPE_4 = 4;
    public static final int SUB_TYPE_5 = 5;
    public static final int SUB_TYPE_6 = 6;
    public static final int SUB_TYPE_7 = 7;

    /**
     * Selects the ad class in parseJson's switch: 1 gives AdBean, 2 gives AdShowBean, 3 gives
     * AdWrapperBean.
     */
    public static final int AD_TYPE_1 = 1;
    public static final int AD_TYPE_2 = 2;
    public static final int AD_TYPE_3 = 3;

    public static final int DETAIL_URL_TYPE_WEBVIEW = 1;
    public static final int DETAIL_URL_TYPE_BROWSER = 2;
    public static final int UP_OR_DOWN_UP = 1;
    public static final int UP_OR_DOWN_DOWN = 2;
    public static final int UP_OR_DOWN_NONE = 0;
    public static final int OPEN_URL_TYPE_INNER = 1;
    /**
     * 新闻ID
     */
    public int id;
    /**
     * 标题
     */
    public String title;
    public int type;
    public int showType;
    /**
     * 内容
     */
    public String summary;
    /**
     * 作者
     */
    public String author;
    /**
     * 时间
     */
    public String time;
    /**
     * 评论数
     */
    public int comments;
    /**
     * 内容图片
     */
    public String[] images;
    /**
     * 编号
     */
    public int index;
    /**
     * 点赞
     */
    public int up;
    /**
     * 踩
     */
    public int down;
    /**
     * detail url
     */
    public String detailUrl;

    /**
     * recommend url
     */
    public String recommendUrl;
    /**
     * comment url
     */
    public String commentUrl;
    /**
     * ups or down
     */
    public int upOrDown;
    public String videoUrl;

    public int openUrlType;
    public String tag;
    public String tagColor;

    public String comment;
    public String nick;

    /**
     * 详细链接类型
     */
    public int detailUrlType;

    /**
     * 所属分类ID
     */
    public int placeId;
    /**
     * 所属分类名称
     */
    public String placeName;

    /**
     * 广告列表
     */
    public List<AdBaseBean> ads = new ArrayList<AdBaseBean>();

    /**
     * Shared by every instance and passed to NotificationUtils by openDetail.
     */
    public static final Boolean isNotify = true;

    /**
     * 解析json
     *
     * @param json
     * @throws JSONException
     */
    public void parseJson(JSONObject json) throws JSONException {
        if (json != null) {
            id = json.optInt("id");
            title = json.optString("title");
            type = json.optInt("type");
            showType = json.optInt("showtype");
            summary = json.optString("summary");
            author = json.optString("author");
            comments = json.optInt("comments");
            time = json.optString("time");
            index = json.optInt("index");
            up = json.optInt("up");
            down = json.optInt("down");
            detailUrl = json.optString("detailurl");
            recommendUrl = json.optString("recommendurl");
            commentUrl = json.optString("commenturl");
            videoUrl = json.optString("videourl");
            openUrlType = json.optInt("openurltype");
            upOrDown = json.optInt("upordown");
            tag = json.optString("tag");
            tagColor = json.optString("tagcolor");
            // The key is read with a capital T, matching NewsBean's key.
            detailUrlType = json.optInt("detailurlType");
            nick = json.optString("nick");
            comment = json.optString("comment");

            //内容图片
            if (json.has("imgs")) {
                // A present "imgs" that is not an array throws JSONException after the scalar
                // fields above are already set.
                JSONArray array = json.getJSONArray("imgs");
                if (array != null) {
                    int len = array.length();
                    images = new String[len];
                    for (int i = 0; i < len; i++) {
                        images[i] = array.getString(i);
                    }
                }
            }

            /**
             * type:广告类型
             * data[]
             */
            JSONObject adJson = json.optJSONObject("ad");
            // An empty ad object is skipped; otherwise "type" is required, and getInt throws when
            // it is missing or not a number.
            if (adJson != null && adJson.length() > 0) {
                int adtype = adJson.getInt("type");

                JSONArray adArray = adJson.optJSONArray("data");

                // A missing or empty "data" array adds no ads.
                if (adArray != null && adArray.length() > 0) {

                    // A type other than 1, 2 or 3 matches no case, so nothing is added.
                    switch (adtype) {
                        case AD_TYPE_1:

                            for (int i = 0; i < adArray.length(); i++) {
                                AdBean ad = new AdBean();
                                // Each entry keeps the block's type in the inherited adType,
                                // alongside any type field of its own.
                                ad.adType = adtype;
                                // An element that is not an object throws JSONException, and ads
                                // added before it stay in the list.
                                ad.parseJson(adArray.getJSONObject(i));
                                ads.add(ad);
                            }

                            break;
                        case AD_TYPE_2:

                            for (int i = 0; i < adArray.length(); i++) {
                                AdShowBean ad = new AdShowBean();
                                ad.adType = adtype;
                                ad.parseJson(adArray.getJSONObject(i));
                                ads.add(ad);
                            }

                            break;
                        case AD_TYPE_3:

                            for (int i = 0; i < adArray.length(); i++) {
                                // Each element is parsed as a complete news item nested inside the
                                // wrapper.
                                AdWrapperBean ad = new AdWrapperBean();
                                ad.adType = adtype;
                                ad.parseJson(adArray.getJSONObject(i));
                                ads.add(ad);
                            }

                            break;


                    }


                }

            }


        }
    }


    /**
     * Shows a notification with this item's title; no URL is opened here.
     */
    public void openDetail(Context context) {
        NotificationUtils.showNotification(context, this.title, isNotify);
    }
}
