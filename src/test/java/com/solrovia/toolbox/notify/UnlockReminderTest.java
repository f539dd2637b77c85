/*
 * Checks that unlocking the device posts the one-tap speed-up notification only when memory use is
 * high, and at most once. Each test sets the memory that the ActivityManager shadow reports
 * through useMemory. unlock then broadcasts ACTION_USER_PRESENT, drains the main looper so the
 * screen monitor's receiver runs, and looks up the notification posted under the notify_one_speed
 * id. setUp starts and registers the monitor singleton. tearDown releases it and TrashManager, so
 * the next test gets new instances.
 */
package com.solrovia.toolbox.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solrovia.toolbox.R;
import com.solrovia.toolbox.TrashManager;
import com.solrovia.toolbox.activity.OneKeySpeedUpResultActivity;
import com.solrovia.toolbox.monitor.ScreenStateMonitor;
import com.solrovia.toolbox.speedup.MemoryUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The speed-up reminder, checked when the screen monitor sees the phone unlocked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnlockReminderTest {
	private Application app;
	private NotificationManager notifications;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		ScreenStateMonitor.getInstance(app).startMonitor();
		ScreenStateMonitor.getInstance(app).registerReceiver();
	}

	@After
	public void tearDown() {
		ScreenStateMonitor.release();
		TrashManager.release();
	}

	/** Memory in use as a share of the total, through the device's available memory. */
	private void useMemory(double usedShare) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		info.totalMem = MemoryUtils.getTotalMemory();
		// availMem is the unused share of the total: with usedShare 0.9 and a total of 4,000,000
		// bytes, availMem is 400,000.
		info.availMem = (long) (info.totalMem * (1 - usedShare));
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setMemoryInfo(info);
	}

	private Notification unlock() {
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		// The broadcast's receiver runs on the main looper, so without idle() the notification
		// would not yet be posted when it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(notifications).getNotification(R.string.notify_one_speed);
	}

	@Test
	public void speedUpReminderPostsOnUnlockWhenMemoryIsHigh() {
		useMemory(0.9);
		Notification reminder = unlock();

		assertNotNull(reminder);
		// The expected percent comes from the same ratio the app reads and is truncated by the int
		// cast, so 0.907 becomes 90 and the ticker reads "90%".
		int percent = (int) (MemoryUtils.getMemoryUsageRatio(app) * 100);
		assertEquals(app.getString(R.string.notify_one_speed_tickerText, percent + "%"), reminder.tickerText.toString());
		Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
		assertEquals(OneKeySpeedUpResultActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals(OneKeySpeedUpResultActivity.FROM_SPEEDUP_NOTIFY,
				tap.getStringExtra(OneKeySpeedUpResultActivity.EXTRA_FROM));

		// shown once a day: a later unlock posts nothing new
		notifications.cancelAll();
		// cancelAll removes the first reminder, so a null here means the second unlock posted
		// none, not that the first one was still showing.
		assertNull(unlock());
	}

	@Test
	public void noReminderWhenMemoryIsLow() {
		useMemory(0.5);

		// With half the memory in use, no reminder is expected on unlock.
		assertNull(unlock());
	}
}
