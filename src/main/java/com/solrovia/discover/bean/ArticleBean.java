/*
 * Serializable article with author, content, vote counts, the user's vote and a comment count.
 * parseJson reads every field with opt*, so missing keys give 0 or "", and a null object leaves
 * the bean unchanged.
 */
package com.solrovia.discover.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleBean implements Serializable {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HOT = 1;
    public static final int TYPE_TOP = 2;

    public int articleId;
    public String title;
    public String author;
    public String time;
    public String content;
    public int up;
    public int down;
    public int upOrDown;
    public int commentCount;
    public String profile;

    public void parseJson(JSONObject json) throws JSONException {
        if (json != null) {
            articleId = json.optInt("articleid");
            title = json.optString("title");
            author = json.optString("author");
            time = json.optString("time");
            content = json.optString("content");
            up = json.optInt("up");
            down = json.optInt("down");
            // Stored as the raw integer from "upordown".
            upOrDown = json.optInt("upordown");
            commentCount = json.optInt("commentcount");
            profile = json.optString("profile");

        }
    }

}
