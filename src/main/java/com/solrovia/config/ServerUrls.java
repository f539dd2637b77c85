/*
 * Supplies fixed HTTP endpoints through static methods. Three of them, cctoolsHost, hotspotSiteUrl
 * and updateUrl, can be replaced at run time through public static override fields, which are read
 * on every call.
 */
package com.solrovia.config;

import android.text.TextUtils;

public class ServerUrls {

	public static String mobowifiHostOverride;

	public static String actHostOverride;

	public static String userHostOverride;

	public static String wifiApiUrl() {
		return "http://act.vendor.example/wifi/api.ashx";
	}

	public static String userUrl() {
		return "http://act.vendor.example/user.ashx";
	}

	public static String newsUrl() {
		return "http://news.vendor.example";
	}

	public static String cctoolsHostOverride;

	public static String newsMenuUrl() {
		return "http://news.vendor.example/menu/";
	}

	public static String newsServiceUrl() {
		return "http://news.vendor.example/service";
	}

	public static String newsServiceBackupUrl() {
		return "http://news.vendor.example/service";
	}

	/**
	 * TextUtils.isEmpty is true for null or empty, so an unset override falls back to the built-in
	 * value. This one is a bare host with no scheme, unlike hotspotSiteUrl and updateUrl.
	 */
	public static String cctoolsHost() {
		return TextUtils.isEmpty(cctoolsHostOverride) ? "cctools.vendor.example" : cctoolsHostOverride;
	}

	public static String wifiUserUrl() {
		return "http://act.vendor.example/wifi/user.ashx";
	}

	public static String getWifiLoginUrl() {
		return "http://act.vendor.example/wifi/login.aspx";
	}

	public static String wifiUserInfoUrl() {
		return "http://act.vendor.example/wifi/userinfo/index.aspx";
	}

	public static String hotspotSiteHostOverride;

	/**
	 * The override replaces the whole value and is returned as is, so an override without a scheme
	 * yields a URL without one.
	 */
	public static String hotspotSiteUrl() {
		return TextUtils.isEmpty(hotspotSiteHostOverride) ? "http://www.hotspot.example" : hotspotSiteHostOverride;
	}

	public static String updateHostOverride;

	public static String updateUrl() {
		return TextUtils.isEmpty(updateHostOverride) ? "http://sjupdate.vendor.example" : updateHostOverride;
	}

	public static String surveyUrl() {
		return "http://news.vendor.example/survey/?iv=2";
	}

	public static String softUrl() {
		return "http://act.vendor.example/wifi/soft.ashx";
	}

	public static String softAltUrl() {
		return "http://act.vendor.example/wifi/soft.ashx";
	}

	public static String getInviteUrl() {
		return "http://act.vendor.example/wifi/invite.aspx";
	}
}
