package com.solrovia.toolbox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * The result screens' header. Once started (init, initScale or animateScale: one action under
 * the names of its callers), it scales its content down, from its top centre, whenever the
 * children reach below its bottom, so the gauge of a small screen still shows whole.
 * animateScale eases into the scale instead of setting it.
 */
public class ScaleContentRelativeLayout extends RelativeLayout {
	private static final long SCALE_DURATION = 300;
	private boolean scaling;
	private boolean animated;
	private float scale = 1f;

	public ScaleContentRelativeLayout(Context context) {
		super(context);
	}

	public ScaleContentRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init() {
		startScaling(false);
	}

	public void initScale() {
		startScaling(false);
	}

	public void animateScale() {
		startScaling(true);
	}

	private void startScaling(boolean animate) {
		scaling = true;
		animated = animate;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (!scaling) {
			return;
		}
		int contentBottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				contentBottom = Math.max(contentBottom, child.getBottom());
			}
		}
		int height = b - t;
		float target = contentBottom > height && contentBottom > 0 ? (float) height / contentBottom : 1f;
		if (target == scale) {
			return;
		}
		if (animated) {
			ValueAnimator animator = ValueAnimator.ofFloat(scale, target);
			animator.setDuration(SCALE_DURATION);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					applyScale((Float) animation.getAnimatedValue());
				}
			});
			animator.start();
		} else {
			applyScale(target);
		}
		scale = target;
	}

	private void applyScale(float s) {
		int centerX = getWidth() / 2;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewHelper.setPivotX(child, centerX - child.getLeft());
			ViewHelper.setPivotY(child, -child.getTop());
			ViewHelper.setScaleX(child, s);
			ViewHelper.setScaleY(child, s);
		}
	}
}
