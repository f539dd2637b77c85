/*
 * Holds one ad slot read from JSON. parseFromJson fills adId, adSource, adType and index from the
 * adid, adsource, adtype and index keys; a missing key gives 0 or an empty string. adShowType is
 * not read from JSON and stays 0 unless it is set directly.
 */
package com.solrovia.ad.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AdBean {
	 public int adType;   //广告类型
	    public int index;
	    public int adSource;  //广告源
	    public String adId;
		public int adShowType;

	    public AdBean() {
	    }

	    @Override
	    public String toString() {
	        return "AdBean{" +
	                "adtype=" + adType +
	                ", index=" + index +
	                ", adsource=" + adSource +
	                ", adid='" + adId + '\'' +
				", adShowType='"+adShowType+'\''+
	                '}';
	    }

	    public void parseFromJson(JSONObject jsonObject) throws JSONException {
	        //{ "adtype":1, "index":1, "adsource":1,"adid":"AD_ID"   }
	        adId = jsonObject.optString("adid");
	        adSource = jsonObject.optInt("adsource");
	        adType = jsonObject.optInt("adtype");
	        index = jsonObject.optInt("index");
	    }
}
