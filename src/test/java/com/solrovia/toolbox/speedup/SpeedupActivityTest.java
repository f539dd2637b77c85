/*
 * Drives SpeedupActivity the way the launcher shortcut starts it, with the isFromOutSideDesktop
 * extra, and checks what it kills, what it shows and that it closes. KillingActivityManagerShadow
 * stands in for the ActivityManager and records each killed package in a static list. setUp clears
 * that list and OptimizeManager's state so kills don't carry over between tests. launch stores the
 * controller that tearDown later takes through pause, stop and destroy, so each test must call
 * launch. runFor mixes looper time with real sleeps, which gives other threads time to post back.
 */
package com.solrovia.toolbox.speedup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.activity.KillingActivityManagerShadow;
import com.solrovia.toolbox.manage.OptimizeManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The desktop speed-up: the launcher shortcut's screen kills the running apps and shows what it freed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = KillingActivityManagerShadow.class)
public class SpeedupActivityTest {
	private Application app;
	private ActivityController<SpeedupActivity> controller;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		OptimizeManager.reset();
		KillingActivityManagerShadow.killed.clear();
	}

	@After
	public void tearDown() {
		// controller is set only by launch, so this teardown relies on the test having launched
		// the activity.
		controller.pause().stop().destroy();
		OptimizeManager.reset();
	}

	private SpeedupActivity launch() {
		Intent shortcut = new Intent(app, SpeedupActivity.class).putExtra("isFromOutSideDesktop", true);
		controller = Robolectric.buildActivity(SpeedupActivity.class, shortcut).setup();
		return controller.get();
	}

	private static void runFor(long ms) {
		// The loop is bounded by wall-clock time, not looper time. Each pass moves the looper 100
		// ms and sleeps 20 ms, so runFor(3000) makes at most about 150 passes and can advance the
		// looper up to about 15 seconds.
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt fails the test instead of being swallowed, so a wait that is cut
				// short cannot pass silently.
				throw new AssertionError(e);
			}
		}
	}

	@Test
	public void killsTheRunningAppsShowsTheFreedMemoryAndCloses() {
		List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<ActivityManager.RunningAppProcessInfo>();
		for (int i = 0; i < 3; i++) {
			// Each of the three packages is installed so the package manager knows it, and gets a
			// running process with pid 200, 201 or 202 that lists only that package.
			String pkg = "com.example.run" + i;
			PackageInfo pi = new PackageInfo();
			pi.packageName = pkg;
			pi.applicationInfo = new ApplicationInfo();
			pi.applicationInfo.packageName = pkg;
			shadowOf(app.getPackageManager()).installPackage(pi);
			processes.add(new ActivityManager.RunningAppProcessInfo(pkg, 200 + i, new String[] {pkg}));
		}
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setProcesses(processes);

		SpeedupActivity activity = launch();
		runFor(3000);

		assertEquals(3, KillingActivityManagerShadow.killed.size());
		List<ActivityManager.RunningAppProcessInfo> left = am.getRunningAppProcesses();
		// Both null and an empty list count as no processes left.
		assertTrue(left == null || left.isEmpty());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.cleansuccess_layout).getVisibility());
		assertEquals(app.getString(R.string.one_speed_toast_title),
				((TextView) activity.findViewById(R.id.one_speed_toast_title)).getText().toString());
		// The freed memory is the sum of the shadow's per-process PSS in kilobytes: three
		// processes give 3 × PSS_KB, shown with a K suffix.
		assertEquals((3 * KillingActivityManagerShadow.PSS_KB) + "K",
				((TextView) activity.findViewById(R.id.clean_memory)).getText().toString());
		// Two more seconds of looper time must be enough for the result screen to finish itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aSecondLaunchWithinAMinuteSaysAlreadyOptimized() {
		// Storing the current time as the last speed-up puts this launch inside the one-minute
		// window, so the screen reports it as already done and kills nothing.
		ArticleReadStatus.putLong(app, "onekeyspeeduptime", System.currentTimeMillis());

		SpeedupActivity activity = launch();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

		assertEquals(app.getString(R.string.one_key_already),
				((TextView) activity.findViewById(R.id.one_speed_toast_title)).getText().toString());
		assertTrue(KillingActivityManagerShadow.killed.isEmpty());
	}
}
