/*
 * Follows a news article from the channel list into its detail screens against the test server:
 * loading the body and comments, posting a comment, voting, and opening the older detail screen by
 * its intent action. Each test resets shared state through DiscoverTestSupport.start. The open
 * helper builds the newer detail screen straight from a hand-made article bean, and serverArticle
 * reads the server's stored copy so tests can check what a screen action changed there.
 */
package com.solrovia.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solrovia.commonlib.base.adapter.BaseListAdapter;
import com.solrovia.discover.activity.NewsDetailActivity;
import com.solrovia.discover.activity.NewsDetailPlusActivity;
import com.solrovia.discover.bean.CommentBean;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.browser.DiscoverPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsDetailTest {

    private Application app;

    @Before
    public void setUp() {
        app = DiscoverTestSupport.start();
    }

    /** A row of the news channel opens the article: its body, then its comments with their replies. */
    @Test
    public void articleOpensWithBodyAndComments() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final DiscoverPageFragment page = new DiscoverPageFragment();
        Bundle args = new Bundle();
        args.putString("TAB_NAME", "News");
        // The channel URL is set directly, so the page fragment runs without the Discover tab
        // around it.
        args.putString("URL", "http://news.vendor.example/service?act=2101&placeid=1");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The list is expected to hold five articles once the reply arrives.
        DiscoverTestSupport.await(() -> adapter(page.getListView()).getCount() == 5);
        ListView list = page.getListView();
        // Header rows come first in the list, so the first article sits at the index equal to the
        // header count.
        int row = list.getHeaderViewsCount();
        // performItemClick needs a row view, taken from the list's adapter for that position, with
        // the row index passed as the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // The click starts the screen through the host activity, where Robolectric records the
        // intent.
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailPlusActivity.class.getName(), opened.getComponent().getClassName());

        // Building the screen from the recorded intent reproduces the launch made by the click.
        final NewsDetailPlusActivity detail = Robolectric.buildActivity(NewsDetailPlusActivity.class, opened).setup().get();
        final TextView body = (TextView) detail.findViewById(ResourceIds.Id.detail_content);
        DiscoverTestSupport.await(() -> body.getText().toString().contains("practical advice"));
        assertEquals("City opens free public Wi-Fi in all parks",
                ((TextView) detail.findViewById(ResourceIds.Id.detail_title)).getText().toString());
        final BaseListAdapter<?, ?> comments = adapter((ListView) detail.findViewById(ResourceIds.Id.scroll_tab_1));
        // Comments load in a separate reply after the body, hence a second wait.
        DiscoverTestSupport.await(() -> comments.getCount() == 2);
        // The list is newest first, so the older comment at index 1 is the one with the vote and
        // the reply.
        CommentBean newest = (CommentBean) comments.getItem(0);
        CommentBean first = (CommentBean) comments.getItem(1);
        assertEquals("Is it fast enough for video calls?", newest.comment);
        assertEquals("Finally, the park near me has signal.", first.comment);
        assertEquals(1, first.up);
        assertEquals("Same here, works well.", first.replies.get(0).comment);
    }

    /** An empty comment is refused with the code's message; a written one is stored and listed after. */
    @Test
    public void submittedCommentIsListedAfter() {
        // The signed-in account's name is what the posted comment is expected to carry as its
        // nickname.
        DiscoverTestSupport.login("tester");
        // Opens article 102 at list position 1; open returns only once the body has text.
        final NewsDetailPlusActivity detail = open(102, 1);
        final BaseListAdapter<?, ?> comments = adapter((ListView) detail.findViewById(ResourceIds.Id.scroll_tab_1));
        DiscoverTestSupport.await(() -> comments.getCount() == 1);

        // With the edit field still empty, the click is refused and only a toast is shown.
        detail.findViewById(ResourceIds.Id.btn_edit).performClick();
        assertEquals("Comment cannot be empty", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(ResourceIds.Id.et_edit_comment)).setText("Strong passwords matter");
        detail.findViewById(ResourceIds.Id.btn_edit).performClick();
        // The wait needs the success toast and a listed row that already has a nickname, meaning
        // the list has been refreshed after posting.
        DiscoverTestSupport.await(() -> "Comment posted".equals(ShadowToast.getTextOfLatestToast())
                && comments.getCount() == 1 && ((CommentBean) comments.getItem(0)).nickname != null
                && !((CommentBean) comments.getItem(0)).nickname.isEmpty());
        CommentBean listed = (CommentBean) comments.getItem(0);
        assertEquals("Strong passwords matter", listed.comment);
        assertEquals("tester", listed.nickname);
        // The count label is expected to follow the new comment.
        assertEquals("1", ((TextView) detail.findViewById(ResourceIds.Id.tv_comment_count)).getText().toString());
    }

    /** An up vote counts once: the count goes up by one, a second tap is refused, the server keeps one vote. */
    @Test
    public void voteChangesTheCountsOnce() {
        DiscoverTestSupport.login("voter");
        final NewsDetailPlusActivity detail = open(103, 2);
        final TextView up = (TextView) detail.findViewById(ResourceIds.Id.id_up_num);
        // The count shows the server's 5 before the vote.
        DiscoverTestSupport.await(() -> "5".equals(up.getText().toString()));

        detail.findViewById(ResourceIds.Id.id_up_rec).performClick();
        // The label changes to 6 at once on the tap; the wait then checks that the stored article
        // has also reached 6.
        assertEquals("6", up.getText().toString());
        DiscoverTestSupport.await(() -> serverArticle(103).getIntValue("up") == 6);

        // A second tap by the same account is refused with a toast and leaves the label at 6.
        detail.findViewById(ResourceIds.Id.id_up_rec).performClick();
        assertEquals("You have already voted", ShadowToast.getTextOfLatestToast());
        assertEquals("6", up.getText().toString());
        // A condition that already holds still idles the main looper, so queued main-thread work
        // runs before the server copy is read.
        DiscoverTestSupport.await(() -> true);
        assertEquals(6, serverArticle(103).getIntValue("up"));
        // The down count stays at 2, so the tap changed only the up vote.
        assertEquals(2, serverArticle(103).getIntValue("down"));
    }

    /** The reply buttons and the account lists open the older detail screen by its action, with the article's id and URL. */
    @Test
    public void olderDetailOpensByItsAction() {
        // The action string alone, limited to this package, must resolve to the older screen
        // through the manifest.
        Intent intent = new Intent("com.solrovia.discover.activity.NewsDetailActivity");
        intent.setPackage(app.getPackageName());
        intent.putExtra("articleid", "101");
        intent.putExtra("detailurl", "http://news.vendor.example/article/detail?id=101");
        assertEquals(NewsDetailActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        // The screen reads the article id and the detail URL from the extras set above.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        final TextView body = (TextView) detail.findViewById(ResourceIds.Id.detail_content);
        DiscoverTestSupport.await(() -> body.getText().toString().contains("practical advice"));
        // The older screen shows the up count of the server's copy of article 101.
        assertEquals("3", ((TextView) detail.findViewById(ResourceIds.Id.id_up_num)).getText().toString());
        final BaseListAdapter<?, ?> comments = adapter((ListView) detail.findViewById(ResourceIds.Id.scroll_tab_1));
        DiscoverTestSupport.await(() -> comments.getCount() >= 2);
        // The earliest comment is expected last in this list.
        assertEquals("Finally, the park near me has signal.", ((CommentBean) comments.getItem(comments.getCount() - 1)).comment);
    }

    /**
     * Fills the bean with the given id and list index, with detail and recommend URLs built from
     * the id. It returns only after the body has text, so callers start on a loaded screen.
     */
    private NewsDetailPlusActivity open(int id, int index) {
        NewsItemBean bean = new NewsItemBean();
        bean.id = id;
        bean.type = 1;
        bean.placeId = 1;
        bean.index = index;
        bean.detailUrl = "http://news.vendor.example/article/detail?id=" + id;
        bean.recommendUrl = "http://news.vendor.example/article/recommend?id=" + id;
        Intent intent = new Intent(app, NewsDetailPlusActivity.class);
        intent.putExtra(NewsDetailPlusActivity.EXTRA_NEWSBEAN, bean);
        final NewsDetailPlusActivity detail = Robolectric.buildActivity(NewsDetailPlusActivity.class, intent).setup().get();
        final TextView body = (TextView) detail.findViewById(ResourceIds.Id.detail_content);
        DiscoverTestSupport.await(() -> body.getText().length() > 0);
        return detail;
    }

    /**
     * Scans the server's newsArticles list by id and fails the test, naming the id, when no entry
     * matches.
     */
    private static JSONObject serverArticle(int id) {
        for (Object o : Store.list("newsArticles")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no article " + id);
    }

    /**
     * Removes a header wrapper as in the channel list, and fails early if the list is missing or
     * its adapter is not a BaseListAdapter.
     */
    private static BaseListAdapter<?, ?> adapter(ListView list) {
        assertNotNull(list);
        android.widget.ListAdapter a = list.getAdapter();
        if (a instanceof HeaderViewListAdapter) {
            a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        }
        assertTrue(a instanceof BaseListAdapter);
        return (BaseListAdapter<?, ?>) a;
    }
}
