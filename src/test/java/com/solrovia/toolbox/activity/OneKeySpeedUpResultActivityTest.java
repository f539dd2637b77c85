/*
 * setUp initialises device info, the local AppServer, xutils, the SDK's context and ImageLoader,
 * and resets OptimizeManager and the shadow's killed list. The test installs eight running apps,
 * three with boot receivers, plus one whitelisted app, and stores a trash score. It then opens the
 * screen and waits in turn for the bottom button, the score text and the ad layout. await idles
 * the main looper between checks, and tearDown destroys the activity and resets OptimizeManager
 * again.
 */
package com.solrovia.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrovia.commonlib.util.CleanPrefs;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.filter.AppFilter;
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
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * The one-key speed-up screen over a device with running apps and apps that start at boot: it
 * kills the cleanable apps, scores memory, pirate, trash and auto-boot checks and shows their
 * total, then the recommend panel with the server's ad cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = KillingActivityManagerShadow.class)
public class OneKeySpeedUpResultActivityTest {
	/**
	 * This package is whitelisted, running and started at boot, and must be neither killed nor
	 * scored.
	 */
	private static final String KEEP = "com.example.keep";
	private Application app;
	private ActivityManager am;
	/**
	 * The controller is kept so tearDown can take the activity through pause, stop and destroy.
	 */
	private ActivityController<OneKeySpeedUpResultActivity> controller;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		DeviceInfo.init(app, "test");
		// The local server supplies the ad cards for the recommend panel.
		AppServer.start();
		org.xutils.x.Ext.init(app);
		MoboSDK.appContext = app;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		OptimizeManager.reset();
		// animations left running by earlier tests on this thread would hold up the score's count
		ValueAnimator.clearAllAnimations();
		KillingActivityManagerShadow.killed.clear();
		am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
	}

	@After
	public void tearDown() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		OptimizeManager.reset();
	}

	/**
	 * Installs a package whose sourceDir lies under /data/app. With bootReceiver, it also adds a
	 * BootReceiver component filtered on BOOT_COMPLETED, which is what the auto-boot check counts.
	 */
	private void install(String pkg, boolean bootReceiver) {
		PackageInfo pi = new PackageInfo();
		pi.packageName = pkg;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = pkg;
		pi.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
		pi.applicationInfo.name = pkg;
		shadowOf(app.getPackageManager()).installPackage(pi);
		if (bootReceiver) {
			ComponentName receiver = new ComponentName(pkg, pkg + ".BootReceiver");
			shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
			shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver,
					new IntentFilter(Intent.ACTION_BOOT_COMPLETED));
		}
	}

	/**
	 * Builds a running process named after its package, with uid 10000 + pid; pid 203, for
	 * example, gets uid 10203.
	 */
	private static ActivityManager.RunningAppProcessInfo process(String pkg, int pid) {
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(pkg, pid,
				new String[] {pkg});
		info.uid = 10000 + pid;
		return info;
	}

	/**
	 * Polls for up to 30 seconds of wall time. Each round idles 100 ms of looper time and sleeps
	 * 20 ms of real time for worker threads. An interrupt becomes an AssertionError.
	 */
	private static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 30000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	@Test
	public void speedUpKillsTheRunningAppsAndShowsTheScoreOfTheChecks() {
		List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<ActivityManager.RunningAppProcessInfo>();
		// This creates run0 to run7 with pids 200 to 207, and only run0 to run2 get boot
		// receivers.
		for (int i = 0; i < 8; i++) {
			install("com.example.run" + i, i < 3);
			processes.add(process("com.example.run" + i, 200 + i));
		}
		// A whitelisted app that runs and starts at boot: neither killed nor counted.
		install(KEEP, true);
		processes.add(process(KEEP, 300));
		AppFilter.getInstance(app).setType(KEEP, 1);
		shadowOf(am).setProcesses(processes);
		// The stored trash score of 6 is used as the trash check's share of the total.
		CleanPrefs.saveScore(app, 6, OptimizeManager.TYPE_TRASH);

		controller = Robolectric.buildActivity(OneKeySpeedUpResultActivity.class,
				new Intent(app, OneKeySpeedUpResultActivity.class)).setup();
		final OneKeySpeedUpResultActivity activity = controller.get();
		await(() -> activity.findViewById(R.id.bottombtn).isEnabled());

		// memory: 8 apps found gives (15 - 8) * 5 = 35; pirate 35; trash 6; auto-boot 10 - 3 = 7
		await(() -> "83".equals(((TextView) activity.findViewById(R.id.scaning_score)).getText().toString()));
		// 35 + 35 + 6 + 7 = 83, and the same total is saved in the preferences.
		assertEquals(83, CleanPrefs.getTotalScore(app));
		assertEquals(3, OptimizeManager.getInstance(app).getState(OptimizeManager.TYPE_AUTO_BOOT).getBundle()
				.getInt(OptimizeManager.KEY_AUTO_BOOT_COUNT));
		// The auto-boot result shows the count 3 followed by the unit string.
		assertEquals("3" + app.getString(R.string.onekey_result_ge),
				((TextView) activity.findViewById(R.id.appupdatetext)).getText().toString());

		// All eight apps were killed. The shadow dropped their processes, so only KEEP is left
		// running.
		assertEquals(8, KillingActivityManagerShadow.killed.size());
		assertFalse(KillingActivityManagerShadow.killed.contains(KEEP));
		List<ActivityManager.RunningAppProcessInfo> left = am.getRunningAppProcesses();
		assertEquals(1, left.size());
		assertEquals(KEEP, left.get(0).processName);
		// 8 apps of 20 MB each
		assertEquals(app.getString(R.string.destspeedup_end_title, "160 MB"),
				((TextView) activity.findViewById(R.id.memcleansize)).getText().toString());

		// the recommend panel slides in with the server's cards for place 5010
		await(() -> activity.findViewById(R.id.ad_layout) != null
				&& ((ViewGroup) activity.findViewById(R.id.ad_layout)).getChildCount() > 0);
		// The recommend panel counts as shown only once the ad layout has children.
		assertTrue(activity.findViewById(R.id.finish_end_item1).isShown());
	}
}
