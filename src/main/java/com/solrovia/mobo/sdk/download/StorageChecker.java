package com.solrovia.mobo.sdk.download;

import android.content.Context;
import com.solrovia.mobo.sdk.config.Config;

import java.io.File;

/** Whether the storage that downloads go to has room for a file. */
public class StorageChecker {

	/**
	 * True when the volume of the apps directory has at least size bytes free. An unknown size
	 * (0 or less) needs only a writable volume.
	 */
	public static boolean hasEnoughSpace(Context context, long size) {
		File dir = new File(Config.appsDir);
		if (!dir.exists() && !dir.mkdirs()) {
			return false;
		}
		return dir.getUsableSpace() >= Math.max(size, 0);
	}
}
