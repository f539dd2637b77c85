/*
 * Starts comment submissions by handing the arguments to a new SubmitCommentRequestor.
 */
package com.solrovia.account.request;

import android.content.Context;

import com.solrovia.commonlib.requestor.AbstractRequestor;

public class CommentManager {

	private static CommentManager instance = null;

	/**
	 * Synchronized, so concurrent first calls create one instance.
	 */
	public static synchronized CommentManager getInstance() {
		if (instance == null) {
			instance = new CommentManager();
		}

		return instance;
	}

	/**
	 * Static, so it can be called without getInstance; callback is passed to the requestor and
	 * callback2 receives the outcome.
	 */
	public static void submitComment(Context ctx, String callback,
			String articleId, int placeid, int index,
			String commentId, String comment, int userId, AbstractRequestor.RequestCallback callback2) {
		SubmitCommentRequestor requestor = new SubmitCommentRequestor(ctx,
				callback, articleId, placeid, index, commentId, comment, userId);
		requestor.request(callback2);

	}

}
