package com.solrovia.discover.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.view.ContextThemeWrapper;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the WebView settings helpers. The constructor is private, so the only instances are the
 * nested subclasses and the anonymous subclass in getInstance. getInstance picks one by SDK level.
 */
public abstract class WebSettingsHelper {

    private static final boolean DEBUG = false;

    private static final String TAG = "VersionedSettings";

    public static final long HALF_MEGABYTE = 512 * 1024;

    private static WebSettingsHelper instance;

    private static final String APP_CACHE_DIR = "appcache";
    private static final String DATABASE_DIR = "databases";
    private static final String GEOLOCATION_DIR = "geolocation";
    private static final String APP_CACHE_DB_FILE = "ApplicationCache.db";

    private static final long ONE_MEGABYTE = 1024 * 1024;
    private static final int CACHE_SIZE_DIVISOR = 4;

    /**
     * Returns the version-appropriate WebSettingsHelper singleton.
     */
    public static WebSettingsHelper getInstance() {
        // Built once on the first call and reused for every WebView. The null check is not
        // synchronized.
        if (instance == null) {
            // Below API 7 the base behaviour is used: the common settings only, with no storage or
            // quota handling.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR_MR1) {
                instance = new WebSettingsHelper() {};
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ECLAIR_MR1) {
                instance = new Api7WebSettings();
            } else {
                instance = new Api8WebSettings();
            }
        }

