/*
 * Does the same page bookkeeping and page-size trimming as AppListTrimmer, plus persist, which
 * rewrites the stored cache key with the current page. persist reads the cacheKey and page that
 * load sets, so before any load it works with a null key and page 1. trimIncomplete removes a
 * trailing partial page both from the given list and from the held cards.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;

import com.solrovia.cardsmodule.callback.ResultCallback;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.mobo.sdk.shortcut.UrlManager;

import java.util.ArrayList;
import java.util.List;

public class CardListTrimmer {

	private ResultCallback<List<AppInfo>> callback;

	private Context context;

	private int page = 1;

	private String cacheKey;

	public List<AppInfo> cards = new ArrayList<AppInfo>();

	public CardListTrimmer(Context context, ResultCallback<List<AppInfo>> callback, List<AppInfo> cards) {
		this.context = context;
		this.callback = callback;
		this.cards = cards;

		this.callback.onResult(1, cards);
	}

	public void persist() {
		// Each call feeds the previous result back in, so calling persist twice applies
		// buildPageUrl twice.
		cacheKey = UrlManager.buildPageUrl(cacheKey, page);
	}

	public void load(String url) {
		QueryBuilder parser = new QueryBuilder(url);

		if (parser.hasParam("pi")) {
			String s_page = parser.getParam("pi");

			try {
				page = Integer.valueOf(s_page).intValue();
			} catch (Exception e) {
				page = 1;
			}
		} else {
			page = 1;
		}

		UrlManager.addCommonParams(parser);

		cacheKey = parser.toString();
	}

	/**
	 * Example: 7 items with pageSize 10 are all removed from both lists, while 23 items with
	 * pageSize 10 lose indices 22 down to 20 and keep 20.
	 */
	public List<AppInfo> trimIncomplete(List<AppInfo> cards, int pageSize) {
		if (cards != null && cards.size() > 0) {
			if (cards.size() < pageSize) {
				if (this.cards != null) {
					this.cards.removeAll(cards);
				}
				cards.clear();
			} else {
				List<AppInfo> temp = new ArrayList<AppInfo>();
				temp.addAll(cards);
				int start = temp.size();
				int off = start;
				start -= start % pageSize;
				if (start > 0) {
					// Iterates over the snapshot instead of cards, because cards shrinks during
					// the loop.
					for (int i = off - 1; i > start - 1; --i) {
						AppInfo card = (AppInfo) temp.get(i);
						if (cards.contains(card)) {
							cards.remove(card);
						}
						if (this.cards != null && this.cards.contains(card)) {
							this.cards.remove(card);
						}
					}
				}
				if (temp != null) {
					temp.clear();
				}
			}
		}

		return cards;
	}

}
