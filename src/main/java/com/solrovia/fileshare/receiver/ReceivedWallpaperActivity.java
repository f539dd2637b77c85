/*
 * Previews a received image and lets the user set it as the device wallpaper. The image path comes
 * from the intent's "path" extra, which ShareUtils.openFile supplies. The set button checks that
 * the file exists and shows a toast if not, and the title bar's back action finishes with
 * RESULT_OK.
 */
package com.solrovia.fileshare.receiver;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.image.ImageLoaderHelper;
import com.solrovia.fileshare.gallery.TitleBarHelper;
import com.solrovia.fileshare.gallery.WallpaperUtil;

import java.io.File;

public class ReceivedWallpaperActivity extends BaseActivity {

    private ImageView previewView;
    private Button setButton;
    private String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before the content view is set, so it comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(FileShareResourceIds.LayoutIds.recevied_wallpaper_preview);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initToolbar();
        initPreview();
    }

    private void initPreview() {
        this.previewView = (ImageView) findViewById(FileShareResourceIds.ViewIds.preview);
        this.setButton = (Button) findViewById(FileShareResourceIds.ViewIds.btn_set);
        // The "path" extra is required: without it imagePath is null and new File(imagePath)
        // throws a NullPointerException.
        imagePath = getIntent().getStringExtra("path");
        ImageLoaderHelper.displayFileRounded(previewView,
                imagePath, FileShareResourceIds.DrawableIds.wallpaper_default, true);
        final File file = new File(imagePath);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existence is checked on every click, so a file deleted after the preview opened
                // gives the toast instead of a wallpaper attempt.
                if (file != null && file.exists()) {
                    WallpaperUtil.setWallpaperFromFile(ReceivedWallpaperActivity.this, file);
                } else {
                    Toast.makeText(ReceivedWallpaperActivity.this,
                            FileShareResourceIds.StringIds.fileshare_photo_is_not_exists, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initToolbar() {
        TitleBarHelper.setTitleAndBack(this,
                FileShareResourceIds.StringIds.image_preview_title, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ReceivedWallpaperActivity.this.setResult(RESULT_OK);
                        ReceivedWallpaperActivity.this.finish();
                    }

                });
    }
}
