/*
 * Backs a sticky-header list of cards. Each CardPlace gets one CardView, built on demand by
 * CardFactory and cached under a key taken from the place's name, and that CardView supplies both
 * the row view and the header view. The CardCallback given to every CardView reports loads and
 * removals. A removal drops the place from cache and list unless its name has already loaded. The
 * first load is reported to the completion callback as success, and an emptied list is reported as
 * failure only while no load has been reported. Scroll state from the list decides when the scroll
 * guide event fires.
 */
package com.solrovia.cardsmodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.cardsmodule.request.CardFactory;
import com.solrovia.cardsmodule.view.CardView;
import com.solrovia.cardsmodule.callback.ResultCallback;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 卡片列表适配器
 * 
 */
public class CardsAdapter extends BaseAdapter implements StickyListHeadersAdapter, AbsListView.OnScrollListener {

	private Context context;

	/**
	 * Holds the caller's list itself, not a copy, because the constructor assigns the reference.
	 * So clearAll and removals also change the list the caller passed in.
	 */
	private List<CardPlace> cards = new ArrayList<CardPlace>();

	private CardFactory viewFactory;
	private StickyListHeadersListView stickyListView;

	/**
	 * One-shot flag: the scroll guide event fires at most once per adapter.
	 */
	private boolean shouldFireScrollEvent = true;
	/**
	 * Written by onScrollStateChanged: true in any scroll state other than idle.
	 */
	private boolean isScrolling = false;

	/**
	 * 卡片缓存
	 */
	private Map<Integer, CardView> viewCache = new HashMap<Integer, CardView>();

	/**
	 * 当前已经加载的卡片类型
	 */
	private String loadedKeys = "";

	/**
	 * Names of places whose CardView has reported a load; only ever added to, and clearAll leaves
	 * it as it is.
	 */
	private Set<String> loadedNames = new HashSet<String>();

	/**
	 * Gets (0, true) on the first load and is then cleared. It gets (-1, false) when a removal
	 * leaves the list empty before any load.
	 */
	private ResultCallback<Boolean> completionCallback;

	/**
	 * Listeners are bound here, so header clicks and scroll changes reach the adapter as soon as
	 * it exists.
	 */
	public CardsAdapter(Context context, StickyListHeadersListView stickyListView, List<CardPlace> cards) {
		this.context = context;
		this.stickyListView = stickyListView;
		this.cards = cards;
		viewFactory = new CardFactory(context);
		bindListeners();

	}

	/**
	 * The factory is kept, unlike in release, so places added to the list afterwards get fresh
	 * CardViews.
	 */
	public void clearAll() {
		viewCache.clear();
		cards.clear();
	}

	@Override
	public int getCount() {
		// A null list, as after release, counts as zero rows.
		return cards == null ? 0 : cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Ignores convertView and reuses the CardView cached for the place's key, so each key keeps
	 * one view across scrolling. Places whose names hash equal, such as "Aa" and "BB" (both 2112),
	 * share one cached view.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardPlace place = cards.get(position);
		View v = null;
		if (viewCache != null && viewCache.get(cardIdOf(place)) != null) {
			v = viewCache.get(cardIdOf(place)).getItemView();
		} else {
			CardView cardView = viewFactory.createCardView(place.placeId, place, new CardCallback());
			if (cardView != null)
				v = cardView.getItemView();
			if (viewCache != null && cardView != null) {
				viewCache.put(cardIdOf(cardView.place), cardView);
			}
		}
		// The factory can return null; a hidden empty TextView is returned instead, because the
		// list needs a non-null row view.
		if (v == null) {
			v = new TextView(context);
			v.setVisibility(View.GONE);
		}
		return v;
	}

	/**
	 * Rows share a header exactly when their keys match; positions past the end map to 0.
	 */
	@Override
	public long getHeaderId(int position) {
		if (position < cards.size()) {
			return cardIdOf(cards.get(position));
		}
		return 0l;
	}

