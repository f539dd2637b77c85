/*
 * Sets up the app at process start. onCreate publishes the application Context in a static field
 * and sets the device app id. It then initializes databases, SDKs, Wi-Fi receivers and services,
 * analytics, the image loader, screen monitoring, online config and the map SDK, in one fixed
 * sequence. exitApp is the matching teardown: it finishes a passed activity and releases account,
 * event and storage state.
 */
package com.solrovia.mobowifi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.solrovia.AppId;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.core.CommonInitializer;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.discover.db.DiscoverDatabase;
import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.shortcut.ActConfig;
import com.solrovia.toolbox.TrashManager;
import com.solrovia.toolbox.monitor.ScreenStateMonitor;
import com.solrovia.umengshare.share.ShareHelper;
import com.solrovia.wifi.receiver.WifiReceiverManager;
import com.solrovia.wifi.service.WMService;
import com.solrovia.wifi.service.WifiServiceManager;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.onlineconfig.UmengOnlineConfigureListener;
import com.zennora.support.SdkInitializer;
import com.zennora.support.api.RequestBuilder;

import org.json.JSONObject;

public class WMApplication extends Application {

    /**
     * Created when the Application object is constructed, so it is bound to that thread's Looper;
     * image display callbacks are posted through it.
     */
    private Handler handler = new Handler();
    /** 全局Context **/
    public static Context appContext = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // The id is stored before DeviceInfo.init below, which is passed the same value.
        DeviceInfo.appId = String.valueOf(AppId.APP_ID);
        // Assigned before the initializers below, so the static field is already set while they
        // run.
        appContext = getApplicationContext();
        DeviceInfo.init(appContext, DeviceInfo.appId);
        DiscoverDatabase.getInstance(this);
        SdkInitializer.init(appContext);
        RequestBuilder.collectDeviceData(appContext);
        CommonUtils.init();
        CommonInitializer.init();
        ShareHelper.initPlatforms();
        // 初始化wifi状态接收广播
        WifiReceiverManager.init();
        WifiServiceManager.init();

        // 初始化Analytics
        MoboSDK.initialize(this, BuildInfo.debug);
        // MoboSDK is initialized before Analytics, and the "application" event is sent once per
        // process start.
        Analytics.init(this, AppId.APP_ID);
        Analytics.onEvent(this, "application");
        ActConfig.init(this);

		// Starts WMService from the application, independent of any activity.
		startService(new Intent(this, WMService.class));
		
		//注册图片基础ImageLoader
        this.initImageLoader(appContext);

        //添加屏幕开关监控。
        ScreenStateMonitor.getInstance(appContext).startMonitor();
        ScreenStateMonitor.getInstance(appContext).registerReceiver();

        // Requests fresh online config, then registers the listener that receives the resulting
        // JSON.
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        OnlineConfigAgent.getInstance().setOnlineConfigListener(onlineConfigListener);
        SDKInitializer.initialize(this);
    }

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	/**
	 * Finishes the given context only when it is a FragmentActivity, so null or other contexts are
	 * skipped. The account session, event bus, trash manager and discover database are cleared or
	 * released whatever is passed.
	 */
	public void exitApp(Context cxt) {
		if (cxt instanceof FragmentActivity) {
			FragmentActivity act = (FragmentActivity) cxt;
			act.finish();
		}
		AccountSession.clear();
		EventBus.clearAll();
		TrashManager.release();
        DiscoverDatabase.getInstance(this).release();
    }

	/**
     *初始化ImageLoader的各种基础变量
     * @param context
     */
    private void initImageLoader(Context context){
        // Images are cached in memory and on disk, and display work goes through the handler
        // field.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .handler(handler)
                .build();					//构建完成
        // Thread priority 3, disk cache file names from MD5 hashes of the URLs, and LIFO order so
        // the most recently requested images are processed first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration
                .Builder(context)
                .threadPriority(3)
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)//设置图片下载和显示的工作队列排序
                .defaultDisplayImageOptions(options)		//设置显示的图片参数
                .build();//开始构建
        ImageLoader.getInstance().init(config);//全局初始化此配置
    }

	/**
	 * Initialized as a field during construction, so it is non-null when onCreate registers it.
	 */
	final UmengOnlineConfigureListener onlineConfigListener = new UmengOnlineConfigureListener() {		
		@Override
		public void onDataReceived(JSONObject data) {
		}
	};
}
