/*
 * Builds request URLs by appending an act code and a fixed iv=1 parameter to a base URL taken from
 * ServerUrls. buildUrl uses ServerUrls.wifiUserUrl and buildSecureUrl uses
 * ServerUrls.newsServiceBackupUrl. Each getter passes one fixed act code to one of them, and the
 * request classes hand the resulting string to their superclass constructor.
 */
package com.solrovia.account.config;

import com.solrovia.config.ServerUrls;

public class AccountUrls {

    public static final String CIPHER_KEY = "YOUR_CIPHER_KEY";
    public static final String SHOW_ACCOUNT_KEY = "KEY_IS_SHOW_ACCOUNT";
    public static final int FLAG_ACTIVE = 1;

    /**
     * Example: act 1001 gives the wifiUserUrl base followed by ?act=1001&iv=1. The base is read
     * again on every call and joined unchanged, so a changed base shows up in the next URL built.
     */
    public static String buildUrl(int act) {
        String url = ServerUrls.wifiUserUrl();
        StringBuffer sb = new StringBuffer();
        sb.append(url).append("?act=" + act).append(
                "&iv=1");
        return sb.toString();
    }
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    /**
     * Each getter here passes a different literal code; nothing checks that codes stay distinct.
     */
    public static String getLoginUrl() {
        return buildUrl(1001);
    }

    public static String getBindEmailUrl() {
        return buildUrl(1002);
    }

    public static String getChangePasswordUrl() {
        return buildUrl(1003);
    }

    public static String getUpdateNicknameUrl() {
        return buildUrl(1004);
    }

    /**
     * upload avatar
     */
    public static String getAvatarUploadUrl() {
        return buildUrl(1005);
    }

    /**
     * modifer gentder
     */
    public static String getGenderUrl() {
        return buildUrl(1006);
    }

    /**
     * 签到
     */
    public static String getSignUrl() {
        return buildUrl(1011);
    }

    /**
     * 领取签到奖励
     */
    public static String getRewardUrl() {
        return buildUrl(1012);
    }

    /**
     * 日记录
     */
    public static String getDayRecordUrl() {
        return buildUrl(1013);
    }

    public static String getVerifyEmailUrl() {
        return buildUrl(1014);
    }

    // same query format as buildUrl, on a different base url
    public static String buildSecureUrl(int act) {
        String url = ServerUrls.newsServiceBackupUrl();
        StringBuffer sb = new StringBuffer();
        sb.append(url).append("?act=" + act).append(
                "&iv=1");
        return sb.toString();
    }

    public static String getReplyCommentsUrl() {
        return buildSecureUrl(2205);
    }

    public static String getDiggCommentsUrl() {
        return buildSecureUrl(2206);
    }
}
