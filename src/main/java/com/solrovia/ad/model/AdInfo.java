/*
 * Holds one ad's display fields, filled by FacebookNativeAd.buildAdData and returned by getAdData,
 * plus a string-keyed map of extra values. An empty key is ignored: putExtra drops it and getExtra
 * returns null.
 */
package com.solrovia.ad.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储每条广告的信息
 */

public class AdInfo {

	private String title;
	private String body;
	private String callToAction;
	private String imageUrl;
	private String iconUrl;
	private int starRating;
	/**
	 * Final and created with the object, so extras accumulate across calls; putting the same key
	 * again replaces its value.
	 */
	private final Map<String, Object> extras = new HashMap<>();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getCallToAction() {
		return callToAction;
	}

	public void setCallToAction(String callToAction) {
		this.callToAction = callToAction;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getStarRating() {
		return starRating;
	}

	public void setStarRating(int starRating) {
		this.starRating = starRating;
	}

	public Object getExtra(String key) {
		// A null key throws on isEmpty before the map is consulted.
		return key.isEmpty() ? null : extras.get(key);
	}

	public void putExtra(String key, Object object) {
		if (!key.isEmpty())
			extras.put(key, object);
	}
}
