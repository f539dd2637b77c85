/*
 * Singleton that runs a trash scan while the device is locked and the screen is off, and uses the
 * stored result to decide on a cleanup reminder. On screen-off, cleanIfDue starts three scanners
 * at most once per 24 hours, and the shared listener collects their items. When the third scanner
 * ends, the items are saved to TrashDatabase and their total size goes to CleanPrefs. Screen-on
 * and user-present stop a running scan, and screen-on may also post the notification. Package
 * broadcasts update the database, and a full uninstall leads to an offer to clean the removed
 * app's leftover files. The class also holds a shared item cache that clears itself after a
 * timeout, a lazily created single-thread executor, and persisted size and date values.
 */
package com.solrovia.toolbox;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.widget.RemoteViews;

import com.solrovia.commonlib.util.CleanPrefs;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.ThreadUtils;
import com.solrovia.toolbox.activity.CleanActivity;
import com.solrovia.toolbox.activity.TrashCleanOverlay;
import com.solrovia.toolbox.listener.ScanProgress;
import com.solrovia.toolbox.model.AppCacheTrash;
import com.solrovia.toolbox.model.TrashItem;
import com.solrovia.toolbox.monitor.ScreenStateMonitor;
import com.solrovia.toolbox.scan.BackgroundScanPrefs;
import com.solrovia.toolbox.scan.TrashCache;
import com.solrovia.toolbox.scan.TrashDatabase;
import com.solrovia.toolbox.scanner.ApkScanner;
import com.solrovia.toolbox.scanner.CacheScanner;
import com.solrovia.toolbox.scanner.SystemScanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;

public final class TrashManager 
{
	protected final static boolean DEBUG = false;
	private static final String TAG = TrashManager.class.getSimpleName();
	
    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes, a value that fits in int before it is widened to
     * long.
     */
    private static final long MIN_TRASH_SIZE = 500 * 1024 * 1024;
	public static final String PREFS_NAME = "trash_config";
	private static TrashManager instance = null;
	/**
	 * Uses a string resource's integer id as the notification id, so each new post replaces the
	 * earlier notification.
	 */
	public static final int NOTIFY_ID = R.string.clean_notify_id;
	private Context context = null;
	private SystemScanner systemScanner;
	private ApkScanner apkScanner;
	private CacheScanner cacheScanner;
	private ScanProgress scanListener;
	private ArrayList<TrashItem> scannedItems;
	private SharedPreferences prefs;
	private long trashSize = -1;
	private long todayTrashSize = -1;
	private String trashDate = null;

	private boolean initialized = false;
	/**
	 * Counts onScanEnd callbacks during one scan; reaching SCAN_BATCH_COUNT means the system, APK
	 * and cache scanners have all ended.
	 */
	private int callbackCount = 0;
	private static final int SCAN_BATCH_COUNT = 3;
	/**
	 * Gates the listener: items and end callbacks that arrive while this is false are ignored.
	 */
	private boolean scanning = false;
	private long scanStartTime = 0;
	
	private static final long CLEAN_INTERVAL_MS = 259200000L; //3天
	private static final String KEY_TRASH_SIZE = "trashsize";
	private static final String KEY_TODAY_TRASH_SIZE = "todaytrashsize";
    private static final String KEY_TRASH_DATE = "trashdate";

	private ScheduledFuture timeoutFuture = null;
	/**
	 * Item map handed between callers through setCache and takeCache; setCache arms a 60-second
	 * timer that empties it.
	 */
	private ConcurrentHashMap<String, List<TrashItem>> cache;
	private ExecutorService executor;
	private TrashDatabase trashDatabase;
	
	/**
	 * True only when the last background scan finished and the database reports ready;
	 * resetScanState and cleanIfDue clear the finished flag, which makes this false until a scan
	 * completes.
	 */
	public boolean isCleanEnabled()
    {
        boolean result = BackgroundScanPrefs.isBgTrashScanFinished(context);
		result &= trashDatabase.isReady();
        return result;
    }
	
