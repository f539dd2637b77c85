/*
 * Feeds a news list with rows in three layouts (a three-thumbnail row, a big-image row and a row
 * hosting an ad card view) and opens the matching detail screen when a row is tapped. The row
 * layout comes from resolveViewType, which reads the item's card and the showType of the shared
 * cardBean. getView, createRowView, the create*Holder methods and bindView all switch on that same
 * value, so they must stay in step. cardBean is filled by the fallback request in onError and read
 * by onItemsAppended, which splices its ad cards into items at their requested index and then
 * empties its lists. requestFirstPage resets the cursor, page and cardBean before a fresh load,
 * and tab analytics fire only when a tab index was given.
 */
package com.solrovia.discover.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.cardsmodule.request.CardFactory;
import com.solrovia.cardsmodule.view.CardView;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.base.adapter.ListViewAdapter;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.AdjustableImageView;
import com.solrovia.discover.R;
import com.solrovia.discover.activity.NewsDetailActivity;
import com.solrovia.discover.activity.WebViewActivity;
import com.solrovia.discover.bean.CardBean;
import com.solrovia.discover.bean.NewsBean;
import com.solrovia.discover.menu.DiscoverRepository;
import com.solrovia.discover.request.SubCommentRequest;
import com.solrovia.discover.wallpaper.util.WallpaperUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NotificationUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsListAdapter extends
		ListViewAdapter<NewsBean, Object> {

	public static final String EXTRA_TAB_NAME = "TAB_NAME";
	public static final String EXTRA_SHOW_TITLE = "ISSHOWTITLE";

	public static final int DEFAULT_TAB_FLAG = 1;

	/**
	 * Stays -1 unless passed in; -1 turns off both the tab analytics events and the fallback card
	 * request in onError.
	 */
	private int tabIndex = -1;// 频道id,默认-1
	/**
	 * Sent with the fallback request; it is -1 until requestFirstPage sets it to 1.
	 */
	private int pageIndex = -1;
	
	/**
	 * Cursor for the next fallback request, taken from cardBean.callback; null means no cursor is
	 * known, as after a first-page reset or a response with an empty callback.
	 */
	private String nextCursor = null;
	/**
	 * Holds the last parsed fallback response: its showType decides row layouts for non-ad items,
	 * and its cards are spliced into the list by onItemsAppended.
	 */
	private CardBean cardBean;


	private static final int VIEW_TYPE_BIG_IMAGE = 0;// 大图
	private static final int VIEW_TYPE_THREE_IMAGE = 1;// 三小图
	private static final int VIEW_TYPE_AD = 2;// 广告

	/**
	 * Values returned by getItemViewType; they must stay within 0..2 because getViewTypeCount
	 * reports 3 and ListView requires every view type to fall below that count.
	 */
	private static final int ITEM_TYPE_BIG_IMAGE = 0;
	private static final int ITEM_TYPE_THREE_IMAGE = 1;
	private static final int ITEM_TYPE_AD = 2;

	private Context adapterContext;
	private CardFactory cardViewBuilder;
	/**
	 * Ad views built per CardPlace and reused across binds so each ad is built once; being
	 * weak-keyed, an entry goes away once its CardPlace is no longer referenced elsewhere.
	 */
	private WeakHashMap<CardPlace, View> cardViewCache = new WeakHashMap<>();
	private ListView listView;
	private  Fragment fragment;


	/**
	 * Only calls super: tabIndex stays -1, and cardBean, cardViewBuilder and fragment stay null.
	 */
	public NewsListAdapter(Context context) {
		super(context);
	}

	/**
	 * The fragment is read only by onBottomReached, so that the scroll analytics event is sent
	 * only while it is visible to the user.
	 */
	public NewsListAdapter(Fragment fragment,Context context, ListView listView, String name,
			int tabIndex) {
		super(context, listView, name);
		this.adapterContext = context;
		this.tabIndex = tabIndex;
		this.listView = listView;
		this.cardViewBuilder = new CardFactory(context);
		this.cardBean = new CardBean();
		this.fragment=fragment;
	}


	/**
	 * Routes a tap by detailUrlType. 1 opens the in-app web view, 2 opens the native detail screen
	 * with the whole bean serialized under extra_newsbean, and any other value shows a
	 * loading-failure toast. Whatever the branch, the bean is then marked through openDetail, and
	 * the tapped row's title is recolored to the read color at once, matching the color bindView
	 * gives read items.
	 */
	@Override
	protected void onDataItemClick(View view, int position) {
		super.onDataItemClick(view, position);

		NewsBean bean = getItem(position);

		if(bean.detailUrlType == 1){
			// Ad rows carry a card, so a type-1 ad row opens nothing here, and neither does a
			// plain item without a URL.
			if(bean.card==null&&!StringUtil.isEmpty(bean.detailUrl)){
				Intent i = new Intent(context, WebViewActivity.class);
				i.putExtra("load_url", bean.detailUrl);
				i.setPackage(AppContext.context.getPackageName());
				// The tab click event is sent only for tabbed lists and for items with a nonzero
				// placeId.
				if (tabIndex != -1&&bean.placeId!=0) {
					Analytics.onTabEvent(context, "DISCOVER_TAB_", 0, tabIndex);
				}
				i.putExtra(EXTRA_TAB_NAME, bean.placeName);
				i.putExtra(EXTRA_SHOW_TITLE, true);
				context.startActivity(i);
			}
		}else if(bean.detailUrlType == 2){
			Analytics.onEvent(context,"DISCOVER_CLICK_NEWS_ITEM");
		    Intent i = new Intent(context, NewsDetailActivity.class);
		    Bundle mbundle=new Bundle();
		    mbundle.putSerializable("extra_newsbean", bean);
		    i.putExtras(mbundle);
		    i.setPackage(AppContext.context.getPackageName());
		    if (tabIndex != -1&&bean.placeId!=0) {
				Analytics.onTabEvent(context, "DISCOVER_TAB_",0, tabIndex);
			}
		    context.startActivity(i);
		}else{
			ToastUtil.show(context, R.string.user_loading_failure);
		}
		bean.openDetail(context);
		TextView title = (TextView) view.findViewById(R.id.news_title);
		int color = context.getResources().getColor(R.color.discover_news_read);
		title.setTextColor(color);
		
	}

	/**
	 * When the normal load fails on a tabbed list, fetches the same tab again through
	 * DiscoverRepository with the current cursor and page. A parsed response with news goes to
	 * onPageLoaded with true, and the cursor is cleared, when it has no callback; otherwise it
	 * goes with false, and the callback becomes the next cursor. A response without news changes
	 * nothing, and a request error ends in refresh().
	 */
	@Override
	public void onError(String error) {
		super.onError(error);
		if (tabIndex != -1) {
			DiscoverRepository.fetchCardList(adapterContext,
					requestKey, tabIndex, nextCursor,
					pageIndex, new AbstractRequestor.RequestCallback() {

						@Override
						public void onSuccess(AbstractRequestor request) {
							try {
								JSONObject jsonObj = ((SubCommentRequest) request)
										.getResult();
								// Parsing into the shared cardBean also replaces its showType and
								// cards, which later decide row layouts and ad positions.
								cardBean.parseJson(jsonObj
										.getJSONObject("data"));
								if (cardBean.news!=null) {
									if(StringUtil.isEmpty(cardBean.callback)){
										nextCursor = null;
										onPageLoaded(cardBean.news, true, 0);
									}else{
										nextCursor = cardBean.callback;
										onPageLoaded(cardBean.news, false, 0);
									}
								}
							} catch (JSONException e) {
								// A malformed response ends the load as a failed request; the list
								// keeps its current items.
								e.printStackTrace();
								refresh();
							}
						}

						@Override
						public void onError(AbstractRequestor request,
								int errorCode) {
							refresh();
						}
					});
		}
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// ListView recycles rows by getItemViewType, so a non-null convertView comes from a row of
		// the same type and its tag is the holder created for that type.
		View newView = convertView;
		NewsBean bean = items.get(position);
		int viewType = getItemViewType(position);
		Object holder = null;
		switch (viewType) {
		case ITEM_TYPE_BIG_IMAGE:
			if (convertView == null) {
				newView = createRowView(viewType);
				holder = createBigImageHolder(newView);
				bindView(holder, bean, position);
				newView.setTag(holder);
			} else {
				bindView(convertView.getTag(), bean, position);
			}
			break;

		case ITEM_TYPE_THREE_IMAGE:
			if (convertView == null) {
				newView = createRowView(viewType);
				holder = createThreeImageHolder(newView);
				bindView(holder, bean, position);
				newView.setTag(holder);
			} else {
				bindView(convertView.getTag(), bean, position);
			}
			break;

		case ITEM_TYPE_AD:
			if (convertView == null) {
				newView = createRowView(viewType);
				// If the ad layout's root is not a LinearLayout, the holder stays null, and
				// bindView then leaves the row empty because the holder is not an AdHolder.
				if (newView instanceof LinearLayout) {
					holder = createAdHolder((LinearLayout) newView);
				}
				bindView(holder, bean, position);
				newView.setTag(holder);
			} else {
				bindView(convertView.getTag(), bean, position);
			}
			break;

		default:
			break;
		}
		return newView;
	}


	/**
	 * Any item with a card becomes an ad row, whatever cardBean says. Otherwise the row follows
	 * cardBean.showType: 5 gives the big-image row, while 3, any other value or a null cardBean
	 * gives the three-image row.
	 */
	private int resolveViewType(NewsBean news) {
		int viewType = ITEM_TYPE_THREE_IMAGE;
		if (news.card != null) {
			viewType = ITEM_TYPE_AD;
		} else if (this.cardBean != null
				&& this.cardBean.showType == 3) {
			viewType = ITEM_TYPE_THREE_IMAGE;
		} else if (this.cardBean != null
				&& this.cardBean.showType == 5) {
			viewType = ITEM_TYPE_BIG_IMAGE;
		}

		return viewType;
	}

	@Override
	public int getItemViewType(int position) {
		return resolveViewType(getItem(position));
	}

	/**
	 * Re-reads the view type from the position, so a holder is only filled by the branch matching
	 * the type that created it; a null bean or a holder of another class leaves the row untouched.
	 */
	@Override
	protected void bindView(Object holder, NewsBean newsBean, final int position) {
		int type = getItemViewType(position);
		switch (type) {
		case ITEM_TYPE_BIG_IMAGE:
			if (newsBean == null || !(holder instanceof BigImageHolder)) {
				break;
			}
			BigImageHolder bigImageHolder = (BigImageHolder) holder;
			bigImageHolder.title.setText(StringUtil
					.nullToEmpty(newsBean.title));
			bigImageHolder.time.setText(StringUtil
					.nullToEmpty(newsBean.time));
			// Visibility is set both ways because a recycled row may have hidden the author for an
			// earlier item.
			if(StringUtil.isEmpty(newsBean.author)){
				bigImageHolder.author.setVisibility(View.GONE);
			}else {
				bigImageHolder.author.setVisibility(View.VISIBLE);
				bigImageHolder.author.setText(StringUtil.nullToEmpty(newsBean.author));
			}
			bigImageHolder.comment.setText(StringUtil
					.nullToEmpty(newsBean.comments) + context.getString(R.string.discover_tab_comment));

			// Read state is looked up by title, so two items with the same title share it.
			boolean isNewsRead = NotificationUtils.isNewsRead(context,
					newsBean.title);
			if (isNewsRead) {
				int color = context.getResources().getColor(
						R.color.discover_news_read);
				bigImageHolder.title.setTextColor(color);
			} else {
				bigImageHolder.title.setTextColor(context.getResources()
						.getColor(R.color.common_title));
			}
			if (newsBean.images == null || newsBean.images.length<=0) {
				bigImageHolder.image.setVisibility(View.GONE);
			} else {
				bigImageHolder.image.setVisibility(View.VISIBLE);
				// The bundled placeholder is shown until ImageLoader delivers images[0]; if
				// decoding it runs out of memory, the placeholder is skipped and the load still
				// starts.
				Bitmap defaultBM = null;
				try {
					defaultBM = BitmapFactory
							.decodeResource(
									context.getResources(),
									R.drawable.ad_pic_default);
					bigImageHolder.image.setImageBitmap(defaultBM);
				} catch (OutOfMemoryError e) {
					if (defaultBM != null) {
						defaultBM.recycle();
					}
				}
				ImageLoader.getInstance().displayImage(newsBean.images[0], bigImageHolder.image);
			}
			break;
		case ITEM_TYPE_THREE_IMAGE:
			if (newsBean == null || !(holder instanceof ThreeImageHolder)) {
				break;
			}
			ThreeImageHolder threeImageHolder = (ThreeImageHolder) holder;
			threeImageHolder.title
					.setText(StringUtil.nullToEmpty(newsBean.title) + " ");
			threeImageHolder.time
					.setText(StringUtil.nullToEmpty(newsBean.time));

			threeImageHolder.comment
					.setText(StringUtil.nullToEmpty(newsBean.comments) + context.getString(R.string.discover_tab_comment));
            
            // Shown or hidden on every bind for the same recycling reason as the big-image author
            // line.
            if (StringUtil.isEmpty(newsBean.author)) {
                threeImageHolder.source.setVisibility(View.GONE);
            } else {
                threeImageHolder.source.setVisibility(View.VISIBLE);
                threeImageHolder.source.setText(StringUtil.nullToEmpty(newsBean.author));
            }
			boolean isThreeNewsRead = NotificationUtils.isNewsRead(
					context, newsBean.title);
			if (isThreeNewsRead) {
				int color = context.getResources().getColor(
						R.color.discover_news_read);
				threeImageHolder.title.setTextColor(color);
			} else {
				threeImageHolder.title.setTextColor(context.getResources()
						.getColor(R.color.common_title));
			}
			// Picks the thumbnail mode by image count: none hides both image areas, and 1 or 2
			// show images[0] in the single right image. 3 or more fill the three-image strip from
			// the first three entries, so an item with 5 images shows only images 0 to 2.
			if (newsBean.images == null || newsBean.images.length == 0) {
				threeImageHolder.threeImageLayout.setVisibility(View.GONE);
				threeImageHolder.rightImage.setVisibility(View.GONE);
			} else if (newsBean.images.length > 0
					&& newsBean.images.length < 3) {// 少于三张图片时,不显示三图模式
				threeImageHolder.threeImageLayout.setVisibility(View.GONE);
				threeImageHolder.rightImage.setVisibility(View.VISIBLE);
				WallpaperUtils.loadThumbnail(threeImageHolder.rightImage, newsBean.images[0]);
			} else if (newsBean.images.length >= 3) {
				threeImageHolder.threeImageLayout.setVisibility(View.VISIBLE);
				threeImageHolder.rightImage.setVisibility(View.GONE);
				WallpaperUtils.loadThumbnail(threeImageHolder.image1, newsBean.images[0]);
				WallpaperUtils.loadThumbnail(threeImageHolder.image2, newsBean.images[1]);
				WallpaperUtils.loadThumbnail(threeImageHolder.image3, newsBean.images[2]);
			}
			break;

		case ITEM_TYPE_AD:
			if (newsBean == null || !(holder instanceof AdHolder)) {
				break;
			}
			AdHolder adHolder = (AdHolder) holder;
			// The cache is keyed by the card itself, so binding the same CardPlace again reuses
			// its view instead of building a new one.
			View adView = cardViewCache.get(newsBean.card);
			if (adView == null) {
				// A card that yields no view is not cached, so creation is tried again on the next
				// bind.
				CardView cardView = cardViewBuilder.createCardView(0, newsBean.card, null);
				if (cardView != null) {
					adView = cardView.getView();
					if(adView != null){
						cardViewCache.put(newsBean.card, adView);
					}
				}
			}
			if(adView != null && adHolder.container != null){
				// A cached ad view may still sit in another row's container. It is taken out of
				// that parent first because Android refuses to add a view that already has a
				// parent, and this container is emptied so it holds only this ad.
				ViewGroup parent = (ViewGroup) adView.getParent();
				adHolder.container.removeAllViews();
				if(parent!=null){
					parent.removeView(adView);
				}
				adHolder.container.addView(adView);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Rows here are built by createRowView and the create*Holder methods, so this hook and
	 * createHolder return null.
	 */
	@Override
	protected View inflateView(Object param) {
		return null;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	/**
	 * An unknown type falls back to the three-image layout, the same default resolveViewType uses.
	 */
	@Override
	protected View createRowView(int viewType) {
		View convertView = null;
		switch (viewType) {
		case ITEM_TYPE_BIG_IMAGE:
			convertView = View.inflate(context,
					R.layout.discover_list_big_image_item, null);
			break;

		case ITEM_TYPE_THREE_IMAGE:
			convertView = View.inflate(context,
					R.layout.discover_list_three_image_item, null);
			break;

		case ITEM_TYPE_AD:
			convertView = View.inflate(context,
					R.layout.advertisement_view, null);
			break;

		default:
			convertView = View.inflate(context,
					R.layout.discover_list_three_image_item, null);
			break;
		}
		return convertView;
	}

	@Override
	protected Object createHolder(View view) {
		return null;
	}

	/**
	 * The ad row's root layout itself serves as the container that bindView fills with the card
	 * view.
	 */
	protected AdHolder createAdHolder(LinearLayout convertView) {
		AdHolder holder = new AdHolder();
		holder.container = convertView;
		return holder;
	}

	/**
	 * 创建三图样式holder
	 */
	protected ThreeImageHolder createThreeImageHolder(
			View convertView) {
		// Looks up each child view once per new row, so later binds of a recycled row skip the
		// view-tree search.
		ThreeImageHolder holder = new ThreeImageHolder();
		holder.title = (TextView) convertView.findViewById(R.id.news_title);
		holder.time = (TextView) convertView.findViewById(R.id.news_time);
		holder.comment = (TextView) convertView
				.findViewById(R.id.news_comment);
		holder.source = (TextView) convertView
				.findViewById(R.id.news_source);
		holder.rightImage = (AdjustableImageView) convertView
				.findViewById(R.id.right_image_news_img);
		holder.image1 = (AdjustableImageView) convertView
				.findViewById(R.id.three_image_news_img_1);
		holder.image2 = (AdjustableImageView) convertView
				.findViewById(R.id.three_image_news_img_2);
		holder.image3 = (AdjustableImageView) convertView
				.findViewById(R.id.three_image_news_img_3);
		holder.threeImageLayout = (LinearLayout) convertView
				.findViewById(R.id.three_pic_layout);
		return holder;
	}

	/**
	 * 创建大图样式holder
	 */
	protected BigImageHolder createBigImageHolder(View convertView) {

		BigImageHolder holder = new BigImageHolder();

		holder.title = (TextView) convertView.findViewById(R.id.news_title);
		holder.time = (TextView) convertView.findViewById(R.id.news_time);
		holder.author = (TextView) convertView.findViewById(R.id.discover_list_news_author);
		holder.comment = (TextView) convertView
				.findViewById(R.id.news_comment);
		holder.image = (ImageView) convertView
				.findViewById(R.id.discover_list_news_image);
		// Lets the image view adjust its bounds to keep the loaded picture's aspect ratio.
		holder.image.setAdjustViewBounds(true);

		return holder;
	}

	/**
	 * Splices each pending ad card into items in list order. A card whose index is below the
	 * current size goes to index-1 (an index of 0 or below goes to the front); otherwise it is
	 * appended. With 10 items, a card with index 4 lands at position 3, and one with index 12 at
	 * position 10. Each insertion grows the list, which the next card's size check sees. Both
	 * cardBean lists are then emptied so the next page does not insert them again.
	 */
	@Override
	public void onItemsAppended() {
		if(this.cardBean.cards!= null && this.cardBean.cards.size() > 0){
			int pos;
			for(CardPlace cardPlace :this.cardBean.cards){
				pos = items.size();
				NewsBean bean = new NewsBean();
				bean.card = cardPlace;
				if(pos > cardPlace.index){
					if(cardPlace.index > 0){
						items.add(cardPlace.index-1, bean);
					}else{
						items.add(0, bean);	
					}
				}else{
					items.add(bean);
				}
			}
		}
		this.cardBean.cards.clear();
		this.cardBean.news.clear();
	}

	@Override
	protected void requestFirstPage() {
		// Paging state is reset before calling super, so any later fallback request from onError
		// starts from page 1 with no cursor.
		pageIndex = 1;
		nextCursor = null;
		super.requestFirstPage();
		// Drops pending cards and news from the previous load so they are not spliced into the
		// fresh list.
		cardBean.cards.clear();
		cardBean.news.clear();
        if (tabIndex != -1) {
            Analytics.onTabEvent(context, "DISCOVER_TAB_",1, tabIndex);
        }
	}

	@Override
	public void onBottomReached() {
		super.onBottomReached();
		// Reports only while the hosting fragment is visible, so a tab kept alive off screen does
		// not send scroll events.
		if (fragment != null&&fragment.getUserVisibleHint()&&tabIndex != -1) {
			Analytics.onTabEvent(context, "DISCOVER_TAB_",2, tabIndex);
		}
	}

	/**
	 * Child views of a big-image row, stored as that row's tag.
	 */
	public class BigImageHolder {
		public TextView title;
		public TextView time;
		public TextView author;
		public TextView comment;
		public ImageView image;
	}
	public class ThreeImageHolder {
		public TextView title;
		public TextView time;
		public TextView comment;
        public TextView source;
		public ImageView rightImage;
		public ImageView image1;
		public ImageView image2;
		public ImageView image3;
		public LinearLayout threeImageLayout;
	}
	public class AdHolder {
		public LinearLayout container;
	}


}
