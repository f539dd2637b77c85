/*
 * Feeds a LazyViewPager with wallpapers fetched page by page from a URL and drives the preview,
 * download-or-set and delete buttons for the selected item. The constructor takes the start page
 * from the URL's pi parameter, wires page selection and loads the first page. Selecting the last
 * item loads the next page, and selecting item 0 can load the previous one. requestPage picks the
 * page number, and loadPage overlays a StateView and runs a WallpaperListRequest whose callbacks
 * hand results to addWallpapers or showState. The page counters, direction and loading flag are
 * shared by all of these, and the context must be the Activity whose layout holds the button bar.
 */
package com.solrovia.discover.wallpaper.preview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.LazyViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.ProgressButton;
import com.solrovia.commonlib.ui.StateView;
import com.solrovia.commonlib.ui.ViewCachePagerAdapter;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.wallpaper.model.WallpaperInfo;
import com.solrovia.discover.wallpaper.request.WallpaperListRequest;
import com.solrovia.discover.wallpaper.util.WallpaperUtils;
import com.solrovia.discover.wallpaper.desktop.PreviewActivity;
import com.solrovia.mobo.sdk.activity.customdialog.SystemAlertDialog;
import com.solrovia.mobo.sdk.shortcut.UrlManager;
import com.solrovia.mobo.sdk.util.MediaFileUtil;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Page views are built per position by createView and tagged with their WallpaperInfo, so
 * getItemPosition can relocate them after the list changes.
 */
public class WallpaperPreviewAdapter extends ViewCachePagerAdapter {
    /**
     * Shows the loading view while no data is present.
     */
    public static final int STATE_LOADED = 0;

    /**
     * Loaded successfully but no data.
     */
    public static final int STATE_EMPTY = 1;

    /**
     * The url is missing or the request failed.
     */
    public static final int STATE_ERROR = 2;

    /**
     * Default state.
     */
    public static final int STATE_NONE = -2;

    protected Context context;
    protected LayoutInflater inflater;
    protected StateView loadingView;

    /**
     * Index-aligned with pager positions. Backward pages are inserted at index 0, shifting every
     * existing item, and release sets the list to null.
     */
    protected List<WallpaperInfo> wallpapers = new ArrayList<WallpaperInfo>();
    /**
     * Last value passed to showState; reset returns it to STATE_NONE.
     */
    int state = STATE_NONE;
    int totalCount = 0;
    /**
     * Highest page requested so far. It starts one below the pi parameter, or at 0, so the first
     * forward load requests the pi page, or page 1.
     */
    protected int page = 0;
    // Lowest page loaded so far; backward loads step down from it.
    private int lowestPage = 1;
    /**
     * Latches true once a response reports its last page; only reset clears it.
     */
    private boolean reachedEnd = false;
    /**
     * Set when a load would go below page 1. Nothing in this class clears it, so after that
     * loadPreviousPage does nothing.
     */
    private boolean startReached = false;

    /**
     * Pager position to show; it starts at the caller's index and then follows onPageSelected.
     */
    private int currentIndex = 0;
    /**
     * True while a request is in flight; page-change triggers skip loading while it is set, so
     * they don't stack requests.
     */
    private boolean loading = false;
    /**
     * Sign of the latest requestPage call: +1 forward, -1 backward. showState uses it to roll back
     * the right counter, and addWallpapers uses it to choose between append and prepend.
     */
    private int direction;
    private WallpaperInfo currentWallpaper;

    protected String url;
    protected LazyViewPager viewPager;
    /**
     * Message for the empty view, filled lazily from loading_list_null.
     */
    protected String loadingMessage;

    private TextView deleteButton;
    private ProgressButton downloadButton;
    private Button previewButton;
    private RelativeLayout functionBar;
    private FrameLayout container;

