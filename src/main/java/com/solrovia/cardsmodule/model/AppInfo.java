/*
 * Holds one app entry for the cards module together with its download or install state, filled
 * either from a server JSON object by fromJson or from a database row by fromCursor. The two
 * sources spell the same fields differently. Only fromCursor restores status, placeId and
 * showType: fromJson resets status to STATUS_NONE and leaves placeId and showType for CardPlace to
 * fill in. The STATUS_ constants are the values ButtonStatusHelper reads from and writes to status
 * to pick a button's look and its click action.
 */
package com.solrovia.cardsmodule.model;

import android.database.Cursor;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo implements Serializable {
	
	private static final long serialVersionUID = 550155484549024208L;

	public String name;
	public String packageName;
	public String versionName;
	public String iconUrl;
	public String summary;
	public String imageUrl;
	public String downloadUrl;
	public String extra;
	public String addTime;
	public int versionCode;
	public int star;
	public int status;
	public int placeId;
	public int resId;
	public int showType;
	public long size;
	/**
	 * Boxed so that null can mean no known progress; ButtonStatusHelper draws progress only when
	 * it is non-null.
	 */
	public Double progress;
	public int index;

	public static final int STATUS_DOWNLOAD = 0;
	public static final int STATUS_DOWNLOADING = 1;
	public static final int STATUS_PAUSED = 2;
	public static final int STATUS_INSTALL = 3;

	public static final int STATUS_CHECKING = 4;
	/**
	 * ButtonStatusHelper.resolveStatus assigns this status when the package is installed, and a
	 * click then launches the app.
	 */
	public static final int STATUS_UNINSTALLING = 5;
	public static final int STATUS_FAILED = 6;
	public static final int STATUS_CANCELED = 7;

	public static final int STATUS_QUEUED = 8;
	public static final int STATUS_INSTALLING_SOON = 9;
	public static final int STATUS_RETRY = 10;
	public static final int STATUS_INSTALLING = 11;
	public static final int STATUS_PREPARING = 12;

	public static final int STATUS_STOPPED = 15;
	public static final int STATUS_ERROR = 16;

	public static final int STATUS_WAITING = 18;
	public static final int STATUS_VERIFYING = 19;

	/**
	 * Set by fromJson, and by ButtonStatusHelper.resolveStatus when nothing is installed, ready or
	 * pending; both button updaters give it the download look.
	 */
	public static final int STATUS_NONE = 20;

	public static final int STATUS_CONNECTING = 21;

	/**
	 * Missing keys fall back to the opt defaults, an empty string or zero, so a partial object
	 * still yields an entry; a null json leaves every field as it was. The key "id" is stored in
	 * resId.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		if (json != null) {
			this.name = json.optString("name");
			this.packageName = json.optString("pname");
			this.versionCode = json.optInt("vercode");
			this.versionName = json.optString("vername");
			this.iconUrl = json.optString("iconurl");
			this.downloadUrl = json.optString("downloadurl");
			this.star = json.optInt("star");
			this.summary = json.optString("summary");
			this.imageUrl = json.optString("imgurl");
			this.status=STATUS_NONE;
			this.addTime=json.optString("addTime");
			this.size=json.optLong("size");
			this.index = json.optInt("index");
			this.resId=json.optInt("id");
		}
	}

	/**
	 * Reads the cursor's current row without moving the cursor, so the caller must position it
	 * first; each named column is expected to be present in the result set.
	 */
	public void fromCursor(Cursor cursor) throws Exception {
		if (cursor != null) {
			this.name = cursor.getString(cursor.getColumnIndex("name"));
			this.packageName = cursor.getString(cursor.getColumnIndex("packageName"));
			this.versionCode = cursor.getInt(cursor.getColumnIndex("versionCode"));
			this.versionName = cursor.getString(cursor.getColumnIndex("versionName"));
			this.iconUrl = cursor.getString(cursor.getColumnIndex("iconUrl"));
			this.downloadUrl = cursor.getString(cursor.getColumnIndex("downloadUrl"));
			this.star = cursor.getInt(cursor.getColumnIndex("star"));
			this.summary = cursor.getString(cursor.getColumnIndex("summary"));
			this.imageUrl = cursor.getString(cursor.getColumnIndex("imageUrl"));
			this.status=cursor.getInt(cursor.getColumnIndex("status"));
			this.addTime = cursor.getString(cursor.getColumnIndex("addTime"));
			this.size = cursor.getLong(cursor.getColumnIndex("size"));
			this.placeId = cursor.getInt(cursor.getColumnIndex("placeid"));
			this.resId = cursor.getInt(cursor.getColumnIndex("resid"));
			this.showType=cursor.getInt(cursor.getColumnIndex("showtype"));
			this.index = cursor.getInt(cursor.getColumnIndex("_index_"));
		}
	}
}
