/*
 * Runs real transfers over loopback sockets between the sender's and receiver's screens. setUp
 * takes a machine-wide file lock guarding the protocol's fixed ports, points the folders into a
 * temporary folder, and installs a Wi-Fi manager whose DHCP server address and scan result lead
 * the receiver to the sender. Activities are started through start so that tearDown can shut each
 * one down, then release the static socket managers, servers, hotspot and event bus, and finally
 * drop the lock. Because the servers run on their own threads, waitFor alternates idling the main
 * looper with short sleeps until a condition holds. Some tests replace one side with SenderPeer or
 * ReceiverPeer to inject commands and inspect replies directly.
 */
package com.solrovia.fileshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.solrovia.commonlib.event.EventBus;
import com.solrovia.fileshare.FileShareResourceIds.ViewIds;
import com.solrovia.fileshare.receiver.ReceivedActivity;
import com.solrovia.fileshare.receiver.ReceiverActivity;
import com.solrovia.fileshare.receiver.ReceiverDownloadActivity;
import com.solrovia.fileshare.receiver.history.ReceivedFileStore;
import com.solrovia.fileshare.receiver.info.FileInfo;
import com.solrovia.fileshare.receiver.socket.DownloadSocketManager;
import com.solrovia.fileshare.receiver.socket.ReceiverSocketManager;
import com.solrovia.fileshare.sender.ChooseFileActivity;
import com.solrovia.fileshare.sender.SendFileActivity;
import com.solrovia.fileshare.sender.SenderActivity;
import com.solrovia.fileshare.sender.adapter.AppListAdapter;
import com.solrovia.fileshare.sender.model.FileItem;
import com.solrovia.fileshare.sender.network.CommunicationServer;
import com.solrovia.fileshare.sender.network.FileTransferServer;
import com.solrovia.fileshare.sender.network.HotspotManager;
import com.solrovia.fileshare.sender.session.ClientSession;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.fileshare.widget.ClientLayout;
import com.solrovia.stubs.hotspot.WifiApManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Both phones in one process: the sender's screens with its hotspot (the WifiApManager stand-in)
 * and servers, the receiver's screens joining the hotspot and finding the sender at 127.0.0.1
 * through the DHCP info.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class FileShareTransferTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private WifiApManager radio;
    /**
     * Every activity started through start, kept so that tearDown can shut each one down before
     * the next test.
     */
    private final java.util.List<ActivityController<?>> controllers = new java.util.ArrayList<>();
    /**
     * Held from setUp until tearDown; closing its channel releases the lock.
     */
    private FileLock ports;

    @Before
    public void setUp() throws Exception {
        // The protocol's fixed ports (ShareConfig) are the machine's: a run in another clone waits
        // until this test has closed them.
        ports = FileChannel.open(new File(System.getProperty("java.io.tmpdir"), "fileshare-ports.lock").toPath(),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        app = RuntimeEnvironment.getApplication();
        String root = FileShareScreensTest.useFolders(app, tmp);
        ShareConfig.init();
        // The receiver's storage has room (blocks of 4 kB).
        ShadowStatFs.registerStats(root, 100000, 50000, 50000);
        // The sender's name, which the receiver's history and the stop answer are later expected
        // to carry.
        ShareConfig.localName = "Pixel";

        // Registered as the Wi-Fi system service, so both sides use this manager for the hotspot,
        // scanning and DHCP.
        radio = new WifiApManager(app);
        shadowOf(app).setSystemService(Context.WIFI_SERVICE, radio);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.serverAddress = 0x0100007f; // 127.0.0.1, lowest byte first
        shadowOf(radio).setDhcpInfo(dhcp);
        ScanResult hotspot = new ScanResult();
        // The single scan result's SSID is the one the receiver is later expected to have joined,
        // stored in quotes.
        hotspot.SSID = "MoboWIFI_18c2f0a1b2";
        hotspot.BSSID = "02:00:00:00:01:00";
        shadowOf(radio).setScanResults(Arrays.asList(hotspot));
    }

    @After
    public void tearDown() throws Exception {
        // Each controller is shut down in its own try, and runtime errors are swallowed, so one
        // failing lifecycle step does not stop the rest from being torn down.
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        // These socket managers and servers are static and outlive the activities, so they are
        // released explicitly; otherwise the next test would find the fixed ports still held.
        ReceiverSocketManager.release();
        DownloadSocketManager.release();
        CommunicationServer.release();
        FileTransferServer.release();
        HotspotManager.release();
        EventBus.clearAll();
        // ports is null when opening or locking the file threw in setUp.
        if (ports != null) {
            ports.channel().close();
        }
    }

    /**
     * Builds and fully sets up the activity from the given intent, and registers its controller
     * for tearDown.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /**
     * Idles before every check so that callbacks posted from server threads have run. It sleeps 50
     * ms between tries and throws, naming what it waited for, once the timeout has passed. The
     * condition is checked at least once, even with a timeout of zero.
     */
    private static void waitFor(String what, long timeoutMs, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(50);
        }
    }

    /** An installed app whose APK the sender can pick from the Apps tab. */
    private File installApp(String name) throws Exception {
        // The APK sits under the temporary root, which is how the test later tells its own apps
        // from the others in the list.
        File apk = new File(tmp.getRoot(), name + ".apk");
        // The app's own resource package is a real APK, so the sender can read its package name.
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());
        // versionCode 7 gives the received name com.example.notes_7.apk: the package name, an
        // underscore and the version code.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example." + name;
        info.versionCode = 7;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        info.applicationInfo.name = name;
        // Installing the package makes it appear in the sender's Apps tab.
        shadowOf(app.getPackageManager()).installPackage(info);
        return apk;
    }

    /** A small photo saved to the camera album through the media store; returns its file. */
    private File takePhoto(String name, int color) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        // RELATIVE_PATH and BUCKET_ID place the photo in the camera album.
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/Camera/");
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, "101");
        values.put(MediaStore.Images.ImageColumns.WIDTH, 480);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, 80);
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(480, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The same resolver supplies both the stream for the PNG and the row whose DATA column
        // gives the file's path on disk.
        try (OutputStream out = app.getContentResolver().openOutputStream(uri);
             Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            row.moveToFirst();
            return new File(row.getString(row.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
        }
    }

    /**
     * Finds the history entry of type app whose path names the same file; returns null when none
     * matches.
     */
    private static FileInfo listed(File file) {
        for (FileInfo info : ReceivedFileStore.list("app")) {
            if (file.equals(new File(info.getFileItem().getPath()))) {
                return info;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real PNGs: a photo of one colour is small
    public void appsAndPhotosChosenOnSenderArriveWholeAndOpenFromHistory() throws Exception {
        // Two APKs and two photos, in the same order as the received files they are compared with
        // below.
        File[] sent = {installApp("notes"), installApp("maps"),
                takePhoto("beach.png", 0xff2196f3), takePhoto("dog.png", 0xff4caf50)};

        final SenderActivity sender = start(SenderActivity.class, new Intent(app, SenderActivity.class));
        final ReceiverActivity receiver = start(ReceiverActivity.class, new Intent(app, ReceiverActivity.class));
        final ClientLayout clients = (ClientLayout) sender.findViewById(ViewIds.clientLayout);
        // The receiver's hello reaches the sender once it has joined and connected, leaving one
        // client at the DHCP server address.
        waitFor("the receiver's hello", 20000, () -> clients.getClientList().size() == 1);
        assertEquals("127.0.0.1", clients.getClientList().get(0).getValue());
        // The receiver joined the sender's open network before connecting.
        assertEquals("\"MoboWIFI_18c2f0a1b2\"", radio.getConfiguredNetworks().get(0).SSID);

        // Tapping the client slot starts the file chooser for that client.
        clients.findViewById(ViewIds.client1).performClick();
        Intent choose = shadowOf(sender).getNextStartedActivity();
        final ChooseFileActivity chooser = start(ChooseFileActivity.class, choose);
        final GridView apps = (GridView) chooser.findViewById(ViewIds.softGridView);
        waitFor("the app list", 10000, () -> apps.getAdapter() != null && apps.getAdapter().getCount() > 0);
        List<FileItem> listed = ((AppListAdapter) apps.getAdapter()).getApps();
        // Only the APKs installed under the temporary root are selected; every other listed app is
        // skipped.
        for (int i = 0; i < listed.size(); i++) {
            if (listed.get(i).getPath().startsWith(tmp.getRoot().getPath())) {
                apps.performItemClick(null, i, i);
            }
        }
        // The Wallpapers tab lists the camera album's photos.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) chooser.findViewById(ViewIds.viewpager);
        final GridView photos = (GridView) ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter())
                .getPage(1).getView().findViewById(ViewIds.softGridView);
        waitFor("the photos", 10000, () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 2);
        // Selecting both photos brings the queue to four files: the two APKs and the two photos.
        photos.performItemClick(null, 0, 0);
        photos.performItemClick(null, 1, 1);
        chooser.findViewById(ViewIds.sendButton).performClick();
        Intent progress = shadowOf(chooser).getNextStartedActivity();
        assertEquals(SendFileActivity.class.getName(), progress.getComponent().getClassName());
        final SendFileActivity sending = start(SendFileActivity.class, progress);

        // peek leaves the receiver's started intent in place, so the start below can still take
        // it.
        waitFor("the receive screen", 20000, () -> shadowOf(receiver).peekNextStartedActivity() != null);
        final ReceiverDownloadActivity receiving = start(ReceiverDownloadActivity.class,
                shadowOf(receiver).getNextStartedActivity());

        // Apps are saved under their package name, photos under their own. The last file is a
        // photo small enough to arrive in one read.
        final File[] received = {new File(ShareConfig.saveDir, "com.example.notes_7.apk"),
                new File(ShareConfig.saveDir, "com.example.maps_7.apk"),
                new File(ShareConfig.cacheDir, sent[2].getName()), new File(ShareConfig.cacheDir, sent[3].getName())};
        // Matching lengths serve as the completion signal; the byte-for-byte comparison follows
        // once every file has arrived.
        waitFor("the four files", 30000, () -> java.util.stream.IntStream.range(0, sent.length)
                .allMatch(i -> received[i].length() == sent[i].length()));
        for (int i = 0; i < sent.length; i++) {
            assertArrayEquals(Files.readAllBytes(sent[i].toPath()), Files.readAllBytes(received[i].toPath()));
        }
        // Both progress screens end on "finish" once the receiver reported 100.
        final String sendFinish = app.getString(FileShareResourceIds.StringIds.fileshare_send_finish);
        waitFor("the sender's finish", 5000, () -> sendFinish.equals(
                ((android.widget.Button) sending.findViewById(ViewIds.leftButton)).getText().toString()));
        final String receiveFinish = app.getString(FileShareResourceIds.StringIds.fileshare_receive_finish);
        waitFor("the receiver's finish", 5000, () -> receiveFinish.equals(
                ((android.widget.Button) receiving.findViewById(ViewIds.leftButton)).getText().toString()));
        // Listed as from the sender, whose name the receiver learnt from its answer.
        assertEquals("Pixel", listed(received[0]).getFileName());

        // The history opens the newest: the Apps tab hands the second APK to the installer.
        final ReceivedActivity history = start(ReceivedActivity.class, new Intent(app, ReceivedActivity.class));
        waitFor("the history grid", 5000, () -> history.findViewById(ViewIds.softGrid) != null);
        GridView grid = (GridView) history.findViewById(ViewIds.softGrid);
        // The first row holds the "from" header; the file is the first cell of the next row.
        int first = grid.getNumColumns();
        grid.performItemClick(null, first, first);
        // The second APK is the newest entry, so the installer intent is a VIEW whose data path is
        // that received file.
        Intent install = shadowOf(history).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(received[1].getPath(), install.getData().getPath());
    }

    @Test
    public void stopMidwayLeavesNoPartialFileListed() throws Exception {
        // A fixed seed gives the same 200000 bytes on every run; half of them, 100000, are
        // streamed before the stop.
        byte[] bytes = new byte[200000];
        new Random(17).nextBytes(bytes);
        // SenderPeer plays the sender over its own sockets, and try-with-resources closes it even
        // when a check fails.
        try (SenderPeer peer = new SenderPeer()) {
            final ReceiverActivity receiver = start(ReceiverActivity.class, new Intent(app, ReceiverActivity.class));
            waitFor("the data link", 20000, peer::dataConnected);
            // The task's fields are joined by colons, and the fifth is the byte length, 200000
            // here.
            String task = "/sdcard/big.apk:com.example.big_3.apk:Big:app:" + bytes.length + ":1";
            // A command is its name followed by its argument in double quotes.
            peer.sendControl("send_file\"" + task + "\"");

            waitFor("the receive screen", 10000, () -> shadowOf(receiver).peekNextStartedActivity() != null);
            ReceiverDownloadActivity download = start(ReceiverDownloadActivity.class,
                    shadowOf(receiver).getNextStartedActivity());
            // The confirm names the whole task, as the sender requires before it streams.
            waitFor("the confirm", 10000, () -> peer.got("download_confirm\"" + task + "\""));
            // Only the first half is sent, and the wait requires that much on disk, so the stop
            // arrives while the file is incomplete.
            peer.sendBytes(bytes, 0, bytes.length / 2);
            final File partial = new File(ShareConfig.saveDir, "com.example.big_3.apk");
            waitFor("half the file", 10000, () -> partial.length() == bytes.length / 2);

            // The left button asks to stop, and its confirm dialog's OK sends the stop message.
            download.findViewById(ViewIds.leftButton).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(com.solrovia.commonlib.ResourceIds.ViewIds.libui_ok).performClick();
            waitFor("the stop message", 10000, () -> peer.got("receiver_stop\"3\""));
            // The sender stops streaming; the receiver drops what it had after 3 s of silence.
            waitFor("the partial file to go", 15000, () -> !partial.exists());
            assertNull(listed(partial));
        }
    }

    @Test
    public void anUnknownCommandIsSkippedAndAWallpaperWithoutADotIsSavedUnderItsName() throws Exception {
        // 15 bytes, sent under a name that has no dot.
        byte[] bytes = "wallpaper bytes".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        try (SenderPeer peer = new SenderPeer()) {
            start(ReceiverActivity.class, new Intent(app, ReceiverActivity.class));
            waitFor("the data link", 20000, peer::dataConnected);
            String task = "/sdcard/photo:photo:Photo:wallpaper:" + bytes.length + ":1";
            // The unknown command is sent first; the send request after it still gets its confirm,
            // which shows the link survived the skipped command.
            peer.sendControl("ping\"x\"");
            peer.sendControl("send_file\"" + task + "\"");
            waitFor("the confirm", 10000, () -> peer.got("download_confirm\"" + task + "\""));
            peer.sendBytes(bytes, 0, bytes.length);
            // Wallpapers are saved to the cache folder under the name as given, with no extension
            // added.
            final File saved = new File(ShareConfig.cacheDir, "photo");
            waitFor("the photo", 10000, () -> saved.length() == bytes.length);
            assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void aHotspotThatFailsIsRetriedAfterFiveSeconds() throws Exception {
        // The first attempt (no listener yet) and the listener's attempt both fail.
        radio.failNextEnables(2);
        start(SenderActivity.class, new Intent(app, SenderActivity.class));
        // The failed state appears once both attempts fail; the pause and idle let any pending
        // start settle before checking that no transfer server was created.
        waitFor("the failure", 5000, () -> radio.getWifiApState() == WifiApManager.WIFI_AP_STATE_FAILED);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FileTransferServer.peekInstance());

        // Advancing the main looper's clock by 5 s runs the scheduled retry, which succeeds
        // because only two failures were arranged.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        waitFor("the servers", 10000, () -> FileTransferServer.peekInstance() != null);
        assertTrue(radio.isWifiApEnabled());
        // The hotspot's SSID starts with the share prefix that the receiver scans for.
        assertTrue(radio.getWifiApConfiguration().SSID.startsWith(ShareConfig.WIFI_SSID_PREFIX));
    }

    @Test
    public void senderStopMidFileEndsTheStreamAndMarksTheFileFailed() throws Exception {
        // Larger than the loopback buffers, so the sender is still mid-file while the peer waits.
        File big = new File(tmp.getRoot(), "big.bin");
        try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(big, "rw")) {
            // setLength alone makes a 64 MB file, 67108864 bytes, without writing its contents.
            f.setLength(64L * 1024 * 1024);
        }
        SenderActivity sender = start(SenderActivity.class, new Intent(app, SenderActivity.class));
        final ClientLayout clients = (ClientLayout) sender.findViewById(ViewIds.clientLayout);
        // tryPeer is retried until the sender's control port accepts a connection, leaving the
        // connected peer in the field.
        waitFor("the servers", 10000, this::tryPeer);
        try (ReceiverPeer peer = this.peer) {
            waitFor("the receiver listed", 10000, () -> clients.getClientList().size() == 1);
            waitFor("the data link", 10000, () -> peer.dataConnected()
                    && !FileTransferServer.peekInstance().getClients().isEmpty());
            FileTransferTask task = new FileTransferTask(big.getPath(), "big.bin", "Big", "file", big.length(), 1);
            Intent progress = new Intent(app, SendFileActivity.class);
            progress.putExtra("ClientIP", "127.0.0.1");
            progress.putExtra("sendFileInfoList", new java.util.ArrayList<>(Arrays.asList(task)));
            SendFileActivity sending = start(SendFileActivity.class, progress);
            // The first client session is the peer; calling sendFile on it starts the transfer
            // without going through the chooser.
            ClientSession session = CommunicationServer.getInstance(app).getClients().get(0);
            session.sendFile(task, ShareConfig.localName);
            waitFor("the confirm", 10000, () -> peer.got("send_file\"" + task + "\""));
            // The one-second pause lets the sender get well into the file before the stop.
            Thread.sleep(1000);

            sending.findViewById(ViewIds.leftButton).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The stop answer carries the sender's name, its file server's port and 2.
            waitFor("the stop answer", 5000, () -> peer.got("answer\"" + ShareConfig.localName + ":"
                    + FileTransferServer.peekInstance().getPort() + ":2\""));
            // drain reads whatever arrives for up to 1.5 s; a total above zero but below the
            // file's length shows that the stream ended mid-file.
            long streamed = peer.drain(1500);
            assertTrue(streamed > 0 && streamed < big.length());
            shadowOf(Looper.getMainLooper()).idle();
            // After the stop, the right button offers a restart.
            assertEquals(app.getString(FileShareResourceIds.StringIds.fileshare_send_restart),
                    ((android.widget.Button) sending.findViewById(ViewIds.rightButton)).getText().toString());
        }
    }

    /**
     * Set by tryPeer and closed by the try-with-resources of the test that uses it.
     */
    private ReceiverPeer peer;

    /** Connects the receiver peer once the sender's control port listens. */
    private boolean tryPeer() {
        // An IOException means the control port is not listening yet; the field stays null, and
        // the next call tries again.
        if (peer == null) {
            try {
                peer = new ReceiverPeer("Peer");
            } catch (java.io.IOException notYet) {
            }
        }
        return peer != null;
    }
}
