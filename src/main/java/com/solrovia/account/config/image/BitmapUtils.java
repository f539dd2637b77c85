/*
 * Decodes, resizes, saves and compresses bitmaps. decodeSampledBitmap reads only the image bounds
 * first, decodes at a reduced sample size, then hands the result to scaleBitmap for an exact size.
 * compressToBytes builds on that at 120 by 120 and lowers JPEG quality until the output fits
 * MAX_BYTES. scaleBitmap recycles its source whenever it creates a new bitmap, so callers must use
 * only the returned one.
 */
package com.solrovia.account.config.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
	public static final int MAX_WIDTH = 480;
	public static final int MAX_HEIGHT = 800;
	public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.RGB_565;

	@SuppressLint("NewApi")
	public static void recycleIfChanged(Bitmap before, Bitmap after) {
		boolean changed = false;
		if (before != null && !before.isRecycled()) {
			if (Build.VERSION.SDK_INT >= 12) {
				changed = !after.sameAs(before);
			} else {
				changed = (before.getWidth() != after.getWidth())
						|| (before.getHeight() != after.getHeight());
			}
		}

		if (changed) {
			before.recycle();
		}
	}

	public static Bitmap decodeSampledBitmap(String filePath, int w, int h) {
		Bitmap ret = null;
		// Any exception is printed and null is returned, including a null from a failed decode
		// that reaches scaleBitmap.
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, options);

			options.inJustDecodeBounds = false;

			// Example: a 2000x1500 file with w=h=120 gives floor(2000/120)=16, decoding to about
			// 125x94 before the exact scale. An image smaller than the target gives 0, which the
			// decoder treats as 1.
			int max = Math.max(w, h);
			options.inSampleSize = (int) Math.floor((float) Math.max(options.outHeight,
					options.outWidth) / max);
			ret = BitmapFactory.decodeFile(filePath, options);

			ret = scaleBitmap(ret, h, w);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Stretches to exactly w by h without keeping the aspect ratio; height comes before width in
	 * the parameters. The source is returned as is when it already matches.
	 */
	public static Bitmap scaleBitmap(Bitmap bmpSrc, int h, int w) {
		final int bmpHeight = bmpSrc.getHeight();
		final int bmpWidth = bmpSrc.getWidth();

		Bitmap result = bmpSrc;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		if (bmpHeight != h || bmpWidth != w) {
			Bitmap bitmap = Bitmap.createBitmap(w, h, DEFAULT_CONFIG);
			Canvas canvas = new Canvas(bitmap);
			Rect destRect = new Rect(0, 0, w, h);
			canvas.drawBitmap(bmpSrc, null, destRect, paint);
			bmpSrc.recycle();
			System.gc();
			result = bitmap;
		}

		return result;
	}

	public static boolean saveBitmap(Bitmap bm, String fileName,
			Bitmap.CompressFormat format) {
		if (!TextUtils.isEmpty(fileName)) {
			return saveBitmap(bm, new File(fileName), format);
		}

		return false;
	}

	public static boolean saveBitmap(Bitmap bm, File outputFile,
			Bitmap.CompressFormat format) {
		boolean ret = false;

		if (outputFile == null || bm == null || bm.isRecycled()) {
			return ret;
		}

		BufferedOutputStream bos = null;

		try {
			// Missing parent folders and the file are created first. Quality 75 is ignored by PNG,
			// which is the format used when none is given.
			if (!outputFile.exists()) {
				outputFile.getParentFile().mkdirs();
				outputFile.createNewFile();
			}

			bos = new BufferedOutputStream(new FileOutputStream(outputFile));
			if (format == null) {
				format = Bitmap.CompressFormat.PNG;
			}
			ret = bm.compress(format, 75, bos);
			bos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return ret;
	}

	private static final int MAX_BYTES = 52428;

	public static byte[] compressToBytes(File file) {
		byte[] ret = null;

		Bitmap bitmap = null;
		ByteArrayOutputStream bos = null;

		if (file != null) {
			try {
				if (file.exists()) {
					bitmap = decodeSampledBitmap(file.getAbsolutePath(),
							120, 120);
					bos = new ByteArrayOutputStream();
					int quality = 100;
					bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
					// halve the JPEG quality until the data fits MAX_BYTES
					while (bos.toByteArray().length > MAX_BYTES && quality > 0) {
						// Quality goes 100, 50, 25, 12, 6, 3, 1, 0. After the pass at 0 the loop
						// ends even if the data is still over MAX_BYTES.
						quality = quality / 2;
						bos.reset();
						bitmap.compress(Bitmap.CompressFormat.JPEG, quality,
								bos);
					}
					ret = bos.toByteArray();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (bos != null) {
					try {
						bos.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}

				if (bitmap != null) {
					bitmap.recycle();
				}
			}
		}

		return ret;
	}

}
