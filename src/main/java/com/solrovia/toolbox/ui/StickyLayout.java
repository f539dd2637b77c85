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
 * The result screens' layout with a header (the child with id header) over scrolling content.
 * BackgroundScanPrefs.startCircularReveal reveals the whole layout; animateHeader changes the
 * header's height; the security check and the speed test call it smoothSetHeaderHeight and
 * animateHeaderHeight.
 */
public class StickyLayout extends LinearLayout {
	/** When set, dragging the content does not resize the header. */
	private boolean antiSticky = true;

	public StickyLayout(Context context) {
		super(context);
	}

	public StickyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAntiSticky(boolean antiSticky) {
		this.antiSticky = antiSticky;
	}

	public View getHeaderView() {
		return findViewById(R.id.header);
	}

	/**
	 * Animates the header's height from one value to another over the given time, then calls the
	 * listener. keepContent is kept for the callers' signature; the content below simply follows
	 * the header.
	 */
	public void animateHeader(int from, int to, long durationMs, boolean keepContent,
			Animator.AnimatorListener listener) {
		final View header = getHeaderView();
		if (header == null) {
			return;
		}
		ValueAnimator animator = ValueAnimator.ofInt(from, to);
		animator.setDuration(durationMs);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				ViewGroup.LayoutParams params = header.getLayoutParams();
				params.height = (Integer) animation.getAnimatedValue();
				header.setLayoutParams(params);
			}
		});
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
	}

	public void animateHeaderHeight(int from, int to, long durationMs, boolean keepContent,
			Animator.AnimatorListener listener) {
		animateHeader(from, to, durationMs, keepContent, listener);
	}

	public void smoothSetHeaderHeight(int from, int to, long durationMs, boolean keepContent,
			Animator.AnimatorListener listener) {
		animateHeader(from, to, durationMs, keepContent, listener);
	}
}
