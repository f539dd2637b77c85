/*
 * Static entry point that sets up the SDK from an Application. initialize keeps the application
 * context, calls each subsystem's init and registers the package and screen/battery receivers,
 * each only once per process. It then empties TaskQueue and marks the app as in the foreground. A
 * root-status analytics event is sent only on the first launch, remembered by a preference flag.
 * runStartupTasks is a separate call that hands off to SdkStartup.
 */
package com.solrovia.mobo.sdk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.autodownload.ScreenChargeReceiver;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.config.DeviceInfo;
import com.solrovia.mobo.sdk.config.UiHandler;
import com.solrovia.mobo.sdk.receiver.PackageChangeReceiver;
import com.solrovia.mobo.sdk.root.NativeLoader;
import com.solrovia.mobo.sdk.root.RootChecker;
import com.solrovia.mobo.sdk.shortcut.TaskQueue;
import com.solrovia.mobo.sdk.util.NotificationUtils;

import org.xutils.x;

public class MoboSDK {

    /**
     * Public and static so other code can read it directly; set by initialize.
     */
    public static Context appContext;
    private static BroadcastReceiver screenChargeReceiver = null;
    private static BroadcastReceiver packageChangeReceiver = null;
    
    /**
     * 
     * @param application
     * @param isDebug  是否是测试模式
     */
	public static void initialize(Application application, boolean isDebug) {
        appContext = application;
        NativeLoader.preload();
        Config.setTestMode(isDebug);
        DeviceInfo.init(application);
        x.Ext.init(application);
        UiHandler.init();
        
        // Registered on the Application, so the receivers last as long as the process rather than
        // an activity.
        registerReceivers(application); //注册广播监听器
        TaskQueue.clear();
        TaskQueue.setForeground(true); // 先默认为始终在前台
        
        // On the first run the flag reads false, so the event is sent and the flag is saved as
        // true; later launches skip it.
        if (!NotificationUtils.getBooleanPreference(application,
				"KEY_ROOT_EVENT", false)) {
			Analytics.sendEvent(application, "root", RootChecker.isRooted());
			NotificationUtils.setBooleanPreference(application,
					"KEY_ROOT_EVENT", true);
		}
	}
	
	/**
	 * 执行SDK的启动任务。
	 * @param context
	 */
	public static void runStartupTasks(Context context) {
		SdkStartup.start(context);
	}
	
	public static Context getAppContext() {
		return appContext;
	}
	
	private static void registerReceivers(Context context) {
		try {
			// The null checks mean repeated initialize calls register each receiver only once.
			if (packageChangeReceiver == null) {
				packageChangeReceiver = new PackageChangeReceiver();
				IntentFilter filter = new IntentFilter();
				filter.setPriority(1000);
				// 安装广播
				filter.addAction(Intent.ACTION_PACKAGE_ADDED);
				// Package broadcasts carry a package: URI, so without this data scheme the filter
				// would match neither action.
				filter.addDataScheme("package");
				// 卸载广播
				filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
				context.registerReceiver(packageChangeReceiver, filter);
			}
			if(screenChargeReceiver == null) {
			    screenChargeReceiver = new ScreenChargeReceiver();
			    IntentFilter filter2 = new IntentFilter();
			    filter2.addAction(Intent.ACTION_SCREEN_OFF);
			    filter2.addAction(Intent.ACTION_SCREEN_ON);
			    // ACTION_BATTERY_CHANGED is sticky; the current value that registerReceiver
			    // returns is ignored here.
			    filter2.addAction(Intent.ACTION_BATTERY_CHANGED);
			    context.registerReceiver(screenChargeReceiver, filter2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static void unregisterPackageReceiver(Context context) {
		try {
			if(packageChangeReceiver != null) {
				context.unregisterReceiver(packageChangeReceiver);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		// Cleared even if unregistering threw, so a later registerReceivers creates and registers
		// a new receiver.
		packageChangeReceiver = null;
	}
}
