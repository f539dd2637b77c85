/*
 * Loads one native ad through the com.facebook.ads library and shows it in an optional container.
 * loadNativeAd checks the API level and placement id, then requestAd creates a k, passes this
 * object to nativeAd.a(this) and calls nativeAd.a(). When a(b) receives the current nativeAd,
 * renderAd fills adData, inflates a layout chosen by layoutStyle, adds it to the container and
 * notifies the AdCallback. a(b, c) and b(b) forward failure and click, and each stage also logs an
 * analytics event.
 */
package com.solrovia.ad.facebook;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.b;
import com.facebook.ads.c;
import com.facebook.ads.d;
import com.facebook.ads.k;
import com.solrovia.ad.R;
import com.solrovia.ad.model.AdCallback;
import com.solrovia.ad.model.AdEventIds;
import com.solrovia.ad.model.AdInfo;
import com.solrovia.ad.view.AdViewFactory;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.thirdparty.sdk.SdkSettings;

/**
 * facebook ad
 */
public class FacebookNativeAd implements d {

	private Context context;
	private ViewGroup container;
	private String placementId;
	/**
	 * Replaced on every requestAd; only a(b) compares its argument with this field.
	 */
	private k nativeAd;
	/**
	 * Stays null until renderAd has inflated a view.
	 */
	private View adView;
	private AdCallback adListener;
	private AdInfo adData;
    private int layoutStyle=0; // 1: 卡片, 3: 列表, 其他: 横幅

	public FacebookNativeAd(Context context, int layoutStyle, String placementId, ViewGroup container) {
		this.context = context;
		this.placementId = placementId;
		this.container = container;
         this.layoutStyle = layoutStyle;
	}

	@Override
	public void a(b ad) {
		// The identity check ignores callbacks for any object other than the latest nativeAd.
		if (ad == nativeAd) {
			renderAd();
			Analytics.onEvent(context, AdEventIds.EVENT_LOADED);
			Log.d("Facebook", "Facebook native ad loaded successfully. Showing ad...");
		}
	}

	@Override
	public void a(b ad, c error) {
		// Reports failure for any ad object, without the identity check used in a(b).
		Log.d("Facebook", "Facebook native ad failed to load==" + error.b());
		if (adListener != null) {
			adListener.onAdFailed();
		}
		Analytics.onEvent(context, AdEventIds.EVENT_LOAD_FAILED);
	}

	@Override
	public void b(b ad) {
		Log.d("Facebook", "Facebook native ad clicked.");
		if (adListener != null) {
			adListener.onAdClicked();
		}
		Analytics.onEvent(context, AdEventIds.EVENT_CLICKED);
	}


