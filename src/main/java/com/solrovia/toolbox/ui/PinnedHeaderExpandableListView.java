/*
 * Draws one header view over the list rows without adding it as a child. setAdapter creates the
 * header, onMeasure and onLayout size and place it, and updateHeader rebinds and offsets it on
 * each layout and scroll. dispatchDraw paints it last, on top, and the touch methods consume
 * touches over it, turning a tap into an expand or collapse. The list is its own scroll listener
 * and passes each scroll event on to any listener set from outside.
 */
package com.solrovia.toolbox.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;

/**
 * An expandable list that keeps the header of the group at the top pinned while its rows scroll
 * under it, pushed up by the next group's header. A tap on the pinned header opens or closes that
 * group.
 */
public class PinnedHeaderExpandableListView extends AnimatedExpandableListView implements AbsListView.OnScrollListener {

	/** Supplies and binds the pinned header. */
	public interface PinnedHeaderAdapter {
		View createPinnedHeaderView();

		void configurePinnedHeader(View header, int groupPosition);
	}

	private View header;
	private int headerWidth;
	private int headerHeight;
	private int headerGroup = -1;
	private boolean headerVisible;
	private OnScrollListener scrollListener;

	public PinnedHeaderExpandableListView(Context context) {
		super(context);
		// Registering through super makes this view receive the scroll events; outside listeners
		// arrive through the override and are only stored.
		super.setOnScrollListener(this);
	}

	public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(this);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Storing the listener instead of registering it keeps onScroll reaching updateHeader;
		// onScroll and onScrollStateChanged forward every event to it afterwards.
		scrollListener = l;
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// header is non-null only when the adapter implements PinnedHeaderAdapter, which the cast
		// in updateHeader relies on; other adapters get no pinned header.
		header = adapter instanceof PinnedHeaderAdapter ? ((PinnedHeaderAdapter) adapter).createPinnedHeaderView() : null;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (header != null) {
			measureChild(header, widthMeasureSpec, heightMeasureSpec);
			headerWidth = header.getMeasuredWidth();
			headerHeight = header.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (header != null) {
			header.layout(0, 0, headerWidth, headerHeight);
			updateHeader(getFirstVisiblePosition());
		}
	}

	/** Binds the header to the group at the top and moves it up when the next group arrives. */
	private void updateHeader(int firstVisible) {
		if (header == null || getExpandableListAdapter() == null || getChildCount() == 0) {
			headerVisible = false;
			return;
		}
		long packed = getExpandableListPosition(firstVisible);
		int group = getPackedPositionGroup(packed);
		if (group < 0 || group >= getExpandableListAdapter().getGroupCount()) {
			headerVisible = false;
			return;
		}
		headerVisible = true;
		((PinnedHeaderAdapter) getExpandableListAdapter()).configurePinnedHeader(header, group);
		// Re-measured after binding, because the bound group can change the header's content. The
		// width is fixed to the list's width and the height is left free.
		header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerWidth = header.getMeasuredWidth();
		headerHeight = header.getMeasuredHeight();
		headerGroup = group;
		int y = 0;
		// The header slides up when the next group's row reaches it. For example, with a header
		// height of 60 and the next group row's top at 40, y = 40 - 60 = -20, so the header is
		// drawn 20 px above the top. When that row is not among the visible children, y stays 0.
		int nextGroupPos = getFlatListPosition(getPackedPositionForGroup(group + 1));
		int nextIndex = nextGroupPos - firstVisible;
		if (nextGroupPos >= 0 && nextIndex >= 0 && nextIndex < getChildCount()) {
			View next = getChildAt(nextIndex);
			if (next.getTop() < headerHeight) {
				y = next.getTop() - headerHeight;
			}
		}
		header.layout(0, y, headerWidth, y + headerHeight);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (header != null && headerVisible) {
			drawChild(canvas, header, getDrawingTime());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Touches are taken only within the header's area and only once the first visible item is
		// not position 0, so at the very top the real group row handles the tap.
		if (header != null && headerVisible && header.isEnabled() && ev.getY() <= header.getBottom()
				&& getFirstVisiblePosition() > 0) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (header != null && headerVisible && ev.getY() <= header.getBottom() && getFirstVisiblePosition() > 0) {
			// Only ACTION_UP toggles the group. Down and move events over the header are still
			// consumed, so rows beneath it do not react. After a collapse, setSelectedGroup brings
			// the collapsed group's row back to the top.
			if (ev.getAction() == MotionEvent.ACTION_UP && header.isEnabled() && headerGroup >= 0) {
				if (isGroupExpanded(headerGroup)) {
					collapseGroup(headerGroup);
					setSelectedGroup(headerGroup);
				} else {
					expandGroup(headerGroup);
				}
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		updateHeader(firstVisibleItem);
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
