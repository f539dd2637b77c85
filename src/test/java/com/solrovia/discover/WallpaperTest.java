/*
 * Exercises the wallpaper tab end to end under Robolectric. It covers the grid fragment, which
 * shows wallpapers two per row and pages at the bottom, and the preview activity with its
 * download, set, delete and swipe paging. It also covers recovery when a next page fails while
 * offline, and the home-screen preview. Each test waits on visible state through
 * DiscoverTestSupport.await rather than fixed delays. Where a wallpaper is set, WallpaperRecorder
 * captures the stream handed to the setter.
 */
package com.solrovia.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.discover.wallpaper.WallpaperFragment;
import com.solrovia.discover.wallpaper.adapter.WallpaperListAdapter;
import com.solrovia.discover.wallpaper.desktop.PreviewActivity;
import com.solrovia.discover.wallpaper.preview.WallpaperPreviewActivity;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.testsupport.WallpaperRecorder;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper tab: the grid of the server's wallpapers, and a wallpaper's preview screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class WallpaperTest {

    /**
     * First page of the wallpaper channel; the preview tests open it directly, and the grid test
     * expects the next page's URL to carry pi=2.
     */
    private static final String BEAUTY = "http://news.vendor.example/channel/beauty?articleType=255&pi=1";

    private Application app;

    /**
     * Each test gets a freshly started support environment and its Application, which is used both
     * to build intents and to read the activities started through it.
     */
    @Before
    public void setUp() {
        app = DiscoverTestSupport.start();
    }

    /** Two wallpapers a row; the bottom loads the next page; a tap opens the preview at that wallpaper. */
    @Test
    public void gridListsTheServersWallpapersAndPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putString("URL", BEAUTY);
        args.putString("TAB_NAME", "Wallpapers");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final WallpaperListAdapter adapter = fragment.getAdapter();
        // Page 1 (six wallpapers) fills the screen's list to its end, which loads page 2 (two).
        DiscoverTestSupport.await(() -> adapter.getCount() == 4 && adapter.isReachedEnd());

        // Row views are built straight from the adapter, so these checks do not depend on the list
        // having laid them out.
        ListView list = fragment.getListView();
        // Row 0 holds the first two wallpapers, one in the left cell and one in the right.
        View row = adapter.getView(0, null, list);
        assertEquals("Blue hour", ((TextView) row.findViewById(ResourceIds.Id.theme_name1)).getText().toString());
        assertEquals("Forest path", ((TextView) row.findViewById(ResourceIds.Id.theme_name2)).getText().toString());
        // Six wallpapers from page one and two from page two make eight, which at two per row is
        // four rows; row 3 holds the seventh and eighth, so its right cell is the last wallpaper.
        View last = adapter.getView(3, null, list);
        assertEquals("Lavender", ((TextView) last.findViewById(ResourceIds.Id.theme_name2)).getText().toString());

        // The left cell of the last row is the seventh wallpaper, the first of page two, so the
        // preview gets the page-two URL and position 0 within that page.
        last.findViewById(ResourceIds.Id.layout1).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The URL doubles as the failure message, so a mismatch shows what was actually passed.
        assertTrue(preview.getStringExtra("ORIGINAL_URL"), preview.getStringExtra("ORIGINAL_URL").contains("pi=2"));
        assertEquals(0, preview.getIntExtra("POSITION", -1));
    }

    /**
     * Preview opens the desktop preview; Download saves the wallpaper to Config.imageDir, a second
     * tap sets it, Delete removes it; the last wallpaper of a page loads the next.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = WallpaperRecorder.class)
    public void previewDownloadsSetsAndDeletesAWallpaper() throws Exception {
        // The recorder's stream is static, so it is cleared first; otherwise a stream left by an
        // earlier test could satisfy the checks below.
        WallpaperRecorder.lastStream = null;
        Intent intent = new Intent(app, WallpaperPreviewActivity.class);
        intent.putExtra("TAB_NAME", "Wallpapers");
        intent.putExtra("ORIGINAL_URL", BEAUTY);
        // Position 1 selects the second wallpaper of page one.
        intent.putExtra("POSITION", 1);
        final WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup().get();
        final View bar = activity.findViewById(ResourceIds.Id.fuction_bar);
        // The function bar appears once the page has loaded, so it serves as the ready signal.
        DiscoverTestSupport.await(() -> bar.getVisibility() == View.VISIBLE);
        activity.findViewById(ResourceIds.Id.btn_preview).performClick();
        Intent desktop = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), desktop.getComponent().getClassName());
        // The desktop preview receives the chosen wallpaper's original-size image URL.
        assertEquals("http://news.vendor.example/beauty/origin/102.png", desktop.getStringExtra("wallpaperUrl"));

        // The download control is a ProgressButton; findText picks out its label TextView so the
        // label can be compared.
        final TextView download = findText(activity.findViewById(ResourceIds.Id.btn_download));
        assertEquals(activity.getString(ResourceIds.StringIds.pic_download), download.getText().toString());

        // The saved name joins the wallpaper's title and the number from its image URL with an
        // underscore; deleting first keeps a file from an earlier run from ending the wait at
        // once.
        final File file = new File(Config.imageDir + "Forest path_102.img");
        file.delete();
        activity.findViewById(ResourceIds.Id.btn_download).performClick();
        // Waits for both bytes on disk and the label switching to the set text, since the download
        // completes asynchronously.
        DiscoverTestSupport.await(() -> file.length() > 0
                && activity.getString(ResourceIds.StringIds.pic_set).contentEquals(download.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.Id.btn_delete).getVisibility());

        // A second tap on the same button now sets the wallpaper instead of downloading, and the
        // recorded stream's length equal to the file's length shows that the saved file was the
        // one used.
        activity.findViewById(ResourceIds.Id.btn_download).performClick();
        assertEquals(activity.getString(ResourceIds.StringIds.picture_setwallperTip), ShadowToast.getTextOfLatestToast());
        assertNotNull(WallpaperRecorder.lastStream);
        assertEquals(file.length(), WallpaperRecorder.lastStream.length);

        // Delete asks for confirmation; after the positive button, the main looper is idled so the
        // removal and the label reset have run before the checks.
        activity.findViewById(ResourceIds.Id.btn_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertEquals(activity.getString(ResourceIds.StringIds.pic_download), download.getText().toString());

        // Swiping to the last wallpaper of the page loads the next page.
        final ViewPager pager = (ViewPager) activity.findViewById(ResourceIds.Id.viewpager);
        // Page one holds six wallpapers; moving to index 5, the last one, loads the next page,
        // which adds two for a total of eight.
        assertEquals(6, pager.getAdapter().getCount());
        pager.setCurrentItem(5, false);
        DiscoverTestSupport.await(() -> pager.getAdapter().getCount() == 8);
    }

    /** A next page that fails while wallpapers are shown keeps the bar up, and the next swipe loads it. */
    @Test
    public void aFailedNextPageLoadsOnTheNextSwipe() {
        Intent intent = new Intent(app, WallpaperPreviewActivity.class);
        intent.putExtra("TAB_NAME", "Wallpapers");
        intent.putExtra("ORIGINAL_URL", BEAUTY);
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup().get();
        final View bar = activity.findViewById(ResourceIds.Id.fuction_bar);
        DiscoverTestSupport.await(() -> bar.getVisibility() == View.VISIBLE);
        final ViewPager pager = (ViewPager) activity.findViewById(ResourceIds.Id.viewpager);
        // Marking the active network disconnected makes the page-two request fail while page one
        // is already shown.
        NetworkInfo network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        pager.setCurrentItem(5, false);
        // Idling lets the failed attempt finish before connectivity is restored.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        // Leaving the last wallpaper and returning to it is the next swipe, which retries the page
        // that failed.
        pager.setCurrentItem(4, false);
        pager.setCurrentItem(5, false);
        DiscoverTestSupport.await(() -> pager.getAdapter().getCount() == 8);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    /** The home-screen preview shows this app and installed apps over the loaded wallpaper; a tap closes it. */
    @Test
    public void desktopPreviewShowsAppsOverTheWallpaperAndClosesOnTap() {
        // Starts the home-screen preview directly with a wallpaper URL, the same extra that the
        // preview screen's button passes.
        Intent intent = new Intent(app, PreviewActivity.class);
        intent.putExtra("wallpaperUrl", "http://news.vendor.example/beauty/origin/102.png");
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(ResourceIds.Id.desktopPager);
        // Waits until the pager has created its first page and that page's app grid is visible.
        DiscoverTestSupport.await(() -> pager.getChildCount() > 0
                && pager.getChildAt(0).findViewById(ResourceIds.Id.appsGridView).getVisibility() == View.VISIBLE);
        GridView grid = (GridView) pager.getChildAt(0).findViewById(ResourceIds.Id.appsGridView);
        View first = grid.getAdapter().getView(0, null, grid);
        // The grid's first cell is this app, named by its app_name string.
        assertEquals(activity.getString(ResourceIds.StringIds.app_name),
                ((TextView) first.findViewById(ResourceIds.Id.name)).getText().toString());

        // A DOWN and an UP at the same point 50 ms apart form a tap rather than a swipe, and that
        // tap finishes the activity.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(activity.isFinishing());
    }

    /** The text of the ProgressButton (its first TextView). */
    private static TextView findText(View view) {
        // Depth-first search: the view itself if it is a TextView, otherwise the first match among
        // its children in order; returns null when the tree has none.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
