package com.solrovia.cardsmodule.url;

import android.text.TextUtils;

import com.solrovia.config.ServerUrls;

/**
 * The URL card lists are posted to: the caller's own (a tab's URL), or the app service's card
 * list when it gives none. UrlHelper is the same under another name.
 */
public class UrlBuilder {

	public static final String CARD_LIST_ACT = "2101";

	public static String buildUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return ServerUrls.softUrl() + "?act=" + CARD_LIST_ACT + "&iv=1";
		}
		return url;
	}
}
