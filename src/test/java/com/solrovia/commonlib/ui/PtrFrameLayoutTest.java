/*
 * Pulls a PtrClassicFrameLayout down by touch. It checks that the handler's refresh callback fires
 * exactly once and that refreshComplete ends the refreshing state. The content is a ScrollView,
 * and PtrDefaultHandler decides whether it can be pulled. The frame is built in code, so
 * onFinishInflate is called by reflection.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrovia.commonlib.ui.pulltorefresh.PtrClassicFrameLayout;
import com.solrovia.commonlib.ui.pulltorefresh.PtrDefaultHandler;
import com.solrovia.commonlib.ui.pulltorefresh.PtrFrameLayout;
import com.solrovia.commonlib.ui.pulltorefresh.PtrHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PtrFrameLayoutTest {

    @Test
    public void pullingTheContentDownStartsTheRefreshUntilComplete() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final PtrClassicFrameLayout frame = new PtrClassicFrameLayout(activity);
        final ScrollView content = new ScrollView(activity);
        TextView text = new TextView(activity);
        text.setText("page");
        content.addView(text);
        frame.addView(content);
        // As a layout file would: the frame takes its header and content when inflation ends.
        java.lang.reflect.Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        // onFinishInflate is protected on View, so setAccessible is needed. The call dispatches to
        // the frame's own override.
        finish.invoke(frame);
        activity.setContentView(frame);
        final int[] refreshes = {0};
        frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout f, View c, View header) {
                // A pull is allowed only while the ScrollView is at its top, which a fresh one is.
                return PtrDefaultHandler.checkContentCanBePulledDown(f, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout f) {
                assertSame(frame, f);
                refreshes[0]++;
            }
        });
        frame.setLastUpdateTimeRelateObject(this);
        // With pull-to-refresh off, the refresh starts on release past the threshold rather than
        // during the drag.
        frame.setPullToRefresh(false);
        frame.setKeepHeaderWhenRefresh(true);
        shadowOf(Looper.getMainLooper()).idle();

        long t = SystemClock.uptimeMillis();
        // Down at y 10, then 20 moves 30 px apart to y 610, a 600 px drag released at 610.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int i = 1; i <= 20; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 10 + i * 30, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 50, 610, 0));
        // The looper is not run after the release: ultra-ptr's closing scroll re-posts itself until
        // the clock moves, which Robolectric's idling does not do.
        assertEquals(1, refreshes[0]);
        // keepHeaderWhenRefresh holds the frame in its refreshing state after the release.
        assertTrue(frame.isRefreshing());

        frame.setLoadingMinTime(0); // ends the refresh now rather than after the 500 ms minimum
        frame.refreshComplete();
        assertFalse(frame.isRefreshing());
    }
}
