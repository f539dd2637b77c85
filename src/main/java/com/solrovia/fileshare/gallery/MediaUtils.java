/*
 * Collects helpers for the device's MediaStore image collection: decoding bitmaps at reduced size,
 * querying thumbnail and image rows, asking the media scanner to index files, and building the
 * gallery's album list. Album building runs in two phases. getAlbums can first copy every
 * MediaStore image row into the WallPaperProvider database, and also one row per bucket when the
 * bucket table is empty. mergeAlbums then reads the stored buckets back, labels them from the
 * cached user album JSON, records new-photo counts and orders them. Methods that return a cursor
 * leave it to the caller to close; the lookup methods here close their own cursors before
 * decoding.
 */
package com.solrovia.fileshare.gallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.database.WallPaperProvider;
import com.solrovia.fileshare.model.FileNode;
import com.solrovia.mobo.sdk.util.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaUtils {
    public static final String SCAN_DIR_ACTION = "android.intent.action.MEDIA_SCANNER_SCAN_DIR";
    /**
     * String concatenation turns the storage File into its path text. The same root is prefixed to
     * the camera folder and to saved album paths, so both comparisons in mergeAlbums use one base.
     */
    private static final String EXTERNAL_STORAGE_ROOT = "" + Environment.getExternalStorageDirectory();
    /**
     * mergeAlbums matches this case-insensitively as a substring of each bucket node's name to
     * give that node the phone album label.
     */
    private static final String CAMERA_DIR = EXTERNAL_STORAGE_ROOT + "/DCIM/Camera/";

    /**
     * Reads only the image size first and subsamples only when both sides exceed the target. It
     * then stretches the result to exactly desWidth x desHeight, so aspect ratio is not kept.
     * Example: a 4000x3000 file at 100x100 gives ratios 40 and 30, so the larger, 40, is
     * requested. A 150x80 file gives ratios 2 and 1, so no subsampling happens before scaling.
     * Returns null if the file cannot be decoded.
     */
    public static Bitmap scaleBitmap(String filePath, int desWidth, int desHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        int widthRatio = (int) Math.ceil((float) opts.outWidth / desWidth);
        int heightRatio = (int) Math.ceil((float) opts.outHeight / desHeight);

        if (widthRatio > 1 && heightRatio > 1) {
            if (widthRatio > heightRatio)
                opts.inSampleSize = widthRatio;
            else
                opts.inSampleSize = heightRatio;
        }

        // Must be reset, otherwise the second decode would again fill in only the bounds and
        // return no pixels.
        opts.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, desWidth, desHeight, true);
    }

    /**
     * Picks a power-of-two sample size whose exponent is the rounded base-2 log of
     * longestSide/desSize, so the result lands near desSize but can be above or below it. Example
     * with desSize 1280: a 4000 px side gives 1.64, rounded to 2, so sample 4 and 1000 px decoded.
     * A 1500 px side gives 0.23, rounded to 0, so sample 1 and the full 1500 px image is decoded.
     * Images already within desSize are decoded at full size.
     */
    public static Bitmap loadSampledBitmap(String filePath, int desSize) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        int sampleSize = 1;
        if (opts.outWidth > desSize || opts.outHeight > desSize) {
            sampleSize = (int) Math.pow(
                    2,
                    (int) Math.round(Math.log(desSize
                            / (double) Math.max(opts.outWidth, opts.outHeight))
                            / Math.log(0.5)));
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, opts);
    }

    /**
     * Returns every external thumbnail row with its path, thumbnail id and source image id,
     * ordered by image id; the caller owns the cursor and must close it.
     */
    public static Cursor queryThumbnails(Context context) {
        String[] columns = new String[]{MediaStore.Images.Thumbnails.DATA,
                MediaStore.Images.Thumbnails._ID,
                MediaStore.Images.Thumbnails.IMAGE_ID};
        return context.getContentResolver().query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Thumbnails.IMAGE_ID + " ASC");
    }

    /**
     * Same projection and order as queryThumbnails, filtered by a caller-supplied selection whose
     * ? placeholders are bound from selectionArgs.
     */
    public static Cursor queryThumbnailsWhere(Context context,
                                              String selections, String[] selectionArgs) {
        String[] columns = new String[]{MediaStore.Images.Thumbnails.DATA,
                MediaStore.Images.Thumbnails._ID,
                MediaStore.Images.Thumbnails.IMAGE_ID};
        return context.getContentResolver().query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns,
                selections, selectionArgs,
                MediaStore.Images.Thumbnails.IMAGE_ID + " ASC");
    }

    /**
     * Matches the thumbnail's own _ID, not the image id, then decodes its file into a 100x100
     * bitmap. Returns null when no row matches or decoding fails; the cursor is closed before
     * decoding on both branches.
     */
    public static Bitmap getThumbnailBitmap(Context context, int id) {
        Cursor c = queryThumbnailsWhere(context,
                MediaStore.Images.Thumbnails._ID + " = ?", new String[]{id
                        + ""});
        if (c.moveToFirst()) {
            String path = c
                    .getString(c
                            .getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA));
            c.close();
            return scaleBitmap(path, 100, 100);
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Unlike getThumbnailBitmap, this matches on IMAGE_ID, so it maps a MediaStore image id to the
     * file path of its thumbnail, or to null when none exists.
     */
    public static String getThumbnailPath(Context context, Long id) {
        Cursor c = queryThumbnailRows(context,
                MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                new String[]{id + ""});
        if (c.moveToFirst()) {
            String path = c
                    .getString(c
                            .getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA));
            c.close();
            return path;
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Same query as queryThumbnailsWhere; getThumbnailPath goes through this one.
     */
    public static Cursor queryThumbnailRows(Context context,
                                            String selections, String[] selectionArgs) {
        String[] columns = new String[]{MediaStore.Images.Thumbnails.DATA,
                MediaStore.Images.Thumbnails._ID,
                MediaStore.Images.Thumbnails.IMAGE_ID};
        return context.getContentResolver().query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns,
                selections, selectionArgs,
                MediaStore.Images.Thumbnails.IMAGE_ID + " ASC");
    }

    /**
     * The result array is index-aligned with ids. An entry is null where a thumbnail id had no row
     * or its file could not be decoded.
     */
    public static Bitmap[] loadBitmaps(Activity activity, Integer[] ids) {
        Bitmap[] bitmaps = new Bitmap[ids.length];
        for (int i = 0; i < bitmaps.length; ++i)
            bitmaps[i] = getThumbnailBitmap(activity, ids[i].intValue());
        return bitmaps;
    }

    /**
     * Decodes every thumbnail row, in image-id order, into a 100x100 bitmap and holds all of them
     * in memory at once. Entries are null for files that fail to decode.
     */
    public static List<Bitmap> loadAllThumbnails(Context context) {
        List<Bitmap> ret = new ArrayList<Bitmap>();
        Cursor c = queryThumbnails(context);
        for (int i = 0; i < c.getCount(); ++i) {
            c.moveToPosition(i);
            String path = c
                    .getString(c
                            .getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA));
            ret.add(scaleBitmap(path, 100, 100));
        }
        c.close();
        return ret;
    }

    /**
     * List order matches ids, with null entries where a lookup or decode failed, as in
     * loadBitmaps.
     */
    public static List<Bitmap> loadBitmapsByIds(Context context, int[] ids) {
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        for (int i = 0; i < ids.length; i++) {
            Bitmap bitmap = getThumbnailBitmap(context, ids[i]);
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    /**
     * Returns one row per image, not one per bucket, sorted by bucket display name so rows of the
     * same album sit together for the caller to group.
     */
    public static Cursor queryImageBuckets(Context context) {
        String[] columns = new String[]{MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME};
        return context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                null, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
    }

    /**
     * The selection is passed straight to the provider, and rows come back with the highest image
     * id first.
     */
    public static Cursor queryImages(Context context, String selection,
                                     String[] selectionArgs) {
        String[] columns = new String[]{
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,};
        return context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                selection, selectionArgs,
                MediaStore.Images.ImageColumns._ID + " desc");

    }

    /**
     * Resolves an image id to its file path, then decodes it sampled toward 1280 px on the longest
     * side as loadSampledBitmap does. Returns null when the id has no row.
     */
    public static Bitmap getScaledImageBitmap(Context context, int imageId) {
        Bitmap bitmap = null;
        Cursor c = queryImages(context, MediaStore.Images.ImageColumns._ID
                + "=?", new String[]{imageId + ""});
        if (c.moveToFirst()) {
            String filepath = c
                    .getString(c
                            .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            c.close();
            bitmap = loadSampledBitmap(filepath, 1280);
        } else {
            c.close();
        }
        return bitmap;
    }

    /**
     * Two-step lookup: the thumbnail _ID gives its IMAGE_ID, and that id goes through
     * getScaledImageBitmap. The result is the full picture, not the thumbnail file.
     */
    public static Bitmap getImageBitmapByThumb(Context context, Integer thumbId) {
        Bitmap bitmap = null;
        Cursor c = queryThumbnailsWhere(context,
                MediaStore.Images.Thumbnails._ID + " = ?", new String[]{thumbId
                        + ""});
        if (c.moveToFirst()) {
            int imageId = c.getInt(c
                    .getColumnIndexOrThrow(MediaStore.Images.Thumbnails.IMAGE_ID));
            c.close();
            bitmap = getScaledImageBitmap(context, imageId);
        } else {
            c.close();
        }
        return bitmap;
    }

    /**
     * Removes the MediaStore row whose _ID equals id; the count of deleted rows is discarded.
     */
    public static void deleteImage(Context context, String id) {
        context.getContentResolver().delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.ImageColumns._ID + "=?", new String[]{id});
    }

    /**
     * 检查图像的尺寸
     */
    public static BitmapFactory.Options getImageBounds(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts); // 此时返回的bitmap为null
        // Callers read outWidth and outHeight; the decoder sets these to -1 when the file cannot
        // be decoded.
        return opts;
    }

    // 通知多媒体库更新文件
    public static void scanFile(Context context, String path) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    public static void scanDirectory(Context context, String directory) {
        // Broadcasts the custom SCAN_DIR_ACTION string with a directory file URI. Whether anything
        // scans the directory depends on a receiver registered for that action.
        Intent scanIntent = new Intent(SCAN_DIR_ACTION);
        scanIntent.setData(Uri.fromFile(new File(directory)));
        context.sendBroadcast(scanIntent);
    }

    /**
     * Renders the drawable at its intrinsic size onto a new bitmap, using ARGB_8888 unless the
     * drawable reports itself fully opaque, then RGB_565. Returns null when memory runs out or
     * createBitmap rejects the size, for example a drawable whose intrinsic width is -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, otherwise the drawable paints into whatever bounds
            // it already had.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        } catch (OutOfMemoryError e) {
            bitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * merge decides whether MediaStore is copied into the database first; isPrivate is handed
     * unchanged to the provider's bucket queries. From JELLY_BEAN on, the variant that reads
     * MediaStore WIDTH/HEIGHT columns is used.
     */
    public static List<FileNode> getAlbums(Context context, boolean isPrivate, boolean merge) {
        if (NetworkUtils.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            if (merge) {
                syncAlbumsApi16(context);
            }
        } else {
            if (merge) {
                syncAlbumsLegacy(context);
            }
        }

        // Buckets are read after any sync, so rows copied just above are included.
        List<FileNode> buckets = WallPaperProvider.getInstance(context).getLocalBuckets(isPrivate);
        return mergeAlbums(context, buckets, isPrivate);
    }

    /**
     * 同步相册到DB For Jelly_bean and above 16
     */
    public static void syncAlbumsApi16(Context context) {
        // i acts as a flag. It stays 0 while the bucket table is empty, so this pass also seeds
        // one HAVENEW_WALLPAPER_TABLE row per bucket. It becomes 1 when rows exist, so only image
        // rows are written.
        int i = 0;
        SQLiteDatabase db = WallPaperProvider.getInstance(context).getDatabase();
        if (!WallPaperProvider.getInstance(context).isHavenewEmpty()) {
            i = 1;
        }
        // 快速高效遍历媒体库找出相册：
        HashMap<String, Boolean> buckets = new HashMap<String, Boolean>();
        // Maps image file path to its stored row. Reusing the stored width and height avoids
        // decoding bounds again for images already known.
        HashMap<String, WallPaperProvider.LocalImage> existList = WallPaperProvider
                .getInstance(context).getLocalImages();

        ContentResolver mContentResolver = context.getContentResolver();
        String projection[] = {MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.WIDTH,
                MediaStore.Images.ImageColumns.HEIGHT};
        Cursor cursor = mContentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.ImageColumns._ID);
        // Captured once, so every bucket seeded in this pass gets the same NEWDATEADD in seconds.
        Long nowSeconds = System.currentTimeMillis() / 1000L;
        try {
        // A null or empty cursor skips the transaction entirely.
        if (cursor != null && cursor.getCount() > 0) {
            // All inserts share one transaction. setTransactionSuccessful is reached only after
            // the last row, so an exception rolls back every insert of this pass.
            db.beginTransaction();
            try {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
                    .moveToNext()) {
                String bucketId = cursor
                        .getString(cursor
                                .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                if (i == 0) {
                    // Many images share a bucket; the buckets map limits seeding to one row per
                    // bucket id within this pass.
                    if (buckets.get(bucketId) == null) {
                        buckets.put(bucketId, true);
                        ContentValues values = new ContentValues();
                        values.put("BUCKET_ID", bucketId);
                        values.put(
                                "BUCKET_DISPLAY_NAME",
                                cursor.getString(cursor
                                        .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));
                        values.put("ISNEWPHOTO", 0);
                        values.put("NEWCOUNT", 0);
                        values.put("NEWDATEADD", nowSeconds.intValue());
                        db.insert("HAVENEW_WALLPAPER_TABLE", null, values);
                    }
                }

                ContentValues values = new ContentValues();
                values.put("IMAGE_PATH", cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
                values.put("BUCKET_ID", cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)));
                values.put(
                        "BUCKET_DISPLAY_NAME",
                        cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));
                values.put("DATEADD", Integer.valueOf(cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED))));

                int mWidth = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
                int mHeight = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
                WallPaperProvider.LocalImage existed = existList.get(cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATA)));

                // Dimensions come from the stored row first, then from MediaStore when both values
                // are positive, then from decoding the file header. Example: an unknown image with
                // WIDTH 0 falls through to getImageBounds.
                if (existed == null) {
                    if (mWidth > 0 && mHeight > 0) {
                        values.put("WIDTH", mWidth);
                        values.put("HEIGHT", mHeight);
                    } else {
                        BitmapFactory.Options option = getImageBounds(cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
                        values.put("WIDTH", option.outWidth);
                        values.put("HEIGHT", option.outHeight);
                    }
                } else {
                    values.put("WIDTH", existed.width);
                    values.put("HEIGHT", existed.height);
                }
                db.insert("LOCAL_IMAGES_TABLE", null, values);
            }

            db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        } finally {
            // Runs even if the loop or the transaction throws, so the cursor is always released.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 同步相册到DB
     */
    public static void syncAlbumsLegacy(Context context) {
        // Same flow as syncAlbumsApi16, but the projection has no WIDTH/HEIGHT columns.
        int i = 0;
        SQLiteDatabase db = WallPaperProvider.getInstance(context).getDatabase();
        if (!WallPaperProvider.getInstance(context).isHavenewEmpty()) {
            i = 1;
        }
        // 快速高效遍历媒体库找出相册：
        HashMap<String, Boolean> buckets = new HashMap<String, Boolean>();
        HashMap<String, WallPaperProvider.LocalImage> existList = WallPaperProvider
                .getInstance(context).getLocalImages();

        ContentResolver mContentResolver = context.getContentResolver();
        String projection[] = {MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_ADDED,};
        Cursor cursor = mContentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.ImageColumns._ID);
        Long nowSeconds = System.currentTimeMillis() / 1000L;
        try {
        if (cursor != null && cursor.getCount() > 0) {
            db.beginTransaction();
            try {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
                    .moveToNext()) {
                String bucketId = cursor
                        .getString(cursor
                                .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                if (i == 0) {
                    if (buckets.get(bucketId) == null) {
                        buckets.put(bucketId, true);
                        ContentValues values = new ContentValues();
                        values.put("BUCKET_ID", bucketId);
                        values.put(
                                "BUCKET_DISPLAY_NAME",
                                cursor.getString(cursor
                                        .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));
                        values.put("ISNEWPHOTO", 0);
                        values.put("NEWCOUNT", 0);
                        values.put("NEWDATEADD", nowSeconds.intValue());
                        db.insert("HAVENEW_WALLPAPER_TABLE", null, values);
                    }
                }

                ContentValues values = new ContentValues();
                values.put("IMAGE_PATH", cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
                values.put("BUCKET_ID", cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)));
                values.put(
                        "BUCKET_DISPLAY_NAME",
                        cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));
                values.put("DATEADD", Integer.valueOf(cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED))));

                WallPaperProvider.LocalImage existed = existList.get(cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATA)));

                // With no MediaStore dimensions available, every image not yet stored has its
                // bounds decoded from the file header.
                if (existed == null) {
                    BitmapFactory.Options option = getImageBounds(cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
                    values.put("WIDTH", option.outWidth);
                    values.put("HEIGHT", option.outHeight);
                } else {
                    values.put("WIDTH", existed.width);
                    values.put("HEIGHT", existed.height);
                }

                db.insert("LOCAL_IMAGES_TABLE", null, values);
            }

            db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns null when buckets is null. Each node is labeled (camera folder or a matching saved
     * album), gets level set to its bucket's new-photo count, and has changed bucket rows written
     * back inside one transaction. Nodes are then split into new-photo, checked and plain groups,
     * and each group is sorted by position descending. The groups are returned in that order.
     */
    public static List<FileNode> mergeAlbums(Context context, List<FileNode> buckets, boolean isPrivate) {
        if (buckets == null) {
            return null;
        }

        // Stamped as newDateAdd on updated buckets and compared against each node's position
        // before updating.
        Long nowSeconds = System.currentTimeMillis() / 1000L;

        SQLiteDatabase db = WallPaperProvider.getInstance(context).getDatabase();

        HashMap<String, WallPaperProvider.HavenewWallpaper> newList = null;
        HashMap<String, WallPaperProvider.HavenewWallpaper> existList = null;

        /**
         * 获取有更新的相册
         */
        newList = WallPaperProvider
                .getInstance(context)
                .getUpdatedBuckets(isPrivate);

        // Both maps are keyed by bucket id, which this method takes from each node's mimeType
        // field. newList holds buckets with updates and is checked before existList.
        existList = WallPaperProvider.getInstance(context).getHavenewBuckets(isPrivate);
        //读取已经选择的DIR
        List<DirItem> savedDirs = getUserAlbums(context);
        // Three output groups; the final order is newPaperNodes, then oldPaperNodes, then
        // newBuckets.
        List<FileNode> newBuckets = new ArrayList<FileNode>();
        List<FileNode> newPaperNodes = new ArrayList<FileNode>();
        List<FileNode> oldPaperNodes = new ArrayList<FileNode>();
        // The updates and inserts in the loop are committed together at setTransactionSuccessful.
        db.beginTransaction();
        FileNode lastItem = null;
        FileNode ivItem = null;
        for (FileNode fileNode : buckets) {
            if (fileNode.name.toLowerCase().contains(CAMERA_DIR.toLowerCase())) {
                fileNode.path = AppContext.context.getString(FileShareResourceIds.StringIds.wallpaper_phone_album);
            }

            if (savedDirs != null && !savedDirs.isEmpty()) {
                for (DirItem item : savedDirs) {
                    // The name has spaces stripped and is lowercased, and the saved path is
                    // prefixed with the storage root. Example: a saved path /Pictures matches any
                    // node name containing the root followed by /Pictures, in any letter case.
                    if (fileNode.name.replace(" ", "").toLowerCase()
                            .contains((EXTERNAL_STORAGE_ROOT + item.path)
                                    .trim().toLowerCase())) {
                        //显示名称
                        fileNode.path = item.name;
                        // 已选择
                        fileNode.checked = true;
                        //刪除
                        savedDirs.remove(item);
                        // Removing the matched entry lets each saved album label at most one node.
                        // The break is required because the list was just modified during its own
                        // iteration.
                        break;
                    }
                }
            }

            // For a bucket with updates, level takes its new count and the row is marked
            // isNewPhoto 1 with the current seconds. The row is updated when it already exists
            // (isNew) and now is past the node's position; otherwise it is inserted.
            if (newList.get(fileNode.mimeType) != null) {
                WallPaperProvider.HavenewWallpaper wallpaper = newList
                        .get(fileNode.mimeType);
                // 新数量
                fileNode.level = wallpaper.newCount;
                wallpaper.isNewPhoto = 1;
                wallpaper.newDateAdd = nowSeconds.intValue();

                if (wallpaper.isNew) {
                    if (nowSeconds.intValue() > fileNode.position) {
                        // 更新数据库
                        db.update("HAVENEW_WALLPAPER_TABLE",
                                toContentValues(wallpaper), "BUCKET_ID=?",
                                new String[]{fileNode.mimeType});
                    }
                } else {
                    // 保存新数据库记录
                    db.insert("HAVENEW_WALLPAPER_TABLE", null, toContentValues(wallpaper));
                }
            } else {
                // Without an update, the previously stored count carries over into level.
                if (existList.get(fileNode.mimeType) != null) {
                    //旧数量
                    fileNode.level = existList.get(fileNode.mimeType).newCount;
                }
            }

            /**
             * level是新图片数量
             */
            if (fileNode.level > 0) {
                // A positive count wins over checked, so a checked album with new photos lands in
                // newPaperNodes.
                newPaperNodes.add(fileNode);
            } else if (fileNode.checked) {
                oldPaperNodes.add(fileNode);
            } else {
                newBuckets.add(fileNode);
            }
        }

        //合并两个相册
        if (lastItem != null && ivItem != null) {
            FileNode mergedItem = new FileNode();
            if (lastItem.position != null && ivItem.position != null) {
                if (lastItem.position >= ivItem.position) {
                    lastItem.mimeType = lastItem.mimeType + "," + ivItem.mimeType;
                    lastItem.level = lastItem.level + ivItem.level;
                    lastItem.status = lastItem.status + ivItem.status;
                    mergedItem = lastItem;
                } else {
                    ivItem.mimeType = ivItem.mimeType + "," + lastItem.mimeType;
                    ivItem.level = ivItem.level + lastItem.level;
                    ivItem.status = ivItem.status + lastItem.status;
                    mergedItem = ivItem;
                }
            }

            if (mergedItem.level > 0) {
                newPaperNodes.add(mergedItem);
            } else {
                oldPaperNodes.add(mergedItem);
            }
        } else if (lastItem != null) {
            if (lastItem.level > 0) {
                newPaperNodes.add(lastItem);
            } else {
                oldPaperNodes.add(lastItem);
            }
        } else if (ivItem != null) {
            if (ivItem.level > 0) {
                newPaperNodes.add(ivItem);
            } else {
                oldPaperNodes.add(ivItem);
            }
        }

        db.setTransactionSuccessful();
        db.endTransaction();

        // Orders by position descending. Example: positions 5 and 3 give 5-3=2, which is returned
        // as -1, so 5 sorts first.
        AlbumComparator comparator = new AlbumComparator();
        Collections.sort(newBuckets, comparator);
        Collections.sort(oldPaperNodes, comparator);
        Collections.sort(newPaperNodes, comparator);

        if (oldPaperNodes != null && !oldPaperNodes.isEmpty()) {
            // Prepending old nodes first and new nodes second leaves new-photo nodes at the front,
            // then checked ones, then the rest.
            newBuckets.addAll(0, oldPaperNodes);
        }
        if (newPaperNodes != null && !newPaperNodes.isEmpty()) {
            newBuckets.addAll(0, newPaperNodes);
        }

        return newBuckets;
    }

    /**
     * Column names match those written when the sync methods seed buckets, so insert and update
     * target the same columns.
     */
    private static ContentValues toContentValues(
            WallPaperProvider.HavenewWallpaper wallpaper) {
        ContentValues values = new ContentValues();
        values.put("BUCKET_ID", wallpaper.bucketId);
        values.put("BUCKET_DISPLAY_NAME", wallpaper.bucketName);
        values.put("ISNEWPHOTO", wallpaper.isNewPhoto);
        values.put("NEWCOUNT", wallpaper.newCount);
        values.put("NEWDATEADD", wallpaper.newDateAdd);
        return values;
    }

    /**
     * Returns a new list filled from the cached album JSON, on either connectivity branch.
     */
    public static List<DirItem> getUserAlbums(Context context) {
        List<DirItem> userAlbums = new ArrayList<DirItem>();
        if (!NetworkUtils.isConnected(context)) {
            userAlbums.addAll(loadCachedAlbums(context));
        } else {
            userAlbums.addAll(loadCachedAlbums(context));
        }
        return userAlbums;
    }

    private static List<DirItem> loadCachedAlbums(Context context) {
        List<DirItem> cachedNodes = new ArrayList<DirItem>();
        String dirs = ArticleReadStatus.getString(context,
                "DIR_JSON_DATA_KEY", "");
        // A missing or empty cache yields an empty list. Malformed JSON is swallowed and also
        // yields an empty list.
        if (dirs != null && !dirs.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(dirs);
                cachedNodes = parseAlbums(jsonObject, context);
            } catch (JSONException e) {
            }
        }
        return cachedNodes;
    }

    /**
     * Expects {"Result":{"items":[{"path":..,"name":..}]}}. Items with a blank path or name are
     * dropped. On success the JSON is written back to the cache; on any exception an empty list
     * is returned instead.
     */
    private static List<DirItem> parseAlbums(JSONObject jsonObj, Context context) {
        List<DirItem> nodes = new ArrayList<DirItem>();
        if (jsonObj != null) {
            try {
                JSONObject resultObj = jsonObj.getJSONObject("Result");
                JSONArray items = resultObj.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    DirItem dirItem = new DirItem();
                    dirItem.path = item.optString("path");
                    dirItem.name = item.optString("name");
                    if (!dirItem.path.trim().equals("")
                            && !dirItem.name.trim().equals("")) {
                        nodes.add(dirItem);
                    }
                }
                ArticleReadStatus.putString(context, "DIR_JSON_DATA_KEY",
                        jsonObj.toString());
            } catch (Exception e) {
                nodes = new ArrayList<DirItem>();
            }
        }
        return nodes;
    }

    /**
     * Raw Comparator that casts both arguments to FileNode. Collections.sort is stable, so nodes
     * with equal positions keep their input order.
     */
    static class AlbumComparator implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {
            return compareByCount((FileNode) object1, (FileNode) object2);
        }

        public int compareByCount(FileNode f1, FileNode f2) {
            int result = f1.position - f2.position;
            if (result > 0) {
                return -1;
            } else if (result < 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * path is relative to the external storage root, which mergeAlbums prefixes before matching.
     * name replaces a matched node's label.
     */
    static class DirItem {
        String path;
        String name;
        boolean selected = false;
    }
}
