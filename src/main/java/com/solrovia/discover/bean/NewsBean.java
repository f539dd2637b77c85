/*
 * News entry for card sections, filled from JSON with opt* reads for the scalar fields, an
 * optional image array and a detail URL type read only when the key is present. openDetail shows a
 * notification with the title through NotificationUtils, passing the class-wide isNotify flag.
 */
package com.solrovia.discover.bean;

import android.content.Context;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.mobo.sdk.util.NotificationUtils;

/**
 * 新闻实体类
 */
public class NewsBean implements Serializable {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_ONE_IMAGE = 1;
    public static final int TYPE_THREE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_AD = 4;

    public static final int STYLE_SMALL = 1;
    public static final int STYLE_LARGE = 2;

    /** 新闻ID */
    public int id;
    /** 标题 */
    public String title;
    /** 内容 */
    public String summary;
    /** 作者 */
    public String author;
    /** 时间 */
    public String time;
    /** 评论数 */
    public String comments;
    /** 内容图片 */
    public String[] images;
    /** 编号 */
    public int index;
    /** 详细链接 */
    public String detailUrl;
    /** 详细打开类型 */
    public int detailUrlType;
    /** 所属分类ID */
    public int placeId;
    /** 所属分类名称 */
    public String placeName;

    /** 所属卡片 */
    public CardPlace card;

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
            summary = json.optString("summary");
            author = json.optString("author");
            time = json.optString("time");
            comments = json.optString("comments");

            // When "imgs" is absent, images keeps its previous value, null for a new bean; when it
            // is present but not an array, getJSONArray throws. A 3-element array fills
            // images[0..2].
            if (json.has("imgs")) {
                JSONArray array = json.getJSONArray("imgs");
                if (array != null) {
                    int len = array.length();
                    images = new String[len];
                    for (int i = 0; i < len; i++) {
                        images[i] = array.getString(i);
                    }
                }
            }
            index = json.optInt("index");
            detailUrl = json.optString("detailurl");

            // Without the key, detailUrlType keeps its previous value, 0 for a new bean.
            if (json.has("detailurlType")) {
                detailUrlType = json.optInt("detailurlType");
            }

        }
    }

    public void openDetail(Context context) {
        NotificationUtils.showNotification(context, this.title, isNotify);
    }
}