    /** 封装对外的控制方法。 使用者只需要调用这些方法，就可以完成广告的喜好，不需要理会细节  **/
	public void loadNativeAd() {
		// Below GINGERBREAD, or with a null or empty placementId, nothing is requested and no
		// listener method is ever called.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && placementId != null && placementId.length() > 0) {
			AdViewFactory.initScreenSize(getAdContext());
        // The device id is filled only when it is still empty, so an existing value is kept.
        if (TextUtils.isEmpty(SdkSettings.deviceId)) {
            SdkSettings.deviceId = DeviceInfo.deviceId;
        }
			requestAd();
		}
	}

	public View getAdView() {
		return adView;
	}

	public View getContainer() {
		return container;
	}

	public void release() {
      
	}

    public void setAdListener(AdCallback adListener) {
		this.adListener = adListener;
	}

	public AdInfo getAdData() {
		return adData;
	}
 
	public Context getAdContext() {
		// Uses the container's application context when a container exists; otherwise it falls
		// back to the context given to the constructor.
		return container != null ? container.getContext().getApplicationContext() : context;
}

    /** 加载xml layout  **/
	public View inflateAdView() {
		// Returns null while no nativeAd exists. Style 1 builds the card, 3 builds the list row
		// and any other value builds the banner. Only the card resizes its picture and hides its
		// action bar unless nativeAd.i() is non-empty.
		View adView = null;
		if (nativeAd != null ) {
            switch (layoutStyle) {
                case 1:{
                adView = View.inflate(context, R.layout.native_card_ad, null);
					ImageView iconIv = (ImageView) adView.findViewById(R.id.ad_icon);
					k.a(nativeAd.d(), iconIv);
				TextView title = (TextView) adView.findViewById(R.id.ad_name);
				title.setText(nativeAd.f());

                LinearLayout ratingLayout = (LinearLayout) adView.findViewById(R.id.ad_star);
				bindStarRating(ratingLayout, nativeAd.k());

				//底部 图片
                    ImageView img = (ImageView) adView.findViewById(R.id.ad_pic);
                    // When positive, the computed poster width becomes the picture's height.
                    int width = AdViewFactory.getPosterWidth(context, 12);
                    if (width > 0) {
                        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                        layoutParams.height = width;
                        img.setLayoutParams(layoutParams);
					}
				k.a(nativeAd.e(), img);
				TextView adText = (TextView) adView.findViewById(R.id.ad_text);
					adText.setText(nativeAd.h());
				View bottomIv = adView.findViewById(R.id.bottom_layout);
					if (!TextUtils.isEmpty(nativeAd.i())) {
					TextView btn = (TextView) adView.findViewById(R.id.ad_action);
					btn.setText(nativeAd.i());
                    bottomIv.setVisibility(View.VISIBLE);
					}
					break;
                }
                    case 3:
				adView = View.inflate(context, R.layout.native_list_style, null);
					ImageView imgIv = (ImageView) adView.findViewById(R.id.native_image);
					k.a(nativeAd.d(), imgIv);
				TextView title2 = (TextView) adView.findViewById(R.id.recommend_soft_text_app_name);
				title2.setText(nativeAd.f());

                TextView btn = (TextView) adView.findViewById(R.id.ad_action);
				btn.setText(nativeAd.i());

					LinearLayout ratingLayout2 = (LinearLayout) adView.findViewById(R.id.recommend_soft_star);
				bindStarRating(ratingLayout2, nativeAd.k());

				TextView desc = (TextView) adView.findViewById(R.id.recommend_one_text);
					desc.setText(nativeAd.h());
                    break;
                default:
				adView = View.inflate(context, R.layout.native_banner_style, null);
					// 载入ICON图片
					ImageView icon = (ImageView) adView.findViewById(R.id.ad_icon);
					k.a(nativeAd.d(), icon);
					// 载入标题
					TextView nativeAdTitle = (TextView) adView.findViewById(R.id.ad_name);
					nativeAdTitle.setText(nativeAd.f());
                TextView moreInfo = (TextView) adView.findViewById(R.id.ad_action);
				moreInfo.setText(nativeAd.i());
            }
        }
		return adView;
	}

	private void bindStarRating(LinearLayout ratingLayout,final k.c rating){
        // Rounds rating.a() to whole stars, so 3.6 draws 4 and 3.4 draws 3. With no rating it
        // draws 4 stars, and a null layout is skipped.
        if(ratingLayout != null){
            if(rating != null){
                int fullStar = (int) Math.round(rating.a());
			AdViewFactory.fillStars(context, ratingLayout, fullStar, R.drawable.ad_star_full_list_single_column, R.drawable.ad_star_empty_list_single_column);
            }else{
			AdViewFactory.fillStars(context, ratingLayout, 4, R.drawable.ad_star_full_list_single_column, R.drawable.ad_star_empty_list_single_column);
            }
        }
    }

	private AdInfo buildAdData(k nativeAd) {
		AdInfo adData = null;
		// Returns null for a null ad. starRating stays 0 when nativeAd.k() is null.
		if (nativeAd == null) {
			return adData;
		}
		adData = new AdInfo();
		adData.setTitle(nativeAd.f());
		adData.setBody(nativeAd.h());
		adData.setIconUrl(nativeAd.d().a());
		adData.setImageUrl(nativeAd.e().a());
		adData.setCallToAction(nativeAd.i());
		if (nativeAd.k() != null) {
			adData.setStarRating((int) Math.round(nativeAd.k().a()));
		}
		return adData;
	}

	private void renderAd() {
		if (nativeAd != null) {
			// Any exception here is printed. It skips onAdLoaded, and the failure callback is
			// sent instead.
			try {
				nativeAd.o();
				adData = buildAdData(nativeAd);
				adView = inflateAdView();
				// With no container the view is still passed to registerViewForInteraction and
				// onAdLoaded still fires, so callers can fetch the view through getAdView.
				if (adView != null) {
					if (container != null) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
						container.addView(adView, layoutParams);
					}
					nativeAd.registerViewForInteraction(adView);
				}
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (adListener != null) {
					adListener.onAdFailed();
				}
			}
		}
	}

	private void requestAd() {
		// A new object replaces any earlier one, so callbacks for the previous ad no longer pass
		// the check in a(b).
		nativeAd = new k(context, placementId);
		nativeAd.a(this);
		nativeAd.a();
		Log.d("Facebook", "Facebook loadSingleAd...");
		Analytics.onEvent(context, AdEventIds.EVENT_LOAD_START);
	}
    
}
