/*
 * Scans installed apps for broadcast receivers that let them start without the user and streams
 * the hits to a ScanListener. Each candidate gets a new AppEntry, which checkBootReceiver and then
 * checkActionReceivers fill with receiver and enabled flags. The scan then adds the whitelist flag
 * and a progress percentage before reporting. Own, ignored, system and disabled packages never
 * reach the checks. removeUnwanted prunes a gathered list to boot-enabled entries outside the
 * whitelist.
 */
package com.solrovia.toolbox.boot.list;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.toolbox.boot.AppEntry;
import com.solrovia.toolbox.filter.AppFilter;
import com.solrovia.toolbox.utils.AppFlagUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BootScanner {

	private static final String LOG_TAG = "PackageUtil";

	public static final String MISSING_APP = "missing-app";
	
	private static final boolean DEBUG = false;

	/**
	 * Extra trigger actions checked besides BOOT_COMPLETED; checkActionReceivers walks them in
	 * this order.
	 */
	private static final String[] BOOT_ACTIONS = { 
		"android.net.wifi.WIFI_STATE_CHANGED",
	    "android.net.conn.CONNECTIVITY_CHANGE",
	    "android.net.wifi.STATE_CHANGE",
	    "android.intent.action.MEDIA_EJECT",
	    "android.intent.action.USER_PRESENT",
	    "android.intent.action.PHONE_STATE",
	    "android.intent.action.PACKAGE_ADDED",
	    "android.intent.action.MEDIA_UNMOUNTED",
	    "android.intent.action.MEDIA_REMOVED",
	    "android.intent.action.MEDIA_CHECKING",
	    "android.intent.action.PACKAGE_REPLACED",
	    "android.intent.action.NEW_OUTGOING_CALL",
		"android.bluetooth.adapter.action.STATE_CHANGED", 				
	};

	/**
	 * True when the user keeps the package on the whitelist (allowed to start by itself); the
	 * auto-boot count leaves such entries out.
	 */
	public static boolean isAvailable(String packageName, Context context) {
		return AppFilter.getInstance(context).getFilterState(packageName) == 1;
	}

	private Context context = null;

	private PackageManager packageManager = null;

	private ScanListener listener = null;

	/**
	 * Stores the context's PackageManager for later queries; with a null listener a scan reports
	 * nothing.
	 */
	public BootScanner(Context context, ScanListener listener) {
		this.context = context;
		packageManager = this.context.getPackageManager();
		this.listener = listener;

	}

	public void setListener(ScanListener listener) {
		this.listener = listener;
	}

	/**
	 * Receivers are listed with GET_DISABLED_COMPONENTS, so hasReceivers only says one is
	 * declared; bootEnabled needs a receiver whose setting is ENABLED or DEFAULT, DEFAULT keeping
	 * the manifest's own state, and the loop stops at the first such receiver.
	 */
	private void checkBootReceiver(AppEntry entry) {
		Intent i = new Intent();
		i.setPackage(entry.packageName);
		i.setAction(Intent.ACTION_BOOT_COMPLETED);
		List<ResolveInfo> resList = packageManager
				.queryBroadcastReceivers(i,
						PackageManager.GET_DISABLED_COMPONENTS);
		if (resList != null && resList.size() > 0) {
			for (ResolveInfo resInfo : resList) {
				ComponentName cn = new ComponentName(entry.packageName,
						resInfo.activityInfo.name);
				int componentState = packageManager
						.getComponentEnabledSetting(cn);
				if (componentState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
						|| componentState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
					entry.bootEnabled = true;
					break;
				}
			}
			entry.hasReceivers = true;
		} else {			
			entry.bootEnabled = false;
			entry.hasReceivers = false;
		}
	}

	// Marks whether the package listens to any of BOOT_ACTIONS; an enabled
	// receiver for one of them also counts as boot enabled.
	private void checkActionReceivers(AppEntry entry) {
		boolean hasReceivers = false;
		for (int i = 0; i < BOOT_ACTIONS.length; i++) {
			Intent actionIntent = new Intent();
			actionIntent.setPackage(entry.packageName);
			actionIntent.setAction(BOOT_ACTIONS[i]);
			List<ResolveInfo> actionResList = packageManager
					.queryBroadcastReceivers(actionIntent,
							PackageManager.GET_DISABLED_COMPONENTS);
			if (actionResList != null && actionResList.size() > 0) {
				hasReceivers = true;
				// A bootEnabled already set by checkBootReceiver cannot be changed here, and
				// hasReceivers is now true, so the remaining actions are not queried.
				if (entry.bootEnabled) {
					break;
				}
				for (ResolveInfo resInfo_Action : actionResList) {
					ComponentName cn_Action = new ComponentName(
							entry.packageName, resInfo_Action.activityInfo.name);
					int componentState = packageManager
							.getComponentEnabledSetting(cn_Action);

					if (componentState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
							|| componentState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
						entry.bootEnabled = true;
						break;
					}
				}
			}
		}
		if (hasReceivers) {
			entry.hasActionReceivers = true;
		} else {
			entry.hasActionReceivers = false;
		}
	}

	/**
	 * Each reported entry goes to listener.onScanProgress; when loadAppInfo is false no label or
	 * icon is loaded and the entry keeps its empty defaults.
	 */
	public void scanInstalledApps(boolean loadAppInfo) {
		Map map = AppFilter.getInstance(context).getIgnoredPackages();
		int count = 0;
		int progress = 0;
		PackageManager packageManager = context.getPackageManager();
		List<ApplicationInfo> appList = CommonUtils.getInstalledApps(context, 0);
		if (appList != null && appList.size() > 0) {
			count = appList.size();
			for (int i = 0; i < count; i++) {
				ApplicationInfo appInfo = appList.get(i);
				// Skips the running app itself and packages listed as keys in AppFilter's ignored
				// map.
				if (context.getPackageName().equals(appInfo.packageName)
						|| map.containsKey(appInfo.packageName)) {
					continue;
				}
				String srcDir = appInfo.sourceDir;
				boolean enabled = !AppFlagUtils.isSystemApp(appInfo.flags)
						&& isAppEnabled(packageManager,
								appInfo.packageName);

				if (enabled && srcDir != null) {

					AppEntry entry = new AppEntry();
					entry.packageName = appInfo.packageName;
					checkBootReceiver(entry);
					checkActionReceivers(entry);

					// An app with no boot or BOOT_ACTIONS receiver is dropped silently and leaves
					// progress as it was.
					if (entry.hasActionReceivers || entry.hasReceivers) {
						if (listener != null) {
							if (loadAppInfo) {
								try {
									entry.label = appInfo.loadLabel(
											packageManager).toString();
									entry.icon = appInfo
											.loadIcon(packageManager);
								} catch (Exception e) {
									// the default icon is used below
								} catch (OutOfMemoryError e) {
									// the default icon is used below
								}
								// Falls back to the platform default icon when loading threw,
								// including OutOfMemoryError, or returned null.
								if (entry.icon == null) {
									entry.icon = context.getResources()
											.getDrawable(
													android.R.drawable.sym_def_app_icon);
								}

							}
							entry.appEnabled = isAvailable(entry.packageName,
									context);
							// Integer percentage of the list walked: with 4 apps, reporting the
							// second (i = 1) gives 200 / 4 = 50, and 100 is reached only by a
							// report for the last app.
							progress = (i + 1) * 100 / count;
							listener.onScanProgress(entry, progress);
						}
					}
				}
			}
		}
		// make sure listeners always see the scan reach 100
		if (progress != 100) {
			// Sent when the list was empty or the last app went unreported, so the final 100
			// arrives with a null entry.
			if (listener != null) {
				listener.onScanProgress(null, 100);
			}
		}
	}

	/**
	 * DEFAULT falls through to ENABLED and both give true; DISABLED and any setting without a case
	 * leave false, as does the IllegalArgumentException thrown for a package that is not
	 * installed.
	 */
	public static boolean isAppEnabled(PackageManager packageManager,
			String pkgName) {
		boolean enabled = false;
		try {
			switch (packageManager.getApplicationEnabledSetting(pkgName)) {
			case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
			case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
				enabled = true;
				break;
			case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
				enabled = false;
				break;
			}
		} catch (IllegalArgumentException e) {
			enabled = false;
		}
		return enabled;
	}

	public void filterList(ArrayList<AppEntry> entryList) {
		if (entryList != null && entryList.size() > 0) {
			for (int i = 0; i < entryList.size(); i++) {
				AppEntry info = entryList.get(i);
				if (isExcluded(info)) {
					continue;
				} else {
					break;
				}
			}
		}
	}
	
	public boolean isAllowed(AppEntry entry) {
		if (entry == null || isExcluded(entry)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Removes in place every entry that is whitelisted or not boot enabled, then calls filterList
	 * on what remains.
	 */
	public void removeUnwanted(ArrayList<AppEntry> entryList) {
		for (int i = 0; i < entryList.size(); i++) {
			AppEntry entry = entryList.get(i);
			if (entry.appEnabled || !entry.bootEnabled) {
				entryList.remove(i);
				// Re-examines index i after a removal: for [A, B] with A removed, B moves to 0 and
				// is checked next.
				i--;
			}
		}
		filterList(entryList);
	}

	private boolean isExcluded(AppEntry info) {
		return false;
	}

}
