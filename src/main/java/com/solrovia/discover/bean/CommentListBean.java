/*
 * Collects an article's comments. Each parseJson call turns one comment object into a CommentBean
 * and appends it, so callers call it once per comment, and parseReplies turns the reply array into
 * ReplyBeans. It uses get* reads, so a missing or wrongly typed key throws JSONException and that
 * comment is not added.
 */
package com.solrovia.discover.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentListBean implements Serializable {

    public String articleTitle;

    public List<CommentBean> comments = new ArrayList<CommentBean>();

    public void parseJson(JSONObject obj) throws JSONException {
        if (obj != null) {
            CommentBean comment = new CommentBean();
            comment.commentId = obj.getInt("commentid");
            comment.time = obj.getString("time");
            comment.articleId = obj.getInt("articleid");
            comment.nickname = obj.getString("nickname");
            // Replies are optional: without the key, the comment keeps its default empty list.
            if(obj.has("replies")) {
                comment.replies = parseReplies(obj.getJSONArray("replies"));
            }
            comment.userId = obj.getInt("userid");
            comment.down = obj.getInt("down");
            comment.upOrDown = obj.getInt("upordown");
            comment.comment = obj.getString("comment");
            comment.replyCount = obj.getInt("replycount");
            comment.up = obj.getInt("up");
            comment.profile = obj.getString("profile");
            comment.expanded = false;
            comments.add(comment);
        }

    }

    /**
     * A null array gives an empty list. Each reply gets a 1-based index from its position, so the
     * third reply has index 3; an element missing any of the read keys throws JSONException.
     */
    public List<ReplyBean> parseReplies(JSONArray arr) throws JSONException {
        List<ReplyBean> replies = new ArrayList<ReplyBean>();
        if(arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                ReplyBean reply = new ReplyBean();
                JSONObject json = arr.getJSONObject(i);
                reply.commentId = json.getInt("commentid");
                reply.time = json.getString("time");
                reply.articleId = json.getInt("articleid");
                reply.nickname = json.getString("nickname");
                reply.down = json.getInt("down");
                reply.comment = json.getString("comment");
                reply.replyCount = json.getInt("replycount");
                reply.up = json.getInt("up");
                reply.profile = json.getString("profile");
                reply.index = i + 1;
                replies.add(reply);
            }
        }
        return replies;
    }


}
