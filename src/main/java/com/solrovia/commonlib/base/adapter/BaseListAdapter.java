package com.solrovia.commonlib.base.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.requestor.RequestUrls;
import com.solrovia.commonlib.ui.FooterLoadView;
import com.solrovia.commonlib.ui.PullToRefreshListView;
import com.solrovia.commonlib.ui.StateView;
import com.solrovia.commonlib.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Paged list adapter. pageIndex is raised before each request and lowered again on failure, and
 * state drives the empty view and footer.
 */
public abstract class BaseListAdapter<B, H> extends BaseAdapter implements
		AbsListView.OnScrollListener {
	protected List<B> items = new ArrayList<B>();

	protected Context context;
	protected LayoutInflater inflater;
	protected String message;
	public int state = STATE_INIT;

	// States
	public final static int STATE_IDLE = -1;
	public final static int STATE_INIT = -2;
	public final static int STATE_REFRESHING = 0;
	public final static int STATE_LOAD_FAILED = 1;
	public final static int STATE_MORE_FAILED = 2;
	public final static int STATE_PULL_REFRESH = 3;

	protected String requestKey;

	protected boolean pagingEnabled;

	protected boolean silentLoad = false;

	protected int total = 0;
	protected int pageIndex = 0;

	protected boolean reachedEnd = false;
	protected boolean scrolling = false;
	public ListView listView;
	protected FooterLoadView footerView;
	public LinearLayout headerView;
	protected boolean footerAdded = false;
	private String emptyHint = null;

	private final String name = "BaseAbsListViewAdapter";
	public ScrollListener scrollListener;
	protected StateView emptyView;
	private View contentView;

	protected boolean dedupDisabled = false;

	public void setDedupDisabled(boolean dedupDisabled) {
		this.dedupDisabled = dedupDisabled;
	}

	private boolean autoLoadMore = true;// 滑到底部是否自动加载下一页

	/**
	 * initEmptyView runs before attachListView so the empty view exists when the list is attached.
	 * A null listView throws immediately.
	 */
	public BaseListAdapter(Context context, ListView listView, String requestKey) {
		this(context);
		if (listView == null) {
			throw new NullPointerException("listview is null");
		}
		initEmptyView();
		this.requestKey = requestKey;
		attachListView(listView);
	}

	public BaseListAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// This runs before subclass field initializers, so an override must not rely on subclass
		// fields.
		addSystemEvent();
	}

	/**
	 * After release, items is null, so updateState, appendItems and notifyDataSetChanged all
	 * return early.
	 */
	public void release() {
		if (items != null) {
			items.clear();
			items = null;
		}
		removeSystemEvent();
		if (emptyView != null) {
			emptyView.releaseViews();
			emptyView = null;
		}
		footerView = null;
		headerView = null;
		inflater = null;
		if (listView != null) {
			listView.removeAllViewsInLayout();
			listView = null;
		}
	}

	public void initEmptyView() {
		emptyView = new StateView(context);
	}

	protected void addSystemEvent() {
	}

	protected void removeSystemEvent() {
	}

	public void setMessageResId(int messageResId) {
		message = context.getString(messageResId);
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public StateView getEmptyView() {
		return emptyView;
	}

	public void setPagingEnabled(boolean pagingEnabled) {
		this.pagingEnabled = pagingEnabled;
	}

	public void setSilentLoad(boolean silentLoad) {
		this.silentLoad = silentLoad;
	}

	/**
	 * The footer is added at most once, and never if the list already has one. It is always left
	 * hidden.
	 */
	protected void ensureFooter() {
		if (!footerAdded) {
			if (footerView == null) {
				footerView = new FooterLoadView(inflater, context);
			}
			footerView.hide();

			if (listView != null && footerView != null
					&& listView.getFooterViewsCount() == 0) {
				listView.addFooterView(footerView.getView());
			}
			footerAdded = true;
		}
		if (footerView != null) {
			footerView.hide();
		}
	}

	public void removeFooter() {
		if (!footerAdded || footerView == null
				|| footerView.getView() == null || listView == null) {
			return;
		}
		listView.removeFooterView(footerView.getView());
		footerAdded = false;
	}

	public void attachListView(ListView view) {
		// Only the first list is attached; later calls are ignored.
		if (this.listView != null) {
			return;
		}
		this.listView = view;
		// Header and footer are added before setAdapter, because older Android versions throw when
		// they are added afterwards.
		if (headerView != null) {
			this.listView.addHeaderView(headerView);
		}
		ensureFooter();
		this.listView.setAdapter(this);
		if (this.listView instanceof PullToRefreshListView) {
			((PullToRefreshListView) this.listView)
					.setListener(new PullToRefreshListView.RefreshListener() {
						public void onRefreshEvent(int event) {
							onPullEvent(event);
						}
					});
		}
		this.listView.setOnScrollListener(this);
		if (this.emptyView != null) {
			this.emptyView.attachToListView(view);
		}
	}

	protected abstract View inflateView(Object object);

	protected abstract H createHolder(View view);

	protected abstract void bindView(H holder, B item, int position);

	protected abstract View createRowView(int itemViewType);

	protected void bindFull(H holder, B item, int position) {
	}

	protected void bindLight(H holder, B item, int position) {
	}

	protected void onPullRefresh() {
	}

	public void loadMore() {
		if (!reachedEnd) {
			updateState(STATE_REFRESHING);
			requestNextPage();
		}
	}

	protected void onLoadMoreStart() {
	}

	protected void onEmptyData() {
	}

	protected void onError(String message) {
	}

	protected void onDataItemClick(View view, int position) {
	}

	/**
	 * An empty key is ignored. Otherwise reset sets pageIndex to 0, and loadMore requests page 1.
	 */
	public void setRequestKey(String hash) {
		if (TextUtils.isEmpty(hash)) {
			return;
		}
		requestKey = hash;
		reset();
		loadMore();
	}

	protected void requestFirstPage() {
		if (TextUtils.isEmpty(requestKey)) {
			updateState(STATE_IDLE);
		} else {
			// Subclasses fetch the page of this URL in onError(url).
			onError(RequestUrls.buildPageUrl(requestKey, 1));
		}
	}

	public void reset() {
		items.clear();
		pageIndex = 0;
		total = 0;
		reachedEnd = false;
		state = STATE_INIT;
		seenItems = null;
		notifyDataSetChanged();
	}

	protected void requestNextPage() {
		if (TextUtils.isEmpty(requestKey)) {
			updateState(STATE_MORE_FAILED);
		} else {
			pageIndex++;
			onError(RequestUrls.buildPageUrl(requestKey, pageIndex));
		}
	}

	public void refreshWithHint(String emptyHint) {
		if (listView == null) {
			return;
		}
		this.emptyHint = emptyHint;
		// PULL_REFRESH is entered only from onPullEvent, which is wired only for
		// PullToRefreshListView, so the cast holds.
		if (STATE_PULL_REFRESH == state) {
			updateState(STATE_IDLE);
			((PullToRefreshListView) listView).onRefreshFailed();
		} else {
			updateState(STATE_MORE_FAILED);
		}
	}

	public void refresh() {
		refreshWithHint(null);
	}

	protected void updateState(int newState) {
		if (items == null) {
			return;
		}
		state = newState;
		switch (state) {
		case STATE_REFRESHING:
			ensureFooter();
			if (items.isEmpty()) {
				if (emptyView != null) {
					emptyView.showLoading();
				}
			} else {
				// footerView is non-null here because ensureFooter creates it.
				footerView.showLoading();
			}
			break;
		case STATE_PULL_REFRESH:
			break;
		case STATE_IDLE:
			break;
		case STATE_LOAD_FAILED:
			ensureFooter();
			// Undoes the increment from requestNextPage, but never goes below 0.
			pageIndex--;
			if (pageIndex < 0) {
				pageIndex = 0;
			}
			if (message == null) {
				message = context
						.getString(ResourceIds.StringIds.common_network_refresh);
			}
			if (items.isEmpty()) {
				if (emptyView != null) {
					emptyView.showErrorMessage(emptyHint, retryListener);
				}
			} else {
				footerView.showRetryWithMessage(message, retryListener);
			}
			// reset sets state to INIT, so the notifyDataSetChanged inside it does not re-enter
			// this branch.
			reset();
			break;

		case STATE_MORE_FAILED:
			ensureFooter();
			pageIndex--;
			if (pageIndex < 0) {
				pageIndex = 0;
			}
			if (items.isEmpty()) {
				if (emptyView != null) {
					emptyView.showErrorMessage(emptyHint, retryListener);
				}
			} else {
				footerView.showRetry(retryListener);
			}
			break;

		default:
			if (footerView != null) {
				footerView.hide();
			}
			break;
		}
	}

	public void finishRefresh() {
		((PullToRefreshListView) listView).onRefreshComplete();
		reset();
		// Page 1 is treated as loaded, so the next loadMore asks for page 2.
		pageIndex = 1;
	}

	protected void onPullEvent(int event) {
		switch (event) {
		// Event codes come from PullToRefreshListView.
		case 0:
			seenItems = null;
			onPullRefresh();
			break;
		case 1:
			// No new request while one is already running.
			if (state != STATE_REFRESHING && STATE_PULL_REFRESH != state) {
				updateState(STATE_PULL_REFRESH);
				requestFirstPage();
			}
			break;
		case 2:
			onLoadMoreStart();
			break;
		}
	}

	protected View.OnClickListener retryListener = new View.OnClickListener() {
		public void onClick(View view) {
			loadMore();
		}
	};

	public void onPageLoaded(List<B> itemList, boolean parseIsEnd,
			int totalCount) {
		if (listView == null) {
			return;
		}
		// A pull refresh replaces the list rather than appending to it.
		if (STATE_PULL_REFRESH == state) {
			((PullToRefreshListView) listView).onRefreshComplete();
			reset();
			pageIndex = 1;
		} else if (this.total == 0 || 1 == pageIndex) {
			if (listView instanceof PullToRefreshListView) {
				((PullToRefreshListView) listView).onFirstPageLoaded();
			}
		}

		this.total = totalCount;
		appendItems(itemList, parseIsEnd);
	}

	/**
	 * Data changes are deferred while scrolling. The notify is dropped if scrolling has resumed
	 * before it runs.
	 */
	Handler refreshHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (!scrolling) {
				notifyDataSetChanged();
			}
		}

	};

	@Override
	public void notifyDataSetChanged() {
		if (items != null) {
			// An idle, empty list is shown as a load failure.
			if (state == STATE_IDLE && items.isEmpty()) {
				updateState(STATE_LOAD_FAILED);
			}
			super.notifyDataSetChanged();
		}
	}

	public B getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parentView) {

		// Subclasses are expected to override this.
		return null;
	}

	public abstract int getCount();

	private static final long DELAY_UPDATE = 500L;

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			scrolling = true;
		} else {
			scrolling = false;
			refreshHandler.sendEmptyMessageDelayed(0, DELAY_UPDATE);
		}
	}

	public int getState() {
		return state;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setScrollListener(ScrollListener listener) {
		scrollListener = listener;
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		// Null observers are ignored and never passed to the superclass.
		if (observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}

	public boolean isReachedEnd() {
		return reachedEnd;
	}

	public void appendItems(List<B> newItems, boolean parseIsEnd) {
		if (items == null) {
			return;
		}
		if (newItems == null) {
			// A null list counts as a failed page. An empty list is a valid, possibly final, page.
			updateState(STATE_MORE_FAILED);
			return;
		}

		reachedEnd = parseIsEnd;
		if (!newItems.isEmpty()) {
			items.addAll(newItems);
			onItemsAppended();
			notifyDataSetChanged();
		}
		if (reachedEnd) {
			removeFooter();
		}
		if (items.isEmpty()) {
			onEmptyData();
		}
		boolean isEmpty = items.size() == 0;

		if (isEmpty) {
			updateState(STATE_LOAD_FAILED);
		} else {
			updateState(STATE_IDLE);
		}
	}

	public void onItemsAppended() {
	}

	public interface ScrollListener {
		public void onScrolled(int first, int itemCount, int totalItemCount);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {

			int footViewCount = listView.getHeaderViewsCount()
					+ listView.getFooterViewsCount();
			// The full visibleItemCount is passed when it exceeds the header and footer rows, and
			// 0 otherwise.
			int looterCount = (visibleItemCount - footViewCount) > 0 ? visibleItemCount
					: 0;

			scrollListener.onScrolled(firstVisibleItem, looterCount,
					totalItemCount - footViewCount);
		}
		// Nothing loads while a request is running, before the first load, or with no rows.
		if (state == STATE_REFRESHING || STATE_PULL_REFRESH == state
				|| state == STATE_INIT || totalItemCount == 0) {
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(context)) {
			// 按钮显示网络未连接
			if (footerView != null) {
				footerView.showRetry(retryListener);
			}
		} else {
			// Fires one row before the end. Example: first 10, visible 9, total 20 gives 19 >= 19.
			if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
				// 滑到底部
				if (NetworkUtils.isNetworkAvailable(context) && autoLoadMore) {
					loadMore();
					onBottomReached();
				}
			}
		}
	}

	public void onBottomReached() {
	}

	public void setAutoLoadMore(boolean autoLoadMore) {
		this.autoLoadMore = autoLoadMore;
	}

	private List<B> seenItems = null;

	/**
	 * 过滤掉重复数据
	 */
	public List<B> filterDuplicates(List<B> newItems) {
		if (dedupDisabled) {
			return newItems;
		}
		// Only the previous batch is compared, not all items, using equals. Duplicates are removed
		// from newItems in place, so the list must support remove.
		if (seenItems != null) {
			Iterator<B> iterator = newItems.iterator();
			while (iterator.hasNext()) {
				B next = iterator.next();
				if (seenItems.contains(next)) {
					iterator.remove();
				}
			}
		}
		// reset and the pull event at code 0 clear this, so the next batch is not filtered.
		seenItems = newItems;
		return newItems;
	}
}
