package com.solrovia.commonlib.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off (the pages then change only through
 * setCurrentItem) and whose page changes can be made to jump instead of scroll.
 */
public class CustomViewPager extends ViewPager {

    private boolean scanScroll = true;
    private boolean smoothScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a swipe turns the page. */
    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    /** Whether setCurrentItem(int) scrolls to the page or jumps to it. */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
