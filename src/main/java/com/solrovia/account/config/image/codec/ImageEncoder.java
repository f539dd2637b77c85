package com.solrovia.account.config.image.codec;

import android.util.Base64;

/**
 * Text form of the avatar JPEG that AvatarUploadRequest sends as "img".
 */
public class ImageEncoder {

	public static String encode(byte[] data) {
		return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
