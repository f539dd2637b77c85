/*
 * Tests the file-share screens that need no live transfer. These are the hub's device rename and
 * its buttons to the other screens, the SMS invite, and the received-files history with its
 * wallpaper preview and deletion. setUp calls useFolders, which the transfer test also uses, so
 * the shared Config folders point into a fresh temporary folder for every test. The history tests
 * first record a finished wallpaper with receivedWallpaper, then reach its grid through
 * wallpaperTab before acting on the cell.
 */
package com.solrovia.fileshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.config.ServerUrls;
import com.solrovia.fileshare.FileShareResourceIds.ViewIds;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.receiver.ReceivedActivity;
import com.solrovia.fileshare.receiver.ReceivedWallpaperActivity;
import com.solrovia.fileshare.receiver.ReceiverActivity;
import com.solrovia.fileshare.receiver.history.ReceivedFileStore;
import com.solrovia.fileshare.receiver.info.FileInfo;
import com.solrovia.fileshare.sender.SenderActivity;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.testsupport.WallpaperRecorder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class FileShareScreensTest {
    /**
     * A new temporary folder for each test; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        useFolders(app, tmp);
    }

    /** Sets the app's context and points its folders into tmp; returns the root folder. */
    static String useFolders(Application app, TemporaryFolder tmp) throws java.io.IOException {
        // Config's folder fields are static and shared by every test, so each call overwrites them
        // with paths under the new root; the subfolders end in a slash because callers append file
        // names by plain concatenation.
        AppContext.set(app);
        String root = tmp.newFolder("MoboWiFi").getPath();
        com.solrovia.mobo.sdk.config.Config.rootDir = root;
        com.solrovia.mobo.sdk.config.Config.appsDir = root + "/apps/";
        com.solrovia.mobo.sdk.config.Config.picturesDir = root + "/pictures/";
        com.solrovia.mobo.sdk.config.Config.imageDir = root + "/images/";
        return root;
    }

    /**
     * Runs every task queued on the main looper, for work that a click posts instead of doing at
     * once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hubRenameRefusesTheCharactersThatBreakFramesAndOpensItsScreens() {
        // The saved name is stored before the hub starts, so the hub reads it into its label.
        ArticleReadStatus.putString(app, "fileshare_phone_name", "Pixel");
        Activity hub = Robolectric.buildActivity(FileshareFragment.class).setup().get();
        TextView name = (TextView) hub.findViewById(ViewIds.userNameTextView);
        assertEquals("My device: Pixel", name.getText().toString());

        hub.findViewById(ViewIds.userNameLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.phoneName)).setText("my:phone");
        dialog.findViewById(ResourceIds.ViewIds.libui_ok).performClick();
        assertEquals(app.getString(FileShareResourceIds.StringIds.fileshare_phone_name_not_legal),
                ShadowToast.getTextOfLatestToast());
        assertEquals("Pixel", ShareConfig.localName);
        assertTrue(name.getText().toString().endsWith("Pixel"));

        // A valid name updates the shared config, the stored preference and the label together.
        hub.findViewById(ViewIds.userNameLayout).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.phoneName)).setText("Tablet");
        dialog.findViewById(ResourceIds.ViewIds.libui_ok).performClick();
        assertEquals("Tablet", ShareConfig.localName);
        assertEquals("Tablet", ArticleReadStatus.getString(app, "fileshare_phone_name"));
        assertTrue(name.getText().toString().endsWith("Tablet"));

        // getNextStartedActivity consumes the intent it returns, so each assertion sees only the
        // intent from the click just before it.
        hub.findViewById(ViewIds.senderLayout).performClick();
        assertEquals(SenderActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(ViewIds.receiverLayout).performClick();
        assertEquals(ReceiverActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(ViewIds.btn_receive).performClick();
        assertEquals(ReceivedActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(ViewIds.inviteInstallButton).performClick();
        assertEquals(InviteInstallActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteBySmsCarriesTheInviteUrl() {
        Activity invite = Robolectric.buildActivity(InviteInstallActivity.class).setup().get();
        // The SMS intent views an empty smsto: address, leaving the recipient open, with the
        // invite URL in its body.
        invite.findViewById(ViewIds.byMessageTextView).performClick();
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(ServerUrls.getInviteUrl()));
    }

    /**
     * Writes a small PNG into the pictures folder and records it in the history as a completed
     * wallpaper transfer from a named device, as if it had been received.
     */
    private File receivedWallpaper() throws Exception {
        File picture = new File(com.solrovia.mobo.sdk.config.Config.picturesDir, "beach.png");
        picture.getParentFile().mkdirs();
        // An 8 by 8 bitmap is enough for a decodable image file.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2196f3);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        long now = System.currentTimeMillis();
        FileTransferTask task = new FileTransferTask("/sdcard/DCIM/beach.png", picture.getPath(), "beach.png",
                "beach.png", "wallpaper", picture.length(), 1);
        // Progress 100 marks the transfer as complete before it is stored.
        task.setProgress(100);
        // The entry is keyed by the file's path, which load in the delete test uses to look it up.
        ReceivedFileStore.save(picture.getPath(), now, new FileInfo(task, now, "Pixel"));
        return picture;
    }

    /**
     * Selects the second tab and idles so its fragment has created its view, then returns that
     * page's grid.
     */
    private GridView wallpaperTab(ReceivedActivity history) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) history.findViewById(ViewIds.viewpager);
        pager.setCurrentItem(1);
        idle();
        android.support.v4.app.Fragment page = ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter()).getPage(1);
        return (GridView) page.getView().findViewById(ViewIds.softGrid);
    }

    @Test
    @org.robolectric.annotation.Config(shadows = WallpaperRecorder.class)
    public void receivedWallpaperOpensFromTheHistoryAndBecomesTheWallpaper() throws Exception {
        File picture = receivedWallpaper();
        ReceivedActivity history = Robolectric.buildActivity(ReceivedActivity.class).setup().get();
        idle();
        GridView grid = wallpaperTab(history);
        // The grid's first row is taken by a header, so the first file sits at an index equal to
        // the column count; with three columns, that is index 3.
        int first = grid.getNumColumns();
        grid.performItemClick(null, first, first);
        Intent preview = shadowOf(history).getNextStartedActivity();
        assertEquals(ReceivedWallpaperActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(picture.getPath(), preview.getStringExtra("path"));

        Activity screen = Robolectric.buildActivity(ReceivedWallpaperActivity.class, preview).setup().get();
        // The set button hands the file to the wallpaper setter, and the recorded stream matching
        // the file's length shows that the whole file was used.
        screen.findViewById(ViewIds.btn_set).performClick();
        idle();
        assertEquals(app.getString(FileShareResourceIds.StringIds.picture_setwallperTip), ShadowToast.getTextOfLatestToast());
        assertEquals(picture.length(), WallpaperRecorder.lastStream.length);
    }

    @Test
    public void deletingFromTheHistoryDropsTheEntryAndOnRequestTheFile() throws Exception {
        File picture = receivedWallpaper();
        ReceivedActivity history = Robolectric.buildActivity(ReceivedActivity.class).setup().get();
        idle();
        GridView grid = wallpaperTab(history);
        // rightBtn enters selection mode, so the item click that follows selects the file instead
        // of opening it.
        history.findViewById(ViewIds.rightBtn).performClick();
        int first = grid.getNumColumns();
        grid.performItemClick(null, first, first);
        history.findViewById(ViewIds.cleanButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(ViewIds.check_goon)).setChecked(true);
        dialog.findViewById(ResourceIds.ViewIds.libui_ok).performClick();
        // Idling lets the deletion posted to the main looper complete before the checks.
        idle();
        assertNull(ReceivedFileStore.load(picture.getPath()));
        assertFalse(picture.exists());
    }
}
