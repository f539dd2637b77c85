/*
 * Loads images into ImageView widgets through the Universal Image Loader, from URLs or from local
 * file paths, behind a lazily created single instance. Each static display method forwards to
 * loadImage or loadFile, filling in defaults for the round flag, cache flag and listener. Both
 * load paths share one DisplayImageOptions object and rebuild it only when the placeholder id, the
 * round flag or the kind of source differs from the last build. The build methods record the id
 * and flag they used. The global ImageLoader is configured once, from the application context of
 * the first view that reaches a load.
 */
package com.solrovia.fileshare.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.solrovia.mobo.sdk.config.Config;

import java.io.File;

public class ImageLoaderHelper
{

	protected static String TAG = "ImageLoaderHelper";
	private static ImageLoaderHelper instance = null;
	/**
	 * Created by the constructor on the thread of the first display call, so it binds to that
	 * thread's Looper; createLoader hands it to the default options for delivering display work.
	 */
	private Handler handler;

	private DisplayImageOptions displayOptions = null;
	private ImageLoader imageLoader = null;

	protected Context context;
	/**
	 * True while displayOptions holds file options: loadImage rebuilds when it is true and clears
	 * it, loadFile rebuilds when it is false and sets it. Example: file, file, then URL calls with
	 * the same id and flag build options twice, on the first file call and on the URL call.
	 */
	private boolean needsRebuild = false;

	/**
	 * Placeholder resource id and round flag of the last options build, written by buildOptions
	 * and buildFileOptions and compared by both load methods.
	 */
	private int cachedSize;
	private boolean cachedRound;

	private ImageLoaderHelper()
	{
		handler = new Handler();
	}

	private static ImageLoaderHelper getInstance()
	{
		if (instance == null)
		{
			instance = new ImageLoaderHelper();
		}
		return instance;

	}

