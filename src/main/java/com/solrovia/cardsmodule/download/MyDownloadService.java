package com.solrovia.cardsmodule.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solrovia.cardsmodule.model.AppInfo;

/**
 * The download buttons' entry to the APK downloads: starting hands the app to DownloadManager
 * (which skips the download when the APK is already there), pausing cancels the package's
 * running download. The service the system creates and the shared instance do the same.
 */
public class MyDownloadService extends Service {

	private static MyDownloadService instance;

	public static synchronized MyDownloadService getInstance() {
		if (instance == null) {
			instance = new MyDownloadService();
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void startDownload(AppInfo info) {
		DownloadManager.getInstance().install(info);
	}

	public void pauseDownload(String packageName) {
		DownloadManager.getInstance().cancelByPackage(packageName);
	}
}
