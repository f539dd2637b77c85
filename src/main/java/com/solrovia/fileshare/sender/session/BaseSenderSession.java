/*
 * Base for sender sessions that gives empty bodies to the send-file, download-size,
 * download-confirm, answer and request-download callbacks, so a subclass overrides only the ones
 * it handles.
 */
package com.solrovia.fileshare.sender.session;

import com.solrovia.fileshare.session.BaseSession;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class BaseSenderSession extends BaseSession {

	public BaseSenderSession(InputStream input, OutputStream output) {
		super(input, output);
	}

	@Override
	public void onSendFile(String requestParam) {

	}

	@Override
	public void onDownloadSize(String message) {
	}

	@Override
	public void onDownloadConfirm(String message) {
	}

	@Override
	public void onAnswer(String message) {
	}

	@Override
	public void onRequestDownload(String message) {
	}

}
