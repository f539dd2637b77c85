/*
 * Previews a wallpaper behind a mock three-page home screen. onCreate reads the wallpaperUrl
 * extra, builds three app-grid pages that start hidden, opens the pager on the middle page and
 * starts loading the image with ImageLoader. When loading completes or fails the grids are shown
 * and, if a bitmap arrived, its size is passed to the pager along with the background view. A
 * cursor slides 16dp per page as pages are selected, and a tap on the pager closes the activity
 * with no exit animation.
 */
package com.solrovia.discover.wallpaper.desktop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.OnPreviewClickListener;
import android.support.v4.view.ViewPager;
import android.support.v4.view.WallpaperPreviewViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.util.DensityUtil;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.ResourceIds.Id;
import com.solrovia.discover.ResourceIds.LayoutRes;

import java.util.ArrayList;

public class PreviewActivity extends BaseActivity {
    PreviewPagerAdapter pagerAdapter;
    ImageView backgroundView;
    /**
     * Filled by createPages and shared with the pager adapter, so the load callback can reveal
     * each page's grid.
     */
    ArrayList<View> pages = new ArrayList<View>();
    private String wallpaperUrl;
    private ImageView cursorView;
    /**
     * Cursor offset in pages relative to the middle page, which is why it starts at 0 while the
     * pager starts on item 1.
     */
    private int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.wallpaper_preview_layout);

        wallpaperUrl = getIntent().getStringExtra("wallpaperUrl");
        backgroundView = (ImageView) findViewById(Id.backgroundView);
        cursorView = (ImageView) findViewById(Id.cursor);

        final WallpaperPreviewViewPager pager = (WallpaperPreviewViewPager) this.findViewById(Id.desktopPager);
        pagerAdapter = new PreviewPagerAdapter(createPages());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(1);
        pager.setOnPageChangeListener(new PageChangeListener());
        pager.setOnPreviewClickListener(new OnPreviewClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        ImageLoader.getInstance().displayImage(wallpaperUrl, backgroundView, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                               FailReason failReason) {
                // A failure is handled as completion without a bitmap, so the grids still appear
                // and only the background sizing is skipped.
                onLoadingComplete(imageUri, view, null);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap map) {
                if (map != null) {
                    pager.setBackroundView(PreviewActivity.this, backgroundView, map.getWidth(), map.getHeight());
                }

                for (int i = 0; i < pages.size(); i++) {
                    pages.get(i).findViewById(ResourceIds.Id.appsGridView).setVisibility(View.VISIBLE);
                }

                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }

        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the close transition.
        overridePendingTransition(0, 0);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        int cursorStep = DensityUtil.dip2px(16.0F);

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            //直接点击进入时，position为1
            position -= 1;
            // After the shift, pages 0..2 become offsets -1..1. E.g. moving from the middle to the
            // last page animates from 0 to cursorStep pixels, then currentPage becomes 1;
            // fill-after keeps the cursor at its end point between moves.
            Animation transformAnimation = new TranslateAnimation(
                    cursorStep * currentPage,
                    cursorStep * position, 0f, 0f);
            currentPage = position;
            transformAnimation.setFillAfter(true);
            transformAnimation.setDuration(300);
            cursorView.startAnimation(transformAnimation);
        }
    }

    /**
     * Adds to the pages field rather than a new list, so the activity and adapter see the same
     * views; a second call would append three more.
     */
    private ArrayList<View> createPages() {
        pages.add(createAppsPage(0));
        pages.add(createAppsPage(1));
        pages.add(createAppsPage(2));

        return pages;
    }

    private View createAppsPage(int pageNum) {
        View pageView = getLayoutInflater().inflate(LayoutRes.preview_apps_layout, null);
        GridView gridView = (GridView) pageView.findViewById(Id.appsGridView);
        gridView.setAdapter(new AppsGridAdapter(this, pageNum));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        // Grids start hidden and are shown only by the image loading callback; the tag records the
        // page number.
        gridView.setVisibility(View.GONE);
        pageView.setTag(pageNum);
        return pageView;
    }

}
