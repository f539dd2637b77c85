/*
 * Builds card views for ad places and ad views for single ads, and starts requests for place
 * configuration and card lists. createCardView picks a view class from the place's showType,
 * builds the view and keeps it in a list, so clear can destroy every card this instance made.
 * clear also resets the static ad count and limit, which all instances share. addAdsToGroup and
 * createAdView are static helpers that put the built views into a parent layout.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovia.ad.model.AdBean;
import com.solrovia.ad.model.AdCallback;
import com.solrovia.ad.view.AdViewFactory;
import com.solrovia.cardsmodule.AppResourceIds;
import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.cardsmodule.view.BannerCardView;
import com.solrovia.cardsmodule.view.CardView;
import com.solrovia.cardsmodule.view.DefaultCardView;
import com.solrovia.cardsmodule.view.ImageCardView;
import com.solrovia.cardsmodule.view.SimpleCardView;
import com.solrovia.commonlib.requestor.AbstractRequestor;

import java.util.ArrayList;
import java.util.List;

public class CardFactory {

    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_DEFAULT = 4;
    /**
     * These are static and shared by every factory; clear resets them to 0 and 4.
     */
    private static int sAdCount = 0;
    private static int sAdLimit = 4;

    private Context context;
    /**
     * Every card made through createCardView is kept here so clear() can destroy it.
     */
    private List<CardView> adList = new ArrayList<>();

    public CardFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a null place. After clear the list is null, so this instance must not
     * create cards again.
     */
    public CardView createCardView(int type, CardPlace place, CardView.CardViewCallback callback) {
        if (place == null) {
            return null;
        }
        CardView view = createCardByType(type, place, callback);
        if (view != null) {
            adList.add(view);
        }
        return view;
    }

    public CardView createCardByType(int type, CardPlace place, CardView.CardViewCallback callback) {
        CardView view = null;
        if (place == null) {
            return null;
        }
        // The view class is chosen by place.showType, not by type; type only becomes the view's
        // index. showType 0, 2 or any value other than 1, 3 and 4 gives a SimpleCardView. Image
        // and default cards get the place name as their title before build.
        switch (place.showType) {
            case TYPE_BANNER:
                view = new BannerCardView(context, callback, place);
                view.index = type;
                view.build();
                break;
            //图片
            case TYPE_IMAGE:
                view = new ImageCardView(context, callback, place);
                view.index = type;
                ((ImageCardView) view).setTitle(place.name);
                view.build();
                break;
            //普通
            case TYPE_DEFAULT:
                view = new DefaultCardView(context, callback, place);
                view.index = type;
                ((DefaultCardView) view).setTitle(place.name);
                view.build();
                break;
            default:
                view = new SimpleCardView(context, callback, place);
                view.index = type;
                view.build();
                break;
        }

        if (view != null) {
            // The place is assigned to the view after build, in addition to being passed to its
            // constructor.
            view.place = place;
        }
        return view;
    }

    public static int getAdCount() {
        return sAdCount;
    }

    public static int getAdLimit() {
        return sAdLimit;
    }

    public void clear() {
        if (adList != null) {
            // The static counters are reset even when the list is already null, so a second clear
            // only resets them.
            for (CardView card : adList) {
                if (card != null) {
                    card.destroy();
                }
            }
            adList.clear();
            adList = null;
        }
        sAdCount = 0;
        sAdLimit = 4;
    }

    /**
     * 请求广告位配置
     */
    public void request(Context context, String serverUrl, int placeId, AbstractRequestor.RequestCallback callback)
    {
        // Both methods build a new request on each call from serverUrl and placeId and start it
        // with the callback. This one asks for place configuration; loadCards asks for a card
        // list.
        PlaceAdRequest req = new PlaceAdRequest(context, serverUrl,placeId);
        req.request(callback);
    }

    /**
     * 请求广告位配置
     */
    public void loadCards(Context context, String serverUrl, int placeId, AbstractRequestor.RequestCallback callback)
    {
        CardListRequest req = new CardListRequest(context, serverUrl,placeId);
        req.request(callback);
    }


    public static void addAdsToGroup(Context context,final List<CardPlace> pList, final ViewGroup group)
    {
        if (pList != null && pList.size() >0 && group != null) {
            CardFactory cardFactory = new CardFactory(context);
            for (int index = 0; index < pList.size(); index++) {
                // Each card gets index 0 and no callback, from a fresh factory made for this call.
                // Cards without a view are skipped; the others fill the parent's width and wrap
                // their height.
                CardView cardView = cardFactory.createCardView(0, pList.get(index), null);
                if (cardView != null && cardView.getView() != null) {
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    group.addView(cardView.getView(), lp);
                }
            }
        }
    }

    public static View createAdView(final Context context, AdBean ad)
    {
        // The layout is returned at once. The divider is appended only when the renderer reports
        // the ad as loaded, so a failed ad gets no divider.
        final LinearLayout layout = (LinearLayout)View.inflate(context, AppResourceIds.Layout.advertisement_view,null);
        AdViewFactory.renderAd(context,ad,layout,new AdCallback() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdLoaded() {
                addDivider(context,layout);
            }

            @Override
            public void onAdDone() {

            }
        });
        return layout;
    }


    private static void addDivider(final Context context, final LinearLayout layout)
    {
        // A TextView serves as a line one pixel high, since layout params are in pixels, spanning
        // the full width and pinned to the bottom.
        TextView line = new TextView(context);
        line.setBackgroundResource(AppResourceIds.Color.common_list_view_divider);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
        lp.gravity = Gravity.BOTTOM;
        layout.addView(line,lp);
    }
}
