/*
 * Base adapter for lists that cover themselves with a LoadingOverlay while loading and show an
 * empty-state view when there is nothing to list. Subclasses must set context, listView, container
 * and loader before calling these methods. showEmptyView calls setLoading(false) first, so the
 * overlay is removed before the empty view is attached.
 */
package com.solrovia.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.loading.LoadingOverlay;
import com.solrovia.mobo.sdk.util.Logger;

public abstract class LoadingListAdapter extends BaseAdapter {
	protected LoadingOverlay loader;
	protected FrameLayout container;
	protected View emptyView;
	protected Context context;
	protected ListView listView;

	/**
	 * Inflates download_empty once and reuses it. Failures in the lookup or attach steps are
	 * logged rather than thrown, leaving the list without an empty view.
	 */
	protected void showEmptyView(int resId, int cnt) {
		setLoading(false);
		if (emptyView == null) {
			emptyView = View.inflate(context,
					ResourceIds.LayoutIds.download_empty, null);
		}
		try {
			TextView tv_msg = (TextView) emptyView
					.findViewById(ResourceIds.IdIds.empty_text);
			tv_msg.setText(resId);

			((ViewGroup) listView.getParent()).addView(emptyView);

			listView.setEmptyView(emptyView);
		} catch (Exception e) {
			Logger.e(e.getMessage());
		}

	}

	protected void setLoading(boolean b) {
		if (b) {
			container.setVisibility(View.VISIBLE);
			// The loader is added only into an empty container, so repeated setLoading(true) calls
			// do not attach it twice.
			if (container.getChildCount() == 0) {
				container.addView(loader.getContainer());
			}
			loader.show(container, LoadingOverlay.STATE_LOADING);
		} else {
			container.removeAllViews();
			container.setVisibility(View.GONE);// gone把遮挡的item显示
		}
	}
}
