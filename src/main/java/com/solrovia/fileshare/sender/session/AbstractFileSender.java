/*
 * Base for sender sessions that stream a local file as raw bytes over the session's output stream,
 * with empty handlers for the session callbacks it doesn't use. sendFile reads the file in 1 KB
 * chunks and checks the inherited sessionState before each write, so another thread that sets that
 * state stops the copy.
 */
package com.solrovia.fileshare.sender.session;

import com.solrovia.fileshare.session.BaseSession;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AbstractFileSender extends BaseSession {

	private final long fileSizeLimit = 10 * 1024 * 1024;

	private final String sessionTag = "DefaultShareFileSession";

	public AbstractFileSender(InputStream input, OutputStream output) {
		super(input, output);
	}

	@Override
	public void onHello(String hello) {

	}

	@Override
	public void onAnswer(String message) {

	}

	@Override
	public void onSendFile(String requestParam) {

	}

	@Override
	public void onReceiverStop(String message) {

	}

	/**
	 * 发送文件
	 * 
	 * @param filePath
	 *            文件路径
	 */
	public void sendFile(String filePath) throws IOException {
		File file = new File(filePath);
		// A missing file sends nothing and doesn't flush the stream.
		if (!file.exists()) {
			return;
		}
		byte[] buffer = new byte[1024];
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			int len = 0;
			while ((len = fis.read(buffer)) != -1) {
				// Session state 2, 3 or -2 ends the copy mid-file and returns before the flush
				// below.
				if (sessionState == 2
						|| sessionState == 3
						|| sessionState == -2) {
					Logger.debug(sessionTag, "停止发送");
					// 停止发送时不刷新输出流
					return;
				}
				// For example, a 2500-byte file goes out as writes of 1024, 1024 and 452 bytes.
				output.write(buffer, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fis != null)
					fis.close();
			} catch (IOException e) {
			}
		}
		output.flush();
	}
}
