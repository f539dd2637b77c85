/*
 * Parses one page of reply comments: parseJson copies the paging values and turns each element of
 * the "comments" array into a ReplyComment appended to comments.
 */
package com.solrovia.account.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentList {

	private Context context;
	
	public CommentList(Context ctx) {
		context = ctx;
	}

	public List<ReplyComment> comments = new ArrayList<ReplyComment>();
	public String callback = null;
	public int count;

	public String redComment; // 回复列表分页redcomment标识

	public String detailUrl; // 详情URL

	/**
	 * Clearing first makes each call replace the previous page instead of appending to it.
	 */
	public void parseJson(JSONObject json) throws JSONException {
		if (comments != null) {
			comments.clear();
		}
		callback = json.optString("callback");
		count = json.optInt("count");
		redComment = json.optString("redcomment");

		detailUrl = json.optString("detailurl");

		// getJSONArray throws when "comments" is missing, so such a reply fails here with the list
		// already cleared and the paging fields already overwritten.
		JSONArray replyComment = json.getJSONArray("comments");

		if (replyComment != null) {
			for (int i = 0; i < replyComment.length(); i++) {
				ReplyComment reply = new ReplyComment();
				reply.parseJson(replyComment.getJSONObject(i));
				comments.add(reply);
			}
		}

	}
}
