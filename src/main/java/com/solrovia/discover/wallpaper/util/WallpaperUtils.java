/*
 * Helpers for storing and applying wallpapers. buildFilePath turns a wallpaper's title and id into
 * a path under Config.imageDir; downloadWallpaper saves the original image to that path through
 * xUtils and relays progress to a DownloadListener, and checkDownloaded tests the same path to
 * mark the info as downloaded, so both depend on buildFilePath staying stable. setAsWallpaper
 * streams a file into WallpaperManager, and loadThumbnail binds a thumbnail with fixed image
 * options.
 */
package com.solrovia.discover.wallpaper.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.wallpaper.model.WallpaperInfo;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class WallpaperUtils {
    /**
     * Values for WallpaperInfo.downloadStatus; this class sets only the downloaded value and
     * otherwise returns missing.
     */
    public static final int STATUS_MISSING =-1;
    public static final int STATUS_DOWNLOADED=1;
    public static final int STATUS_DOWNLOADING = 2;
    /**
     * Appends _id unless id is 0, then turns each of / \ : * ? " < > | into a space: title A/B:C
     * with id 7 gives "A B C_7". A null or blank title yields an empty name, dropping the id too.
     */
    public static String sanitizeFileName(String src, int id) {
        StringBuffer filename = new StringBuffer();
        if (src != null && !src.trim().equals("")) {
            filename.append(src).append(id == 0 ? "" : "_" + id);
        }
        return filename.toString().replace('/', ' ').replace('\\', ' ').replace(':', ' ').replace('*', ' ').replace('?', ' ').replace('"', ' ').replace('<', ' ').replace('>', ' ').replace('|', ' ');
    }

    private static String IMAGE_SUFFIX = ".img";

    public static interface DownloadListener{
        void onStarted();
        void onLoading(long total, long current, boolean isDownloading);
        void onFinished();
        void onError();
    }
    public static String buildFilePath(WallpaperInfo info) {
        String wallpaperDir = Config.imageDir;
        // Plain concatenation, so Config.imageDir must end with a path separator.
        return new StringBuffer().append(wallpaperDir).append(WallpaperUtils.sanitizeFileName(info.title, info.id)).append(IMAGE_SUFFIX).toString();

    }
    public static void downloadWallpaper(WallpaperInfo info, final DownloadListener listener) {
        RequestParams params = new RequestParams(info.originUrl);
        // Auto-rename off keeps the exact path from buildFilePath, which checkDownloaded later
        // looks for; the connect timeout is 30 seconds.
        params.setAutoRename(false);
        params.setSaveFilePath(buildFilePath(info));
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File result) {
                if(listener!=null){
                    listener.onFinished();
                }
            }



            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if(listener!=null){
                    listener.onError();
                }
            }

            // A cancel is reported to the listener as onFinished, as are onSuccess and the closing
            // onFinished callback, so the listener's onFinished can be reached from three paths.
            @Override
            public void onCancelled(CancelledException cex) {
                if(listener!=null){
                    listener.onFinished();
                }
            }

            @Override
            public void onFinished() {
                if(listener!=null){
                    listener.onFinished();
                }
            }


            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                if(listener!=null){
                    listener.onStarted();
                }
            }

            @Override
            public void onLoading(
                    long total,
                    long current,
                    boolean isDownloading) {

                if(listener!=null){
                    listener.onLoading(total,current,isDownloading);
                }
            }

        });
    }

    public static int checkDownloaded(WallpaperInfo info){
        if(info!=null) {
            // A found file also updates info.downloadStatus; a missing one returns STATUS_MISSING
            // without touching the field.
            String imagePath = buildFilePath(info);
            if(!TextUtils.isEmpty(imagePath)){
                File file = new File(imagePath);
                if(file.exists()){
                    info.downloadStatus=STATUS_DOWNLOADED;
                    return STATUS_DOWNLOADED;
                }else{
                    return STATUS_MISSING;
                }
            }
        }
        return STATUS_MISSING;
    }
    /*
        设置壁纸
    * */
    public static int setAsWallpaper(Context context,String imagePath){
        // Returns 1 after WallpaperManager accepts the stream and 0 for an empty path or an
        // IOException, with a toast for both outcomes except the empty path.
        if (TextUtils.isEmpty(imagePath)) {
            return 0;
        }
        InputStream is=null;
        WallpaperManager wallpaperManager = null;
        try {
            File file=new File(imagePath);
            is = new FileInputStream(file);
            wallpaperManager = WallpaperManager.getInstance(context);
            wallpaperManager.setStream(is);
            is.close();
            ToastUtil.show(context, ResourceIds.StringIds.picture_setwallperTip);
            return 1;
        } catch (IOException e) {
            ToastUtil.show(context, ResourceIds.StringIds.picture_setwallperTip_fail);
        }
        if(is!=null){
            try{
                is.close();
            }catch (Exception e){}
        }
        return 0;
    }

    public static void loadThumbnail(ImageView imageView,String thumbUrl){
        x.image().bind(imageView, thumbUrl, buildImageOptions());
        imageView.setAdjustViewBounds(true);
    }

    /**
     * Cropped, memory-cached, stretched with FIT_XY, with the same default picture shown while
     * loading and on failure.
     */
    private static ImageOptions  buildImageOptions(){
        ImageOptions options = new ImageOptions.Builder()
                .setCrop(true)
                .setUseMemCache(true)
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setLoadingDrawableId(ResourceIds.DrawableRes.discover_pic_default)
                .setFailureDrawableId(ResourceIds.DrawableRes.discover_pic_default).build();
        return options;
    }

}