        return instance;
    }

    /**
     * Empty constructor to prevent direct instantiation.
     */
    private WebSettingsHelper() {
    }

    /**
     * Applies the settings shared by all API levels to a WebSettings instance.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void applySettings(Context context, WebSettings settings) {
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setSavePassword(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
    }

    /**
     * Hook for theming; does nothing by default.
     */
    public void applyTheme(ContextThemeWrapper context) {
    }

    /**
     * Called when the application cache has reached its quota; does nothing by default.
     */
    public void onReachedMaxAppCacheSize(WebView view, long spaceNeeded, long currentQuota, WebStorage.QuotaUpdater quotaUpdater) {
    }

    /**
     * Called when a database has exceeded its quota; does nothing by default.
     */
    public void onExceededDatabaseQuota(WebView view, String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
    }

    /**
     * API level 7+ implementation.
     */
    private static class Api7WebSettings extends WebSettingsHelper {
        /**
         * The helper is a singleton, so this value is shared by every WebView it configures, and
         * each applySettings call resets it.
         */
        private long reservedQuota; // bytes currently granted to the application cache

        /**
         * {@inheritDoc}
         */
        @Override
        public void applySettings(Context context, WebSettings settings) {
            super.applySettings(context, settings);
            settings.setLoadWithOverviewMode(true);
            settings.setAppCacheEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
            // This is computed before setAppCacheMaxSize because it is both the app cache limit
            // and the starting reservation that the quota callbacks subtract. Before applySettings
            // runs it is 0.
            reservedQuota = computeMaxAppCacheSize(context);
            settings.setAppCacheMaxSize(reservedQuota);
            settings.setAppCachePath(context.getDir(APP_CACHE_DIR, Context.MODE_PRIVATE).getPath());
            settings.setDatabasePath(context.getDir(DATABASE_DIR, Context.MODE_PRIVATE).getPath());
            settings.setGeolocationDatabasePath(context.getDir(GEOLOCATION_DIR, Context.MODE_PRIVATE).getPath());
            // setPageCacheCapacity is not public API, so it is looked up by reflection
            Class webSettingsClass = settings.getClass();
            try {
                Method pageCacheCapacityMethod = webSettingsClass.getDeclaredMethod("setPageCacheCapacity", new Class[] {
                    Integer.TYPE
                });
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // getMemoryClass is the per-app heap limit in megabytes. Above 16 MB, five pages
                // are cached; otherwise one is.
                if (am.getMemoryClass() > 16) {
                    pageCacheCapacityMethod.invoke(settings, 5);
                } else {
                    pageCacheCapacityMethod.invoke(settings, 1);
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }

        @Override
        public void applyTheme(ContextThemeWrapper context) {
        }

        @Override
        public void onExceededDatabaseQuota(WebView webView, String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // space left after the used quota and the app cache reservation
            long availableSpace = getAvailableQuota(webView.getContext()) - totalUsedQuota - reservedQuota;
            if (availableSpace <= 0) {
                // no available space
                quotaUpdater.updateQuota(currentQuota);
                // reclaim any storage from the cache's quota
                webView.clearCache(true);
            } else {
                // updateQuota overwrites whatever is set, so pass 0 if the estimated size cannot be accommodated
                if (currentQuota == 0) {
                    // On the first request for this database, the whole estimate is granted or
                    // nothing is. Example: 3 MB available and a 5 MB estimate gives 0.
                    estimatedSize = availableSpace >= estimatedSize ? estimatedSize : 0;
                } else {
                    // without an estimate, grow by up to ONE_MEGABYTE of the remaining space
                    estimatedSize = (estimatedSize == 0) ? Math.min(ONE_MEGABYTE, availableSpace) : estimatedSize;
                    // keep the current quota if the increase does not fit
                    estimatedSize = estimatedSize > availableSpace ? currentQuota : currentQuota + estimatedSize;
                }
                // Example: a current quota of 2 MB with no estimate and 3 MB available grows by 1
                // MB to 3 MB. With only 0.5 MB available it becomes 2.5 MB.
                quotaUpdater.updateQuota(estimatedSize);
            }
        }

        @Override
        public void onReachedMaxAppCacheSize(WebView webView, long spaceNeeded, long currentQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // space left after the current quota and the app cache reservation
            long availableSpace = getAvailableQuota(webView.getContext()) - currentQuota - reservedQuota;
            // Each grant includes HALF_MEGABYTE of headroom. Needing 1 MB requires 1.5 MB free,
            // and reservedQuota then grows by 1.5 MB.
            if (availableSpace < (spaceNeeded + HALF_MEGABYTE)) {
                // not enough at the moment to support the requested quota increase
                quotaUpdater.updateQuota(0);
                // reclaim any storage from the cache's quota
                webView.clearCache(true);
            } else {
                // The reservation only grows here. It is recomputed, not reduced, when
                // applySettings runs again.
                reservedQuota += (spaceNeeded + HALF_MEGABYTE);
                quotaUpdater.updateQuota(reservedQuota);
            }
        }
        // ---------------------- helpers for quota ------------------------------ //

        /**
         * Computes the appcache size adjusted for the default database file size.
         */
        private static long computeMaxAppCacheSize(Context context) {
            // This path is under the getDir directory used for the app cache path.
            // File.length() is 0 when the file does not exist, and then the quarter of the quota
            // is used. A quota of -1 divides to 0.
            File appCacheDbFile = new File(context.getDir(APP_CACHE_DIR, Context.MODE_PRIVATE), APP_CACHE_DB_FILE);
            // a quarter of the available quota, or the file size, whichever is larger
            return Math.max(getAvailableQuota(context) / CACHE_SIZE_DIVISOR, appCacheDbFile.length());
        }

        /**
         * Returns the storage quota available under the app cache path, or -1 if it cannot be read.
         */
        private static long getAvailableQuota(Context context) {
            String appCachePath = context.getDir(APP_CACHE_DIR, Context.MODE_PRIVATE).getPath();
            long result = -1;
            try {
                StatFs stats = new StatFs(appCachePath);
                // Block counts are widened to long before multiplying so that large volumes do not
                // overflow int.
                long availableSpace = (long) stats.getAvailableBlocks() * stats.getBlockSize();
                long totalSpace = (long) stats.getBlockCount() * stats.getBlockSize();
                result = calculateQuota(totalSpace, availableSpace);
            } catch (IllegalArgumentException e) {
                // the path cannot be read; -1 is returned
            }
            return result;
        }

        /**
         * Calculates quota based on the total size of the disk and the available disk space: the total size divided
         * by a factor growing with its magnitude, but at most half of the available space.
         * 
         * @param totalSize
         * @param availableSize
         * @return size rounded up to the next megabyte if at least 1MB, else 0
         */
        private static long calculateQuota(long totalSize, long availableSize) {
            long returnSize = 0L;
            // Zero, negative or inconsistent sizes give 0. This also keeps log10 away from
            // non-positive values.
            if (totalSize > 0L && availableSize > 0L && availableSize <= totalSize) {
                // The divisor is 2 << floor(log10(total in MB)), and the result is capped at half
                // the available space. Example: 8192 MB total gives floor(3.91) = 3, a divisor of
                // 16 and 512 MB.
                returnSize = (long) Math.min(Math.floor((double) totalSize / (2 << (int) Math.floor(Math.log10(totalSize / (double) ONE_MEGABYTE)))), Math.floor(availableSize / 2.0));
                // round up to ONE_MEGABYTE boundary
                if (returnSize < ONE_MEGABYTE) {
                    returnSize = 0L;
                } else {
                    // Example: 500 MB total gives floor(2.70) = 2, a divisor of 8 and 62.5 MB,
                    // which rounds up to 63 MB.
                    returnSize = (returnSize % ONE_MEGABYTE) == 0L ? returnSize : ((returnSize / ONE_MEGABYTE) + 1L) * ONE_MEGABYTE;
                }
            }
            return returnSize;
        }
    }

    /**
     * API level 8+ implementation.
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    private static class Api8WebSettings extends Api7WebSettings {
        /**
         * {@inheritDoc}
         */
        @Override
        public void applySettings(Context context, WebSettings settings) {
            super.applySettings(context, settings);

            settings.setPluginState(WebSettings.PluginState.ON);
        }

        @Override
        public void applyTheme(ContextThemeWrapper context) {
        }
    }

}
