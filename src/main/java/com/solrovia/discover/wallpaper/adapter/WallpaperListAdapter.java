/*
 * Feeds a ListView with wallpapers laid out two per row: items at even positions fill the left
 * cell and odd ones the right, and getCount reports rows, not items. Pages are fetched through
 * WallpaperListRequest inside the onError hook and handed to onPageLoaded, and the size of the
 * first page is kept as pageSize. A click on a cell turns its flat position back into a page URL
 * and an in-page index using pageSize, and opens WallpaperPreviewActivity only when tabType is 0.
 * Image height is derived from the screen size in the constructor and applied when each holder is
 * built.
 */
package com.solrovia.discover.wallpaper.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.base.adapter.TwoColumnAdapter;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.DensityUtil;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.discover.ResourceIds.DrawableRes;
import com.solrovia.discover.ResourceIds.Id;
import com.solrovia.discover.ResourceIds.LayoutRes;
import com.solrovia.discover.wallpaper.model.WallpaperInfo;
import com.solrovia.discover.wallpaper.preview.WallpaperPreviewActivity;
import com.solrovia.discover.wallpaper.request.WallpaperListRequest;
import com.solrovia.mobo.sdk.shortcut.UrlManager;

public class WallpaperListAdapter extends TwoColumnAdapter {

    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_HEADER = 0;

    private int fromWhere;
    protected int itemHeight = 100;

    protected String actTag = "";
    /**
     * Size of the first loaded page, set once while still 0 and used as the divisor in
     * onDataItemClick, so clicks need it nonzero, which holds only after a successful load.
     */
    private int pageSize = 0;
    /**
     * Static, so the value is shared by every adapter instance, and each successful load
     * overwrites it with pageSize.
     */
    public static int loadedCount = 0;
    private int tabType;
    String tabName;
    /** How many wallpapers the last page brought: the count of the refresh hint. */
    public int lastRefresh;

    public WallpaperListAdapter(Context context, ListView listView, String requestKey, int tabType, String tabName) {
        super(context, listView, requestKey);

        this.tabName = tabName;
        this.tabType = tabType;

        // Keeps the act query parameter of the request key.
        this.actTag = new QueryBuilder(requestKey).getParameter("act");

        // Thumbnail height in integer pixels: screen height times half of (screen width minus
        // 20dp), halved, then divided by screen width. E.g. width 1080, dip2px(20) = 60, height
        // 1920: 1020/2 = 510, 1920*510 = 979200, /2 = 489600, /1080 = 453.
        int width = DensityUtil.getScreenWidth(context);
        int widthX = width - DensityUtil.dip2px(20.0F);
        itemHeight = DensityUtil.getScreenHeight(context) *
                (widthX / 2)
                / 2
                / width;
    }

    @Override
    protected Object createHolder(View view) {
        return createWallpaperHolder(view);
    }

    /**
     * The full bind sets titles and images, while the two lighter hooks below only attach click
     * listeners.
     */
    @Override
    protected void bindFull(Object holder, Object data1, int position) {
        bindItemView((WallpaperViewHolder) holder, (WallpaperInfo) data1, position);
    }

    @Override
    protected void bindLight(Object holder, Object data1, int position) {
        bindItemClicks((WallpaperViewHolder) holder, (WallpaperInfo) data1, position);
    }

    @Override
    protected void bindView(Object holder, Object data1, int position) {
        bindItemClicksLegacy((WallpaperViewHolder) holder, (WallpaperInfo) data1, position);
    }

    /** The first load: page 1 of the list. */
    public void loadData() {
        loadMore();
    }

    @Override
    protected void onError(String requestUrl) {
        // Requests the given page URL; on success the items go to onPageLoaded with the last-page
        // flag and page count, and on failure refresh() is called.
        final WallpaperListRequest listRequest = new WallpaperListRequest(AppContext.context, requestUrl);
        listRequest.request(new AbstractRequestor.RequestCallback() {
            @Override
            public void onSuccess(AbstractRequestor requestor) {
                // Only the first page sets pageSize, so a shorter last page cannot shrink it and
                // shift the page arithmetic used on click.
                if (pageSize == 0) {
                    pageSize = listRequest.items.size();
                }
                loadedCount = pageSize;
                lastRefresh = listRequest.items.size();
                onPageLoaded(listRequest.items, listRequest.atLastPage, listRequest.pageCount);
            }

            @Override
            public void onError(AbstractRequestor requestor, int error) {
                refresh();
            }
        });
    }

