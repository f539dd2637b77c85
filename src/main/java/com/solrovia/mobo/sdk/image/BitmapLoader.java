package com.solrovia.mobo.sdk.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solrovia.mobo.sdk.config.Config;

public class BitmapLoader {

	/** Decodes the image file at path; null when there is none. */
	public static Bitmap loadBitmap(String path) {
		if (path == null)
			return null;
		return BitmapFactory.decodeFile(path);
	}

	/** Decodes the cached SDK icon stored under the name in {@link Config#SDK_IMAGE_DIR}. */
	public static Bitmap loadIcon(String name) {
		return loadBitmap(Config.SDK_IMAGE_DIR + ImageFileNames.fileNameOf(name));
	}
}