	/**
	 * Runs only while the keyguard is locked. The 24-hour window is measured from the last
	 * finished scan, so a scan that is stopped early does not delay the next attempt.
	 */
	private void cleanIfDue()
	{
		if(CommonUtils.isKeyguardLocked(context)){
			long now = System.currentTimeMillis();
			// at most once a day
			if(now - BackgroundScanPrefs.getBgTrashScanFinishedTime(context) >= 86400000L)
			{
				scanStartTime = now;
				// The scanners and listener are built on the first due scan, not in the
				// constructor.
				if(initialized == false)
					initScanners();
				if(scanning == false)
				{
					try
					{
						// Clearing the finished flag and setting the last size to 0 keep
						// isCleanEnabled and isNotifyDue false while the new scan runs.
						BackgroundScanPrefs.setBgTrashScanFinished(context, false);
						trashDatabase.clear();
						scannedItems.clear();
						CleanPrefs.setLastTrashSize(context, 0);
						// Set before the scans start: each scanner runs on its own thread and may
						// end at once. If one throws, scanning goes back to false and the finish
						// time is unchanged, so the next screen-off tries again.
						scanning = true;
						systemScanner.scan(scanListener);
						apkScanner.scan(scanListener);
						cacheScanner.scan(scanListener);
					}
					catch(Exception e)
					{
						//SCAN POSSIBLE ERROR!
						scanning = false;
					}
				}
			}
		}
	}
	
	/**
	 * Runs on a worker thread and does nothing while a scan is running; otherwise it drops the
	 * stored results so a new background scan is needed.
	 */
	public void resetScanState(){
		ThreadUtils.execute(new Runnable() {
			@Override
			public void run() {
				if(scanning == false){
					BackgroundScanPrefs.setBgTrashScanFinished(context, false);
					trashDatabase.clear();
				}
			}
		});
	}
	
	/**
	 * Clearing scanning before stopping the scanners makes late callbacks be ignored, and
	 * resetting the count lets the next scan count its three ends from zero.
	 */
	private void stopScan()
	{
		if(scanning){
			scanning = false;
			systemScanner.stop();
			apkScanner.stop();
			cacheScanner.stop();
			callbackCount = 0;
		}
	}
	
	/**
	 * All four checks must pass. For example, with the last clean and the last notification both
	 * at least 259,200,000 ms (3 × 24 × 3600 × 1000) ago, a finished scan, and 600 MB found, the
	 * result is true; with 400 MB found, it is false.
	 */
	public boolean isNotifyDue()
	{
		return System.currentTimeMillis() - CleanPrefs.getLastCleanTime(context) >= CLEAN_INTERVAL_MS
				&& BackgroundScanPrefs.isBgTrashScanFinished(context)
				&& System.currentTimeMillis() - CleanPrefs.getLastNotifyTime(context) >= CLEAN_INTERVAL_MS
				&& CleanPrefs.getLastTrashSize(context) >= MIN_TRASH_SIZE;
	}
	
	/**
	 * Returns without posting if there is no context.
	 */
	public void showNotification()
	{
		if(context == null)
			return;
		
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.clean_notify_layout);
		String notify_size = context.getResources().getString(R.string.clean_notify_size);
		remoteViews.setTextViewText(R.id.cleanintro, Html.fromHtml(notify_size));
		// When isNotificationTextDark returns false, both text views switch to black and the two
		// images switch to their black variants.
		if(!CommonUtils.isNotificationTextDark(context))
		{
		    remoteViews.setTextColor(R.id.clean_size_text, Color.BLACK);
		    remoteViews.setTextColor(R.id.cleanintro, Color.BLACK);
		    
			remoteViews.setImageViewResource(R.id.setting_img_more, R.drawable.common_more_arrow_black_normal);
			remoteViews.setImageViewResource(R.id.clean_noti_img, R.drawable.clean_notifyicon_black);
		}
		