    public WallpaperPreviewAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadingView = new StateView(context);
    }

    public WallpaperPreviewAdapter(Context context,
                                   LazyViewPager viewPager, String url, int currentposition, FrameLayout loadingLayout) {
        this(context);
        this.url = url;
        this.container = loadingLayout;

        // Example: pi=3 gives page 2 and lowestPage 3. loadNextPage then raises page to 3 and
        // requests it, and a later backward load lowers lowestPage to 2 and requests that.
        QueryBuilder qb = new QueryBuilder(url);
        String str = qb.getParameter("pi");
        if (!TextUtils.isEmpty(str)) {
            page = Integer.parseInt(str) - 1;
            lowestPage = page + 1;
        }

        this.currentIndex = currentposition;
        this.viewPager = viewPager;
        // Adapter and listener are attached before loading, so the first addWallpapers can move
        // the pager to currentIndex.
        this.viewPager.setAdapter(this);
        this.viewPager
                .setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        currentIndex = position;
                        currentWallpaper = wallpapers.get(position);
                        bindItem(currentWallpaper);
                        // Reaching the last loaded item asks for the next page; reachedEnd makes
                        // loadNextPage a no-op after the final page.
                        if (position >= wallpapers.size() - 1 && !loading) {
                            loadNextPage();
                        }
                        // Item 0 asks for the previous page only when its category field exceeds
                        // 1.
                        if (position == 0 && !loading && wallpapers.get(currentIndex).category > 1) {
                            loadPreviousPage();
                        }
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {

                    }
                });
        // Must precede loadNextPage, because loadPage hides functionBar and its callbacks show it
        // again.
        initFunctionBar(context);
        loadNextPage();

    }

    public void loadNextPage() {
        if (reachedEnd == false) {
            direction = 1;
            requestPage(direction);
        }
    }

    public void loadPreviousPage() {
        if (startReached == false) {
            direction = -1;
            requestPage(direction);
        }
    }

    protected void requestPage(int direction) {
        if (StringUtil.isEmpty(url)) {
            showState(STATE_ERROR, "");
            return;
        }

        // Forward loads advance page and backward loads lower lowestPage before the request is
        // built. Going back from page 1 gives 0, which sets startReached, restores 1 and sends
        // nothing.
        if (direction > 0) {
            page++;
        } else {
            lowestPage--;
        }
        // target is the page to fetch: the new page when going forward, or the new lowestPage when
        // going back.
        int target = direction > 0 ? page : lowestPage;

        if (target < 1) {
            startReached = true;
            // Forward can reach this branch only when pi was 0 or below; both branches set
            // startReached.
            if (direction > 0) {
                page = 1; // restore page.
            } else {
                lowestPage = 1; // restore page.
            }
        } else {
            final String message = UrlManager.buildPageUrl(url, target);
            loadPage(message, target);
        }
    }

    protected void loadPage(final String message, int page) {
        // loading is raised before the request and lowered in both callbacks.
        loading = true;
        loadingView.showLoading();
        functionBar.setVisibility(View.INVISIBLE);
        // The StateView is overlaid on the whole container while the request runs. It has to be
        // removed before being added again, since a view that already has a parent can't be added
        // to another.
        container.addView(loadingView.getRootView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final WallpaperListRequest request = new WallpaperListRequest(AppContext.context, message, page);
        request.execute(new AbstractRequestor.RequestCallback() {

            @Override
            public void onSuccess(AbstractRequestor requestor) {
                // With no container the result is dropped and loading stays true.
                if (container == null)
                    return;

                loading = false;
                functionBar.setVisibility(View.VISIBLE);
                container.removeView(loadingView.getRootView());

                List<WallpaperInfo> images = request.items;
                // addWallpapers uses direction to decide whether this batch is appended or
                // prepended.
                addWallpapers(images, request.atLastPage, request.pageCount);

            }

            @Override
            public void onError(AbstractRequestor requestor, int errorCode) {
                loading = false;
                // When nothing has loaded yet, the overlay stays up so showState can turn it into
                // the error view with a retry button. Otherwise it is removed and the loaded pages
                // stay visible.
                if (wallpapers != null && !wallpapers.isEmpty()) {
                    functionBar.setVisibility(View.VISIBLE);
                    container.removeView(loadingView.getRootView());
                }
                showState(STATE_ERROR, message);
            }

        });
    }

    /**
     * Records the state and updates the StateView overlay. The loading, empty and error views are
     * shown only while the list is empty.
     */
    private void showState(int state, final String message) {
        this.state = state;

        switch (this.state) {
            case STATE_LOADED:
                if (loadingView != null && wallpapers != null
                        && wallpapers.isEmpty()) {
                    loadingView.showLoading();
                    functionBar.setVisibility(View.INVISIBLE);
                }
                break;

            case STATE_EMPTY:
                // An empty response steps page back; reset then clears the list and sets page to 0
                // and lowestPage to 1.
                page--;
                if (loadingMessage == null) {
                    loadingMessage = context
                            .getString(ResourceIds.StringIds.loading_list_null);
                }
                if (loadingView != null && wallpapers != null
                        && wallpapers.isEmpty()) {
                    loadingView.showEmpty(loadingMessage,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The overlay is removed first because loadPage adds it again.
                                    container.removeView(loadingView.getRootView());
                                    loadPage(message, page);
                                }
                            });
                }
                reset();
                break;

            case STATE_ERROR:
                // Rolls back the counter that requestPage moved, so the next load in the same
                // direction asks for the same page. Example: a forward load of page 4 fails, page
                // returns to 3, and the next loadNextPage requests 4 again.
                if (direction > 0) {
                    page--;
                } else {
                    lowestPage++;
                }
                if (loadingView != null && wallpapers != null
                        && wallpapers.isEmpty()) {
                    loadingView.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry removes the overlay first, because loadPage re-adds it,
                            // and then re-sends the same page URL.
                            container.removeView(loadingView.getRootView());
                            loadPage(message, page);
                        }
                    });
                }
                break;
        }

    }

    /**
     * Clears the list and the counters so the next forward load starts at page 1. startReached is
     * left as it is.
     */
    public void reset() {
        if (wallpapers != null)
            wallpapers.clear();
        page = 0;
        lowestPage = 1;
        totalCount = 0;
        reachedEnd = false;
        state = STATE_NONE;

        notifyDataSetChanged();
    }

    public void addWallpapers(List<WallpaperInfo> wallpapers,
                              boolean atLastPage, int pageCount) {
        this.totalCount = pageCount;
        // this.wallpapers is only null after release, and that case shows the empty state.
        if (this.wallpapers == null) {
            showState(STATE_EMPTY, "");
        } else if (wallpapers == null) {
            showState(STATE_ERROR, "");
        } else {
            // reachedEnd only goes from false to true here, so a later response can't clear it.
            if (reachedEnd == false) {
                reachedEnd = atLastPage;
            }

            if (!wallpapers.isEmpty()) {
                if (direction > 0) {
                    this.wallpapers.addAll(wallpapers);
                    notifyDataSetChanged();
                    // When the pager already sits on currentIndex, the setCurrentItem below
                    // changes no page, so the item is bound here directly.
                    if (viewPager.getCurrentItem() == currentIndex) {
                        currentWallpaper = this.wallpapers.get(currentIndex);
                        bindItem(currentWallpaper);
                    }
                    // Jumps without animation to the caller's index once the list holds it.
                    viewPager.setCurrentItem(currentIndex, false);
                    // loading is already false here because onSuccess clears it before calling
                    // this, so a first page above 1 also pulls in the page before it.
                    if (currentIndex == 0 && !loading && page > 1) {
                        loadPreviousPage();
                    }

                } else {
                    // Prepending shifts every index by the batch size. getItemPosition finds
                    // existing views by tag, so they follow their items.
                    this.wallpapers.addAll(0, wallpapers);
                    notifyDataSetChanged();
                }

            }

            // The list can only be empty here if nothing has been loaded at all.
            boolean empty = this.wallpapers == null
                    || (this.wallpapers != null && this.wallpapers.size() < 1);
            if (empty) {
                showState(STATE_EMPTY, "");
            }
        }
    }

    @Override
    public int getCount() {
        return wallpapers == null ? 0 : wallpapers.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (wallpapers != null) {
            Object tag = ((View) object).getTag();

            int size = wallpapers.size();
            for (int i = 0; i < size; i++) {
                if (tag != null && tag.equals(wallpapers.get(i))) {
                    return i;
                }
            }
            return POSITION_NONE;
        } else {
            return POSITION_NONE;
        }
    }

    public int getState() {
        return state;
    }

    protected View createItemView() {
        View convertView = View.inflate(context,
                ResourceIds.LayoutRes.wallpaper_preview_item, null);
        // Tapping the picture acts like the preview button, which bindItem wires to the current
        // item.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                previewButton.performClick();
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
    }

    protected ViewHolder createViewHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.image = (ImageView) convertView
                .findViewById(ResourceIds.Id.wallpaper_operation_item);
        holder.image.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return holder;
    }

    public void bindItem(final WallpaperInfo info) {
        // All pages share the three buttons, and each selection replaces their listeners so they
        // act on info.
        refreshButtons(info);
        previewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("wallpaperUrl", info.originUrl);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Per the cases below, 1 means the file is present and 2 means a download is
                // running; any other value starts a download.
                int result = WallpaperUtils.checkDownloaded(info);
                switch (result) {
                    case 1: // already downloaded: set it as wallpaper
                        String filePath = WallpaperUtils.buildFilePath(info);
                        WallpaperUtils.setAsWallpaper(context, filePath);
                        MediaFileUtil.notifyFileUsed(context, filePath);
                        break;
                    case 2: // download in progress
                        break;
                    default:
                        // downloadStatus 2 marks a download as started, so repeated taps don't
                        // start another. onFinished sets it back to -1.
                        if (info.downloadStatus != 2) {
                            info.downloadStatus = 2;
                            WallpaperUtils.downloadWallpaper(info, new WallpaperUtils.DownloadListener() {

                                @Override
                                public void onStarted() {
                                    downloadButton.setProgress(0);
                                    downloadButton.setTextViewText(context
                                            .getString(ResourceIds.StringIds.download_percent, 0));
                                }

                                @Override
                                public void onLoading(long total, long current, boolean isStart) {
                                    // Multiplies before dividing in long arithmetic, so small
                                    // fractions don't round to 0. For example, 512 of 2048 bytes
                                    // gives 25.
                                    int progress = (int) (100 * current / total);
                                    downloadButton.setProgress(progress);
                                    downloadButton.setTextViewText(context.getString(
                                            ResourceIds.StringIds.download_percent,
                                            progress));
                                }

                                @Override
                                public void onFinished() {
                                    // updateButtons re-checks the file; once it is present, the
                                    // label switches to set and delete is shown.
                                    info.downloadStatus = -1;
                                    updateButtons(info);
                                }

                                @Override
                                public void onError() {
                                    ToastUtil.show(context,
                                            ResourceIds.StringIds.pic_download_error);
                                }
                            });
                        }
                        break;

                }

            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletion runs only after confirmation. It removes the file, notifies
                // MediaFileUtil, and turns the buttons back to the download label.
                new SystemAlertDialog.Builder(context).setMessage(ResourceIds.StringIds.manage_delete_confirm)
                        .setPositiveButton(ResourceIds.StringIds.common_ok,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String filePath = WallpaperUtils
                                                .buildFilePath(info);
                                        File file = new File(filePath);
                                        file.delete();
                                        MediaFileUtil.notifyFileDeleted((Activity) context,
                                                filePath);

                                        info.downloadStatus = -1;
                                        refreshButtons(info);
                                    }
                                })
                        .setNegativeButton(ResourceIds.StringIds.common_cancel,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create().show();

            }
        });
    }

    /**
     * The label and delete visibility follow the file check, not downloadStatus.
     */
    private void updateButtons(WallpaperInfo info) {
        switch (WallpaperUtils.checkDownloaded(info)) {
            case 1: // already downloaded
                downloadButton.setTextViewText(ResourceIds.StringIds.pic_set);
                deleteButton.setVisibility(View.VISIBLE);
                break;

            default:
                downloadButton
                        .setTextViewText(ResourceIds.StringIds.pic_download);
                deleteButton.setVisibility(View.GONE);
                break;
        }
    }

    public void initFunctionBar(Context context) {
        // context must be an Activity. The buttons are looked up in its content view, so they
        // belong to the activity layout rather than the page item.
        Activity activity = (Activity) context;
        functionBar = (RelativeLayout) activity
                .findViewById(ResourceIds.Id.fuction_bar);
        functionBar.setVisibility(View.INVISIBLE);

        previewButton = (Button) activity.findViewById(ResourceIds.Id.btn_preview);
        downloadButton = (ProgressButton) activity
                .findViewById(ResourceIds.Id.btn_download);
        deleteButton = (TextView) activity
                .findViewById(ResourceIds.Id.btn_delete);

        downloadButton.setTextViewText(ResourceIds.StringIds.pic_download);
    }

    private void refreshButtons(WallpaperInfo info) {
        if (info != null) {
            updateButtons(info);
        }
    }

    /**
     * Afterwards getCount returns 0, and a late response takes the first branch of addWallpapers.
     */
    public void release() {
        super.clearCachedViews();
        wallpapers.clear();
        wallpapers = null;

        viewPager.removeAllViewsInLayout();
        viewPager = null;
    }

    /**
     * Returns null while the list is empty. Each view is tagged with its WallpaperInfo for
     * getItemPosition and shows pic_default until ImageLoader has fetched originUrl.
     */
    @Override
    protected View createView(int position) {
        View result = null;

        if (wallpapers != null && !wallpapers.isEmpty()) {
            result = createItemView();
            if (result != null) {
                result.setTag(wallpapers.get(position));

                ViewHolder holder = createViewHolder(result);
                WallpaperInfo data = wallpapers.get(position);
                holder.image
                        .setImageResource(ResourceIds.DrawableRes.pic_default);
                ImageLoader.getInstance()
                        .displayImage(data.originUrl, holder.image);
            }
        }

        return result;
    }
}
