/*
 * Opens the app wall fragment against the local AppServer and checks the cards it renders. It also
 * covers scrolling a long wall, the download, install and removal of one app from its card, a
 * failed download, and the cards of place 6020 built directly from a CardFactory request. setUp
 * starts the server, initialises xutils and the SDK context, releases the download database helper
 * and deletes any leftover APK, so tests do not see each other's downloads. Tests that edit the
 * server's Store data put it back in a finally block. Rows are located by searching views
 * recursively for their text.
 */
package com.solrovia.cardsmodule;

import static com.solrovia.testsupport.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.cardsmodule.adapter.CardsAdapter;
import com.solrovia.cardsmodule.download.DownloadDbHelper;
import com.solrovia.cardsmodule.download.DownloadManager;
import com.solrovia.cardsmodule.download.DownloadRecordStore;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.cardsmodule.request.CardFactory;
import com.solrovia.cardsmodule.request.CardListRequest;
import com.solrovia.cardsmodule.widget.ProgressButton;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.discover.appwall.AppWallFragment;
import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.download.DownloadPathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import server.AppServer;
import server.Store;

/** The app wall's cards from the server replacement, and an app's download from its card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceInfo.init(app, "test");
        AppServer.start();
        // The xutils library and the SDK's application context are set before any card or download
        // code runs.
        org.xutils.x.Ext.init(app);
        MoboSDK.appContext = app;
        // Releases the download database helper left over from an earlier test.
        DownloadDbHelper.release();
        DownloadPathUtil.getApkFile("Pocket Notes", "0.7", 7).delete();   // no APK left by another test
    }

    /** The app wall fragment on a screen, once its card list came from the server. */
    private StickyListHeadersListView openAppWall() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout root = new FrameLayout(activity);
        // The container needs an id so the fragment transaction can place the fragment into it.
        root.setId(View.generateViewId());
        activity.setContentView(root);
        AppWallFragment fragment = new AppWallFragment();
        // commitNow attaches the fragment synchronously, so getView returns its view on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commitNow();
        final StickyListHeadersListView list = (StickyListHeadersListView) fragment.getView()
                .findViewById(AppResourceIds.Id.recommend_listview);
        // The adapter has rows only once the card list answer has arrived, so the wait ensures
        // rows can be built.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * Walks the tree depth first and appends the text of each visible, non-empty TextView in view
     * order. The visibility test applies only to TextViews, so children of a hidden ViewGroup are
     * still visited.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String titleOf(View view) {
        return ((TextView) view.findViewById(AppResourceIds.Id.card_title)).getText().toString();
    }

    /**
     * Returns the first TextView, depth first, whose text equals the string, or null if there is
     * none. contentEquals compares against the CharSequence, so styled text matches too.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void appWallListsTheServersCards() {
        StickyListHeadersListView list = openAppWall();
        CardsAdapter adapter = (CardsAdapter) list.getAdapter();

        assertEquals(View.VISIBLE, list.getVisibility());
        // Two card places come back. For each one the header title is collected first, then each
        // row's name, description and button label, giving the order in the expected list.
        assertEquals(2, adapter.getCount());
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, list.getWrappedList());
            collectTexts(adapter.getHeaderView(i, null, list.getWrappedList()), texts);
            collectTexts(item, texts);
        }
        assertEquals("[Must-have tools, Signal Meter, Signal strength of every network around you, Download,"
                + " Data Saver, Watch and limit your mobile data, Download,"
                + " Editors' picks, Pocket Notes, Quick notes that sync, Download]", texts.toString());
    }

    /** A wall of more cards than the screen holds is dragged to its last card and back; the top card's title sticks. */
    @Test
    public void appWallScrollsToItsLastCardAndBack() {
        com.alibaba.fastjson.JSONArray places = Store.object("cardPlaces").getJSONArray("4000");
        // A copy of the seeded array is kept so that finally can put the original cards back for
        // later tests.
        Object seeded = places.clone();
        for (int i = 1; i <= 6; i++) {
            // Each extra card is a JSON round-trip copy of seeded card i % 2, with only its name
            // changed: i=1 copies card 1, i=2 copies card 0, and so on. Six extras plus the two
            // seeded cards give the eight asserted below.
            JSONObject more = JSONObject.parseObject(places.getJSONObject(i % 2).toJSONString());
            more.put("name", "More apps " + i);
            places.add(more);
        }
        try {
            StickyListHeadersListView list = openAppWall();
            ListView rows = list.getWrappedList();
            assertEquals(8, list.getAdapter().getCount());
            // Scrolls 60 px per step until the list can go no further down, idling the looper so
            // layout catches up; the 200-step limit bounds the loop.
            for (int i = 0; i < 200 && rows.canScrollList(1); i++) {
                rows.scrollListBy(60);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Position 7 is the last of the eight cards.
            assertEquals(7, rows.getLastVisiblePosition());
            CardPlace top = (CardPlace) list.getAdapter().getItem(rows.getFirstVisiblePosition());
            assertEquals(top.name, titleOf(list.getChildAt(1)));   // the sticky header, over the rows
            for (int i = 0; i < 200 && rows.canScrollList(-1); i++) {
                rows.scrollListBy(-60);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(0, rows.getFirstVisiblePosition());
            // Back at the top, the first row's own title is the first seeded card's.
            assertEquals("Must-have tools", titleOf(rows.getChildAt(0)));
        } finally {
            Store.object("cardPlaces").put("4000", seeded);
        }
    }

    @Test
    public void aCardsDownloadButtonDownloadsRecordsAndInstallsTheApk() {
        // The APK path is built from the app name, version name and version code, the same file
        // that setUp deleted.
        File apk = DownloadPathUtil.getApkFile("Pocket Notes", "0.7", 7);
        StickyListHeadersListView list = openAppWall();
        CardsAdapter adapter = (CardsAdapter) list.getAdapter();
        View card = adapter.getView(1, null, list.getWrappedList());
        // Goes up two parents from the name label to reach the row that holds this app's download
        // button.
        View row = (View) findByText(card, "Pocket Notes").getParent().getParent();
        final ProgressButton button = (ProgressButton) row.findViewById(AppResourceIds.Id.pic_download);
        final List<String> progress = new ArrayList<String>();
        // Records the button's label on each downloading-state event, so the progress texts shown
        // along the way can be checked.
        EventListener watcher = new EventListener() {
            @Override
            public void onEvent(CommonEvent event, Intent intent) {
                progress.add(button.getText().toString());
            }
        };
        EventBus.register(CommonEvent.BUTTON_DOWNLOADING_STATE, watcher);

        button.performClick();
        // The label turning to Install marks the end of the download.
        await(() -> "Install".contentEquals(button.getText()));

        assertTrue(progress.toString(), progress.contains("100%"));
        // The file on disk must hold the full 40960 bytes served for this app.
        assertEquals(40960, apk.length());
        // Exactly one record must be in status "3" after the download, carrying the app's package
        // name and the card place 4000 it came from.
        List<AppInfo> records = DownloadRecordStore.queryByStatus("3");
        assertEquals(1, records.size());
        assertEquals("com.example.pocketnotes", records.get(0).packageName);
        assertEquals(4000, records.get(0).placeId);

        // A second click, on Install, starts an ACTION_VIEW intent for the APK file with the
        // package-archive MIME type.
        button.performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        // Unregistering stops the watcher, which refers to this button, from receiving events
        // later on.
        EventBus.unregister(CommonEvent.BUTTON_DOWNLOADING_STATE, watcher);

        // Installed, then removed: the row of the app wall opened again follows the package.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.pocketnotes";
        shadowOf(app.getPackageManager()).installPackage(installed);
        // The added broadcast is sent by hand after the shadow install, and the looper is idled so
        // the app's receivers run before the wall is opened again.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.pocketnotes")));
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh wall is opened each time, so the row is built from the current package state.
        assertEquals("Open", pocketNotesButton(openAppWall()).getText().toString());

        shadowOf(app.getPackageManager()).deletePackage("com.example.pocketnotes");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.pocketnotes")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Install", pocketNotesButton(openAppWall()).getText().toString());
    }

    /**
     * Builds the second card's view and returns the download button from its Pocket Notes row,
     * located the same way as in the download test.
     */
    private static ProgressButton pocketNotesButton(StickyListHeadersListView list) {
        View card = list.getAdapter().getView(1, null, list.getWrappedList());
        return (ProgressButton) ((View) findByText(card, "Pocket Notes").getParent().getParent())
                .findViewById(AppResourceIds.Id.pic_download);
    }

    @Test
    public void aFailedDownloadOffersARetry() {
        // Edits the server's live Store data for the first app of the second card in place 4000.
        // Its URL is saved so that finally can restore it.
        JSONObject app0 = Store.object("cardPlaces").getJSONArray("4000").getJSONObject(1)
                .getJSONArray("applist").getJSONObject(0);
        String url = app0.getString("downloadurl");
        // A URL with no file behind it on the server makes the download fail.
        app0.put("downloadurl", "http://act.vendor.example/apps/missing.apk");
        try {
            StickyListHeadersListView list = openAppWall();
            View card = ((CardsAdapter) list.getAdapter()).getView(1, null, list.getWrappedList());
            final ProgressButton button = (ProgressButton) ((View) findByText(card, "Pocket Notes").getParent()
                    .getParent()).findViewById(AppResourceIds.Id.pic_download);

            button.performClick();
            await(() -> "Retry".contentEquals(button.getText()));

            // The record must stay at STATUS_RETRY, and no record may reach status "3".
            assertEquals(AppInfo.STATUS_RETRY, DownloadRecordStore.getByPackageName("com.example.pocketnotes").status);
            assertTrue(DownloadRecordStore.queryByStatus("3").isEmpty());
        } finally {
            app0.put("downloadurl", url);
            // Removing the task clears the failed download so later tests start without it.
            DownloadManager.getInstance().removeTask("com.example.pocketnotes");
        }
    }

    @Test
    public void resultScreenCardsComeFromTheirPlace() {
        // A bare LinearLayout takes the place of the result screen's container.
        final ViewGroup group = new LinearLayout(app);
        final List<CardPlace> places = new ArrayList<CardPlace>();
        // as the clean result screen loads its place 6020 and adds the cards
        new CardFactory(app).loadCards(app, "", 6020, new AbstractRequestor.RequestCallback() {
            @Override
            public void onSuccess(AbstractRequestor requestor) {
                try {
                    // The reply's data array is parsed into CardPlace objects; a parse error is
                    // rethrown as an AssertionError.
                    JSONArray data = ((CardListRequest) requestor).getResult().getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        CardPlace place = new CardPlace();
                        place.fromJson(data.getJSONObject(i));
                        places.add(place);
                    }
                } catch (org.json.JSONException e) {
                    throw new AssertionError(e);
                }
                CardFactory.addAdsToGroup(app, places, group);
            }

            @Override
            public void onError(AbstractRequestor requestor, int errorCode) {
            }
        });
        await(() -> group.getChildCount() > 0);

        List<String> texts = new ArrayList<String>();
        collectTexts(group, texts);
        // Place 6020 yields one card with a single app, shown together with its image view.
        assertEquals("[Photo Compressor, Free space by shrinking old photos, Download]", texts.toString());
        assertNotNull(group.findViewById(AppResourceIds.Id.cardpic_image));
    }
}
