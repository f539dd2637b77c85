/*
 * Tests the trash reminder and the cleaning of leftover files under Robolectric. Files are laid on
 * external storage with helpers from CleanDeepActivityTest. Screen and package broadcasts go
 * through ScreenStateMonitor's receiver. Results are checked in preferences, notifications,
 * overlay windows and toasts. tearDown releases TrashManager and the overlay and resets the trash
 * database, so no state carries into the next test.
 */
package com.solrovia.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrovia.commonlib.util.CleanPrefs;
import com.solrovia.toolbox.activity.CleanDeepActivityTest;
import com.solrovia.toolbox.activity.TrashCleanOverlay;
import com.solrovia.toolbox.monitor.ScreenStateMonitor;
import com.solrovia.toolbox.scan.BackgroundScanPrefs;
import com.solrovia.toolbox.trashdb.TrashDbHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrashManagerTest {
	/**
	 * 600 MiB, i.e. 629145600 bytes; the reminder test shows that this size is enough and 400 MiB
	 * is not.
	 */
	private static final long SIZE = 600L * 1024 * 1024;

	@After
	public void tearDown() {
		TrashManager.release();
		TrashDbHelper.reset();
		TrashCleanOverlay.release();
	}

	@Test
	public void screenOffScanThenScreenOnPostsTheCleanReminder() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		CleanDeepActivityTest.install("com.example.notes", "Notes");
		CleanDeepActivityTest.lay(Environment.getExternalStorageDirectory(),
				"Android/data/com.example.notes/cache/blob.bin", SIZE);
		KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
		// Restricted input mode is on during the screen-off scan and off before screen on, when
		// the reminder is expected.
		shadowOf(keyguard).setinRestrictedInputMode(true);
		// Both the monitor and its receiver are started so that the screen broadcasts reach it.
		ScreenStateMonitor.getInstance(app).startMonitor();
		ScreenStateMonitor.getInstance(app).registerReceiver();

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Holds until the background scan is marked finished and a size is stored; the size must
		// equal that of the one blob laid in the app's cache.
		CleanDeepActivityTest.waitFor(() -> BackgroundScanPrefs.isBgTrashScanFinished(app)
				&& CleanPrefs.getLastTrashSize(app) > 0);
		assertEquals(SIZE, CleanPrefs.getLastTrashSize(app));

		shadowOf(keyguard).setinRestrictedInputMode(false);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		CleanDeepActivityTest.waitFor(() -> true);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager notifications = shadowOf(nm);
		// The reminder's tap intent must open CleanActivity with cleanFROM set to cleannotify.
		Notification notification = notifications.getNotification(TrashManager.NOTIFY_ID);
		assertNotNull(notification);
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals("com.solrovia.toolbox.activity.CleanActivity", tap.getComponent().getClassName());
		assertEquals("cleannotify", tap.getStringExtra("cleanFROM"));

		// shown at most once in three days
		nm.cancelAll();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		CleanDeepActivityTest.waitFor(() -> true);
		// After cancelAll, a second screen on in the same run must not post the reminder again.
		assertNull(notifications.getNotification(TrashManager.NOTIFY_ID));
	}

	@Test
	public void reminderWaitsForEnoughTrashAndAFinishedScan() {
		Application app = RuntimeEnvironment.getApplication();
		TrashManager manager = TrashManager.getInstance(app);
		CleanPrefs.setLastTrashSize(app, SIZE);
		// A size of 600 MiB alone is not enough: the background scan is not yet marked finished.
		assertFalse(manager.isNotifyDue());
		BackgroundScanPrefs.setBgTrashScanFinished(app, true);
		assertTrue(manager.isNotifyDue());
		// With the scan finished, 400 MiB is below what the reminder needs.
		CleanPrefs.setLastTrashSize(app, 400L * 1024 * 1024);
		assertFalse(manager.isNotifyDue());
		CleanPrefs.setLastTrashSize(app, SIZE);
		// With 600 MiB and a finished scan, a saved cleaned size of 1 still turns the reminder
		// off.
		CleanPrefs.saveCleanedSize(app, 1);
		assertFalse(manager.isNotifyDue());
	}

	@Test
	public void removedAppsLeftoversAreOfferedAndCleaned() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File root = Environment.getExternalStorageDirectory();
		// The two files, 1500 and 500 bytes under one folder, make up the 2000 bytes the overlay
		// and the toast must report.
		final File level = CleanDeepActivityTest.lay(root, "OldGame/cache/level.bin", 1500);
		CleanDeepActivityTest.lay(root, "OldGame/replays/r1.bin", 500);
		ScreenStateMonitor.getInstance(app).registerReceiver();

		// Removing this package is expected to offer the OldGame folder, shown as "Old Game" in
		// the overlay.
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.oldgame")));
		WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		final ShadowWindowManagerImpl windows = Shadow.extract(wm);
		// The overlay is added through the window manager, not by an activity, so it is found in
		// the shadow window manager's view list.
		CleanDeepActivityTest.waitFor(() -> !windows.getViews().isEmpty());
		View overlay = windows.getViews().get(0);
		String detail = ((TextView) overlay.findViewById(R.id.messagedetail)).getText().toString();
		assertTrue(detail, detail.startsWith("Old Game(" + Formatter.formatFileSize(app, 2000) + ")"));

		// Confirming must delete both files, remove the overlay and toast the cleaned 2000 bytes.
		overlay.findViewById(R.id.ok).performClick();
		CleanDeepActivityTest.waitFor(() -> !level.exists());
		assertFalse(new File(root, "OldGame/replays/r1.bin").exists());
		assertTrue(windows.getViews().isEmpty());
		assertEquals(app.getString(R.string.space_apptrashes_cleaned, Formatter.formatFileSize(app, 2000)),
				ShadowToast.getTextOfLatestToast());
	}
}
