/*
 * Process-wide constants and mutable static state for file sharing: ports, modes, states, message
 * codes, framing characters, the local identity, the current session id and stop reason, and a
 * shared cache of transfer tasks keyed by string. Other classes read and write these fields
 * directly; BaseSession, for instance, builds its frames from localName, sessionId, stopReason and
 * the two framing characters. saveDir and cacheDir stay null until init copies them from Config
 * and creates the directories.
 */
package com.solrovia.fileshare.session;

import com.solrovia.fileshare.gallery.ObjectCache;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.mobo.sdk.config.Config;

import java.io.File;

public class ShareConfig
{
	public static final int STATE_CANCELLED = 3; // 取消
	public static final int CANCEL_FLAG_OFF = 0;
	public static final int CANCEL_FLAG_ON = 1;

	public static final int ERROR_CODE = -2; // 返回文件错误

	public static final int MODE_CLIENT = 1; // 表示当前是Client模式
	public static final int MODE_HOTSPOT = 2; // 是否在WIFI热点、或者热点创建失败，判断标识

	public static final int MODE_RECEIVE = 0; // 表示当前模式是接收模式
	public static final int MODE_RECEIVING = 1; // 表示当前模式是接收模式
	public static final int MODE_SEND_FINISHED = 2; // 文件发送完成，需要启动接收

	public static final int MAX_RETRY_COUNT = 10; // 最大失败次数
	public static final long POLL_INTERVAL_MS = 1000L; // netstat轮询间隔

	public static final String WIFI_SSID_PREFIX = "MoboWIFI_"; // 热点名字前缀

	public static final int TIMEOUT_MS = 5000;
	public static final String FOLDER_NAME = "fileshare";

	public static final String SSID_KEY = "ssid";
	
	public static String saveDir; // 文件存储根目录
	public static String cacheDir; // 缓存根目录

	public static final int SHARE_PORT = 12810;
	public static final int FALLBACK_PORT = 11810;

	/**
	 * Sent as the payload of hello and answer frames, so a quote in it would end the payload
	 * early.
	 */
	public static String localName = ""; // 本机名字
	public static String localAddress = "";// 本机ip地址

	/**
	 * Starts equal to INVALID_VALUE, and while it stays so, answers carry only the local name.
	 */
	public static int sessionId = -1;
	public static int transferState = -1;

	public static boolean isRunning = false; // 是否在传输
	/**
	 * Payload of the receiver_stop frame, written as decimal text.
	 */
	public static  int stopReason = -1;

	public static ObjectCache<String, FileTransferTask> fileCache = new ObjectCache<String, FileTransferTask>();
	

	/**
	 * Frame delimiter that BaseSession also splits incoming text on; the separator divides name,
	 * session id and state inside an answer payload.
	 */
	public static final char QUOTE_CHAR = '\"';
	public static final char SEPARATOR_CHAR = ':';

	// 文件类别

	public static final String TYPE_APP = "app";
	public static final String TYPE_WALLPAPER = "wallpaper";
	public static final String TYPE_THEME = "theme";

	public static final int MSG_DOWNLOAD_START = 51;
	public static final int MSG_DOWNLOAD_END = 52;

	public static final int INVALID_VALUE = -1;

	public static final int STATE_IDLE = 0;
	public static final int STATE_SENDING = 1;
	public static final int STATE_RECEIVING = 2;

	public static boolean autoConfirm = true;
	
	public static int progressCount=0;

	public static void init()
	{
		saveDir = Config.appsDir;
		cacheDir = Config.picturesDir;
		ensureDirectory(saveDir);
		ensureDirectory(cacheDir);
	}

	/**
	 * Creates the directory and any missing parents; any exception is only printed, so init does
	 * not throw from here.
	 */
	private static void ensureDirectory(String path)
	{
		try
		{
			File dir = new File(path);
			if (!dir.exists())
			{
				dir.mkdirs();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
