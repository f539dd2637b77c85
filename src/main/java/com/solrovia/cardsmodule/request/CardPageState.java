/*
 * Delivers the starting cards to the callback with code 1 at construction, then, through load,
 * keeps the page number and the URL with common parameters added for a paged card request.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;

import com.solrovia.cardsmodule.callback.ResultCallback;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.mobo.sdk.shortcut.UrlManager;

import java.util.List;

public class CardPageState {

	private ResultCallback<List<AppInfo>> callback;

	private Context context;

	private int page = 1;

	private String state;

	private List<AppInfo> cards;

	public CardPageState(Context context, ResultCallback<List<AppInfo>> callback, List<AppInfo> cards) {
		this.context = context;
		this.callback = callback;
		this.cards = cards;

		// Runs inside the constructor, so a null callback throws here.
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

		// The page is read from the URL before the common parameters are added, and state stores
		// the URL with those parameters included.
		UrlManager.addCommonParams(parser);

		state = parser.toString();
	}

}
