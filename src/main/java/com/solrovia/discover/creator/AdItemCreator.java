/*
 * Renders an ad row by filling one RelativeLayout from the ads list of a NewsItemBean. Each ad's
 * adType selects the path. Type 1 hands an AdBean to AdViewFactory with a display type derived
 * from the item's showType. Type 3 builds an article cell through DefaultCreatorFactory and puts
 * it in the layout in place of its old content. Ads are handled in list order, so a later type-3
 * ad replaces the cell of an earlier one.
 */
package com.solrovia.discover.creator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.ad.view.AdViewFactory;
import com.solrovia.commonlib.AppContext;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.bean.AdBaseBean;
import com.solrovia.discover.bean.AdBean;
import com.solrovia.discover.bean.AdShowBean;
import com.solrovia.discover.bean.AdWrapperBean;
import com.solrovia.discover.bean.NewsItemBean;

public class AdItemCreator extends LayoutItemCreator {

    public AdItemCreator() {
        // LayoutItemCreator inflates this layout for rows that have no reusable view.
        super(ResourceIds.LayoutRes.ad_item_layout);
    }

    @Override
    protected LayoutItemCreator.ViewHolder createHolder(Context context, View layout) {
        AdItemCreator.AdItemHolder holder = new AdItemCreator.AdItemHolder();
        holder.adLayout = (RelativeLayout) layout.findViewById(ResourceIds.Id.ad_layout);
        return holder;
    }

    @Override
    protected void bindHolder(LayoutItemCreator.ViewHolder genHolder, Object item, ImageLoader imageLoader, Context context) {
        AdItemCreator.AdItemHolder holder = (AdItemCreator.AdItemHolder) genHolder;
        if (item instanceof NewsItemBean) {
            NewsItemBean newsItem = (NewsItemBean) item;
            // A null or empty ads list leaves the layout with whatever it already holds.
            if (newsItem.ads != null && newsItem.ads.size() > 0) {
                for (AdBaseBean base : newsItem.ads) {
                    // Each case also checks the bean's class before casting, so a bean whose
                    // adType does not match its class is skipped.
                    switch (base.adType) {
                        case 1:
                            if (base instanceof AdBean) {
                                AdBean adBean = (AdBean) base;
                                // Maps showType 5 to 2, 6 to 3 and 2 to 1, and anything else to 2.
                                // For example, showType 6 renders with display type 3.
                                int displayType = newsItem.showType == 5 ? 2 :
                                        newsItem.showType == 6 ? 3 :
                                                newsItem.showType == 2 ? 1 :
                                                        2;
                                AdViewFactory.renderAdByType(AppContext.context, adBean.adSource,
                                        displayType, adBean.adId, holder.adLayout, null);
                            }
                            break;
                        case 2:
                            if (base instanceof AdShowBean) {
                                AdShowBean showAd = (AdShowBean) base;
                            }
                            break;
                        case 3:
                            if (base instanceof AdWrapperBean) {
                                AdWrapperBean ad = (AdWrapperBean) base;
                                // The wrapped article's own showType picks the creator, so the ad
                                // is drawn like an ordinary list item.
                                ItemCreator creator = new DefaultCreatorFactory().createCreator(ad.article.showType);
                                // When the creator is a LayoutItemCreator, it reuses this view
                                // only if its tag holds a ViewHolder; otherwise it inflates its
                                // own layout.
                                View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.news_detail_header, null);
                                View cellView = creator.createView(context, ImageLoader.getInstance(), ad.article, view, null);
                                // Clearing first keeps the layout at one child from this path.
                                holder.adLayout.removeAllViews();
                                holder.adLayout.addView(cellView);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * LayoutItemCreator stores this holder in the row's tag, so the view lookup runs once per
     * inflated row.
     */
    public static class AdItemHolder implements LayoutItemCreator.ViewHolder {
        public RelativeLayout adLayout;

    }

}
