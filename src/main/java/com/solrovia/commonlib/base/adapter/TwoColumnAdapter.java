/*
 * Two-column adapter in which each list row holds two consecutive items. Row n shows items 2n and
 * 2n+1 through the subclass's single holder.
 */
package com.solrovia.commonlib.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * AbsListView的适配器，提供了PullToRefresh的功能
 * 
 * 
 * @param <B>
 *            数据模型
 * @param <H>
 *            控件
 */
public abstract class TwoColumnAdapter<B, H> extends BaseListAdapter<B, H> {

	public TwoColumnAdapter(Context context) {
		super(context);
	}

	public TwoColumnAdapter(Context context, ListView listView, String requestKey) {
		super(context, listView, requestKey);
	}

	@Override
	public int getCount() {
		// Five items give 3 rows once the end is reached, the last row holding one item. Before
		// that they give only 2 rows, so an odd last item waits for more data.
		return reachedEnd ? (items.size() + 1) / 2 : items.size() / 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parentView) {
		H holder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = inflateView(null);
			holder = createHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (H) convertView.getTag();
		}
		B itemA = getItem(position * 2);
		B itemB = null;
		// With an odd item count the second slot stays null, so bindView, bindFull and bindLight
		// receive null for it.
		if (position * 2 + 1 < items.size()) {
			itemB = getItem(position * 2 + 1);
		}
		bindView(holder, itemA, position * 2);
		bindView(holder, itemB, position * 2 + 1);
		if (!scrolling) {
			bindFull(holder, itemA, position * 2);
			bindFull(holder, itemB, position * 2 + 1);
		} else {
			bindLight(holder, itemA, position * 2);
			bindLight(holder, itemB, position * 2 + 1);
		}
		return convertView;
	}

}
