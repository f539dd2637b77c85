/*
 * Inflates the pull-to-refresh list layout with 40 rows and records every refresh event the list
 * reports, then drives it with single touch events. A short pull should report only the pull
 * start, and a long pull should report the start and then a refresh. Pulls during a refresh are
 * ignored. After completion, the hint listener's text is shown and is hidden again within two
 * seconds.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PullToRefreshListViewTest {

    /**
     * Event codes in the order the listener receives them.
     */
    private final List<Integer> events = new ArrayList<Integer>();

    private PullToRefreshListView showList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(ResourceIds.LayoutIds.list_view_pulltorefresh);
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(ResourceIds.ViewIds.scroll_tab_1);
        // 40 identical rows give the list content to pull.
        String[] rows = new String[40];
        Arrays.fill(rows, "row");
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
        list.setListener(new PullToRefreshListView.RefreshListener() {
            @Override
            public void onRefreshEvent(int event) {
                events.add(event);
            }
        });
        // Runs posted work so the list is laid out before any touch arrives.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void touch(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    @Test
    public void pullPastTheHeaderReloadsAndShowsTheHint() {
        PullToRefreshListView list = showList();
        list.setInterface(new PullToRefreshListView.OnRefreshHintListener() {
            @Override
            public void onRefreshHint(TextView hint) {
                hint.setText("5 new");
            }
        });
        // Cleared so that only events from the touches below count.
        events.clear();

        // A short pull springs back without a reload.
        touch(list, MotionEvent.ACTION_DOWN, 20);
        // A 40 px drag, too short to trigger a reload.
        touch(list, MotionEvent.ACTION_MOVE, 60);
        touch(list, MotionEvent.ACTION_UP, 60);
        assertEquals(Arrays.asList(PullToRefreshListView.EVENT_PULL_START), events);

        events.clear();
        touch(list, MotionEvent.ACTION_DOWN, 20);
        // A 400 px drag, in two moves, well past the header.
        touch(list, MotionEvent.ACTION_MOVE, 200);
        touch(list, MotionEvent.ACTION_MOVE, 420);
        touch(list, MotionEvent.ACTION_UP, 420);
        assertEquals(Arrays.asList(PullToRefreshListView.EVENT_PULL_START, PullToRefreshListView.EVENT_REFRESH), events);

        // While it reloads, another pull asks for nothing.
        touch(list, MotionEvent.ACTION_DOWN, 20);
        touch(list, MotionEvent.ACTION_MOVE, 420);
        touch(list, MotionEvent.ACTION_UP, 420);
        assertEquals(2, events.size());

        list.onRefreshComplete();
        TextView hint = (TextView) list.findViewById(ResourceIds.ViewIds.hide_text);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("5 new", hint.getText().toString());
        // Two seconds later the hint is gone again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, hint.getVisibility());
    }
}
