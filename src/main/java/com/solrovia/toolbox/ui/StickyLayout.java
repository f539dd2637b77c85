package com.solrovia.toolbox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.solrovia.toolbox.R;

/**
 * The result screens' layout: a header (the descendant with id header) over the content. When a
 * check ends, the screens shrink the header to the title bar's height with one height animation,
 * which their callers name animateHeader, animateHeaderHeight and smoothSetHeaderHeight.
 */
public class StickyLayout extends LinearLayout {
	private boolean antiSticky;

	public StickyLayout(Context context) {
		super(context);
	}

	public StickyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Whether the header keeps its height while the content scrolls (the screens pass false). */
	public void setAntiSticky(boolean antiSticky) {
		this.antiSticky = antiSticky;
	}

	public View getHeaderView() {
		return findViewById(R.id.header);
	}

	/**
	 * Animates the header's height from from to to (pixels) over duration ms, then tells the
	 * listener. keepHeight also makes the end height the header's minimum height (every caller
	 * passes false: the height lives on the layout params only).
	 */
	public void animateHeader(int from, int to, long duration, final boolean keepHeight,
			Animator.AnimatorListener listener) {
		final View header = getHeaderView();
		if (header == null) {
			return;
		}
		ValueAnimator animator = ValueAnimator.ofInt(from, to);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				ViewGroup.LayoutParams lp = header.getLayoutParams();
				lp.height = (Integer) animation.getAnimatedValue();
				if (keepHeight) {
					header.setMinimumHeight(lp.height);
				}
				header.setLayoutParams(lp);
			}
		});
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
	}

	public void animateHeaderHeight(int from, int to, long duration, boolean keepHeight,
			Animator.AnimatorListener listener) {
		animateHeader(from, to, duration, keepHeight, listener);
	}

	public void smoothSetHeaderHeight(int from, int to, long duration, boolean keepHeight,
			Animator.AnimatorListener listener) {
		animateHeader(from, to, duration, keepHeight, listener);
	}
}
