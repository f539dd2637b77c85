package com.solrovia.cardsmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.solrovia.cardsmodule.AppResourceIds;

/**
 * A download button that fills from the left as its download runs and shows the percentage. The
 * public backgrounds and text colours are the looks ButtonStatusHelper gives each state.
 */
public class ProgressButton extends TextView {

	public int normalBackground = AppResourceIds.Drawable.progress_blue_selector;
	public int completeBackground = AppResourceIds.Drawable.progress_orange_selector;
	public int installingBackground = AppResourceIds.Drawable.progress_gray_selector;
	public int normalTextColor = 0xFFFFFFFF;
	public int progressTextColor = 0xFF333333;
	public int installTextColor = 0xFFFFFFFF;
	public int installingTextColor = 0xFF767676;
	public int runTextColor = 0xFFFFFFFF;

	/** 0 to 100. */
	private double progress;
	private final Paint fill = new Paint();

	public ProgressButton(Context context) {
		this(context, null);
	}

	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		fill.setColor(0xFF8FD16A);
		setBackgroundResource(normalBackground);
		setTextColor(normalTextColor);
	}

	/** Fills to the percentage without changing the text. */
	public void setProgress(double progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	/** Fills to the percentage and shows it as the text, e.g. "42%". */
	public void setProgressDecimal(double progress) {
		setProgress(progress);
		setText((int) this.progress + "%");
	}

	public void setProgressDecimal(Double progress) {
		setProgressDecimal(progress == null ? 0 : progress.doubleValue());
	}

	public void setProgressAndText(double progress, int textRes) {
		setProgress(progress);
		setText(textRes);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (progress > 0) {
			canvas.drawRect(0, 0, (float) (getWidth() * progress / 100), getHeight(), fill);
		}
		super.onDraw(canvas);
	}
}
