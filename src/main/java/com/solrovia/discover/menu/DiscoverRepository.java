/*
 * Holds static pass-through methods, each of which builds one request object from its arguments
 * and starts it with the caller's callback. Results reach the caller only through that callback.
 * The lazily created singleton carries lists of cards and widgets, which its getters return
 * directly.
 */
package com.solrovia.discover.menu;

import android.content.Context;

import com.solrovia.ad.model.AdBean;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.requestor.AbstractRequestor.RequestCallback;
import com.solrovia.discover.bean.NewsBean;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.request.ArticleActionRequest;
import com.solrovia.discover.request.CommentActionRequest;
import com.solrovia.discover.request.PlaceItemsRequest;
import com.solrovia.discover.request.SubCommentRequest;

import java.util.ArrayList;
import java.util.List;

public class DiscoverRepository {

	private static DiscoverRepository instance;

	private List<NewsBean> items = new ArrayList<NewsBean>();
	private List<AppInfo> cards = new ArrayList<AppInfo>();
	private List<AdBean> widgets = new ArrayList<AdBean>();

	/**
	 * Synchronized, so concurrent first calls still end up sharing one instance.
	 */
	public static synchronized DiscoverRepository getInstance() {

		if (instance == null) {
			instance = new DiscoverRepository();
		}

		return instance;
	}

	/**
	 * Arguments go unchanged into the request constructor; nothing is checked or defaulted here.
	 */
	public static void fetchCardList(Context context, String place, int pageIndex, String lastId, int pageSize, RequestCallback callback) {

		final SubCommentRequest listRequest = new SubCommentRequest(context, place, pageIndex, lastId, pageSize);
		listRequest.request(callback);
	}

	public static void fetchPage(Context context, String place, String adCode, int fixedCount, int actionSize, int pageIndex, RequestCallback callback) {

		ArticleActionRequest articleRequest = new ArticleActionRequest(context, place, adCode, fixedCount, actionSize, pageIndex);
		articleRequest.request(callback);
	}

	public static void fetchDetail(Context context, String tabId, String itemId, int specitalId, int Flag, String opcode, int fixedCount,
			int actionSize, RequestCallback callback) {
		CommentActionRequest detailRequest = new CommentActionRequest(context, tabId, itemId, specitalId, Flag, opcode, fixedCount, actionSize);
		detailRequest.request(callback);
	}

	/**
	 * The bean is passed straight to the request, which decides how it is used.
	 */
	public static void fetchByKind(Context context, String kind, NewsItemBean bean, RequestCallback callback) {
		PlaceItemsRequest detailRequest = new PlaceItemsRequest(context, kind, bean);
		detailRequest.request(callback);
	}

	/**
	 * Returns the live list, not a copy, so a caller's changes are seen by every other caller.
	 */
	public List<AppInfo> getCards() {
		return cards;
	}

	public List<AdBean> getWidgets() {
		return widgets;
	}
}
