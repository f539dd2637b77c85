/*
 * Trims a list of AppInfo down to whole pages and applies the same removals to the cards list this
 * object holds. load separately records the page number and the URL with common parameters added.
 * The constructor delivers the initial cards to the callback before anything else.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;

import com.solrovia.cardsmodule.callback.ResultCallback;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.mobo.sdk.shortcut.UrlManager;

import java.util.ArrayList;
import java.util.List;

public class AppListTrimmer {

	private ResultCallback<List<AppInfo>> callback;

	private Context context;

	private int page = 1;

	private String cacheKey;

	public List<AppInfo> cards = new ArrayList<AppInfo>();

	public AppListTrimmer(Context context,
			ResultCallback<List<AppInfo>> callback, List<AppInfo> cards) {
		this.context = context;
		this.callback = callback;
		this.cards = cards;

		this.callback.onResult(1, cards);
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
	 * Changes the passed list in place and returns that same list. pageSize must be positive: zero
	 * reaches the modulo below and throws ArithmeticException.
	 */
	public List<AppInfo> trimIncomplete(List<AppInfo> cards, int pageSize) {
		if (cards != null && cards.size() > 0) {
			if (cards.size() < pageSize) {
				// fewer items than one page: drop them all
				if (this.cards != null) {
					this.cards.removeAll(cards);
				}
				cards.clear();
			} else {
				// A snapshot keeps the indices stable while items are removed from cards, which
				// may be the same list object as this.cards.
				List<AppInfo> temp = new ArrayList<AppInfo>();
				temp.addAll(cards);
				int start = temp.size();
				int off = start;
				// Rounds down to whole pages. Example: 25 items with pageSize 10 give start 20,
				// and the loop removes indices 24 down to 20, leaving 20 items; 30 items give
				// start 30, and nothing is removed.
				start -= start % pageSize;
				if (start > 0) {
					for (int i = off - 1; i > start - 1; --i) {
						AppInfo card = (AppInfo) temp.get(i);
						// AppInfo keeps Object's equals, so removal goes by identity; the contains
						// checks also cover the case where both lists are one object.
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
