/*
 * Builds the rows that FloorView stacks, both from the same comment_sub_floor layout. One variant
 * shows a reply's floor number, nickname, text and time; the other hides that block and shows only
 * the hidden-content section used as the collapsed row. Each call inflates a new view, and its
 * layout params are left for FloorView.applyMargins to set.
 */
package com.solrovia.discover.floor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.bean.ReplyBean;

public class FloorViewFactory {
	public View createSubFloorView(ReplyBean item, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) parent.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the layout root's own params are not applied and nothing
		// is attached here; the caller adds the view.
		View floorView = inflater.inflate(ResourceIds.LayoutRes.comment_sub_floor,
				null);

		LinearLayout showLayout = (LinearLayout) floorView
				.findViewById(ResourceIds.Id.show_sub_floor_content);
		RelativeLayout hideLayout = (RelativeLayout) floorView
				.findViewById(ResourceIds.Id.hide_sub_floor_content);
		showLayout.setVisibility(View.VISIBLE);
		hideLayout.setVisibility(View.GONE);

		TextView commentInt = (TextView) floorView
				.findViewById(ResourceIds.Id.tv_floor_int);
		TextView commentName = (TextView) floorView
				.findViewById(ResourceIds.Id.tv_floor_name);
		TextView commentContent = (TextView) floorView
				.findViewById(ResourceIds.Id.tv_floor_content);
		TextView commentTime = (TextView) floorView
				.findViewById(ResourceIds.Id.tv_floor_time);

		// index is an int, so it is turned into text first; passing an int straight to setText
		// would be read as a string resource id.
		commentInt.setText(String.valueOf(item.index));
		commentName.setText(item.nickname);
		commentContent.setText(item.comment);
		commentTime.setText(item.time);

		return floorView;
	}

	public View createCollapsedFloorView(ReplyBean item, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) parent.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View floorView = inflater.inflate(ResourceIds.LayoutRes.comment_sub_floor,
				null);

		TextView commentContent = (TextView) floorView
				.findViewById(ResourceIds.Id.tv_floor_content);
		// The content text is hidden on top of the whole show layout being gone.
		commentContent.setVisibility(View.GONE);

		LinearLayout showLayout = (LinearLayout) floorView
				.findViewById(ResourceIds.Id.show_sub_floor_content);
		RelativeLayout hideLayout = (RelativeLayout) floorView
				.findViewById(ResourceIds.Id.hide_sub_floor_content);
		showLayout.setVisibility(View.GONE);
		hideLayout.setVisibility(View.VISIBLE);
		return floorView;
	}
}
