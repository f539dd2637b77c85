package com.solrovia.toolbox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

/**
 * The result screens' header: its content (the score and the scan state) can zoom in from the
 * centre when a check starts, or be shown at full size at once.
 */
public class ScaleContentRelativeLayout extends RelativeLayout {
	private static final long SCALE_DURATION_MS = 500;
	private static final float START_SCALE = 0.6f;

	public ScaleContentRelativeLayout(Context context) {
		super(context);
	}

	public ScaleContentRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScaleContentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Zooms every child from START_SCALE up to its full size. */
	public void animateScale() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewHelper.setScaleX(child, START_SCALE);
			ViewHelper.setScaleY(child, START_SCALE);
			ViewPropertyAnimator.animate(child).scaleX(1f).scaleY(1f).setDuration(SCALE_DURATION_MS)
					.setInterpolator(new OvershootInterpolator());
		}
	}

	/** Shows the content at full size, with no animation. */
	public void initScale() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewHelper.setScaleX(child, 1f);
			ViewHelper.setScaleY(child, 1f);
		}
	}

	public void init() {
		initScale();
	}
}
