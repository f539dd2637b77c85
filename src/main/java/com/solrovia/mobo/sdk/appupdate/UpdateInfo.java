/*
 * Holds one update description from the server and fills itself from the check response.
 * parseFromJson reads the required and optional fields of the "Result" object and the optional
 * sibling "IncrementResult" for a delta package. It stores the force and silent flags through
 * NotificationUtils. The class is Serializable so it can be carried in the dialog intent's Bundle.
 */
package com.solrovia.mobo.sdk.appupdate;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.mobo.sdk.SdkResourceIds;
import com.solrovia.mobo.sdk.util.NotificationUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfo implements Serializable {
	public long size;
	public String url;
	public String content;
	public String versionName;
	public int versionCode;
	public String iconUrl;
	public String contentExt;
	public boolean forceUpdate = false;
	public String identifier = "";
	public String channel;
	public String appName = "";
	public int showUpdate;
	public String focusImageUrl;//焦点图
	public String tipTitle;//通知标题
	public String tipIconUrl;//通知图标url
	public String tipSummary;//通知摘要

	public String cancelButtonShow;//取消按钮文字
	public String confirmButtonShow;//确认按钮文字
	public boolean hasIncrement = false;//是否有增量
	public long incrSize;
	public String incrFileUrl;
	public boolean fromNotification = false;
	public boolean dismissed = false;

	public String updateTime;

	public void parseFromJson(Context context,JSONObject j) throws JSONException {
		JSONObject jup = j.getJSONObject("Result");
		// Only the string "1" forces the update; any other value leaves forceUpdate false.
		if (jup.has("updateAtOnce") && jup.getString("updateAtOnce").equals("1")){
			forceUpdate = true;
		}
		if(jup.has("updateAtSilent")){
			NotificationUtils.put(context,"KEY_SOFTUPDATEDIALOG_AUTO",jup.getInt("updateAtSilent"));
		}else{
			NotificationUtils.put(context,"KEY_SOFTUPDATEDIALOG_AUTO",0);
		}
		// getLong and getString throw JSONException when a key is absent, and UpdateChecker
		// reports that as a failure. The opt reads below default to an empty string or 0 instead.
		size = jup.getLong("size");
		url = jup.getString("fileUrl");
		identifier = jup.getString("identifier");
		content = jup.getString("updateContent");
		versionName = jup.getString("versionName");
		contentExt = jup.optString("contentExt");
		// A blank versionCode becomes 0. A non-numeric one throws NumberFormatException, which
		// UpdateChecker.run also catches.
		String code = jup.getString("versionCode").trim();
		if (!TextUtils.isEmpty(code)) {
			versionCode = Integer.parseInt(code);
		} else {
			versionCode = 0;
		}
		iconUrl = jup.getString("iconUrl");
		showUpdate = jup.optInt( "showupdate" );
		focusImageUrl = jup.optString("focusImgurl");
		tipTitle = jup.optString("tipTitle");
		tipIconUrl = jup.optString("tipIconUrl");
		tipSummary = jup.optString("tipSummary");
		cancelButtonShow = jup.optString("cancelButtonShow");
		confirmButtonShow = jup.optString("confirmButtonShow");
		appName = jup.optString("name");
		if ("".equals(appName)) {
			appName = context.getString(SdkResourceIds.StringRes.app_name);
		}
		try {
			// Reformats "yyyy-MM-dd HH:mm" to "yyyy.MM.dd", dropping the time. A missing or
			// unparsable value leaves updateTime null.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date date = sdf.parse(jup.getString("updateTime"));
			sdf = new SimpleDateFormat("yyyy.MM.dd");
			updateTime = sdf.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}

		JSONObject extObj = j.optJSONObject("IncrementResult");
		if (extObj != null) {
			hasIncrement = true;
			incrSize = extObj.getLong("incrSize");
			incrFileUrl = extObj.getString(("incrFileUrl"));
		}

		// Stored last, so if a required field above throws, the force flag is not written while
		// the silent flag already was.
		NotificationUtils.put(context, "FORCE_UPDATE_QUEST", forceUpdate);
	}

	public String getVersionName() {
		return versionName;
	}
}
