/*
 * Gives expandable lists a one-time fade-in of a group's rows right after that group opens. The
 * list class only passes its constructors through; the work is in the nested adapter base.
 * Subclasses supply rows through getRealChildView and getRealChildrenCount, and the final
 * getChildView wraps them. onGroupExpanded records which group just opened, so its rows fade as
 * the list builds them, until the group's last row is built.
 */
package com.solrovia.toolbox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose rows fade in when their group opens. Its adapter supplies the child
 * rows through getRealChildView and getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {
	private static final long ANIMATION_DURATION = 200L;

	public AnimatedExpandableListView(Context context) {
		super(context);
	}

	public AnimatedExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Adapter base: child rows of a group that has just been expanded fade in once.
	 */
	public abstract static class AnimatedExpandableAdapter extends BaseExpandableListAdapter {
		/**
		 * Shared state between onGroupExpanded and getChildView; -1 means no group is fading, and
		 * it goes back to -1 once the fading group's last row has been built.
		 */
		private int animatingGroup = -1;

		public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
				View convertView, ViewGroup parent);

		public abstract int getRealChildrenCount(int groupPosition);

		@Override
		public final int getChildrenCount(int groupPosition) {
			return getRealChildrenCount(groupPosition);
		}

		@Override
		public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
				View convertView, ViewGroup parent) {
			View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
			if (groupPosition == animatingGroup && view != null) {
				Animation fade = new AlphaAnimation(0f, 1f);
				fade.setDuration(ANIMATION_DURATION);
				view.startAnimation(fade);
				// Resetting on the last row limits the fade to one pass. For example, after group
				// 2 with three rows is expanded, rows 0, 1 and 2 fade, and at row 2 the field
				// returns to -1, so later rebinds of group 2 while scrolling do not fade again.
				if (isLastChild) {
					animatingGroup = -1;
				}
			}
			return view;
		}

		@Override
		public void onGroupExpanded(int groupPosition) {
			super.onGroupExpanded(groupPosition);
			animatingGroup = groupPosition;
		}
	}
}
