package com.solrovia.toolbox.filter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Debug;

import com.solrovia.toolbox.model.RunningApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The process whitelist (apps the user keeps running) and the list of running apps that a clean
 * may stop. State per package: 1 keep, -1 clean, 0 (absent) let the rules decide.
 */
public class AppFilter {
	private static final String PREFS_NAME = "app_filter";
	private static AppFilter instance;
	private final SharedPreferences prefs;

	/** Reports the running-app scan: the number of processes, then the apps found. */
	public interface ProcessListener {
		void onTotalCount(int count);

		void onProcessScanned(RunningApp... apps);
	}

	private AppFilter(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized AppFilter getInstance(Context context) {
		if (instance == null) {
			instance = new AppFilter(context);
		}
		return instance;
	}

	/** The state stored for the package: 1 keep, -1 clean, 0 none. */
	public int getFilterState(String packageName) {
		return packageName == null ? 0 : prefs.getInt(packageName, 0);
	}

	/** Stores the state of a package; a type of -1 removes the package from the list. */
	public void setType(String packageName, int type) {
		if (type == -1) {
			prefs.edit().remove(packageName).apply();
		} else {
			prefs.edit().putInt(packageName, type).apply();
		}
	}

	/** Puts the app on the whitelist, so later cleans leave it running. */
	public void add(RunningApp app) {
		if (app != null && app.packageName != null) {
			setType(app.packageName, 1);
		}
	}

	/** The whitelisted packages. */
	public ArrayList<String> getWhitelist() {
		ArrayList<String> list = new ArrayList<String>();
		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
			if (Integer.valueOf(1).equals(entry.getValue())) {
				list.add(entry.getKey());
			}
		}
		return list;
	}

	/** The whitelisted packages, as package to state. */
	public Map<String, Integer> getIgnoredPackages() {
		Map<String, Integer> map = new HashMap<String, Integer>();
		for (String pkg : getWhitelist()) {
			map.put(pkg, 1);
		}
		return map;
	}

	/**
	 * Apps a clean never stops unless the user asks: system apps, this app, the home screen and
	 * the keyboard.
	 */
	public static boolean isProtected(Context context, String packageName, boolean system) {
		if (system || packageName == null || packageName.equals(context.getPackageName())) {
			return true;
		}
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		ResolveInfo launcher = context.getPackageManager().resolveActivity(home, 0);
		if (launcher != null && launcher.activityInfo != null
				&& packageName.equals(launcher.activityInfo.packageName)) {
			return true;
		}
		String ime = android.provider.Settings.Secure.getString(context.getContentResolver(),
				android.provider.Settings.Secure.DEFAULT_INPUT_METHOD);
		return ime != null && ime.startsWith(packageName + "/");
	}

	/**
	 * Lists the running apps with the memory their processes use. cleanableOnly drops the apps a
	 * clean must leave alone; includeSystem keeps system apps. apps, when given, receives every app
	 * found by package name.
	 */
	public static List<RunningApp> getRunningApps(Context context, ActivityManager am,
			Map<String, RunningApp> apps, boolean cleanableOnly, boolean includeSystem,
			ProcessListener listener) {
		Map<String, RunningApp> found = apps != null ? apps : new HashMap<String, RunningApp>();
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			processes = new ArrayList<ActivityManager.RunningAppProcessInfo>();
		}
		if (listener != null) {
			listener.onTotalCount(processes.size());
		}
		PackageManager pm = context.getPackageManager();
		AppFilter filter = getInstance(context);
		List<RunningApp> result = new ArrayList<RunningApp>();
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			if (process.pkgList == null) {
				continue;
			}
			for (String pkg : process.pkgList) {
				if (pkg.equals(context.getPackageName())) {
					continue;
				}
				PackageInfo pi;
				try {
					pi = pm.getPackageInfo(pkg, 0);
				} catch (PackageManager.NameNotFoundException e) {
					continue;
				}
				RunningApp app = found.get(pkg);
				if (app == null) {
					app = new RunningApp();
					found.put(pkg, app);
				}
				app.setPackageProcess(pm, pi, process);
				app.addPid(process.pid);
				app.name = app.label;
				app.iconUrl = app.itemKey;
				if (!includeSystem && app.system) {
					continue;
				}
				app.refreshState(context, filter);
				if (cleanableOnly && !app.shouldClean) {
					continue;
				}
				app.checked = app.shouldClean;
				if (!result.contains(app)) {
					result.add(app);
				}
			}
		}
		for (RunningApp app : result) {
			long kb = 0;
			try {
				Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(app.getPidArray());
				if (infos != null) {
					for (Debug.MemoryInfo info : infos) {
						if (info != null) {
							kb += info.getTotalPss();
						}
					}
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			app.memorySize = kb;
			app.size = kb * 1024L;
			if (listener != null) {
				listener.onProcessScanned(app);
			}
		}
		return result;
	}
}
