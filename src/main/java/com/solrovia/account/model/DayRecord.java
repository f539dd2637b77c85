package com.solrovia.account.model;

import org.json.JSONObject;

/**
 * One entry of the day record (act 1013) that DayRecordRequest lists: the day, the points it
 * brought and what they were for.
 */
public class DayRecord {

	public String date;

	public int score;

	public String desc;

	public DayRecord(JSONObject json) {
		date = json.optString("date");
		score = json.optInt("score");
		desc = json.optString("desc");
	}
}
