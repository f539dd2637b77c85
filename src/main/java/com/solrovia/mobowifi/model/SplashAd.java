/*
 * Holds one splash ad. fromJson fills it with opt getters, so absent keys become 0 or "" instead
 * of throwing, and the time keys are read as lowercase begintime and endtime.
 */
package com.solrovia.mobowifi.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashAd {

	public int id;
	public String name;
	public String imgUrl;
	public String detailUrl;

	/** 开始时间
	单位：秒**/
	public Long beginTime;
	
	/**
	 *   结束时间
	 *   单位：秒
	 */
	public Long endTime;
	
	/**
	 *   	duration(int): 广告展示时间
	 */
	public int duration;
	public String summary;
	
	public void fromJson(JSONObject result) throws JSONException{
		id = result.optInt("id");
		name = result.optString("name");
		imgUrl = result.optString("imgUrl");
		detailUrl = result.optString("detailUrl");
		beginTime = result.optLong("begintime");
		endTime = result.optLong("endtime");
		duration = result.optInt("duration");
		summary = result.optString("summary");
	}

}
