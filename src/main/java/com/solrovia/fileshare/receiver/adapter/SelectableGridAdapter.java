/*
 * Serves as the base for grids of received files that the user can select, and also supplies
 * sticky section headers through the StickyGridHeaders simple adapter interface. Subclasses own
 * the item list and the per-item checked flags, and getItem forwards to their itemAt. Subclasses
 * must set context and gridView before calling showEmptyView. That method inflates the empty
 * layout once, adds it to the grid's parent and registers it as the grid's empty view.
 */
package com.solrovia.fileshare.receiver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.receiver.info.FileInfo;
import com.solrovia.mobo.sdk.util.Logger;

import java.util.List;

public abstract class SelectableGridAdapter extends BaseAdapter implements
		com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter {

	protected Context context;
	protected GridView gridView;
	protected View emptyView;

	public abstract List<FileInfo> getSelectedItems();
	public abstract void selectAll();
	public abstract void deselectAll();
	public abstract void toggle(int position);
	public abstract void remove(FileInfo item);
	public abstract FileInfo itemAt(int position);
	public abstract int getSelectedCount();

	@Override
	public Object getItem(int position) {
		return itemAt(position);
	}

	/**
	 * tip is a string resource id. Failures are caught and only logged, such as a grid parent that
	 * is not a ViewGroup or a cached empty view that already has a parent from an earlier call.
	 */
	public void showEmptyView(int tip, int flag) {
		if (emptyView == null) {
			emptyView = View.inflate(context,
					FileShareResourceIds.LayoutIds.fileshare_common_empty, null);
		}

		try {
			TextView textView = (TextView) emptyView
					.findViewById(FileShareResourceIds.ViewIds.empty_text);
			textView.setText(tip);

			((ViewGroup) gridView.getParent()).addView(emptyView);
			gridView.setEmptyView(emptyView);
		} catch (Exception e) {
			Logger.e(e.getMessage());
		}
	}

}
