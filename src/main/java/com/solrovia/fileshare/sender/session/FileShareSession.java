/*
 * Serves files to one receiver on the sender side, driven by messages from it. If a confirmation's
 * text matches the task cached for this client's IP, a background thread starts and streams the
 * file. Progress messages update that task's percentage and fire an event; at 100 percent the
 * cache entry is dropped and autoConfirm is set. Download requests are split into a name and an IP
 * and passed to the listener.
 */
package com.solrovia.fileshare.sender.session;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.fileshare.listener.StatusListener;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.mobo.sdk.config.UiHandler;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 与客户端的文件传输会话，处理和客户端的文件传输逻辑
 * 
 */
public class FileShareSession extends AbstractFileSender {

	private final String logTag = "ShareFileSession";
	String clientIp;
	StatusListener listener;

	public FileShareSession(String clientIp, InputStream input,
			OutputStream output, StatusListener listener) {
		super(input, output);
		this.clientIp = clientIp;
		this.listener = listener;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void disconnectClient() {
		UiHandler.post(new Runnable() {

			@Override
			public void run() {
				// The listener gets the IP before the field is cleared, because the Runnable runs
				// later on the UI thread.
				listener.onStatus(clientIp);
				clientIp = "";
			}
		});

	}

	@Override
	public void onRequestDownload(final String message) {
		// 接收到请求！
		Logger.info(logTag, "文件传输请求:" + message);
		String[] lines = message.split(":");
		if (lines != null && lines.length > 1) {
			String name = lines[0];
			String clientIp = lines[1];
			listener.onStatusDetail(name, clientIp);
		}
	}

	@Override
	public void onDownloadSize(final String message) {
		// Progress that arrives after a stop state (2, 3 or -2) is dropped without an event.
		if (sessionState == 2
				|| sessionState == 3
				|| sessionState == -2) {
			return;
		}

		// message is the percentage as a decimal integer: "100" completes the task, while "45"
		// only records progress.
		Integer percent = Integer.parseInt(message);

		FileTransferTask task = ShareConfig.fileCache.get(clientIp);
		if (task == null) {
			return;
		}
		task.setProgress(percent);
		if (percent >= 100) {
			Logger.info(logTag, task.getName() + "发送完成");
			if ("app".equals(task.getMimeType())) {
				try {
					PackageManager pm = AppContext.context.getPackageManager();
					pm.getPackageArchiveInfo(
							task.getPath(), PackageManager.GET_ACTIVITIES);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// 删除发送缓存数据
			ShareConfig.fileCache.remove(clientIp);
			ShareConfig.autoConfirm = true;
		}

		// 广播发送状态
		Intent intent = new Intent();
		intent.putExtra("ClientIP", clientIp);
		intent.putExtra("fileinfo", task);
		EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_SENDED_CHANGED, intent);
	}

	@Override
	public void onDownloadConfirm(final String fileInfo) {
		// The confirmation runs on a new thread so streaming the file doesn't block the caller;
		// exceptions inside it are caught and dropped.
		new Thread() {
			public void run() {
				try {
					if (!TextUtils.isEmpty(fileInfo)) {
						String lines[] = fileInfo.split(":");
						// Fewer than three colon-separated parts means the text is not a file
						// description. The file is sent only if the whole text equals the cached
						// task's toString(), the same string ClientSession sent in its offer.
						if (lines != null && lines.length > 2) {
							Logger.info(logTag, "接收到文件信息:" + fileInfo);
							FileTransferTask task = ShareConfig.fileCache
									.get(clientIp);
							if (fileInfo.equals(task.toString())) {
								// 发送文件
								Logger.info(logTag, "向" + clientIp + "发送文件"
										+ lines[1]);
								sendFile(task.getPath());
							}
						}
					}
				} catch (Exception e) {
				}
			};
		}.start();
	}
}
