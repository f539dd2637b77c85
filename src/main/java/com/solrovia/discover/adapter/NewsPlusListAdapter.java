/*
 * Feeds a news list whose rows are built by ItemCreator objects chosen by each item's showType,
 * and opens the article on tap in an in-app web view, an external viewer or a native detail
 * screen. getView uses showType as the view type and keeps one creator per type in creatorCache,
 * so the base adapter's row and holder hooks are left empty. Ad items of type 9 are unwrapped to
 * their wrapped article before a tap is handled. When the normal load fails on a tabbed list,
 * onError fetches the tab again and pages by the server's cursor. Tab analytics fire only when a
 * tab index was given.
 */
package com.solrovia.discover.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.base.adapter.ListViewAdapter;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.discover.R;
import com.solrovia.discover.activity.NewsDetailPlusActivity;
import com.solrovia.discover.bean.AdBaseBean;
import com.solrovia.discover.bean.AdWrapperBean;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.bean.NewsListBean;
import com.solrovia.discover.creator.DefaultCreatorFactory;
import com.solrovia.discover.creator.ItemCreator;
import com.solrovia.discover.menu.DiscoverRepository;
import com.solrovia.discover.request.SubCommentRequest;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsPlusListAdapter extends ListViewAdapter<NewsItemBean, Object> {

	public static final String EXTRA_TAB_NAME = "TAB_NAME";
	public static final String EXTRA_SHOW_TITLE = "ISSHOWTITLE";

	/**
	 * 频道id,默认-1
	 */
	private int tabIndex = -1;
	/**
	 * Sent with the fallback request; requestFirstPage sets it to 1, and so does each fallback
	 * response that carries a cursor.
	 */
	private int pageIndex = -1;

	/**
	 * Cursor for the next fallback request, taken from newsData.callback; it is set to null when a
	 * response has none.
	 */
	private String nextCursor = null;
	private static final int TYPE_STANDARD = 0;
	private static final int TYPE_VIDEO = 1;
    private static final int TYPE_PICTURE = 2;

	private static final int TAB_STANDARD = 0;
	private static final int TAB_VIDEO = 1;
	private static final int TAB_PICTURE = 2;

	private Context adapterContext;
	/**
	 * Last parsed fallback response; each successful parse refills its items and callback.
	 */
	private NewsListBean newsData;
	private ListView listView;
	private Fragment fragment;

    /**
     * 已创建的creator缓存，按视图类型
     */
    private SparseArray<ItemCreator> creatorCache;

    private DefaultCreatorFactory creatorFactory;

	/**
	 * Only calls super: the creator cache, the factory and newsData stay null, and tabIndex stays
	 * -1.
	 */
	public NewsPlusListAdapter(Context context) {
		super(context);
	}

	/**
	 * Without a fragment, onBottomReached never sends its analytics event.
	 */
	public NewsPlusListAdapter(Context context, ListView listView, String name,
								int tabIndex) {
		super(context, listView, name);
		this.adapterContext = context;
		this.tabIndex = tabIndex;
		this.listView = listView;
		this.newsData = new NewsListBean();
        this.creatorCache = new SparseArray<>();
        this.creatorFactory = new DefaultCreatorFactory();
	}

	public NewsPlusListAdapter(Fragment fragment, Context context, ListView listView, String name,
								   int tabIndex) {
		super(context, listView, name);
		this.adapterContext = context;
		this.tabIndex = tabIndex;
		this.listView = listView;
		this.newsData = new NewsListBean();
		this.fragment=fragment;
        this.creatorCache = new SparseArray<>();
        this.creatorFactory = new DefaultCreatorFactory();
	}

	/**
	 * A type-9 row whose first ad is an AdWrapperBean of adType 3 is handled as the article it
	 * wraps, so the URL, detail type and analytics below come from that article. detailUrlType 1
	 * with a URL opens it in the app's web view when openUrlType is 0, and in an external viewer
	 * otherwise. Type 2 opens the native detail screen with the bean serialized under
	 * extra_newsbean, and other values show a failure toast. The possibly unwrapped bean is then
	 * marked through openDetail, and the tapped title is recolored as read.
	 */
	@Override
	protected void onDataItemClick(View view, int position) {
		super.onDataItemClick(view, position);

		NewsItemBean bean = getItem(position);

		// 广告类型处理
		if(bean.type == 9 && bean.ads != null && bean.ads.size() > 0){
			AdBaseBean adBase = bean.ads.get(0);
			if(adBase.adType == 3 && adBase instanceof AdWrapperBean){
				AdWrapperBean wrapper = (AdWrapperBean) adBase;
				bean = wrapper.article;
			}
		}

		if(bean.detailUrlType == 1){
			if(!StringUtil.isEmpty(bean.detailUrl)){
                if (bean.openUrlType == 0) {
                    openWebView(bean);
                } else {
                    openInBrowser(bean);
                }

			}
		}else if(bean.detailUrlType == 2){
			Analytics.onEvent(context, "DISCOVER_CLICK_NEWS_ITEM");
		    Intent i = new Intent(context, NewsDetailPlusActivity.class);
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
		title.setTextColor(context.getResources().getColor(R.color.discover_news_read));

	}

	/**
	 * Retries a failed load on a tabbed list through DiscoverRepository with the current cursor
	 * and page. A response without a callback hands its items to onPageLoaded with true and clears
	 * the cursor. A callback becomes the next cursor with pageIndex set to 1, and an empty item
	 * list then only finishes the refresh instead of loading an empty page. Unparseable JSON or a
	 * request error ends in refresh().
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

								newsData.parseJson(jsonObj
										.getJSONObject("data"));

								if (newsData.items != null) {
									if(StringUtil.isEmpty(newsData.callback)){
										nextCursor = null;
										onPageLoaded(newsData.items, true, 0);
									}else{
										pageIndex = 1;
										nextCursor = newsData.callback;
										if (newsData.items.size() == 0) {
											finishRefresh();
										} else {
											onPageLoaded(newsData.items, false, 0);
										}
									}
								}
							} catch (JSONException e) {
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
        // A creator is made from the first item seen for each showType and reused for every later
        // row of that type, which relies on view type and showType being the same value.
        NewsItemBean bean = items.get(position);
        int viewType = getItemViewType(position);
        ItemCreator creator;
        if (creatorCache.get(viewType) == null) {
            creator = creatorFactory.createCreator(bean.showType);
            creatorCache.put(viewType, creator);
        } else {
            creator = creatorCache.get(viewType);
        }
        // Hands the row position to the creator under the creator_tag_position id before it builds
        // or reuses the row.
        creator.bindItem(R.id.creator_tag_position, position);
		return creator.createView(context, ImageLoader.getInstance(), bean, convertView, parent);
	}


	/**
	 * showType doubles as the view type, so it must stay within 0..9 to match getViewTypeCount; a
	 * missing item maps to 0.
	 */
	@Override
	public int getItemViewType(int position) {
        NewsItemBean bean = getItem(position);
        return bean != null ? bean.showType : 0;
	}

	/**
	 * Rows are built entirely by the item creators in getView, so the base adapter's hooks below
	 * do nothing.
	 */
	@Override
	protected void bindView(Object holder, NewsItemBean newsBean, final int position) {

	}

	@Override
	protected View inflateView(Object param) {
		return null;
	}

	@Override
	protected View createRowView(int position) {
		return null;
	}

	@Override
	protected Object createHolder(View view) {
		return null;
	}

	@Override
	public int getViewTypeCount() {
        return 10;
	}

	/**
	 * Nothing is inserted into items after a page is appended.
	 */
	@Override
	public void onItemsAppended() {

	}

	@Override
	protected void requestFirstPage() {
		pageIndex = 1;

		super.requestFirstPage();
		// Empties the parsed page held by newsData (null until a page has been parsed); nextCursor
		// is not reset here.
		if (newsData.items != null) {
			newsData.items.clear();
		}
        if (tabIndex != -1) {
            Analytics.onTabEvent(context, "DISCOVER_TAB_",1, tabIndex);
        }
	}

	@Override
	public void onBottomReached() {
		super.onBottomReached();
		if (fragment != null&&fragment.getUserVisibleHint()&&tabIndex != -1) {
			Analytics.onTabEvent(context, "DISCOVER_TAB_",2, tabIndex);
		}
	}

    private void openWebView(NewsItemBean bean) {
        // The web view activity is named by its class string, and the intent is limited to this
        // app's package.
        Intent i = new Intent().setClassName(context, "com.solrovia.discover.activity.WebViewActivity");
        i.putExtra("load_url", bean.detailUrl);
        i.setPackage(AppContext.context.getPackageName());
        if (tabIndex != -1&&bean.placeId!=0) {
            Analytics.onTabEvent(context, "DISCOVER_TAB_", 0, tabIndex);
        }
        i.putExtra(EXTRA_TAB_NAME, bean.placeName);
        i.putExtra(EXTRA_SHOW_TITLE, true);
        context.startActivity(i);
    }

    /**
     * 浏览器中打开
     */
    private void openInBrowser(NewsItemBean bean) {
        // Any failure to start a viewer for the URL, such as no installed app handling it, falls
        // back to the in-app web view.
        try {
            Intent current = new Intent();
            current.setAction("android.intent.action.VIEW");
            current.setData(Uri.parse(bean.detailUrl));
            context.startActivity(current);
        } catch (Exception e) {
            e.printStackTrace();
            openWebView(bean);
        }
    }
}
