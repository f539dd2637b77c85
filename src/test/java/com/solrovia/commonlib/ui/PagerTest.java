/*
 * Checks two pager views by feeding them synthetic touch swipes inside an activity.
 * CustomViewPager can have swiping switched off while programmatic page changes still work.
 * WallpaperPreviewViewPager reports taps to a click listener and page changes to its page-change
 * listener. A small PagerAdapter of text views backs the first pager and a ViewCachePagerAdapter
 * subclass backs the second. Each swipe ends by idling the main looper, so posted scroll work runs
 * before the assertions.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.LazyViewPager;
import android.support.v4.view.OnPreviewClickListener;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.WallpaperPreviewViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PagerTest {

    /**
     * A fresh activity for each test instance.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Creates one TextView per title, adding it to the container on instantiate and removing it on
     * destroy. The view itself is the page key, so isViewFromObject compares identity.
     */
    private static PagerAdapter pages(final String... titles) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView v = new TextView(container.getContext());
                v.setText(titles[position]);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }

    /**
     * Sends a down event, ten evenly spaced moves 10 ms apart, and an up at 110 ms. For example,
     * from 300 to 20 each move steps by 28 px to the left. A leftward swipe heads for the next
     * page.
     */
    private static void swipe(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, 100, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customPagerSwipesOnlyWhenAllowed() {
        CustomViewPager pager = new CustomViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(pages("Connect", "Discover", "Account"));
        shadowOf(Looper.getMainLooper()).idle();

        // With scan scroll off, the leftward swipe is ignored and the pager stays on page 0.
        pager.setScanScroll(false);
        swipe(pager, 300, 20);
        assertEquals(0, pager.getCurrentItem());

        // setCurrentItem still works while swiping is off. With smooth scroll off, the jump needs
        // no looper run before the check.
        pager.setSmoothScroll(false);
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());

        pager.setScanScroll(true);
        // A rightward swipe moves back one page, from 2 to 1.
        swipe(pager, 20, 300);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void wallpaperPreviewPagesShowsItsPageAndTellsOfTaps() {
        WallpaperPreviewViewPager pager = new WallpaperPreviewViewPager(activity);
        activity.setContentView(pager);
        // Single-element arrays let the anonymous listeners count into final locals.
        final int[] taps = {0};
        pager.setOnPreviewClickListener(new OnPreviewClickListener() {
            @Override
            public void onClick() {
                taps[0]++;
            }
        });
        final int[] selected = {-1};
        pager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int px) {
            }

            @Override
            public void onPageSelected(int position) {
                selected[0] = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        final Activity context = activity;
        pager.setAdapter(new ViewCachePagerAdapter(new String[]{"left", "middle", "right"}) {
            @Override
            protected View createView(int index) {
                TextView v = new TextView(context);
                v.setText(titles.get(index));
                return v;
            }
        });
        // Jumping to the middle page without animation fires onPageSelected with 1.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, selected[0]);
        assertEquals("middle", ((TextView) pager.getCurrentView()).getText().toString());

        long t = SystemClock.uptimeMillis();
        // A down and an up 1 px apart within 50 ms count as a tap, not a drag.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 101, 100, 0));
        assertEquals(1, taps[0]);

        // A leftward swipe selects page 2 and does not add a tap.
        swipe(pager, 300, 20);
        assertEquals(2, selected[0]);
        assertEquals(1, taps[0]);
    }
}
