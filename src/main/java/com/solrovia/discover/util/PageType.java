/*
 * Maps each page type to a fixed integer code. fromCode turns a code back into its constant, and
 * joinFilterCodes builds an "@"-separated string of eight of the codes. The codes are unique but
 * not contiguous; 6 to 10, 12, 13 and 27 belong to no constant.
 */
package com.solrovia.discover.util;

/**
 * 
 * 页面类型定义，用于页面跳转或状态判断
 */
public enum PageType
{

    APP_LIST_OLD(0), // 旧版应用列表
    CATEGORY_DETAIL(1),

    TOPIC_DETAIL(2),

    APP_DETAIL(3),

    WEB(4),

    MUST_APP_LIST(5),

    GIFT_LIST(11), // 礼包列表

    COOL_APP(14),

    FREE_FLOW_DOWNLOAD(15), // 免流下载

    APP_LIST_NEW(16), // 新版应用列表

    GOLDEN_BEAR(17),

    SPECIAL_HEADER(18),

    WEB_WITH_GIFT_ICON(19), // 带礼包图标的网页

    PERSIONAL_CENTER(20), // 个人中心

    DOWNLOAD_ACTIVE_MISSIONS(21), // 下载-活动任务

    MISSION_LIST(22), // 任务专区

    EXCHANG_MALL(23), // 兑换商城

    MY_GIFT_LOTTERY(24), // 我的礼券

    LOTTERY_DRAW(25), // 幸运抽奖

    MY_AWARDS(26), // 我的奖品

    MY_FAVORITE(28), // 我的收藏

    HOME_PAGE(29), // 首页

    PLUGIN(30), // 插件

    FEATURED_LARGE_PICTURE(31),

    FEEDBACK(32), // 意见反馈

    MY_MESSAGE(33), // 我的消息

    OPEN_APPUPDATE(34), // 打开应用更新

    CLEAN(35), // 垃圾清理

    OEN_KEY_SPEEDUP(36), // 一键加速

    DOWNLOAD_MANAGER(37), // 下载中心

    GALLERY(38), // gallery照片流

    COOL_APP_DETAIL(39),

    TOPIC_LIST(40), // 专题列表

    COMMON_ACTIVITY(41), // 通用页

    TABS_WITH_HEADER(42), // 带头部的tab页
    HAO_YANG_MAO_PAGE(43); // 薅羊毛页

    private int code;

    PageType(int code)
    {
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }

    /**
     * The result is "20@21@22@23@24@25@31@30". PLUGIN comes last, after FEATURED_LARGE_PICTURE,
     * and there is no trailing separator.
     */
    public static String joinFilterCodes()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(PERSIONAL_CENTER.getCode()).append("@");
        sb.append(DOWNLOAD_ACTIVE_MISSIONS.getCode()).append("@");
        sb.append(MISSION_LIST.getCode()).append("@");
        sb.append(EXCHANG_MALL.getCode()).append("@");
        sb.append(MY_GIFT_LOTTERY.getCode()).append("@");
        sb.append(LOTTERY_DRAW.getCode()).append("@");
        sb.append(FEATURED_LARGE_PICTURE.getCode()).append("@");
        sb.append(PLUGIN.getCode());
        return sb.toString();
    }

    /**
     * A linear scan over values(). Because no two constants share a code, at most one can match.
     * An unknown code such as 27 returns null rather than throwing.
     */
    public static PageType fromCode(int code)
    {

        PageType result = null;
        PageType[] types = values();
        for (PageType T : types)
        {
            if (T.getCode() == code)
            {
                result = T;
                break;
            }
        }
        return result;
    }
}
