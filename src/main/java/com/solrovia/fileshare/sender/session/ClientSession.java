/*
 * Tracks one connected receiver on the sender side. It records the device name sent in hello
 * messages and reports a first pairing or a name change to the listener on the UI thread. It
 * offers a file by caching the task under the client's IP and sending a send_file message. When
 * the receiver reports a stop, the new state is copied into the matching FileShareSession held by
 * the transfer server, so a stream to that IP halts, and a state-change event is fired.
 */
package com.solrovia.fileshare.sender.session;

import android.content.Intent;
import android.text.TextUtils;

import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.fileshare.listener.FileTransferListener;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.fileshare.sender.network.FileTransferServer;
import com.solrovia.mobo.sdk.config.UiHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ClientSession extends BaseSenderSession {

	String clientIp;
	FileTransferListener listener;
	String deviceName;

	public ClientSession(String clientIp, InputStream input,
			OutputStream output, FileTransferListener listener) {
		super(input, output);
		this.clientIp = clientIp;
		this.listener = listener;
	}

	public String getClientIp() {
		return clientIp;
	}

	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * 发送文件，等待receiver确认是否需要文件
	 */
	synchronized public void sendFile(FileTransferTask task, String deviceName)
			throws IOException {
		// With no task, an empty client IP or no cache, nothing is offered and autoConfirm is set
		// back to true.
		if (task == null || TextUtils.isEmpty(clientIp)
				|| ShareConfig.fileCache == null) {
			ShareConfig.autoConfirm = true;
			return;
		}
		// The task is cached before the offer goes out, so FileShareSession can find it under the
		// same IP when the receiver confirms; a later offer to that IP replaces it. The message
		// puts task.toString() in double quotes after the send_file prefix.
		ShareConfig.fileCache.put(clientIp, task);
		send("send_file\"" + task.toString() + "\"");
	}

	@Override
	public void onHello(final String hello) {
		// The first non-empty hello reports a pairing, a later different name reports the old and
		// new names, and a repeated name does nothing. For example, hellos "A", "A", "B" give one
		// pairing and then one change from A to B.
		if (TextUtils.isEmpty(deviceName)) {
			if (!TextUtils.isEmpty(hello)) {
				UiHandler.post(new Runnable() {

					@Override
					public void run() {
						listener.onPairReceived(hello, clientIp);
					}
				});
				deviceName = hello;
			}
		} else {
			if (!TextUtils.isEmpty(hello) && !hello.equals(deviceName)) {
				final String oldName = deviceName;
				UiHandler.post(new Runnable() {

					@Override
					public void run() {
						listener.onTripleReceived(oldName, hello, clientIp);
					}
				});
				deviceName = hello;
			} else if (!TextUtils.isEmpty(hello) && hello.equals(deviceName)) {
			}
		}
	}

	public void release() {
		UiHandler.post(new Runnable() {

			@Override
			public void run() {
				listener.onFileFailed(clientIp);
				// clientIp is cleared only after the listener has received the old value, since
				// the Runnable reads the field when it runs on the UI thread.
				clientIp = "";
			}
		});
	}

	@Override
	public void onReceiverStop(String message) {
		// The message must be a decimal integer, or parseInt throws NumberFormatException.
		int state = Integer.parseInt(message);
		sessionState = state;
		FileTransferServer server = FileTransferServer.peekInstance();
		if (server != null) {
			List<FileShareSession> sessions = server.getClients();
			if (!TextUtils.isEmpty(clientIp) && sessions != null) {
				for (int i = 0; i < sessions.size(); i++) {
					// Only the first server session with the same IP is updated; if this session's
					// IP has been cleared, no session is touched but the event still fires.
					if (clientIp.equals(sessions.get(i).getClientIp())) {
						sessions.get(i).sessionState = state;
						break;
					}
				}
			}
		}
		Intent intent = new Intent();
		intent.putExtra("ClientIP", clientIp);
		EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_SENDER_STATE_CHANGED,
				intent);
	}
}
