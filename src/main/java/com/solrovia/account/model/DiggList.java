/*
 * Parses one page of digg entries the same way CommentList parses replies, but each element of
 * "comments" becomes a CommentItem and the paging key is "reddigg".
 */
package com.solrovia.account.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiggList {

	/**
	 * Static, so each constructor call replaces the context held for every DiggList.
	 */
	private static Context context;
	public List<CommentItem> comments = new ArrayList<CommentItem>();
	public String callback = null;
	public int count;

	public String redDigg; // 分页reddigg标识

	public String detailUrl; // 详情URL

	public DiggList(Context ctx) {
		context = ctx;
	}

	public void parseJson(JSONObject json) throws JSONException {

		if (comments != null) {
			comments.clear();
		}
		callback = json.optString("callback");
		count = json.optInt("count");
		redDigg = json.optString("reddigg");
		detailUrl = json.optString("detailurl");

		// A missing "comments" array throws here, after the list was cleared and the scalar fields
		// set.
		JSONArray diggComment = json.getJSONArray("comments");

		if (diggComment != null) {
			for (int i = 0; i < diggComment.length(); i++) {
				CommentItem digg = new CommentItem();
				digg.parseJson(diggComment.getJSONObject(i));
				comments.add(digg);
			}
		}
	}

}
