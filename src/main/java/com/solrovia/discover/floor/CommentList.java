/*
 * Wraps one CommentBean so the floor views can read its replies by position and count, and keep
 * the expanded flag on the bean itself.
 */
package com.solrovia.discover.floor;

import com.solrovia.discover.bean.CommentBean;
import com.solrovia.discover.bean.ReplyBean;

public class CommentList {
	private CommentBean data;

	public CommentList(CommentBean data) {
		if (data != null)
			this.data = data;
		else
			this.data = null;
	}

	public int size() {
		return data.replies.size();
	}

	public ReplyBean getItem(int i) {
		return data.replies.get(i);
	}

	public void setExpanded(boolean value) {
		data.expanded = value;
	}

	public boolean isExpanded() {
		return data.expanded;
	}
}
