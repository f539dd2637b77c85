/*
 * Builds a map of installed packages keyed by package name, each entry filled from its PackageInfo
 * and marked running when any current process lists the package. getMovableApps builds on
 * getAppMap: it drops system apps and queries each remaining package again for its storage flag
 * and install location. One instance is kept per process, created lazily under the class lock.
 * Nothing is cached between calls, so each call reflects the current package and process lists.
 */
package com.solrovia.toolbox.manage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.toolbox.model.InstalledApp;
import com.solrovia.toolbox.utils.AppFlagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The installed apps, by package name, read from the PackageManager on each call, with the
 * running ones marked from the ActivityManager's process list.
 */
public class AppManager {
    private static AppManager instance;
    private final Context context;

    private AppManager(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AppManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppManager(context);
        }
        return instance;
    }

    public Map<String, InstalledApp> getAppMap() {
        // Package names from all processes are gathered into a set first, so a package shared by
        // several processes counts once and each lookup below is constant time.
        Set<String> running = new HashSet<String>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses may return null, and then no app is marked running.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList != null) {
                    for (String pkg : process.pkgList) {
                        running.add(pkg);
                    }
                }
            }
        }
        Map<String, InstalledApp> apps = new HashMap<String, InstalledApp>();
        List<PackageInfo> packages = CommonUtils.getInstalledPackages(context, 0);
        // With no package list, an empty map is returned, never null.
        if (packages == null) {
            return apps;
        }
        for (PackageInfo pi : packages) {
            // Entries without applicationInfo are skipped because the flags and sourceDir come
            // from it.
            if (pi.applicationInfo == null) {
                continue;
            }
            InstalledApp app = new InstalledApp();
            app.setPackageName(pi.packageName);
            app.setVersionCode(pi.versionCode);
            app.setSystem(AppFlagUtils.isSystemApp(pi.applicationInfo.flags));
            app.setSourceDir(pi.applicationInfo.sourceDir);
            app.setInstallTime(pi.firstInstallTime);
            app.setRunning(running.contains(pi.packageName));
            // A repeated package name replaces the earlier entry.
            apps.put(pi.packageName, app);
        }
        return apps;
    }

    /**
     * User apps that sit in internal storage and whose manifest lets them be moved to the SD card
     * (install location auto or prefer external).
     */
    public List<InstalledApp> getMovableApps() {
        List<InstalledApp> movable = new ArrayList<InstalledApp>();
        PackageManager pm = context.getPackageManager();
        for (InstalledApp app : getAppMap().values()) {
            if (app.isSystem()) {
                continue;
            }
            try {
                // getAppMap keeps neither the install location nor the storage flag, so each
                // package is queried again.
                PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
                boolean external = (pi.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
                // For example, an app with install location auto that still lives internally is
                // added; one marked internal-only, or already on external storage, is not.
                if (!external && (pi.installLocation == PackageInfo.INSTALL_LOCATION_AUTO
                        || pi.installLocation == PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL)) {
                    movable.add(app);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // removed meanwhile
            }
        }
        return movable;
    }
}
