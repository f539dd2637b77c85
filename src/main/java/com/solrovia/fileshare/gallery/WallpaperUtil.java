/*
 * Applies a wallpaper either from a file stream through the Context or from a bitmap through
 * WallpaperManager. Each method returns 1 on success and 0 on an IOException, and only the file
 * method shows a toast for the outcome.
 */
package com.solrovia.fileshare.gallery;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.mobo.sdk.util.Logger;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperUtil
{
	private static final String TAG = "WallpaperApplyUtil";

	public static int setWallpaperFromFile(Context mContext, File file)
	{
		int result = 0;
		InputStream io = null;
		try
		{
			io = new FileInputStream(file);
			mContext.setWallpaper(io);
			io.close();

			// Set only after both setWallpaper and close have returned, so a failing close still
			// yields 0 and the failure toast.
			result = 1;
			ToastUtil.show(mContext, FileShareResourceIds.StringIds.picture_setwallperTip);
		}
		catch (IOException e)
		{
			ToastUtil.show(mContext, FileShareResourceIds.StringIds.picture_setwallperTip_fail);
			if (io != null)
			{
				try
				{
					// Closed again here because the close in the try block is skipped when
					// setWallpaper throws.
					io.close();
				}
				catch (Exception e1)
				{
					Logger.error(TAG, "Failed to set wallpaper: " + e1);
				}
			}
		}
		return result;
	}

	public static int setWallpaperBitmap(Context context, Bitmap bm)
	{
		int result = 0;
		WallpaperManager wallpaper = WallpaperManager.getInstance(context);
		try
		{
			wallpaper.setBitmap(bm);
			result = 1;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return result;
	}

}
