/*
 * Hosts a full-screen wallpaper pager. onCreate reads the source URL and start index from the
 * launching Intent, then builds a WallpaperPreviewAdapter that attaches itself to the pager and
 * starts fetching pages. onPause pins the visible page view in ViewCachePagerAdapter under the
 * preview layout id, and onDestroy unpins it and releases the adapter.
 */
package com.solrovia.discover.wallpaper.preview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.LazyViewPager;
import android.view.Window;
import android.widget.FrameLayout;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.ui.ViewCachePagerAdapter;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.discover.ResourceIds;

/**
 * 壁纸详情activity
 */
public class WallpaperPreviewActivity extends BaseActivity {
    private WallpaperPreviewAdapter adapter; // 壁纸详细页adapter
    private int position;
    private int fromWhere;
    private LazyViewPager viewPager;
    private Context activity;
    /*
     * 由Intent传入的原始url
     */
    public String originalUrl = null;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.wallpaper_preview);
        TitleBarUtils.setTitle(this, getIntent().getStringExtra("TAB_NAME"));
        // readIntent must run before initViews, because the adapter is built from originalUrl and
        // position.
        readIntent();
        initViews();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initViews() {
        container = (FrameLayout) findViewById(ResourceIds.Id.content_layout);

        viewPager = (LazyViewPager) findViewById(ResourceIds.Id.viewpager);
        adapter = new WallpaperPreviewAdapter(this, viewPager, originalUrl,
                position, container);
    }

    private void readIntent() {
        activity = this;
        // Any exception here is swallowed, so fields not read before it keep their defaults: a
        // null URL and index 0.
        try {
            if (getIntent() != null) {
                originalUrl = getIntent().getStringExtra("ORIGINAL_URL");
                position = getIntent().getExtras().getInt("POSITION");
                fromWhere = getIntent().getExtras().getInt("FROM_WHERE");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewPager != null) {
            ViewCachePagerAdapter.addPinnedView(
                    ResourceIds.LayoutRes.wallpaper_preview,
                    viewPager.getCurrentView());
        }
    }

    @Override
    protected void onDestroy() {
        ViewCachePagerAdapter
                .removePinnedView(ResourceIds.LayoutRes.wallpaper_preview);
        // The adapter is nulled after release so a repeated onDestroy path cannot release it
        // twice.
        if (adapter != null) {
            adapter.release();
            adapter = null;
            System.gc();
        }
        super.onDestroy();
    }
}