	public static void display(ImageView imageView, String url,
			int defaultImageId)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadImage(imageView, url, defaultImageId, false, false, null);
	}

	public static void displayRounded(ImageView imageView, String url,
			int defaultImageId, boolean isRound)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadImage(imageView, url, defaultImageId, isRound, false, null);
	}

	public static void displayRoundedFlag(ImageView imageView, String url,
			int defaultImageId, boolean isRound, boolean carryCache)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadImage(imageView, url, defaultImageId, isRound, carryCache, null);
	}

	public static void displayWithListener(ImageView imageView, String url,
			int defaultImageId, ImageLoadingListener loadListener)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadImage(imageView, url, defaultImageId, false, false,
				loadListener);
	}

	public static void displayRoundedWithListener(ImageView imageView,
			String url, int defaultImageId, boolean isRound,
			ImageLoadingListener loadListener)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadImage(imageView, url, defaultImageId, isRound, false,
				loadListener);
	}

	public static void displayFullWithListener(ImageView imageView, String url,
			int defaultImageId, boolean isRound, boolean carryCache,
			ImageLoadingListener loadListener)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadImage(imageView, url, defaultImageId, isRound, carryCache,
				loadListener);
	}

	/**
	 * 从文件获取图片
	 * 
	 * @param imageView
	 * @param url
	 * @param defaultImageId
	 */
	public static void displayFile(ImageView imageView, String url,
			int defaultImageId)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadFile(imageView, url, defaultImageId, false, false, null);
	}

	/**
	 * 从文件获取图片
	 * 
	 * @param imageView
	 * @param url
	 * @param defaultImageId
	 */
	public static void displayFileRounded(ImageView imageView, String url,
			int defaultImageId, boolean isRound)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadFile(imageView, url, defaultImageId, isRound, false, null);
	}

	public static void displayFileRoundedFlag(ImageView imageView, String url,
			int defaultImageId, boolean isRound, boolean carryCache)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadFile(imageView, url, defaultImageId, isRound, carryCache, null);
	}

	public static void displayFileWithListener(ImageView imageView,
			String url, int defaultImageId, ImageLoadingListener loadListener)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadFile(imageView, url, defaultImageId, false, false,
				loadListener);
	}

	public static void displayFileRoundedWithListener(ImageView imageView,
			String url, int defaultImageId, boolean isRound,
			ImageLoadingListener loadListener)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadFile(imageView, url, defaultImageId, isRound, false,
				loadListener);
	}

	public static void displayFileFullWithListener(ImageView imageView,
			String url, int defaultImageId, boolean isRound,
			boolean carryCache, ImageLoadingListener loadListener)
	{
		ImageLoaderHelper loader = getInstance();
		loader.loadFile(imageView, url, defaultImageId, isRound, carryCache,
				loadListener);
	}

	private void loadImage(ImageView imageView, String url,
			int defaultImageId, boolean isRound, boolean carryCache, ImageLoadingListener loadListener)
	{
		if (imageView != null)
		{
			if (!TextUtils.isEmpty(url))
			{
				// Trimming first means a whitespace-only url such as "  " becomes empty and falls
				// through to the placeholder branch.
				url = url.trim();
			}

			if (!TextUtils.isEmpty(url))
			{
				// The view is tagged with the trimmed url before the asynchronous load starts.
				imageView.setTag(url);
				Context context = imageView.getContext().getApplicationContext();

				// the round flag decides the rounded corners of the options
				if (needsRebuild || displayOptions == null
						|| cachedSize != defaultImageId || cachedRound != isRound)
				{
					needsRebuild = false;

					displayOptions = buildOptions(isRound, defaultImageId, context);
				}

				if (imageLoader == null)
				{
					// Configured only once; later calls reuse this loader whatever context they
					// come from.
					imageLoader = createLoader(context);
				}

				// The listener may be null, which is what every display method without a listener
				// parameter passes.
				imageLoader.displayImage(url, imageView, displayOptions, loadListener);
			}
			else
			{
				// A null or empty url shows the placeholder directly and never touches the loader.
				imageView.setImageResource(defaultImageId);
			}
		}

	}

	/**
	 * 从本地文件加载图片
	 * 
	 * @param url
	 *            图片文件路径
	 * @param imageView
	 *            加载图片的ImageView控件
	 */
	private void loadFile(ImageView imageView, String url,
			int defaultImageId, boolean isRound, boolean carryCache, ImageLoadingListener loadListener)
	{
		if (imageView != null)
		{
			if (!TextUtils.isEmpty(url))
			{
				// The path is used as given, without the trimming loadImage applies.
				imageView.setTag(url);
				File file = new File(url);
				// A missing file shows the placeholder without starting a load.
				if (file.exists())
				{
					Context context = imageView.getContext()
							.getApplicationContext();
					// the round flag decides the rounded corners of the options
					if (!needsRebuild || displayOptions == null
							|| cachedSize != defaultImageId
							|| cachedRound != isRound)
					{
						// The inverted test on needsRebuild rebuilds file options whenever the
						// last build came from loadImage; setting the flag lets loadImage detect
						// that the shared options are now file options.
						needsRebuild = true; // if valued imageOptions, should
												// rebuild every times
						displayOptions = buildFileOptions(isRound,
								defaultImageId, context);
					}

					if (imageLoader == null)
					{

						imageLoader = createLoader(context);

					}
					// first param must has a head like "file://" define
					// Protocol.FILE
					imageLoader.displayImage("file://" + url, imageView,
							displayOptions, loadListener);
				}
				else
				{
					imageView.setImageResource(defaultImageId);
				}
			}
			else
			{
				imageView.setImageResource(defaultImageId);
			}
		}
	}

	/**
	 * With a null context the instance from ImageLoader.getInstance() is returned without init(config) being called on
	 * it.
	 */
	public ImageLoader createLoader(Context context)
	{
		// ImageLoader.getInstance() is the library's process-wide singleton, so init here
		// configures the loader shared by every caller in the process.
		ImageLoader imageLoader = ImageLoader.getInstance();
		if (context != null)
		{
			// Defaults cache in memory and on disk and pass this helper's Handler to the library.
			DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
					.cacheOnDisk(true).handler(handler).build();
			// LIFO ordering serves the most recently requested image first, the memory cache keeps
			// one size per image, and disk files are named by the MD5 of the image URI under
			// Config.imageDir with an age limit of 80 times Config.million.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
					.threadPriority(3).denyCacheImageMultipleSizesInMemory()
					.diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCache(new LimitedAgeDiskCache(new File(Config.imageDir), (int)(80L * Config.million)))
					.tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(defaultOptions)
					.diskCacheExtraOptions(0, 0, null).build();
			imageLoader.init(config);
		}
		return imageLoader;
	}

	public ImageLoader createFileLoader(Context context)
	{
		// Same configuration as createLoader except that no disk cache is given, which leaves disk
		// caching to the library default.
		ImageLoader imageLoader = ImageLoader.getInstance();
		if (context != null)
		{
			DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
					.cacheOnDisk(true).handler(handler).build();
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
					.threadPriority(3).denyCacheImageMultipleSizesInMemory()
					.diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(defaultOptions)
					.diskCacheExtraOptions(0, 0, null).build();
			imageLoader.init(config);
		}
		return imageLoader;
	}

	/**
	 * The rounded variant rebuilds from the same builder, adding RoundedBitmapDisplayer with the value 20.
	 */
	public DisplayImageOptions buildOptions(boolean isRound, int defaultImageID, Context context)
	{
		// The placeholder id is used while loading, for an empty URI and on failure; ARGB_8888
		// keeps alpha at 4 bytes per pixel.
		DisplayImageOptions.Builder helper = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultImageID).showImageForEmptyUri(defaultImageID).showImageOnFail(defaultImageID).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).displayer(new SimpleBitmapDisplayer())
				.imageScaleType(ImageScaleType.EXACTLY);

		// Recording the id and flag here lets the load methods skip the rebuild on the next call
		// that has equal values.
		cachedSize = defaultImageID;
		cachedRound = isRound;
		DisplayImageOptions displayOptions = helper.build();

		if (isRound)
		{
			// The builder is built a second time after the displayer is swapped, so a rounded
			// request discards the first square options; 20 is the corner radius in pixels.
			helper.displayer(new RoundedBitmapDisplayer(20));
			displayOptions = helper.build();
		}

		return displayOptions;
	}

	/**
	 * Differs from buildOptions in cacheOnDisk(false) and RGB_565 instead of ARGB_8888. That uses 2 bytes
	 * per pixel instead of 4, so a 1000x1000 image takes about 2 MB rather than 4 MB.
	 */
	public DisplayImageOptions buildFileOptions(boolean isRound, int defaultImageID, Context context)
	{
		DisplayImageOptions.Builder helper = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultImageID).showImageForEmptyUri(defaultImageID).showImageOnFail(defaultImageID).cacheInMemory(true)
				.cacheOnDisk(false).bitmapConfig(Bitmap.Config.RGB_565).displayer(new SimpleBitmapDisplayer())
				.imageScaleType(ImageScaleType.EXACTLY);

		// Writes the same two fields as buildOptions, so only needsRebuild tells the load methods
		// which builder produced the current options.
		cachedSize = defaultImageID;
		cachedRound = isRound;

		DisplayImageOptions displayOptions = helper.build();

		if (isRound)
		{
			helper.displayer(new RoundedBitmapDisplayer(20));
			displayOptions = helper.build();
		}

		return displayOptions;
	}
}
