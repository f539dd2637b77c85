/*
 * Describes one package file's version and state flags as a TrashItem: type code 3 by default, or
 * any code through the second constructor. serialize and parse convert the five flags and
 * versionName to a semicolon-separated line and back.
 */
package com.solrovia.toolbox.model;

import android.text.TextUtils;

import com.solrovia.toolbox.trashinfo.TrashPathUtils;

import java.util.ArrayList;

public class AppVersionInfo extends TrashItem {
	public int versionCode;
	public String versionName;
	public String packageName;
	public String key;
	public boolean installed = false;// 安装包是否已安装
	public boolean outdated = false;// 安装包对应应用是否被卸载或更新
	public boolean latest = false;// 安装包版本是否最新
	public boolean selected = false;
	public boolean lowerVersion = false;//是否比普通版本低

	public AppVersionInfo() {
		super(3);
	}

	public AppVersionInfo(int type) {
		super(type);
	}

	/**
	 * The output always ends with a separator, for example "true;false;false;true;false;1.2;".
	 * versionCode, packageName and key are not written, and a null versionName is written as
	 * "null".
	 */
	public String serialize() {
		StringBuilder builder = new StringBuilder();
		builder.append(installed).append(";")
				.append(outdated).append(";")
				.append(latest).append(";")
				.append(selected).append(";")
				.append(lowerVersion).append(";")
				.append(versionName).append(";");
		return builder.toString();
	}

	/**
	 * An empty or null line changes nothing. Otherwise the line must give at least five tokens.
	 * Each flag is true only for "true", in any case. versionName is set only when exactly six
	 * tokens come back.
	 */
	public void parse(String line) {
		ArrayList<String> tokens = null;
		if (!TextUtils.isEmpty(line)) {
			tokens = TrashPathUtils.splitTokens(line, ";");
			installed = Boolean.parseBoolean(tokens.get(0));
			outdated = Boolean.parseBoolean(tokens.get(1));
			latest = Boolean.parseBoolean(tokens.get(2));
			selected = Boolean.parseBoolean(tokens.get(3));
			lowerVersion = Boolean.parseBoolean(tokens.get(4));
			if(tokens.size() == 6){
				versionName = tokens.get(5);
			}
		}
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" mVersionCode =")
				.append(versionCode)
				.append(" mVersionName =")
				.append(versionName)
				.append(" mPackageName =")
				.append(packageName)
				.append(" mKey = ")
				.append(key)
				.append(" mIsInstalled =")
				.append(installed)
				.append(" mIsOld =")
				.append(outdated)
				.append(" mIsLowerVersion")
				.append(lowerVersion);
		return builder.toString();
	}
}
