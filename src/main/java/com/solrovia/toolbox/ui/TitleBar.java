/*
 * Builds its children in code: a 48 dp back label, a title that takes the width left over, and a
 * right-hand container. addImageButton appends 48 dp image buttons to that container in call
 * order.
 */
package com.solrovia.toolbox.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back button that closes the screen, the title, and image buttons added
 * on the right.
 */
public class TitleBar extends LinearLayout {
	private final TextView titleView;
	private final LinearLayout rightContainer;

	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		int size = dp(48);
		TextView back = new TextView(context);
		back.setText("<");
		back.setTextColor(Color.WHITE);
		back.setGravity(Gravity.CENTER);
		back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back label closes the screen only when the bar's context is an Activity; in
				// any other context a tap does nothing.
				if (getContext() instanceof Activity) {
					((Activity) getContext()).finish();
				}
			}
		});
		addView(back, new LayoutParams(size, size));
		titleView = new TextView(context);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleView.setSingleLine(true);
		// A width of 0 with weight 1 makes the title fill the space between the back label and the
		// right-hand buttons. Single-line mode keeps a long title from growing the bar's height.
		addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		rightContainer = new LinearLayout(context);
		rightContainer.setOrientation(HORIZONTAL);
		addView(rightContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
	}

	private int dp(int value) {
		// Adding 0.5 before the cast rounds to the nearest pixel. For example, 48 dp at density
		// 1.5 gives 72 + 0.5 = 72.5, which becomes 72, and at density 2.625 gives 126.5, which
		// becomes 126.
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/** Adds an image button on the right and returns it for its listener. */
	public ImageView addImageButton(int resId) {
		ImageView button = new ImageView(getContext());
		button.setImageResource(resId);
		button.setScaleType(ImageView.ScaleType.CENTER);
		rightContainer.addView(button, new LayoutParams(dp(48), dp(48)));
		return button;
	}
}
