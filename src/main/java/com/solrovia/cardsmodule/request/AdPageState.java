/*
 * Hands the initial ads to the callback once at construction, then, through load, records the page
 * number and the request URL with common parameters added for a paged ad list.
 */
package com.solrovia.cardsmodule.request;

import android.content.Context;

import com.solrovia.ad.model.AdBean;
import com.solrovia.cardsmodule.callback.ResultCallback;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.mobo.sdk.shortcut.UrlManager;

import java.util.List;

public class AdPageState {

	private ResultCallback<List<AdBean>> callback;

	private Context context;

	private int page = 1;

	private String state;

	private List<AdBean> ads;

	public AdPageState(Context context, ResultCallback<List<AdBean>> callback, List<AdBean> ads) {
		this.context = context;
		this.callback = callback;
		// Fires immediately with code 1, so the callback must be non-null and ready before this
		// object is built.
		this.callback.onResult(1, ads);
	}

	public void load(String url) {
		QueryBuilder parser = new QueryBuilder(url);

		if (parser.hasParam("pi")) {
			String s_page = parser.getParam("pi");

			try {
				// Example: pi=3 gives page 3, while pi=abc or no pi at all gives page 1.
				page = Integer.valueOf(s_page).intValue();
			} catch (Exception e) {
				page = 1;
			}
		} else {
			page = 1;
		}

		UrlManager.addCommonParams(parser);

		state = parser.toString();
	}
}
