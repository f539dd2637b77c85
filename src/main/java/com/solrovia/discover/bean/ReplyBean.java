package com.solrovia.discover.bean;

import java.io.Serializable;

/**
 * One reply ("floor") under a comment, as CommentListBean.parseReplies fills it. index is the
 * 1-based floor number.
 */
public class ReplyBean implements Serializable {

    public int commentId;
    public String time;
    public int articleId;
    public String nickname;
    public int userId;
    public int down;
    public String comment;
    public int replyCount;
    public int up;
    public String profile;
    public int index;
}
