/*
 * Command names that open each protocol frame; BaseSession.parseBuffer matches the first
 * quote-delimited token against them exactly, so none may contain a quote.
 */
package com.solrovia.fileshare.session;

public class SessionCommand {
	public static final String HELLO_COMMAND = "hello";
	public static final String ANSWER_COMMAND = "answer";
	
	public static final String REQUEST_DOWNLOAD_COMMAND = "request_download";
	
    public static final String RECEIVER_STOP_COMMAND = "receiver_stop";

	public static final String SEND_FILE_COMMAND = "send_file";
	
	public static final String DOWNLOAD_CONFIRM_COMMAND = "download_confirm";

	public static final String DOWNLOAD_SIZE_COMMAND = "download_size";

	
}
