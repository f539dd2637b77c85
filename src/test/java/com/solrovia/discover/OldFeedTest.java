/*
 * Drives a channel page of the discover feed under Robolectric. It mounts the page fragment in a
 * bare activity with a URL argument and waits until the list adapter holds the first page. It then
 * checks the card rows and an article row with their rendered views. Finally it simulates a scroll
 * to the last row and waits for the second page to be appended, with DiscoverTestSupport.await
 * polling the adapter's count instead of sleeping.
 */
package com.solrovia.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.discover.adapter.NewsListAdapter;
import com.solrovia.discover.browser.DiscoverPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldFeedTest {

    /**
     * A channel whose URL has act=2102 lists through the old feed: the page's card places spliced
     * in at their index, then its articles; reaching the bottom loads the next page.
     */
    @Test
    public void act2102ChannelListsArticlesWithCardsAndLoadsTheNextPage() {
        // Called first, so the test environment is ready before the activity and the fragment
        // exist.
        DiscoverTestSupport.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoverPageFragment page = new DiscoverPageFragment();
        Bundle args = new Bundle();
        args.putString("URL", "http://news.vendor.example/service?act=2102&placeid=1");
        page.setArguments(args);
        // commitNow attaches the fragment synchronously, so getListView below already returns the
        // inflated list.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();

        ListView list = page.getListView();
        // The list's adapter is wrapped by the header-view adapter, so the NewsListAdapter that
        // loads pages and answers getItem has to be unwrapped.
        final NewsListAdapter adapter = (NewsListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Seven is the row count of the first page with its card places included, so the wait ends
        // only once page one has been applied.
        DiscoverTestSupport.await(() -> adapter.getCount() == 7);
        assertEquals("Must-have tools", adapter.getItem(0).card.name);
        assertEquals("Editors' picks", adapter.getItem(1).card.name);
        assertNull(adapter.getItem(2).card);
        assertEquals("City opens free public Wi-Fi in all parks", adapter.getItem(2).title);
        View cardRow = adapter.getView(0, null, list);
        // A card row is a group holding a single child view.
        assertEquals(1, ((android.view.ViewGroup) cardRow).getChildCount());
        View newsRow = adapter.getView(2, null, list);
        // The rendered title has a trailing space after the article's title, so the expected text
        // includes it.
        assertEquals("City opens free public Wi-Fi in all parks ",
                ((TextView) newsRow.findViewById(ResourceIds.Id.news_title)).getText().toString());
        assertNotNull(newsRow.findViewById(ResourceIds.Id.three_pic_layout));

        // The visible count and the total are both set to every row, header and footer views
        // included, so the adapter sees the last row as on screen and requests the next page.
        int rows = list.getHeaderViewsCount() + adapter.getCount() + list.getFooterViewsCount();
        adapter.onScroll(list, 0, rows, rows);
        // Page two grows the count from 7 to 12, so item 8 is one of the newly appended articles,
        // and the adapter has not marked the end yet.
        DiscoverTestSupport.await(() -> adapter.getCount() == 12);
        assertEquals("Airport Wi-Fi speeds compared", adapter.getItem(8).title);
        assertTrue(!adapter.isReachedEnd());
    }
}
