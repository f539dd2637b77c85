/*
 * Drives a ListViewAdapter subclass over a pull-to-refresh list. The overridden onError captures
 * each page request and keeps only the page parameter. Pages are fed back by hand through deliver.
 * The test checks that the adapter asks for page 1 first, asks for the next page when the last row
 * is selected, and shows the footer while waiting. It also checks that a pull restarts from page 1
 * and that the following page is 2 again.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.base.adapter.ListViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The paged list stack: ListViewAdapter over a PullToRefreshListView, with its footer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PagedListTest {

    /**
     * Page parameters of requested URLs, in order, such as "pi=1".
     */
    private final List<String> requested = new ArrayList<String>();

    private class NewsAdapter extends ListViewAdapter<String, TextView> {
        NewsAdapter(Activity activity, PullToRefreshListView list) {
            super(activity, list, "http://news.vendor.example/service?act=2202");
        }

        /**
         * The test reads each page request from this hook. It keeps the URL from "pi=" to the end,
         * so a URL ending in pi=2 is stored as "pi=2".
         */
        @Override
        protected void onError(String url) {
            requested.add(url.substring(url.indexOf("pi=")));
        }

        /**
         * Builds count items named first plus index, e.g. "b0" to "b19" for count 20. It hands
         * them to onPageLoaded with the end flag and 100 as the last argument.
         */
        void deliver(String first, int count, boolean end) {
            List<String> page = new ArrayList<String>();
            for (int i = 0; i < count; i++) {
                page.add(first + i);
            }
            onPageLoaded(page, end, 100);
        }

        @Override
        protected View inflateView(Object object) {
            return new TextView(context);
        }

        @Override
        protected TextView createHolder(View view) {
            return (TextView) view;
        }

        @Override
        protected void bindView(TextView holder, String item, int position) {
            holder.setText(item);
        }

        @Override
        protected View createRowView(int itemViewType) {
            return null;
        }
    }

    /**
     * Sends one single-pointer touch at x 100 and the given y, with both the down time and the
     * event time set to now.
     */
    private static void touch(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    @Test
    public void lastRowLoadsTheNextPageAndAPullReloadsTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(ResourceIds.LayoutIds.list_view_pulltorefresh);
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(ResourceIds.ViewIds.scroll_tab_1);
        NewsAdapter adapter = new NewsAdapter(activity, list);
        // Requests page 1. Delivering 20 items without the end flag leaves room for more pages.
        adapter.loadMore();
        adapter.deliver("a", 20, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("pi=1"), requested);

        // Selecting the last row and running the looper triggers the page 2 request. The footer
        // with the wait id is visible until the data arrives.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("pi=1", "pi=2"), requested);
        View footer = list.findViewById(ResourceIds.ViewIds.wait);
        assertEquals(View.VISIBLE, footer.getVisibility());
        adapter.deliver("b", 20, false);
        // 20 rows from page 1 plus 20 from page 2.
        assertEquals(40, adapter.getCount());

        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A 400 px downward drag from the top of the list counts as a pull and asks for page 1
        // again.
        touch(list, MotionEvent.ACTION_DOWN, 20);
        touch(list, MotionEvent.ACTION_MOVE, 420);
        touch(list, MotionEvent.ACTION_UP, 420);
        assertEquals(Arrays.asList("pi=1", "pi=2", "pi=1"), requested);

        // The reloaded first page replaces the list, and the next page after it is page 2.
        adapter.deliver("c", 20, false);
        assertEquals(20, adapter.getCount());
        assertEquals("c0", adapter.getItem(0));
        adapter.loadMore();
        assertEquals("pi=2", requested.get(3));
    }
}
