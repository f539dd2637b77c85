/*
 * Builds a PullDownListView around a three-row ListView, drags it down 400 px and releases. It
 * then steps the main looper one task at a time while moving the clock forward, because the bar's
 * return animation re-posts itself each frame. One test checks for a single refresh, the bar back
 * in view, and a refresh time saved to preferences. The other test completes the refresh from
 * inside the listener and checks that the bar is hidden above the list again.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solrovia.commonlib.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The Wi-Fi list's pull-down frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PullDownListViewTest {

    @Test
    public void pullingTheListDownPastTheBarRefreshes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] refreshes = {0};
        PullDownListView frame = pullDown(activity, new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        });
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The bar scrolls back to its place frame by frame (the runner re-posts itself), then the
        // refresh starts.
        for (int i = 0; i < 40 && refreshes[0] == 0; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            looper.runOneTask();
        }
        assertEquals(1, refreshes[0]);
        // A first-child top of 0 means the bar sits fully shown at the top of the frame.
        assertEquals(0, frame.getChildAt(0).getTop());
        // The refresh stored its time under this key.
        assertTrue(activity.getSharedPreferences("clean_prefs", 0).contains("refresh_time"));
    }

    @Test
    public void refreshThatCompletesRunsOnceAndHidesTheBarAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] refreshes = {0};
        // An array holder lets the listener reach the frame. It is assigned when pullDown returns,
        // before any looper task runs the refresh.
        final PullDownListView[] frame = new PullDownListView[1];
        frame[0] = pullDown(activity, new PullDownListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
                frame[0].onComplete();
            }
        });
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // 200 steps of 5 ms, one second in all, with no early exit, so a second refresh would show
        // up as a count of 2.
        for (int i = 0; i < 200; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            looper.runOneTask();
        }
        assertEquals(1, refreshes[0]);
        // A top of minus the header height places the bar just out of view above the list.
        assertEquals(-frame[0].headerHeight, frame[0].getChildAt(0).getTop());
    }

    /** A frame over a short list, as the Wi-Fi tab lays it out, pulled down and released. */
    private static PullDownListView pullDown(Activity activity, PullDownListView.OnRefreshListener listener)
            throws Exception {
        // Points the shared static context at this activity's application before the frame is
        // built.
        AppContext.context = activity.getApplicationContext();
        PullDownListView frame = new PullDownListView(activity, Robolectric.buildAttributeSet().build());
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                new String[]{"Home", "Cafe", "Office"}));
        frame.addView(list);
        // As a layout file would: the frame takes the list declared after its bar.
        java.lang.reflect.Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(frame);
        activity.setContentView(frame);
        frame.setRefreshListioner(listener);
        shadowOf(Looper.getMainLooper()).idle();

        long t = SystemClock.uptimeMillis();
        // Down at y 20, then 20 moves of 20 px to y 420, released there: a 400 px pull.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int i = 1; i <= 20; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 20 + i * 20, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 50, 420, 0));
        return frame;
    }
}