    @Override
    protected void onDataItemClick(View view, int position) {
        if(tabType==0) {
            Intent intent = new Intent(context, WallpaperPreviewActivity.class);
            intent.putExtra("TAB_NAME", tabName);
            // Page number and in-page index from the flat position: with pageSize 20, position 45
            // gives page 45/20+1 = 3 and index 45%20 = 5.
            intent.putExtra("ORIGINAL_URL", UrlManager.buildPageUrl(requestKey, position / pageSize + 1));
            intent.putExtra("POSITION", (position) % pageSize);
            intent.putExtra("FROM_WHERE", fromWhere);
            context.startActivity(intent);
        }
    }

    public class WallpaperViewHolder {
        public View container1, container2;

        public ImageView image1, image2;
        public TextView name1, name2;

    }

    @Override
    protected View inflateView(Object data1) {
        return View.inflate(context, LayoutRes.wallpaper_item, null);
    }

    @Override
    protected View createRowView(int position) {
        return null;
    }

    @Override
    public int getCount() {
        // Two items per row, rounded up: 5 items give 3 rows, the last with an empty right cell;
        // null items give 0.
        return items == null ? 0 : (items.size() + 1) / 2;
    }

    protected void bindItemView(final WallpaperViewHolder holder, final WallpaperInfo mWallpaperInfo, int position) {
        // A null item hides the right cell only; the left cell is not hidden here.
        if (mWallpaperInfo == null) {
            holder.container2.setVisibility(View.INVISIBLE);
        } else {
            holder.container2.setVisibility(View.VISIBLE);
            if (position % 2 == 0) {
                holder.name1.setText(mWallpaperInfo.title);
                // The placeholder goes in first so a recycled view does not keep the previous
                // wallpaper while ImageLoader fetches the thumbnail.
                holder.image1.setImageResource(DrawableRes.pic_default);
                ImageLoader.getInstance().displayImage(mWallpaperInfo.thumbUrl, holder.image1);
            } else {
                holder.name2.setText(mWallpaperInfo.title);
                holder.image2.setImageResource(DrawableRes.pic_default);
                ImageLoader.getInstance().displayImage(mWallpaperInfo.thumbUrl, holder.image2);
            }

        }
    }

    /**
     * Routes a click on the cell matching the position parity to onDataItemClick; the listener is
     * replaced on each bind, so a recycled cell reports its new position.
     */
    protected void bindItemClicks(final WallpaperViewHolder holder, final WallpaperInfo mWallpaperInfo, final int position) {
        if (mWallpaperInfo != null) {
            if (position % 2 == 0) {
                holder.container1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDataItemClick(v, position);
                    }
                });
            } else {
                holder.container2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDataItemClick(v, position);
                    }
                });
            }
        }
    }

    /**
     * Same wiring as bindItemClicks, reached through the bindView hook.
     */
    protected void bindItemClicksLegacy(final WallpaperViewHolder holder, final WallpaperInfo mWallpaperInfo, final int position) {
        if (mWallpaperInfo != null) {
            if (position % 2 == 0) {
                holder.container1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onDataItemClick(v, position);
                    }
                });
            } else {
                holder.container2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onDataItemClick(v, position);
                    }
                });
            }
        }
    }

    /**
     * Both cells must exist in the inflated layout under layout1 and layout2 with these child ids;
     * each image gets full width and itemHeight.
     */
    protected WallpaperViewHolder createWallpaperHolder(View convertView) {
        WallpaperViewHolder holder = new WallpaperViewHolder();

        holder.container1 = convertView.findViewById(Id.layout1);
        holder.image1 = (ImageView) holder.container1.findViewById(Id.theme_image1);
        holder.image1.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight));
        holder.name1 = (TextView) holder.container1.findViewById(Id.theme_name1);

        holder.container2 = convertView.findViewById(Id.layout2);
        holder.image2 = (ImageView) holder.container2.findViewById(Id.theme_image2);
        holder.image2.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight));
        holder.name2 = (TextView) holder.container2.findViewById(Id.theme_name2);

        return holder;
    }
}
