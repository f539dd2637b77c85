/*
 * Holds one reply comment read from JSON; CommentList.parseJson builds one per element of its
 * "comments" array.
 */
package com.solrovia.account.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyComment {

	public String articleId;
	public String replyCommentId;
	public String replyUserId;
	public String replyNickname;
	public String replyAvatar;
	public String replyComment;
	public String replyTime;
	public String commentId;
	public String comment;
	public String time;
	public String userId;
	public String nickname;

	/**
	 * Unlike CommentItem it reads replycommentid, replycomment and nickname and has no type; every
	 * key is optional and a missing one becomes an empty string.
	 */
	public void parseJson(JSONObject json) throws JSONException {
		articleId = json.optString("articleid");
		replyCommentId = json.optString("replycommentid");
		replyUserId = json.optString("replyuserid");
		replyNickname = json.optString("replynickname");
		replyAvatar = json.optString("replyavator");
		replyComment = json.optString("replycomment");
		replyTime = json.optString("replytime");
		commentId = json.optString("commentid");
		comment = json.optString("comment");
		time = json.optString("time");
		userId = json.optString("userid");
		nickname = json.optString("nickname");
	}
}
