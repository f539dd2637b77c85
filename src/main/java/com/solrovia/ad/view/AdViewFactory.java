/*
 * Static helpers that build native ad views and start ad loading. initScreenSize caches the screen
 * size in static fields. getPosterWidth reads that cache, and createNativeView uses it to size the
 * cover image; createNativeView also draws the star row through showStars and fillStars. loadAd,
 * renderAd and renderAdByType each end the same way: they create a FacebookNativeAd for a show
 * type, ad id and container, attach the optional callback, and call loadNativeAd. loadAd first
 * takes the show type and id from an AdListRequest.
 */
package com.solrovia.ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.ad.R;
import com.solrovia.ad.facebook.FacebookNativeAd;
import com.solrovia.ad.model.AdBean;
import com.solrovia.ad.model.AdCallback;
import com.solrovia.ad.model.AdInfo;
import com.solrovia.ad.request.AdListRequest;
import com.solrovia.commonlib.requestor.AbstractRequestor;

import java.util.ArrayList;
import java.util.Map;

/**
 * 摘要：
 * 广告逻辑处理
 */
public class AdViewFactory {
    /*广告类型*/
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int DEFAULT_STARS = 4;
    public static final String AD_CLICK_URL_KEY = "ad_click_url_key";
    public static final String AD_IMPRESSION_URL_KEY = "ad_impression_url_key";
    /*广告类型的键值*/
    public static final String AD_TYPE_KEY = "AD_TYPE_KEY";
    public static final String PUBNATIVE_NATIVE = "Pubnative_Native";
    public static final String APPIA_NATIVE = "Appia_Native";
    public static final String GLISPA_NATIVE = "Glispa_Native";
    public static final int CODE_2010 = 2010;

    public static final int CODE_3010 = 3010;

    public static final int CODE_1020 = 1020;

    public static ArrayList<AdBean> adList = new ArrayList<AdBean>();

    /**
     * Both stay zero until initScreenSize runs, and getPosterWidth returns 0 while the width is
     * unset.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    /**
     * 增加几颗星星
     *
     * @param context     environment
     * @param layout      where to fill
     * @param starCount   fill star number
     * @param starfull    star full
     * @param starunfull  star unfull
     */
    public static void fillStars(Context context, LinearLayout layout,
                                 int starCount, int starfull, int starunfull) {
        // The row always ends up with five images, and the first starCount of them get the full
        // drawable. starCount must not exceed five, because getChildAt returns null past the last
        // child. Zero or a negative count leaves all five empty. Example: starCount 3 gives three
        // full stars, then two empty ones.
        layout.removeAllViews();
        int totalStarNum = 5;
        for (int i = 0; i < totalStarNum; i++) {
            ImageView staImageView = new ImageView(context);
            staImageView.setBackgroundResource(starunfull);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.LEFT;
            staImageView.setLayoutParams(layoutParams);
            layout.addView(staImageView);
        }
        for (int i = 0; i < starCount; i++) {
            layout.getChildAt(i).setBackgroundResource(starfull);
        }
    }

