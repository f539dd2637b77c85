/*
 * Stacks a comment's replies as nested floors. populate asks the FloorViewFactory for one child
 * view per reply or, for a long list that is not expanded, for a shorter set with a clickable
 * collapsed row. applyMargins then indents and offsets each child by its distance from the last
 * one, and dispatchDraw paints the bound drawable behind every child. setComments and setFactory
 * must be called before populate, and setBoundDrawer before drawing, for any frame to appear.
 */
package com.solrovia.discover.floor;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovia.commonlib.AppContext;
import com.solrovia.discover.ResourceIds;
import com.solrovia.mobo.sdk.analytics.Analytics;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FloorView extends LinearLayout {
	private CommentList comments;

	private int indentUnit;

	private FloorViewFactory factory;

	private Drawable boundDrawer;

	/**
	 * Caps both the indent depth used in applyMargins and the number of replies shown in full
	 * without folding.
	 */
	private static final int MAX_LEVEL = 4;

	public FloorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public FloorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public FloorView(Context context) {
		super(context);
		init(context);
	}

	public void setBoundDrawer(Drawable drawer) {
		this.boundDrawer = drawer;
	}

	public void setComments(CommentList comments) {
		this.comments = comments;
	}

	public void setFactory(FloorViewFactory factory) {
		this.factory = factory;
	}

	public int getFloorNum() {
		return getChildCount();
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		// Three density-independent pixels converted to pixels and truncated; with density 2.0
		// each indent step is 6 px.
		indentUnit = (int) ((context.getResources().getDisplayMetrics().density) * 3);
	}

	public void populate() {
		if (null != comments) {
			// Four or more replies fold unless the bean is already expanded; e.g. seven replies
			// show items 0 and 1, the collapsed row, then item 6, giving four children.
			if (comments.size() < MAX_LEVEL || comments.isExpanded()) {
				for (int i = 0; i < comments.size(); i++) {
					View child = factory.createSubFloorView(
							comments.getItem(i), FloorView.this);
					addView(child);
				}
			} else {

				addView(factory.createSubFloorView(comments.getItem(0), this));
				addView(factory.createSubFloorView(comments.getItem(1), this));

				// add the collapsed level
				View folded = factory.createCollapsedFloorView(
						comments.getItem(2), this);
				folded.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Analytics.onEvent(AppContext.context,"DISCOVER_DETAIL_COMMENT_HIDDEN");

						((TextView) v.findViewById(ResourceIds.Id.hide_text))
								.setCompoundDrawablesWithIntrinsicBounds(0, 0,
										0, 0);
						v.findViewById(ResourceIds.Id.hide_pb).setVisibility(
								View.VISIBLE);
						// Clearing first keeps the first, second and last replies from appearing
						// twice when the full list is added back.
						FloorView.this.removeAllViews();
						// Set on the bean, so a later populate of the same data shows every reply
						// at once.
						comments.setExpanded(true);
						for (int i = 0; i < comments.size(); i++) {
							View child = factory.createSubFloorView(
									comments.getItem(i), FloorView.this);
							addView(child);
						}

						applyMargins();
					}

				});
				addView(folded);
				addView(factory.createSubFloorView(
						comments.getItem(comments.size() - 1), this));
			}
			applyMargins();
		}
	}

	public void applyMargins() {
		int num = getChildCount();
		for (int i = 0; i < num; i++) {
			View child = getChildAt(i);
			LayoutParams alp = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);

			alp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			// Earlier children get wider side margins, capped at MAX_LEVEL steps; with three
			// children and 6 px steps the margins are 12, 6 and 0 px.
			alp.leftMargin = alp.rightMargin = (Math.min(
					(int) ((num - i - 1)), MAX_LEVEL))
					* indentUnit;

			// The last child sits flush; each other child gets a top gap one step larger than its
			// side margin, e.g. 18 and 12 px in the three-child case.
			if (i == num - 1)
				alp.topMargin = 0;
			else
				alp.topMargin = (Math.min(num - i, MAX_LEVEL)) * indentUnit;

			child.setLayoutParams(alp);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		int num = getChildCount();
		if (boundDrawer != null && num > 0) {
			// Frames are painted from the last child to the first, before super.dispatchDraw, so
			// they sit under the children's own content.
			for (int i = num - 1; i >= 0; i--) {
				View child = getChildAt(i);
				boundDrawer.setBounds(child.getLeft(), child.getTop(),
						child.getRight(), child.getBottom());
				boundDrawer.draw(canvas);
			}
		}
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An empty floor takes no space instead of whatever size LinearLayout would give it.
		if (getChildCount() <= 0) {
			setMeasuredDimension(0, 0);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
