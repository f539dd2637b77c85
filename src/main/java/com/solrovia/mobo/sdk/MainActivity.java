package com.solrovia.mobo.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrovia.mobo.sdk.appupdate.AppUpdateCallbacks;
import com.solrovia.mobo.sdk.appupdate.AppUpdateTask;
import com.solrovia.mobo.sdk.download.DownloadService;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.File;

import org.xutils.common.Callback;

public class MainActivity extends Activity {
	static final String TAG = "MainActivity";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobosdk_main);
		bindButtons();
	}
	
	TextView statusText;
	/**
	 * Wires btn1, btn2 and btn3 and caches the status text. It must run after setContentView, or
	 * the ids will not resolve to views.
	 */
	public void bindButtons(){
		findViewById(R.id.mobosdk_btn1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startDownload();
			}
		});
		this.statusText = (TextView)findViewById(R.id.mobosdk_text1);
		
		
		findViewById(R.id.mobosdk_btn2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stopDownload();
			}
		});
		
		findViewById(R.id.mobosdk_btn3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadFile();
			}
		});
	}
	
	public void stopDownload(){
		DownloadService.getInstance().stopDownload();
	}
	
	public void startDownload(){
		DownloadService.getInstance().startDownload();
	}
	
	
	
	/**
	 * 在新线程中执行应用更新任务
	 **/
	public void downloadFile() {
		// The update task gets this activity and a default callback bound to it. Each click builds
		// a fresh task.
		AppUpdateTask task = new AppUpdateTask(this, new AppUpdateCallbacks.DefaultCallback(this));
		// Runs on its own thread so the update work stays off the UI thread.
		new Thread(task).start();
	}
	
	
	
	/**
	 * 下载回调
	 */
	class DownloadCallback implements Callback.CommonCallback<File>, Callback.ProgressCallback<File> {
		@Override
		public void onWaiting() {
			Logger.log(TAG, "onWaiting....");
		}
		@Override
		public void onStarted() {
			Logger.log(TAG, "onstart....");
		}
		@Override
		public void onLoading(long total, long current, boolean isDownloading) {
			
			// Logs the raw total and current counts; no percentage is worked out here.
			Logger.log(TAG, "onLoading....total="+total+" current="+current+" isDownloading="+isDownloading);
		}
		
		/**下载结束 */
		@Override
		public void onSuccess(File result) {
			// A null result is tolerated and simply not logged.
			if(result != null){
				Logger.log(TAG, "success..."+result.getAbsolutePath());
			}
		}

		@Override
		public void onCancelled(Callback.CancelledException cex) {
		}

		@Override
		public void onError(Throwable ex, boolean isOnCallback) {
		}

		@Override
		public void onFinished() {
		}
	}
}