    /**
     * remove exist view
     *
     * @param view where to remove
     */
    public static void removeViewFromParent(View view) {
        ViewParent wrapper = view.getParent();
        // Does nothing when the view has no parent, so it can be called on a view that is already
        // detached.
        if (wrapper != null && wrapper instanceof ViewGroup) {
            ((ViewGroup) wrapper).removeView(view);
        }
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 +
        // 0.5 = 8.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Example: width 1080 and a margin of 12 dp at density 3 give (1080 − 36) × 157 / 300 = 546
     * px. The product is formed before the integer division, so the fraction is dropped only once.
     */
    public static int getPosterWidth(Context context, int margin) {
        // 按可用宽度的 157/300 计算
        return screenWidth > 0 ? (screenWidth - dpToPx(context, margin)) * 157
                / 300 : 0;
    }

    public static void initScreenSize(Context context) {
        // Reads the default display only while either size is still unset. Later calls keep the
        // first measurements, even if the display changes.
        if (screenWidth <= 0 || screenHeight <= 0) {
            final WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display dis = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            dis.getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
    }

    /**
     * 把广告introduction中展示为星星个数
     *
     * @param context              environment
     * @param nativeAdContainer    ad parent container
     * @param starCount            star number
     */
    private static void showStars(Context context, LinearLayout nativeAdContainer, int starCount) {
        if (nativeAdContainer != null) {
            // A missing or zero rating shows DEFAULT_STARS (four) instead of an empty row.
            if (starCount <= 0) {
                starCount = DEFAULT_STARS;
            }
            fillStars(context, nativeAdContainer, starCount,
                    R.drawable.ad_star_full_list_single_column, R.drawable.ad_star_empty_list_single_column);
        }
    }

    /**
     * 创建原生广告view
     *
     * @param adType  ad type
     * @param context environment
     * @param info    ad info
     * @param ext extend info
     * @return ad view
     */
    @SuppressLint("CutPasteId")
    public static View createNativeView(int adType, final Context context, AdInfo info, Map<String, Object> ext) {
        View adView = null;
        // A null info returns null before any layout is inflated.
        if (info == null) {
            return adView;
        }

        // Only show type 1 builds the card layout. Every other value leaves adView null and falls
        // through to the banner layout below.
        switch (adType) {
            case 1:
                adView = View.inflate(context, R.layout.native_card_ad, null);
                ImageView iconNative = (ImageView) adView.findViewById(R.id.ad_icon);
                String iconUrl = info.getIconUrl();
                ImageLoader.getInstance().displayImage(iconUrl, iconNative);
                TextView title = (TextView) adView.findViewById(R.id.ad_name);
                title.setText(info.getTitle());
                LinearLayout starContainer = (LinearLayout) adView.findViewById(R.id.ad_star);
                showStars(context, starContainer, info.getStarRating());
                ImageView coverImage = (ImageView) adView.findViewById(R.id.ad_pic);
                int imageWidth = getPosterWidth(context, 12);
                // The cover's height is set to the computed poster width. If the screen size was
                // never cached, the width is 0 and the height from the layout file is kept.
                if (imageWidth > 0) {
                    ViewGroup.LayoutParams para = coverImage.getLayoutParams();
                    para.height = imageWidth;
                    coverImage.setLayoutParams(para);
                }
                String imageUrl = info.getImageUrl();
                ImageLoader.getInstance().displayImage(imageUrl, coverImage);
                TextView adText = (TextView) adView.findViewById(R.id.ad_text);
                adText.setText(info.getBody());
                View bottomGroup = adView.findViewById(R.id.bottom_layout);
                String adButtonText = info.getCallToAction();
                // The bottom group is made visible only when the call-to-action text is non-empty;
                // otherwise it stays as the layout defines it.
                if (!TextUtils.isEmpty(adButtonText)) {
                    TextView ad_button = (TextView) adView.findViewById(R.id.ad_action);
                    ad_button.setText(adButtonText);
                    bottomGroup.setVisibility(View.VISIBLE);
                }

                break;
        }
        // The banner fallback shows only the icon, title and call-to-action text, with no stars
        // and no cover image.
        if (adView == null) {
            adView = View.inflate(context, R.layout.native_banner_style, null);

            ImageView icon = (ImageView) adView.findViewById(R.id.ad_icon);
            ImageLoader.getInstance().displayImage(info.getIconUrl(), icon);

            TextView title = (TextView) adView.findViewById(R.id.ad_name);
            title.setText(info.getTitle());

            TextView adAction = (TextView) adView.findViewById(R.id.ad_action);
            adAction.setText(info.getCallToAction());

        }
        return adView;
    }

    /**
     * 加载广告
     * @param context   environment
     * @param adCode    ad place
     * @param group     ad view parent group
     * @param callback  ad callback
     */
    public static void loadAd(final Context context, int adCode, final ViewGroup group, final AdCallback callback) {
        // The success callback reads the parsed bean from this same request instance. It passes
        // the bean's show type and id to FacebookNativeAd and attaches the listener before calling
        // loadNativeAd.
        final AdListRequest adRequest = new AdListRequest(context, adCode);
        adRequest.setCallback(new AbstractRequestor.RequestCallback() {
            @Override
            public void onSuccess(AbstractRequestor abstractRequestor) {
                AdBean adBean = adRequest.getResult();
                if (adBean != null) {
                    FacebookNativeAd facebookNativeAd = new FacebookNativeAd(context, adBean.adShowType,
                            adBean.adId, group);
                    if (callback != null) {
                        facebookNativeAd.setAdListener(callback);
                    }
                    facebookNativeAd.loadNativeAd();
                }
            }

            // Request errors are dropped: no ad view is created and the caller's callback is not
            // told.
            @Override
            public void onError(AbstractRequestor abstractRequestor, int i) {

            }
        });
    }

    /**
     * render ad
     * @param context  environment
     * @param ad       ad info
     * @param group    ad view parent group
     * @param callback ad callback
     */
    public static void renderAd(final Context context, AdBean ad, final ViewGroup group, final AdCallback callback) {
        // Follows the same steps as loadAd's success path, for a bean the caller already holds. A
        // null bean does nothing.
        if (ad != null) {
            FacebookNativeAd facebookNativeAd = new FacebookNativeAd(context, ad.adShowType, ad.adId, group);
            if (callback != null) {
                facebookNativeAd.setAdListener(callback);
            }
            facebookNativeAd.loadNativeAd();
        }
    }

    /**
     * 指定参数调用广告
     *
     * @param context 上下文
     * @param type    广告类型
     * @param style   广告风格
     * @param id      广告id
     * @param group   放置广告view的容器
     */
    public static void renderAdByType(final Context context, int type, int style, String id, final ViewGroup group, final AdCallback callback) {
        // The style argument serves as the show type, sent with the given ad id; no server request
        // is made first.
        FacebookNativeAd facebookNativeAd = new FacebookNativeAd(context, style, id, group);
        if (callback != null) {
            facebookNativeAd.setAdListener(callback);
        }
        facebookNativeAd.loadNativeAd();
    }
}
