/*
 * Serializable comment with its replies, vote counts and an expanded flag for UI state. parseJson
 * fills only the id, time, article id and nickname; CommentListBean builds complete comments by
 * setting each field itself.
 */
package com.solrovia.discover.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentBean implements Serializable {



    public int commentId;
    public String time;
    public int articleId;
    public String nickname;
    public List<ReplyBean> replies = new ArrayList<ReplyBean>();
    public int userId;
    public int down;
    public int upOrDown;
    public String comment;
    public int replyCount;
    public int up;
    public String profile;

    /**
     * Not read from JSON; CommentListBean sets it to false for each comment it builds.
     */
    public boolean expanded;


    public void parseJson(JSONObject obj) throws JSONException {

        commentId = obj.optInt("commentid");
        time = obj.optString("time");
        articleId = obj.optInt("articleid");
        nickname = obj.optString("nickname");

    }

}
