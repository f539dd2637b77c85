/*
 * Builds and keeps a process-wide cache of AppInfo entries for installed packages, and offers
 * package-manager helpers around it. The first call to getCachedApps or getAppsWithCache reads the
 * installed packages and drops names in SYSTEM_APP_PACKAGES. It turns each remaining package into
 * an AppInfo and starts a background task that fills in APK sizes and labels. Later calls reuse
 * the same static list, and updateAppEntry and removeAppEntry edit it in place through the list
 * getAllApps returns. The third-party, system, SD-installable and launcher views are filtered from
 * that cache on each call, while separate stateless helpers list packages, parse APK files in a
 * directory and compare dotted version strings.
 */
package com.solrovia.fileshare.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.solrovia.fileshare.model.AppInfo;
import com.solrovia.mobo.sdk.util.pkg.AppFlagUtils;
import com.solrovia.mobo.sdk.util.FileUtils;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PackageUtils {
    private static final String SCHEME_PACKAGE = "package";
    private static final String SETTINGS_PACKAGE = "com.android.settings";
    private static final String APP_PKG_NAME_EXTRA = "com.android.settings.ApplicationPkgName";
    private static final String PKG_EXTRA = "pkg";
    private static final String INSTALLED_APP_DETAILS = "com.android.settings.InstalledAppDetails";
    private static final String ACTION_APP_DETAILS = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * Package names are matched exactly, case-sensitively, against PackageInfo.packageName. Any
     * listed package is left out of the cache and, when bFilterByList is true, out of
     * getInstalledPackageInfos.
     */
    private static String[] SYSTEM_APP_PACKAGES = {"com.android.soundrecorder",
            "com.android.sdksetup", "com.android.launcher", "com.android.defcontainer",
            "com.android.quicksearchbox",
            "com.android.contacts",
            "com.android.inputmethod.latin",
            "com.android.phone",
            "com.android.calculator2",
            "com.android.htmlviewer",
            "com.android.browser", "com.android.customlocale",
            "com.android.music", "com.android.netspeed",
            "com.example.android.livecubes",
            "com.android.providers.downloads.ui",
            "com.android.providers.userdictionary",
            "com.android.inputmethod.pinyin",
            "android.tts", "com.android.mms",
            "com.android.providers.media", "com.android.certinstaller", "com.example.android.apis",
            "com.android.fallback",
            "com.android.gesture.builder", "com.android.gallery",
            "com.android.settings", "com.android.providers.contacts",
            "com.android.protips",
            "com.android.providers.applications", "com.android.providers.drm",
            "com.example.android.softkeyboard",
            "com.android.systemui",
            "com.android.term", "com.android.wallpaper.livepicker", "com.android.speechrecorder",
            "com.android.development", "com.android.packageinstaller",
            "com.android.providers.telephony", "com.android.providers.subscribedfeeds",
            "com.android.camera", "com.svox.pico", "jp.co.omronsoft.openwnn",
            "com.android.email", "com.android.deskclock", "com.android.spare_parts",
            "com.android.providers.settings", "com.android.providers.downloads",
            "com.android.server.vpn"};

    /**
     * Null until getCachedApps, getAppsWithCache or loadAppEntries builds it. After that every
     * getter returns or filters this same list, so edits made through getAllApps persist for the
     * process.
     */
    private static List<AppInfo> cachedApps = null;
    /**
     * Used as a set of package names, since key and value are equal. Null until
     * loadLauncherPackages runs, and updateAppEntry only adds to it once it exists.
     */
    private static Map<String, String> launcherPackages = null;

    /**
     * Converts each PackageInfo into an AppInfo and returns an empty list for a null context. An
     * unexpected exception ends the loop and returns the entries built so far. Size and label are
     * not known on return; they arrive later from loadSizesInBackground.
     */
    private static List<AppInfo> toAppEntries(Context context, List<PackageInfo> list) {
        List<AppInfo> appList = new ArrayList<AppInfo>();
        if (context == null)
            return appList;
        try {
            PackageManager packageManager = context.getPackageManager();

            AppInfo appInfo;
            for (PackageInfo packageInfo : list) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                appInfo = new AppInfo();
                {
                    // installed is true only for packages whose APK lives under /system/;
                    // getThirdPartyApps keeps the entries where it is false.
                    if (applicationInfo.sourceDir.startsWith("/system/") == false) {
                        appInfo.installed = false;
                    } else {
                        appInfo.installed = true;
                    }
                    // Both fields start as the package name. apkPath stays the lookup key for the
                    // other methods, while loadAppSize later overwrites deviceName with the
                    // display label.
                    appInfo.apkPath = applicationInfo.packageName;
                    appInfo.deviceName = applicationInfo.packageName;
                    appInfo.packageInfo = packageInfo;
                    try {
                        // This is a fresh lookup, and a package that can no longer be found gets
                        // an empty version string.
                        appInfo.deviceAddress = packageManager.getPackageInfo(applicationInfo.packageName, 0).versionName;
                    } catch (NameNotFoundException e) {
                        appInfo.deviceAddress = "";
                    }
                    // versionName can be null for a package that declares none, so it is set to
                    // empty and the field is never null here.
                    if (appInfo.deviceAddress == null) {
                        appInfo.deviceAddress = "";
                    }

                    try {
                        // versionCode goes into port, and port is 0 when the package can no longer
                        // be found.
                        appInfo.port = packageManager.getPackageInfo(applicationInfo.packageName, 0).versionCode;
                    } catch (NameNotFoundException e) {
                        appInfo.port = 0;
                    }

                    try {
                        // A failed lookup only prints the trace and leaves signatures as the
                        // AppInfo already had it.
                        appInfo.signatures = packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // The same list object is the lock that computeSizes holds while it walks the
                // entries, so additions and the background size pass do not overlap.
                synchronized (appList) {
                    appList.add(appInfo);
                }
            }
            // Starts the size pass only after every entry is added. execute returns at once, so
            // callers see appName unset until the task finishes.
            loadSizesInBackground(context, appList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appList;
    }

    /**
     * Runs loadAppSize for each entry on an AsyncTask worker thread. The task's result is always
     * null, and onPostExecute only forwards to the base implementation. Errors thrown while
     * creating or starting the task are printed and ignored, which leaves the sizes unloaded.
     */
    private static void loadSizesInBackground(final Context context, final List<AppInfo> appList) {

        try {
            new AsyncTask<String, Void, String>() {
                @Override
                protected void onPostExecute(String result) {
                    onSizesLoaded(result);
                }

                @Override
                protected String doInBackground(String... params) {
                    return computeSizes(params);
                }

                protected void onSizesLoaded(String result) {
                    super.onPostExecute(result);
                }

                protected String computeSizes(String... params) {
                    try {
                        // The list's lock is held for the whole pass, so updateAppEntry and
                        // removeAppEntry, which lock the same cache list, wait until every size is
                        // loaded.
                        synchronized (appList) {
                            for (AppInfo appInfo : appList) {
                                loadAppSize(context, appInfo);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }.execute();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadAppSize(Context context, AppInfo appInfo) {
        try {
            // appName receives the formatted byte length of the APK file rather than a name.
            // getAppsWithCache relies on this to skip entries whose size is still unknown or zero.
            appInfo.appName = Formatter.formatFileSize(context, new File(appInfo.packageInfo.applicationInfo.sourceDir).length());
            // The label replaces the package name in deviceName, with non-breaking spaces turned
            // into ordinary spaces and the ends trimmed. On failure the message is logged and the
            // entry keeps its earlier values.
            appInfo.deviceName = appInfo.packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString().replaceAll("\u00A0", " ").trim();
        } catch (Exception e) {
            Logger.error("SoftUtil", e.getMessage());
        }
    }

    /**
     * Returns every installed package whose name is not in SYSTEM_APP_PACKAGES, or an empty list
     * if the package manager throws. Packages under /system/ that are not on the list are kept
     * here and only marked later through installed.
     */
    private static List<PackageInfo> getUserInstalledPackages(Context context) {

        List<PackageInfo> userInstalledPackages = Collections.synchronizedList(new ArrayList<PackageInfo>());
        try {
            PackageManager packageManager = context.getPackageManager();

            List<PackageInfo> installedPackages = null;
            try {
                installedPackages = Collections.synchronizedList(packageManager.getInstalledPackages(0));
            } catch (Exception e) {
            }
            if (installedPackages != null) {
                List<String> systemAppPackages = Arrays.asList(SYSTEM_APP_PACKAGES);

                for (PackageInfo packageInfo : installedPackages) {
                    if (systemAppPackages.contains(packageInfo.packageName) == false) {
                        userInstalledPackages.add(packageInfo);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInstalledPackages;
    }

    /**
     * Refreshes the cached entry whose apkPath equals the given package name, or creates one, by
     * re-reading the package from the package manager. It builds the cache first if needed.
     * Returns false only when the package is found and its APK is under /system/. An empty name, a
     * null context or an unknown package returns true and changes nothing.
     */
    public static boolean updateAppEntry(Context context, String apkPath) {
        boolean isThirdPartyApp = true;

        if (!TextUtils.isEmpty(apkPath) && context != null) {

            List<AppInfo> allApps = getAllApps(context);
            AppInfo appEntry = null;
            for (AppInfo application : allApps) {
                // apkPath holds the package name, so this compares package names.
                if (application.apkPath.equals(apkPath)) {
                    appEntry = application;
                    break;
                }
            }

            // An entry for a package not yet cached is appended to the shared cache once the
            // package has been found.
            boolean isNewEntry = false;
            if (appEntry == null) {
                appEntry = new AppInfo();
                isNewEntry = true;
            }

            PackageManager packageManager = context.getPackageManager();

            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(apkPath, 0);
            } catch (NameNotFoundException e) {
                e.printStackTrace();
            }

            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                {
                    if (applicationInfo.sourceDir.startsWith("/system/") == false) {
                        appEntry.installed = false;
                    } else {
                        appEntry.installed = true;
                        isThirdPartyApp = false;
                        // When the launcher map is loaded, a system-path package is also recorded
                        // in it. getAppsWithCache can then list it even without a launcher
                        // activity.
                        if (launcherPackages != null)
                            launcherPackages.put(applicationInfo.packageName, applicationInfo.packageName);
                    }
                    appEntry.apkPath = applicationInfo.packageName;
                    appEntry.deviceName = applicationInfo.packageName;
                    appEntry.packageInfo = packageInfo;
                    try {
                        appEntry.deviceAddress = packageManager.getPackageInfo(applicationInfo.packageName, 0).versionName;
                    } catch (NameNotFoundException e) {
                        appEntry.deviceAddress = "";
                    }
                    if (appEntry.deviceAddress == null) {
                        appEntry.deviceAddress = "";
                    }

                    try {
                        appEntry.port = packageManager.getPackageInfo(applicationInfo.packageName, 0).versionCode;
                    } catch (NameNotFoundException e) {
                        appEntry.port = 0;
                    }

                    try {
                        appEntry.signatures = packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Unlike the bulk load, size and label are read synchronously here, so the entry
                // is complete before it joins the cache.
                loadAppSize(context, appEntry);
                if (isNewEntry) {
                    // allApps is the cache itself, so the new entry becomes visible to every later
                    // getter.
                    synchronized (allApps) {
                        allApps.add(appEntry);
                    }
                }
            }
        }

        return isThirdPartyApp;
    }

    /**
     * Drops the first cached entry whose apkPath equals the given name. Returns false when that
     * entry had installed set, meaning a /system/ APK. Returns true otherwise, including when
     * nothing matched or an exception was printed.
     */
    public static boolean removeAppEntry(Context context, String apkPath) {
        boolean isThirdPartyApp = true;

        try {
            List<AppInfo> appList = getAllApps(context);
            AppInfo app;
            Iterator<AppInfo> it = appList.iterator();
            synchronized (appList) {
                while (it.hasNext()) {
                    app = (AppInfo) it.next();
                    if (app.apkPath.equals(apkPath)) {
                        if (app.installed) {
                            isThirdPartyApp = false;
                        }
                        it.remove();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isThirdPartyApp;
    }

    /**
     * Searches the full cache linearly by package name and returns null when the package is
     * absent. Builds the cache on first use.
     */
    public static AppInfo getAppByPackage(Context context, String packageName) {
        List<AppInfo> apks = getCachedApps(context, true);
        AppInfo retval = null;
        for (AppInfo app : apks) {

            if (app.apkPath.equals(packageName)) {
                retval = app;
                break;
            }
        }
        return retval;

    }

    public synchronized static List<AppInfo> getThirdPartyApps(Context context) {
        return getCachedApps(context, false);
    }

    public synchronized static List<AppInfo> getAllApps(Context context) {
        return getCachedApps(context, true);
    }

    /**
     * With containSystemApp true, the cache list itself is returned, so callers share it and can
     * modify it. With false, a fresh list of entries whose installed flag is false is built on
     * each call. The cache is built only while it is still null, under this class's lock.
     */
    private synchronized static List<AppInfo> getCachedApps(Context context, boolean containSystemApp) {
        if (cachedApps == null) {
            cachedApps = Collections.synchronizedList(new ArrayList<AppInfo>());
            List<PackageInfo> userInstalledPackages = getUserInstalledPackages(context);

            cachedApps = toAppEntries(context, userInstalledPackages);
        }
        List<AppInfo> subList;
        if (containSystemApp)
            subList = cachedApps;
        else {
            subList = new ArrayList<AppInfo>();
            for (AppInfo appEntry : cachedApps) {
                if (!appEntry.installed)
                    subList.add(appEntry);
            }
        }
        return subList;
    }

    /**
     * Uses the same lazy build as getCachedApps but returns the cache list unfiltered.
     */
    @SuppressWarnings("unused")
    private synchronized static List<AppInfo> loadAppEntries(Context context) {
        if (cachedApps == null) {
            List<PackageInfo> userInstalledPackages = getUserInstalledPackages(context);

            try {
                cachedApps = toAppEntries(context, userInstalledPackages);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return cachedApps;

    }

    /**
     * Reads installed packages without touching the cache. With bFilterByList true, packages are
     * dropped by the SYSTEM_APP_PACKAGES names; with false, every package whose APK is under
     * /system/ is dropped. A failing package manager call yields an empty list.
     */
    @SuppressWarnings("unused")
    public static List<PackageInfo> getInstalledPackageInfos(Context context,
                                                             boolean bFilterByList) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = null;
        try {
            installedPackages = Collections.synchronizedList(packageManager.getInstalledPackages(0));
        } catch (Exception e) {
        }
        List<PackageInfo> packageInfos = Collections.synchronizedList(new ArrayList<PackageInfo>());

        if (installedPackages != null) {
            if (bFilterByList) {
                List<String> systemAppPackages = Arrays.asList(SYSTEM_APP_PACKAGES);

                for (PackageInfo packageInfo : installedPackages) {
                    if (systemAppPackages.contains(packageInfo.packageName) == false) {
                        packageInfos.add(packageInfo);
                    }
                }
            } else {
                for (PackageInfo packageInfo : installedPackages) {
                    if (packageInfo.applicationInfo.sourceDir.startsWith("/system/") == false) {
                        packageInfos.add(packageInfo);
                    }
                }
            }
        }
        return packageInfos;
    }

    /**
     * 列出系统安装的应用程序。
     */
    public synchronized static List<AppInfo> getSystemApps(Context context) {
        // Starts from the non-/system/ entries and keeps those AppFlagUtils reports as system
        // apps. Each visited cached entry's packageInfo is overwritten with a fresh lookup, and
        // packages no longer found are skipped.
        List<AppInfo> allApps = getThirdPartyApps(context);
        List<AppInfo> sysApps = new ArrayList<AppInfo>();
        for (AppInfo appInfo : allApps) {
            try {
                appInfo.packageInfo = context.getPackageManager().getPackageInfo(appInfo.apkPath, 0);
            } catch (NameNotFoundException e) {
                continue;
            }
            if (AppFlagUtils.isSystemApp(appInfo.packageInfo.applicationInfo)) {
                sysApps.add(appInfo);
            }
        }

        return sysApps;
    }

    /**
     * 列出可安装至SDCard的应用程序
     */
    public synchronized static List<AppInfo> getInstallableOnSdApps(Context context) {
        List<AppInfo> allApps = getThirdPartyApps(context);
        List<AppInfo> sdApps = new ArrayList<AppInfo>();
        try {
            for (AppInfo appInfo : allApps) {
                try {
                    appInfo.packageInfo = context.getPackageManager().getPackageInfo(appInfo.apkPath, 0);
                } catch (NameNotFoundException e) {
                    continue;
                }
                // installLocation is read through reflection. If the field is missing, the
                // exception leaves the loop and the entries collected so far are returned.
                int installLocation = appInfo.packageInfo.getClass().getField("installLocation").getInt(appInfo.packageInfo);
                // Keeps only non-system packages whose install location value is 0 or 2.
                if (AppFlagUtils.isSystemApp(appInfo.packageInfo.applicationInfo) == false
                        && (installLocation == 0 || installLocation == 2/*PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL*/)) {
                    sdApps.add(appInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdApps;
    }

    /**
     * Rebuilds the launcher map from every activity that resolves for ACTION_MAIN with
     * CATEGORY_LAUNCHER. A package with several such activities is stored once.
     */
    public static void loadLauncherPackages(Context context) {
        launcherPackages = new HashMap<String, String>();
        PackageManager pm = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolved = pm.queryIntentActivities(mainIntent, 0);
        for (final ResolveInfo ri : resolved) {
            String pkg = ri.activityInfo.packageName;
            launcherPackages.put(pkg, pkg);
        }
    }


    /**
     * Builds the cache and launcher map lazily. It keeps entries that have installed set, are in
     * the launcher map, and whose appName size text exists and differs from the formatted size of
     * zero bytes. Sizes load in the background, so an early call leaves out entries whose size
     * pass has not finished.
     */
    public synchronized static List<AppInfo> getAppsWithCache(Context context) {
        if (cachedApps == null) {
            cachedApps = Collections.synchronizedList(new ArrayList<AppInfo>());
            List<PackageInfo> userInstalledPackages = getUserInstalledPackages(context);

            cachedApps = toAppEntries(context, userInstalledPackages);
        }

        if (launcherPackages == null) {
            loadLauncherPackages(context);
        }

        List<AppInfo> subList = new ArrayList<AppInfo>();
        for (AppInfo appEntry : cachedApps) {
            if (appEntry.installed && launcherPackages.containsKey(appEntry.apkPath)) {
                if (appEntry.appName != null && !appEntry.appName.equals(Formatter.formatFileSize(context, 0))) {
                    subList.add(appEntry);
                }
            }
        }
        return subList;
    }


    /**
     * 检查是否是比较老的版本
     *
     * @return 是否是比较老的版本
     */
    @SuppressWarnings("unused")
    public static boolean isOlderVersion(String newVersion, String curVersion) {
        // Returns true when newVersion is later than curVersion, after stripping a leading "v" or
        // "V" from either. For example, cur "1.2" and new "1.10" compare 2 < 10 and give true,
        // while cur "v2.0" and new "1.9" compare 2 > 1 and give false. A null, empty or lone "v"
        // version gives false.
        if (curVersion == null || newVersion == null) {
            return false;
        }
        if (curVersion.toLowerCase().startsWith("v")) {
            curVersion = curVersion.substring(1, curVersion.length());
        }
        if (newVersion.toLowerCase().startsWith("v")) {
            newVersion = newVersion.substring(1, newVersion.length());
        }

        boolean result = false;
        if ((curVersion == null) || newVersion == null) {
            return result;
        } else if (curVersion.trim().length() == 0 || newVersion.trim().length() == 0) {
            return result;
        }
        try {
            List<String> currentList = splitString(curVersion.trim(), '.');
            List<String> newList = splitString(newVersion.trim(), '.');
            // Compares numeric parts left to right up to the shorter length, and the first
            // differing part decides.
            for (int i = 0; i < currentList.size(); i++) {
                if (i > newList.size() - 1) {
                    break;
                }
                // Any non-numeric part, including an empty one from "1..2", makes parseInt throw,
                // and the method then returns false. This holds because a true result always ends
                // the loop before another parse.
                int currentV = Integer.parseInt(currentList.get(i).trim());
                int newV = Integer.parseInt(newList.get(i).trim());
                if (currentV < newV) {
                    result = true;
                    break;
                } else if (currentV > newV) {
                    return false;
                }
            }
            // 版本相同，如果等于3 大于2
            if (result == false && (currentList.size() < newList.size())) {
                // When the common parts are equal, the longer new version wins: cur "1.2" with new
                // "1.2.1" is true, while cur "1.2.1" with new "1.2", or two equal strings, give
                // false.
                result = true;
            }

        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Splits on every occurrence of c, keeping empty pieces between adjacent or leading separators
     * but dropping a trailing empty piece. For example, "1..2" gives ["1", "", "2"], ".1" gives
     * ["", "1"], "1.2." gives ["1", "2"], and "" gives an empty list.
     */
    private static List<String> splitString(String str, char c) {
        List<String> list = new ArrayList<String>();
        char[] charArray = str.toCharArray();
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < charArray.length; i++) {
            if (c == charArray[i]) {
                list.add(sbf.toString());
                sbf = new StringBuffer();
            } else {
                sbf.append(charArray[i]);
            }
        }
        if (sbf.length() > 0) {
            list.add(sbf.toString());
        }
        return list;
    }

    /**
     * Parses each .apk file returned by FileUtils.listFiles for the directory, using
     * GET_ACTIVITIES. Entries that are not files, and archives the package manager cannot parse
     * (null result), are skipped.
     */
    public static List<PackageInfo> getApkPackagesInDir(String directory, PackageManager packageManager) {
        List<File> apkInfoList = FileUtils.listFiles(directory, new String[]{".apk"}, null, true);
        List<PackageInfo> packageInfos = new ArrayList<PackageInfo>();
        for (File file : apkInfoList) {
            if (file.isFile()) {
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    packageInfos.add(packageInfo);
                }
            }
        }
        return packageInfos;
    }

    /**
     * 获得手机上已安装应用
     */
    public static List<PackageInfo> listInstalledPackages(PackageManager packageManager) {
        List<PackageInfo> packageInfos;
        try {
            // Any exception from the package manager gives an empty list instead of propagating.
            packageInfos = packageManager.getInstalledPackages(0);
        } catch (Exception e) {
            packageInfos = new ArrayList<PackageInfo>();
        }
        return packageInfos;
    }

    /**
     * 是否是系统应用 appInfo=packageManager.getApplicationInfo(pkgName, 0);
     */
    public static boolean isSystemFlag(int flag) {
        // Tests the FLAG_SYSTEM bit of an ApplicationInfo.flags value.
        return (flag & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * 是否系统应用
     */
    public static boolean isSystemPackage(Context context, String pkgName) {
        // Starts as true, so an unknown package name is reported as a system package.
        boolean result = true;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(pkgName, 0);
            result = isSystemFlag(appInfo.flags);
        } catch (NameNotFoundException e) {
        }


        return result;
    }

    /**
     * Returns the cache without building it, so the result is null before the first load.
     */
    public static List<AppInfo> getCachedList() {
        return cachedApps;
    }
}
