/*
 * Holds one digg-list entry read from JSON; DiggList.parseJson creates one per element of its
 * "comments" array and fills it through parseJson.
 */
package com.solrovia.account.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentItem {

	public String articleId;
	public String replyUserId;
	public String replyNickname;
	public String replyAvatar;
	public String replyTime;
	public String commentId;
	public String comment;
	public String time;
	public String userId;
	public int type;

	/**
	 * Every key is read with optString or optInt, so a missing key leaves an empty string or 0
	 * rather than throwing.
	 */
	public void parseJson(JSONObject json) throws JSONException {
		articleId = json.optString("articleid");
		replyUserId = json.optString("replyuserid");
		replyNickname = json.optString("replynickname");
		replyAvatar = json.optString("replyavator");
		replyTime = json.optString("replytime");
		commentId = json.optString("commentid");
		comment = json.optString("comment");
		time = json.optString("time");
		userId = json.optString("userid");
		type = json.optInt("type");
	}
}
