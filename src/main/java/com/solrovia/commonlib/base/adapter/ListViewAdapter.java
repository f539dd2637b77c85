/*
 * Single-column adapter in which each list row shows one item. On top of the base attach step, it
 * adds a click listener that maps list positions to item indexes. getView reuses row views through
 * a holder kept in the view tag, binds every row, then adds full or light binding depending on
 * whether the list is scrolling.
 */
package com.solrovia.commonlib.base.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
public abstract class ListViewAdapter<B, H> extends BaseListAdapter<B, H> {
	protected String adapterName = "AbsListViewAdapter";

	public ListViewAdapter(Context context, ListView view, String requestKey) {
		super(context, view, requestKey);
	}

	public ListViewAdapter(Context context) {
		super(context);
	}

	@Override
	public void attachListView(ListView view) {
		super.attachListView(view);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Header rows shift positions: with one header, tapping list position 3 reaches
				// item 2. Taps on the header or footer fall outside the range check and are
				// dropped.
				if (listView.getHeaderViewsCount() > 0
						|| listView.getFooterViewsCount() > 0) {
					position -= listView.getHeaderViewsCount();
				}
				if (position >= 0 && position < items.size()) {
					onDataItemClick(view, position);
				}
			}
		});

		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parentView) {
		H holder = null;
		if (convertView == null) {
			convertView = inflateView(null);
			holder = createHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (H) convertView.getTag();
		}
		bindView(holder, getItem(position), position);
		if (!scrolling) {
			bindFull(holder, getItem(position), position);
		} else {
			bindLight(holder, getItem(position), position);
		}
		return convertView;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

}
