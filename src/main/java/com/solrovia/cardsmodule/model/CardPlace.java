/*
 * Parses one card place from server JSON: its own fields, plus an applist turned into AppInfo
 * entries and an adlist turned into AdBean entries. Each child is stamped with the place's
 * showType, and each app also gets its placeId. Places sort by placeId in ascending order through
 * compareTo.
 */
package com.solrovia.cardsmodule.model;

import com.solrovia.ad.model.AdBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardPlace implements Serializable, Comparable {
	public String name;
	public int showType;
	public int placeId;
	public int index;

	/**
	 * Created eagerly, so getApps and getAds never return null; the getters return these live
	 * lists, and fromJson appends to them, so parsing twice doubles the entries.
	 */
	private List<AppInfo> apps = new ArrayList<AppInfo>();
	private List<AdBean> ads = new ArrayList<AdBean>();

	@Override
	public int compareTo(Object another) {
		// Raw Comparable: an argument that is not a CardPlace fails with ClassCastException.
		return this.comparePlace((CardPlace) another);
	}

	public void fromJson(JSONObject json) throws JSONException {
		this.name = json.optString("name");
		this.showType = json.optInt("showtype");
		this.placeId = json.optInt("placeid");
		this.index = json.optInt("index");
		JSONArray can_app_list = json.optJSONArray("applist");
		if (can_app_list != null) {
			for (int j = 0; j < can_app_list.length(); j++) {
				AppInfo app_info = new AppInfo();
				app_info.fromJson(can_app_list.getJSONObject(j));
				app_info.placeId = this.placeId;
				app_info.showType = this.showType;
				this.apps.add(app_info);
			}
		}

		JSONArray can_ad_list = json.optJSONArray("adlist");
		if (can_ad_list != null) {
			for (int j = 0; j < can_ad_list.length(); j++) {
				AdBean ad = new AdBean();
				ad.parseFromJson(can_ad_list.getJSONObject(j));
				ad.adShowType = this.showType;
				this.ads.add(ad);
			}
		}
	}

	public int comparePlace(CardPlace dest) {
		// Example: placeId 3 against 5 gives -1, 5 against 3 gives 1, and equal ids give 0; index
		// plays no part in the order.
		return this.placeId > dest.placeId ? 1 : (this.placeId == dest.placeId ? 0
				: -1);
	}

	public List<AppInfo> getApps() {
		return this.apps;
	}

	public List<AdBean> getAds() {
		return this.ads;
	}
}
