package com.solrovia.mobo.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Tells the media store about files the app writes or deletes, so galleries show them or drop
 * them.
 */
public class MediaFileUtil {

	public static void notifyFileUsed(Context context, String filePath) {
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(Uri.fromFile(new File(filePath)));
		context.sendBroadcast(intent);
	}

	public static void notifyFileDeleted(Activity activity, String filePath) {
		try {
			activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media.DATA + "=?", new String[] { filePath });
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyFileUsed(activity, filePath);
	}
}