		Intent intent = new Intent(context, CleanActivity.class);
		intent.setPackage(context.getPackageName());
		// The extra tags the CleanActivity launch as coming from this notification.
		intent.putExtra("cleanFROM", "cleannotify");
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		
		Notification notification = new NotificationCompat.Builder(context).build();
		notification.icon = R.drawable.ic_launcher;
		// FLAG_AUTO_CANCEL removes the notification once it is tapped.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.contentView = remoteViews;
		notification.contentIntent = pendingIntent;
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(NOTIFY_ID, notification);
		// Recording the notify time starts a new 3-day wait in isNotifyDue.
		CleanPrefs.updateNotifyTime(context);
	}
	
	private void initScanners()
	{
		scannedItems = new ArrayList<TrashItem>();
		systemScanner = new SystemScanner(context, false);
		apkScanner = new ApkScanner(context, false);
		cacheScanner = new CacheScanner(context);
		scanListener = new ScanProgress()
		{

			@Override
			public void onScanStart(int taskCode) {
			}

			// Each scanner reports its end once. Only the third end in a scan marks the scan
			// finished and stamps the finish time, which is what the 24-hour check in cleanIfDue
			// reads.
			@Override
			public void onScanEnd(int taskCode) {
				if(scanning)
				{
					callbackCount ++;
					// all three scanners have finished
					if(callbackCount == SCAN_BATCH_COUNT)
					{
						callbackCount = 0;
						long end = System.currentTimeMillis();
						final long duration = end - scanStartTime;
						BackgroundScanPrefs.setBgTrashScanFinished(context, true);
						BackgroundScanPrefs.updateBgTrashScanFinishedTime(context);
						// The save and the size sum run on a worker thread, while scanning is set
						// to false right after the job is queued, before the job completes.
						ThreadUtils.execute(new Runnable(){

							@Override
							public void run() {
								final long savedTime = System.currentTimeMillis();
								trashDatabase.clear();
								trashDatabase.saveItems(scannedItems);
								final long saveTime = System.currentTimeMillis() - savedTime;
								
								//Set trash size to prefs
								if(scannedItems != null)
								{
									long size = 0;
									// The stored size is the sum of all item sizes; for example,
									// items of 100 and 250 bytes give 350.
									for(int i = 0;i < scannedItems.size(); i ++)
										size += scannedItems.get(i).size;
									CleanPrefs.setLastTrashSize(context, size);
								}
								if(scannedItems != null)
								{
									scannedItems.clear();
								}
							}
						});
						scanning = false;
					}
				}
			}

			@Override
			public void onItemFound(TrashItem item) {
				if(scanning)
					scannedItems.add(item);
			}

			@Override
			public void onScanProgress(int taskCode, String currentPath) {
			}
		};
		initialized = true;		
	}
	
	/**
	 * Screen-off triggers a scan only if ScreenStateMonitor also reports the screen as off.
	 * Screen-on checks for the reminder and then stops a scan; user-present only stops one.
	 */
	public void handleBroadcast(Intent intent)
	{
		if(intent != null)
		{
			String action = intent.getAction();
			if(action.equals(Intent.ACTION_SCREEN_OFF))
			{
				boolean isScreenOff = ScreenStateMonitor.getInstance(context).isScreenOff();
				if (isScreenOff) {
					cleanIfDue();
				}				
			}
			else if(action.equals(Intent.ACTION_SCREEN_ON)
					|| action.equals(Intent.ACTION_USER_PRESENT)){
				if (action.equals(Intent.ACTION_SCREEN_ON)) {
					if(isNotifyDue())
						showNotification();
				}
				stopScan();
			} else if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
				String pkgName = intent.getData().getSchemeSpecificPart();
				// Package events pass the codes 6 (added) and 2 (removed) to the database for that
				// package name.
				trashDatabase.updatePackage(pkgName, 6);
			} else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
				String pkgName = intent.getData().getSchemeSpecificPart();
				trashDatabase.updatePackage(pkgName, 2);
				// EXTRA_REPLACING is true when the removal is part of an update, so leftovers are
				// offered only for a full uninstall.
				if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
					offerLeftoverClean(pkgName);
				}
			}
		}
	}
	
	/**
	 * Looks for the files the removed package left behind and, when there are any, shows the
	 * overlay that offers to clean them.
	 */
	private void offerLeftoverClean(final String pkgName)
	{
		ThreadUtils.execute(new Runnable() {
			@Override
			public void run() {
				// The leftover search runs on a worker thread. The overlay is only fed through
				// ThreadUtils.post, and only when the search found a size greater than zero.
				final AppCacheTrash trash = new CacheScanner(context).findLeftovers(pkgName, new ArrayList<String>());
				if (trash.size > 0) {
					ThreadUtils.post(new Runnable() {
						@Override
						public void run() {
							ArrayList<AppCacheTrash> list = new ArrayList<AppCacheTrash>();
							list.add(trash);
							Bundle bundle = new Bundle();
							bundle.putSerializable(TrashCleanOverlay.TRASH_PATH_LIST_KEY, list);
							bundle.putString(TrashCleanOverlay.APP_NAME_KEY, trash.name);
							bundle.putLong(TrashCleanOverlay.TRASH_SIZE_KEY, trash.size);
							TrashCleanOverlay.getInstance(context).addTrashInfo(bundle);
						}
					});
				}
			}
		});
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance, which holds only the
	 * application context.
	 */
	public static synchronized TrashManager getInstance(Context context)
	{
		if(instance == null)
			instance = new TrashManager(context.getApplicationContext());
		return instance;
	}

	private TrashManager(Context ctx)
	{
		context = ctx.getApplicationContext();
		cache = new ConcurrentHashMap<String, List<TrashItem>>();
        // Mode 0 is MODE_PRIVATE, and the trash size read here is cached in memory.
        prefs = ctx.getSharedPreferences(PREFS_NAME, 0);
        trashSize = prefs.getLong(KEY_TRASH_SIZE, 0);
		trashDatabase = new TrashDatabase(context);
	}

	/**
	 * Creates the executor on first use, so all submitted tasks run one at a time in submission
	 * order. A null task returns null and does not create the executor.
	 */
	public synchronized Future submit(Runnable task){
        Future f = null;
        if (task != null) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r);
                        thread.setName("TrashScan thread_");
                        return thread;
                    }

                });
            }
            f = executor.submit(task);
        }

        return f;
    }

	/**
	 * Cancels the pending clear so the returned map, which is the same object as the field, keeps
	 * its items.
	 */
	public ConcurrentHashMap<String, List<TrashItem>> takeCache() {
	    if (timeoutFuture != null) {
	        timeoutFuture.cancel(true);
	        timeoutFuture = null;
        }

		return cache;
	}

	/**
	 * A null value keeps the current map but still restarts the timer. Each call replaces the
	 * earlier timer, so the map is cleared 60 seconds after the last call unless takeCache runs
	 * first.
	 */
	public void setCache(ConcurrentHashMap<String, List<TrashItem>> value) {
        if (value != null) {
            cache = value;
        }

        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }

        // 60 seconds
        timeoutFuture = ThreadUtils.schedule(new Runnable() {
            @Override
            public void run() {
                // timeout, free memory
                if (cache != null) {
                    cache.clear();
                }

                timeoutFuture = null;
            }

        }, 1000 * 60);
    }

	public void clearCache() {
	    cache.clear();
    }

	public long getTrashSize()
	{
		// A stored or cached value of 0 or less is read from prefs again on every call.
		if(trashSize <= 0)
			trashSize = prefs.getLong(KEY_TRASH_SIZE, 0);
		return trashSize;
	}
	
	public void setTrashSize(long size)
	{
		trashSize = size;
		Editor editor = prefs.edit();
		editor.putLong(KEY_TRASH_SIZE, trashSize);
		editor.commit();
	}

	public void setTodayTrashSize(long size){
		todayTrashSize = size;
		Editor editor = prefs.edit();
		editor.putLong(KEY_TODAY_TRASH_SIZE, todayTrashSize);
		editor.commit();
	}

	public long getTodayTrashSize(){
		if (todayTrashSize <= 0){
			todayTrashSize = prefs.getLong(KEY_TODAY_TRASH_SIZE, 0);
		}

		return todayTrashSize;
	}

    public void setTrashDate(String date){
        trashDate = date;
        Editor editor = prefs.edit();
        editor.putString(KEY_TRASH_DATE, trashDate);
        editor.commit();
    }

    public String getTrashDate() {
		// After the first read the field is non-null, so prefs are read only once.
		if (trashDate == null){
			trashDate = prefs.getString(KEY_TRASH_DATE, "");
		}

		return trashDate;
	}

	private void shutdownExecutor(){
	    if (executor != null) {
	        executor.shutdown();
	        executor = null;
        }
    }

	/**
	 * Stops any scan, shuts down the executor, and drops the singleton so the next getInstance
	 * builds a new one; TrashCache and ScreenStateMonitor are released even when no instance
	 * exists.
	 */
	public static synchronized void release()
	{
		if(instance != null)
		{
			instance.stopScan();
            instance.shutdownExecutor();
			instance = null;
		}
		TrashCache.release();
		ScreenStateMonitor.release();
	}
}
