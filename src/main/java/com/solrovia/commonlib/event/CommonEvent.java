/*
 * Enumerates the event kinds passed to EventListener.onEvent, grouped as Wi-Fi, account, discover,
 * file sharing, splash, download button and app events. Constants are declared in order, so
 * inserting one in the middle shifts the ordinal of every later constant.
 */
package com.solrovia.commonlib.event;

/**
 * 定义事件
 * 
 */
public enum CommonEvent {

    /** wifi状态变化 */
    WIFI_STATE_CHANGED,
    /** 连接一个wifi */
    CONNECT_ONE_WIFI,
    /** 连wifi成功 */
    WIFI_CONNECTED,
    /** wifi断开 */
    WIFI_DISCONNECTED,
    /** WIFI验证错误 */
    AUTHENTICATING_ERROR,
    /** disconneced wifi */
    DISCONNECT_CURRENT_WIFI,

    ACCOUNT_LOGIN_SUCCESS,
    ACCOUNT_COMMENT_SUCCESS,
    ACCOUNT_PRAISE_SUCCESS,
    /**
     * The mixed case is part of this constant's name, so name() and valueOf must match it exactly.
     */
    ACCOUNT_Comment_PRAISE_SUCCESS,
    NETWORK_AVAILABLE,
    ACCOUNT_USERINFO_UPDATE,
    ACCOUNT_SIGN_BYHAND,

    
    DISCOVER_REFRESH_OVER,
    
    /** 文件分享的所有事件 */
    /** 获取到一个文件信息 */
    EVENT_FILESHARE_RECEIVE_FILEINFO,
    /** 下载进度改变 */
    EVENT_FILESHARE_DOWNLOAD_CHANGED,
    /** 发送进度改变 */
    EVENT_FILESHARE_SENDED_CHANGED,
    /** 文件发送状态改变 */
    EVENT_FILESHARE_SENDER_STATE_CHANGED,
    /** 文件分享接收状态改变 */
    EVENT_FILESHARE_RECEIVE_STATE_CHANGED,
    /** 文件分享错误 */
    EVENT_FILESHARE_ERROR,
    /** 手机剩余空间不够 */
    EVENT_FILESHARE_NOT_ENOUGH_SPACE,
    /** 关闭接收文件的页面 */
    EVENT_FILESHARE_RECEIVER_DOWNLOAD_ACTIVITY_CLOSED,
    /** 关闭发送文件的页面 */
    EVENT_FILESHARE_SEND_FILE_ACTIVITY_CLOSED,

    /******************************************* Splash *******************************************/
    SPLASH_DOWNLOAD_COMPLETE,
    WIFI_STARTING,
    
    BUTTON_DOWNLOADING_STATE,
    BUTTON_PAUSE,
    BUTTON_DOWNLOAD_STATE,

	BUTTON_INSTALL_STATE,
    BUTTON_ERROR,
    
    CONNECTING_STATE,
    /**
     * Spelled as it stands, and valueOf lookups must use this exact spelling.
     */
    BUTTON_WATIING,
    
/** 应用删除 */
    EVENT_TYPE_DELETE,
    /** 应用卸载 */
    EVENT_TYPE_UNINSTALL,
    /** 应用安装 */
    EVENT_TYPE_INSTALL,
    /** 网络可用 */
    EVENT_TYPE_NET_AVAILABLE,
    /** 网络不可用 */
    EVENT_TYPE_NET_UNAVAILABLE,
    /** 显示滚动引导 */
    EVENT_TYPE_SHOW_SCROLL_GUID,
    /** 应用升级 */
    EVENT_TYPE_UPGRADE,
    //应用状态变化
    EVENT_TYPE_APP_CHANGE,
    //删除apkfile
    EVENT_TYPE_APKFILE_DELETE,
    /**插件长按刷新*/
    EVENT_TYPE_PLUG_LONGCLICK
}