	/**
	 * Returns null when no CardView has been built yet for that place.
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		CardPlace place = cards.get(position);
		View header = null;
		if (viewCache != null && viewCache.get(cardIdOf(place)) != null) {
			header = viewCache.get(cardIdOf(place)).getHeaderView();
		}
		// Fires the guide event the first time a header below the first row is requested while the
		// list is scrolling.
		if (position > 0 && shouldFireScrollEvent && isScrolling) {
			shouldFireScrollEvent = false;
			EventBus.fireEvent(CommonEvent.EVENT_TYPE_SHOW_SCROLL_GUID);
		}
		return header;
	}

	private void bindListeners() {

		// 设置对标题的点击事件监听
		stickyListView.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
			@Override
			public void onHeaderClick(StickyListHeadersListView l, View header, int position,
					long headerId, boolean isSticky) {
				// Exceptions from the lookup or from onTitleClick are caught and dropped; a click
				// on a header with no cached CardView does nothing.
				try {
					if (cards != null) {
						if (cards.size() > position) {
							CardPlace place = cards.get(position);
							if (viewCache != null) {
								if (viewCache.get(cardIdOf(place)) != null) {
									viewCache.get(cardIdOf(place)).onTitleClick();
								}
							}
						}
					}
				} catch (Exception e) {

				}
			}
		});
		stickyListView.setOnScrollListener(this);

	}

	/**
	 * 设置卡片加载结果的回调
	 */
	public void setCompletionCallback(ResultCallback<Boolean> callback) {
		this.completionCallback = callback;
	}

	/**
	 * 释放资源
	 */
	public void release() {
		// Clears and then nulls the list, factory and cache. Afterwards getCount returns 0 and
		// CardCallback skips its list and cache steps.
		if (cards != null) {
			cards.clear();
			cards = null;
		}
		if (cards != null) {
			cards.clear();
			cards = null;
		}
		if (viewFactory != null) {
			viewFactory.clear();
			viewFactory = null;
		}
		if (viewCache != null) {
			viewCache.clear();
			viewCache = null;
		}
	}

	/**
	 * One instance goes to each CardView the factory creates, and all of them share the adapter's
	 * list, cache, loaded names and completion callback.
	 */
	class CardCallback implements CardView.CardViewCallback {

		@Override
		public void onCardRemoved(CardPlace place) {
			if (place != null) {
				// A card counts as loaded and is kept only when a card of exactly the same name
				// has already loaded.
				if (loadedKeys != null && !loadedNames.contains(place.name)) {

					if (viewCache != null && viewCache.containsKey(cardIdOf(place))) {
						viewCache.remove(cardIdOf(place));
					}
					if (cards != null && cards.contains(place)) {
						cards.remove(place);
						notifyDataSetChanged();
					}
				}
			}

			// Runs even for a null place. The callback is not cleared here, so each later removal
			// on an empty list reports again. Example: with two places removed before either
			// loads, the second removal empties the list and reports failure.
			if (cards == null || (cards != null && cards.isEmpty())) {
				if (completionCallback != null) {
					completionCallback.onResult(-1, false);
				}
			} else if (cards != null && cards.size() == 1) {
			}
		}

		@Override
		public void onCardLoaded(CardView card) {
			// Clearing the callback also stops any later empty-list report.
			if (completionCallback != null) {
				completionCallback.onResult(0, true);
				completionCallback = null;
			}
			// 记录已加载的type
			if (card != null) {
				// Recording the name turns later removals of places with this name into no-ops.
				if (card.place != null && card.place.name != null) {
					loadedKeys += card.place.name;
					loadedNames.add(card.place.name);
				}
			}

		}

		@Override
		public void addView(View child) {

		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// isScrolling is left unchanged only when the last item is visible and the view has no
		// child at its last child index. An example is an empty list, where getChildAt(-1) gives
		// null.
		if (view.getLastVisiblePosition() != view.getCount() - 1
				|| view.getChildAt(view.getChildCount() - 1) != null) {
			// 记录列表是否正在滚动
			if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				isScrolling = true;
			} else {
				isScrolling = false;
			}
		}
	}

	/**
	 * Key for the cache and the header ids: the name's String hashCode, or -1 when the place or
	 * its name is null, so all such places share one key.
	 */
	private int cardIdOf(CardPlace place) {
		if (place != null && place.name != null) {
			return place.name.hashCode();
		}

		return -1;
	}
}
