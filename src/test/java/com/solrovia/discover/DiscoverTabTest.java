/*
 * Checks the Discover tab fragment against the test server: the tab strip built from the served
 * menu, paging of a news channel's article list, and the event sent when a refresh completes. Each
 * test starts from the state that DiscoverTestSupport.start resets, with a fresh DiscoverFragment
 * committed into a plain host activity. It then waits for server replies by running the main
 * looper until the views reflect them.
 */
package com.solrovia.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solrovia.commonlib.base.adapter.BaseListAdapter;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.ui.CustomViewPager;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.browser.DiscoverFragment;
import com.solrovia.discover.browser.DiscoverPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscoverTabTest {

    private DiscoverFragment fragment;

    @Before
    public void setUp() {
        DiscoverTestSupport.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new DiscoverFragment();
        // commitNow runs the transaction at once, so getView is non-null when a test starts.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
    }

    /** The tab strip is built from the server's menu: one tab per menu entry, in order. */
    @Test
    public void tabsComeFromTheMenu() {
        final SmartTabLayout tabs = (SmartTabLayout) fragment.getView().findViewById(ResourceIds.Id.discovertab);
        // Waiting for the third tab means the first two are also built before their titles are
        // read.
        DiscoverTestSupport.await(() -> tabs.getTabAt(2) != null);
        assertEquals("News", ((TextView) tabs.getTabAt(0)).getText().toString());
        assertEquals("Jokes", ((TextView) tabs.getTabAt(1)).getText().toString());
        assertEquals("Web", ((TextView) tabs.getTabAt(2)).getText().toString());
    }

    /** A news channel lists the first page of its articles, and reaching the bottom loads the next. */
    @Test
    public void channelListsArticlesAndLoadsTheNextPage() {
        final CustomViewPager pager = (CustomViewPager) fragment.getView().findViewById(ResourceIds.Id.viewpager);
        // Five pages are expected from the served menu, and page 0 is read only after the adapter
        // holds them.
        DiscoverTestSupport.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        final DiscoverPageFragment page = (DiscoverPageFragment)
                ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
        // The wait needs the page, its list and five rows, which make up the first page of
        // articles.
        DiscoverTestSupport.await(() -> page != null && page.getListView() != null && adapter(page).getCount() == 5);
        assertEquals("City opens free public Wi-Fi in all parks", ((NewsItemBean) adapter(page).getItem(0)).title);

        ListView list = page.getListView();
        // The row total counts header and footer views as well as the five articles, matching the
        // list's own item count.
        int rows = list.getHeaderViewsCount() + adapter(page).getCount() + list.getFooterViewsCount();
        // Passing first-visible 0 with every row visible and the same total tells the adapter the
        // last row is on screen, which starts the next page load.
        adapter(page).onScroll(list, 0, rows, rows);
        DiscoverTestSupport.await(() -> adapter(page).getCount() == 10);
        // After the second page arrives there are ten rows, and index 6 is the second article of
        // the new page.
        assertEquals("Airport Wi-Fi speeds compared", ((NewsItemBean) adapter(page).getItem(6)).title);
        // The second page did not mark the end, so further pages stay possible.
        assertTrue(!adapter(page).isReachedEnd());
    }

    /** A refresh of a news channel (a tap on the current tab) ends, so the tab may refresh again. */
    @Test
    public void newsChannelRefreshLetsTheTabRefreshAgain() {
        final CustomViewPager pager = (CustomViewPager) fragment.getView().findViewById(ResourceIds.Id.viewpager);
        DiscoverTestSupport.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        final DiscoverPageFragment page = (DiscoverPageFragment)
                ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
        DiscoverTestSupport.await(() -> page != null && page.getListView() != null && adapter(page).getCount() == 5);
        // A one-element array lets the anonymous listener count calls, since a local int cannot be
        // changed from inside it.
        final int[] over = {0};
        EventListener listener = new EventListener() {
            @Override
            public void onEvent(CommonEvent event, Intent intent) {
                over[0]++;
            }
        };
        // The listener is registered only around onComplete, so the count covers that one call and
        // nothing stays registered for later tests.
        EventBus.register(CommonEvent.DISCOVER_REFRESH_OVER, listener);
        fragment.onComplete();
        EventBus.unregister(CommonEvent.DISCOVER_REFRESH_OVER, listener);
        assertEquals(1, over[0]);
    }

    /**
     * ListView wraps its adapter once headers or footers are added. The wrapper is therefore
     * removed to reach the adapter that holds the articles.
     */
    private static BaseListAdapter<?, ?> adapter(DiscoverPageFragment page) {
        android.widget.ListAdapter a = page.getListView().getAdapter();
        if (a instanceof android.widget.HeaderViewListAdapter) {
            a = ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter();
        }
        return (BaseListAdapter<?, ?>) a;
    }
}
