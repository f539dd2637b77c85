/*
 * Holds one app's uninstall recommendation. The server fields come from fromJson, and local
 * details such as label, size, system flag and selection state are set later through setters.
 * fromJson returns null rather than a partial object when a required key is missing or not
 * convertible, or when flow_back or samplenum is empty. The uninstall level arrives on a 0 to 10
 * scale and is stored as half that value, giving a 0 to 5 score. battery_high and flow_high are
 * optional integers that count as high only when they equal exactly 1.
 */
package com.solrovia.toolbox.manage;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RecUninstallAppInfo implements Serializable {
	/**
	 * Fixed so that serialized instances keep matching this class layout.
	 */
	private static final long serialVersionUID = -5836493780451517514L;
	private String packageName;
	private String batteryGrade;
	private String batteryDescription;
	private String flowBack;
	private String flowDescription;
	private String sampleNum; // 样本数
	public int versionCode;
	public String signMd5;
	/**
	 * 耗电数据是否大
	 */
	private int batteryHigh;
	/**
	 * 流量数据是否大
	 */
	private int flowHigh;

	/**
	 * 卸运评分
	 */
	private double uninstallScore;

	private String dataUsage;

	/**
	 * Stays 0 unless setUnusedDayCount is called.
	 */
	private int unusedDayCount = 0;
	private String usingDescription;
	private String size;
	private String appName;
	private boolean isSystem;
	private String appLabel;
	/**
	 * Starts empty, so getSummary returns a single space until a summary with visible text is set.
	 */
	protected String summary = "";
	/**
	 * Public flag with no accessor; nothing here reads it.
	 */
	public boolean isDefault = false;

	/**
	 * Two independent UI-style flags; setting one does not change the other.
	 */
	private boolean isSelected = false;
	private boolean isChecked = false;

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public long getApkSizeLong() {
		return apkSizeLong;
	}

	public void setApkSizeLong(long apkSizeLong) {
		this.apkSizeLong = apkSizeLong;
	}

	/**
	 * -1 until setApkSizeLong is called.
	 */
	private long apkSizeLong = -1;

	public String getSampleNum() {
		return sampleNum;
	}

	public void setSampleNum(String sampleNum) {
		this.sampleNum = sampleNum;
	}

	/**
	 * Returns null for null input, for any JSONException raised by a required getString or getInt,
	 * and for an empty flow_back or samplenum.
	 */
	public static RecUninstallAppInfo fromJson(JSONObject json) {
		RecUninstallAppInfo appInfo = null;
		if (json != null) {
			appInfo = new RecUninstallAppInfo();
			try {
				// Setters run as fields are read, but any early return discards the partly filled
				// object.
				appInfo.setPackageName(json.getString("packagename"));
				appInfo.setBatteryGrade(json.getString("battery_grade"));
				appInfo.setBatteryDescription(json
						.getString("battery_discription"));
				String flowBack = json.getString("flow_back");
				if (TextUtils.isEmpty(flowBack)) {
					return null;
				}
				appInfo.setFlowBack(flowBack);
				appInfo.setFlowDescription(json.getString("flow_discription"));
				String sampleNum = json.getString("samplenum");
				if (TextUtils.isEmpty(sampleNum)) {
					return null;
				}
				int uninstallLevel = json.getInt("uninstall_level");
				appInfo.setSampleNum(sampleNum);
				appInfo.setUninstallLevel(uninstallLevel);
				// The uninstall_reason text is stored as dataUsage.
				appInfo.setDataUsage(json.getString("uninstall_reason"));
			} catch (JSONException e) {
				appInfo = null;
				return appInfo;
			}
			// optInt yields 0 when the key is absent, which isBatteryHigh and isFlowHigh read as
			// false.
			appInfo.setBatteryHigh(json.optInt("battery_high"));
			appInfo.setFlowHigh(json.optInt("flow_high"));

		}
		return appInfo;
	}

	public void setBatteryHigh(int mBatteryHigh) {
		this.batteryHigh = mBatteryHigh;
	}

	/**
	 * 耗电数据是否大
	 * 
	 * @return
	 */
	public boolean isBatteryHigh() {
		// Only exactly 1 means high; 2 or -1 give false.
		return batteryHigh == 1 ? true : false;
	}

	public void setFlowHigh(int mFlowHigh) {
		this.flowHigh = mFlowHigh;
	}

	/**
	 * 流量使用是否大
	 * 
	 * @return
	 */
	public boolean isFlowHigh() {
		return flowHigh == 1 ? true : false;
	}

	/**
	 * 卸载评分 等级为0-10
	 * 
	 * @param level
	 */
	public void setUninstallLevel(int level) {
		// Clamps the input, so 15 becomes 10 and gives 5.0, -2 gives 0.0, and 7 gives 3.5.
		if (level > 10) {
			level = 10;
		}
		if (level < 0) {
			level = 0;
		}
		// 后台的评分系统为10分,显示为5分
		this.uninstallScore = level / 2d;
	}

	/**
	 * 获取卸载评分 0-5
	 */
	public double getUninstallScore() {
		return uninstallScore;
	}

	public void setDataUsage(String dataUsage) {
		this.dataUsage = dataUsage;
	}

	public String getDataUsage() {
		return dataUsage;
	}


	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String mPackageName) {
		this.packageName = mPackageName;
	}

	public void setSummary(String msummary) {
		this.summary = msummary;
	}

	public String getSummary() {
		// Whitespace-only text trims to empty and is returned as a single space, so callers never
		// receive an empty string.
		String localSummary = summary.trim();
		if (!TextUtils.isEmpty(localSummary)) {
			return localSummary;
		} else {
			return " ";
		}
	}

	public String getBatteryGrade() {
		return batteryGrade;
	}

	public void setBatteryGrade(String mBatteryGrade) {
		this.batteryGrade = mBatteryGrade;
	}

	public String getBatteryDescription() {
		return batteryDescription;
	}

	public void setBatteryDescription(String mBatteryDescription) {
		this.batteryDescription = mBatteryDescription;
	}

	public String getFlowBack() {
		return flowBack;
	}

	public void setFlowBack(String mFlowBack) {
		this.flowBack = mFlowBack;
	}

	public String getFlowDescription() {
		return flowDescription;
	}

	public void setFlowDescription(String mFlowDescription) {
		this.flowDescription = mFlowDescription;
	}

	public int getUnusedDayCount() {
		return unusedDayCount;
	}

	public void setUnusedDayCount(int mUnusedDayCount) {
		this.unusedDayCount = mUnusedDayCount;
	}

	public String getUsingDescription() {
		return usingDescription;
	}

	public void setUsingDescription(String mUsingDescription) {
		this.usingDescription = mUsingDescription;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String mSize) {
		this.size = mSize;
	}

	public String getAppName() {
		return appName;
	}

	/**
	 * Package-private, so only code in this package can set the app name.
	 */
	void setAppName(String mAppName) {
		this.appName = mAppName;
	}

	public boolean isSystem() {
		return isSystem;
	}

	public void setSystem(boolean mIsSystem) {
		this.isSystem = mIsSystem;
	}

	public String getAppLabel() {
		return appLabel;
	}

	public void setAppLabel(String mAppLabel) {
		this.appLabel = mAppLabel;
	}

	@Override
	public String toString() {
		// Omits the score, the battery and flow flags, dataUsage, the summary and the selection
		// flags.
		return "RecUninstallAppInfo : mPackageName = " + packageName
				+ " mBatteryGrade =" + batteryGrade + " mBatteryDisciption ="
				+ batteryDescription + " mFlowBack =" + flowBack
				+ " mFlowDisciption =" + flowDescription + " mUnusedDayCount ="
				+ unusedDayCount + " mUsingDisciption =" + usingDescription + " mSize =" + size
				+ " mAppName =" + appName + " mIsSystem =" + isSystem
				+ " mApksizeLong =" + apkSizeLong + " mSampleNum=" + sampleNum
				+ " mVersionCode =" + versionCode + " mSignMD5 =" + signMd5;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setSignMd5(String signMd5) {
		this.signMd5 = signMd5;
	}

	public String getSignMd5() {
		return signMd5;
	}

}
