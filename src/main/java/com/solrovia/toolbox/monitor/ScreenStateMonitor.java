package com.solrovia.toolbox.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.solrovia.toolbox.TrashManager;
import com.solrovia.wifi.receiver.LogoutHelper;

/**
 * Follows the screen (off, on, unlocked) and package installs and removals, and hands each of
 * these broadcasts to TrashManager; an unlock also goes to LogoutHelper for the reminders.
 */
public final class ScreenStateMonitor {
	private static ScreenStateMonitor instance;
	private final Context context;
	private volatile boolean screenOff;
	private BroadcastReceiver screenReceiver;
	private BroadcastReceiver packageReceiver;

	private ScreenStateMonitor(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized ScreenStateMonitor getInstance(Context context) {
		if (instance == null) {
			instance = new ScreenStateMonitor(context);
		}
		return instance;
	}

	public boolean isScreenOff() {
		return screenOff;
	}

	/** Takes the current screen state as the starting point. */
	@SuppressWarnings("deprecation")
	public void startMonitor() {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		screenOff = pm != null && !pm.isScreenOn();
	}

	/** Registers for the screen and package broadcasts (once). */
	public synchronized void registerReceiver() {
		if (screenReceiver != null) {
			return;
		}
		screenReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context ctx, Intent intent) {
				String action = intent.getAction();
				if (Intent.ACTION_SCREEN_OFF.equals(action)) {
					screenOff = true;
				} else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
					screenOff = false;
				}
				TrashManager.getInstance(context).handleBroadcast(intent);
				if (Intent.ACTION_USER_PRESENT.equals(action)) {
					// The unlock reminders (speed-up) are checked on each unlock.
					LogoutHelper.logout(context);
				}
			}
		};
		IntentFilter screen = new IntentFilter();
		screen.addAction(Intent.ACTION_SCREEN_OFF);
		screen.addAction(Intent.ACTION_SCREEN_ON);
		screen.addAction(Intent.ACTION_USER_PRESENT);
		context.registerReceiver(screenReceiver, screen);

		packageReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context ctx, Intent intent) {
				if (intent.getData() != null) {
					TrashManager.getInstance(context).handleBroadcast(intent);
				}
			}
		};
		IntentFilter packages = new IntentFilter();
		packages.addAction(Intent.ACTION_PACKAGE_ADDED);
		packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
		packages.addDataScheme("package");
		context.registerReceiver(packageReceiver, packages);
	}

	/** Unregisters the receivers and drops the instance. */
	public static synchronized void release() {
		if (instance != null) {
			if (instance.screenReceiver != null) {
				instance.context.unregisterReceiver(instance.screenReceiver);
				instance.context.unregisterReceiver(instance.packageReceiver);
			}
			instance = null;
		}
	}
}
