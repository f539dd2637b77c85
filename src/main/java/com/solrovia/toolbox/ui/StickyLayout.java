package com.solrovia.toolbox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The result screens' layout with a header over scrolling content. Only what
 * BackgroundScanPrefs.startCircularReveal uses is here (it reveals the whole layout); the header
 * height animation its other callers use belongs to the security and speed-test screens' issue.
 */
public class StickyLayout extends LinearLayout {
	public StickyLayout(Context context) {
		super(context);
	}

	public StickyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
