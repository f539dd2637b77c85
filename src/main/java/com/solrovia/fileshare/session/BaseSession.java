/*
 * Implements a text protocol over a pair of streams in which each message is a command name, a
 * quote, a payload and a closing quote, for example hello"phone". The send helpers build such
 * frames from shared ShareConfig state and write them under this object's lock. readData appends
 * each chunk it reads to pendingData. Once the text ends in a quote, parseBuffer peels complete
 * frames off the front and hands each payload to the matching abstract handler that subclasses
 * implement.
 */
package com.solrovia.fileshare.session;

import android.text.TextUtils;

import com.solrovia.mobo.sdk.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class BaseSession {
	private static final String TAG = "BaseSession";
	
	/**
	 * Upper bound on the bytes taken from the input in one readData call.
	 */
	public static final int BUFFER_SIZE = 8192;
	
	protected InputStream input;
	protected OutputStream output;

	/**
	 * Received text not yet consumed; it may hold several frames or the start of one, and
	 * parseBuffer cuts consumed frames off its front.
	 */
	protected String pendingData = "";

	/**
	 * Sent as the third field of an answer when a session id is set.
	 */
	public int sessionState = -1;

	public BaseSession(InputStream input, OutputStream output) {
		this.input = input;
		this.output = output;
	}

	public OutputStream getOutput() {
		return output;
	}

	public InputStream getInput() {
		return input;
	}

	/**
	 * Uses the platform default charset and flushes so the frame leaves at once; synchronized so
	 * frames written from different threads do not interleave.
	 */
	public synchronized void send(String data) throws IOException {
		output.write(data.getBytes());
		output.flush(); // data should be send out
	}

	public synchronized void sendHello() throws IOException {
		StringBuffer sb = new StringBuffer();
		// With localName phone this sends hello"phone".
		sb.append(SessionCommand.HELLO_COMMAND);
		sb.append(ShareConfig.QUOTE_CHAR);
		sb.append(ShareConfig.localName);
		sb.append(ShareConfig.QUOTE_CHAR);
		this.send(sb.toString());
	}

	public synchronized void sendAnswer() throws IOException {
		// With a session id set the payload is name:id:state, e.g. name tab, id 3 and state 1 give
		// answer"tab:3:1"; otherwise only the name is sent.
		if (ShareConfig.sessionId != ShareConfig.INVALID_VALUE) {
			StringBuffer sb = new StringBuffer();
			sb.append(ShareConfig.localName);
			sb.append(ShareConfig.SEPARATOR_CHAR);
			sb.append(ShareConfig.sessionId);
			sb.append(ShareConfig.SEPARATOR_CHAR);
			sb.append(sessionState);
			
			StringBuffer sbContent = new StringBuffer();
			sbContent.append(SessionCommand.ANSWER_COMMAND);
			sbContent.append(ShareConfig.QUOTE_CHAR);
			sbContent.append(sb.toString());
            sbContent.append(ShareConfig.QUOTE_CHAR);
			this.send(sbContent.toString());
		} else {
			StringBuffer sbContent = new StringBuffer();
			sbContent.append(SessionCommand.ANSWER_COMMAND);
			sbContent.append(ShareConfig.QUOTE_CHAR);
			sbContent.append(ShareConfig.localName);
            sbContent.append(ShareConfig.QUOTE_CHAR);
			this.send(sbContent.toString());
		}
	}

	public synchronized void sendReceiverStop() throws IOException {
		StringBuffer sbContent = new StringBuffer();
		sbContent.append(SessionCommand.RECEIVER_STOP_COMMAND);
		sbContent.append(ShareConfig.QUOTE_CHAR);
		sbContent.append(ShareConfig.stopReason);
        sbContent.append(ShareConfig.QUOTE_CHAR);
		this.send(sbContent.toString());
	}

	public abstract void onHello(String str);

	public abstract void onAnswer(String str);

	public abstract void onRequestDownload(String str);

	public abstract void onSendFile(String str);

	public abstract void onDownloadSize(String str);

	public abstract void onDownloadConfirm(String str);

	public abstract void onReceiverStop(String str);

	public void readData() throws IOException {
		int rcnt = 0;
		byte[] buffer = new byte[BUFFER_SIZE];

		// End of stream (-1) is reported as a SocketException, which is an IOException.
		if ((rcnt = input.read(buffer, 0, BUFFER_SIZE)) == -1) {
			throw new SocketException("Socket已关闭");

		}

		// Each chunk is decoded with the default charset, and parsing waits until the text ends in
		// a quote, so a frame cut between reads stays pending until its closing quote arrives.
		pendingData += new String(buffer, 0, rcnt);
		if (pendingData.charAt(pendingData.length() - 1) == '"') {
			parseBuffer();
		}
	}

	public void parseBuffer() throws IOException
	{
		if (!TextUtils.isEmpty(pendingData))
		{
			String[] data = null;
			try
			{
				// For hello"phone"answer"tab:3:1" the tokens are hello, phone, answer and tab:3:1;
				// Java drops trailing empty tokens, so a lone hello" gives one token and is left
				// pending.
				data = pendingData.split("\"");
			}
			catch (Exception e)
			{
				Logger.warn(TAG, "异常字符串:" + pendingData);
			}

			if (data != null && data.length > 1)
			{
				if (data[0].equals(SessionCommand.HELLO_COMMAND))
				{
					// The reply goes out before the subclass handler sees the hello.
					sendAnswer();
					onHello(data[1]);
					// Removes the command, the payload and both quotes: hello plus phone is 5 + 5
					// + 2 = 12 characters, leaving answer"tab:3:1".
					pendingData = pendingData.substring(data[0].length()
							+ data[1].length() + 2);
				}
				else if (data[0].equals(SessionCommand.ANSWER_COMMAND))
				{
					onAnswer(data[1]);
					pendingData = pendingData.substring(data[0].length()
							+ data[1].length() + 2);
				}
				else if (data[0].equals(SessionCommand.REQUEST_DOWNLOAD_COMMAND))
				{
					onRequestDownload(data[1]);
					pendingData = pendingData.substring(data[0].length()
							+ data[1].length() + 2);
				}
				else if (data[0].equals(SessionCommand.SEND_FILE_COMMAND))
				{
					onSendFile(data[1]);
					pendingData = pendingData.substring(data[0].length()
							+ data[1].length() + 2);
				}
				else if (data[0].equals(SessionCommand.DOWNLOAD_SIZE_COMMAND))
				{
					onDownloadSize(data[1]);
					pendingData = pendingData.substring(data[0].length()
							+ data[1].length() + 2);
				}
				else if (data[0].equals(SessionCommand.DOWNLOAD_CONFIRM_COMMAND))
				{
					onDownloadConfirm(data[1]);
					pendingData = pendingData.substring(data[0].length()
							+ data[1].length() + 2);
				}
				else if (data[0].equals(SessionCommand.RECEIVER_STOP_COMMAND))
				{
					onReceiverStop(data[1]);
					pendingData = pendingData.substring(data[0].length()
							+ data[1].length() + 2);
				}
				else
				{
					// Unknown frames are still removed, so one unrecognised command does not block
					// the frames after it.
					Logger.warn(TAG, "未知命令:" + data[0]);
					pendingData = pendingData.substring(data[0].length()
							+ data[1].length() + 2);
				}
				// Recursion handles the next frame and stops once pendingData is empty or splits
				// into fewer than two tokens.
				parseBuffer();
			}
		}
	}
}
