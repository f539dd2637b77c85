package com.solrovia.cardsmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A download button drawn as an icon over its label, with a progress bar along its bottom while
 * the download runs. ButtonStatusHelper sets its icon, colours, label and progress per state.
 */
public class StatusButton extends TextView {

	/** 0 to 100. */
	private double progress;
	private final Paint bar = new Paint();

	public StatusButton(Context context) {
		this(context, null);
	}

	public StatusButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		bar.setColor(0xFF2D8CF0);
	}

	/** The icon above the label. */
	public void setDrawableResource(int resId) {
		setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
	}

	/** The colour of the progress bar. */
	public void setColor(int color) {
		bar.setColor(color);
		invalidate();
	}

	public void setProgress(double progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	public void setProgress(Double progress) {
		setProgress(progress == null ? 0 : progress.doubleValue());
	}

	/** While downloading (state 1) the label is the percentage, e.g. "42%". */
	public void setProgressState(Double progress, int state) {
		setProgress(progress);
		if (state == 1) {
			setText((int) this.progress + "%");
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (progress > 0) {
			int h = Math.max(2, getHeight() / 12);
			canvas.drawRect(0, getHeight() - h, (float) (getWidth() * progress / 100), getHeight(), bar);
		}
	}
}
