/*
 * Callback that ReceiverSocketManager.connect invokes on its worker thread when bindWithRetry
 * fails.
 */
package com.solrovia.fileshare.receiver.socket;

public interface ConnectFailureListener {
	/** 下载服务器绑定失败回调 */
	public void onConnectFailed();
}
