/*
 * Static helpers that turn navigation data into an Intent and start it. jumpTo and jumpWithTab
 * fill in default values and call jumpWithTabInfo, which builds a NavigationRequest from the raw
 * arguments. Every public path ends in jumpToInfoWithBundle, the only method that calls
 * startActivity. Only the WEB page type is given a target class, WebViewActivity. A true result
 * means only that startActivity returned without throwing.
 */
package com.solrovia.discover.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.solrovia.discover.activity.WebViewActivity;
import com.solrovia.discover.common.NavigationRequest;

public final class ActivityJumper
{


    public final static String LOGIN_EXTRA = "IS_LOGIN";

    private static final String TAG = "JumpUtils";

    /* 调试模式 */
    private static final boolean DEBUG = false;

    private static final String TAB_TYPE_KEY = "tabtype";
    private static final String SPECIAL_QUERY = "&is_special=1";

    /**
     * 私有构造器，阻止实例化
     */
    private ActivityJumper()
    {

    }

    /**
     * Same as jumpWithTab with fromBack false.
     */
    public static boolean jumpTo(Context context, String registUrl, int type, String titleName,
            String searchText)
    {

        return jumpWithTab(context, registUrl, type, titleName, searchText, false);
    }

    /**
     * 跳转
     * @param context 上下文环境
     * @param registUrl 注册地址
     * @param type 类型
     * @param titleName 标题名
     * @param searchText 检索字符
     * @param fromBack 从后台进入
     */
    @TargetApi(11)
	public static boolean jumpWithTab(Context context, String registUrl, int type, String titleName,
            String searchText, boolean fromBack)
    {

        return jumpWithTabInfo(context, registUrl, type, titleName, searchText, fromBack, null, 0);
    }

    /**
     * 跳转
     * @param context 上下文环境
     * @param registUrl 注册地址
     * @param type 类型
     * @param titleName 标题名
     * @param searchText 检索字符
     * @param fromBack 从后台进入
     * @param info 附加参数
     * @param filterType 过滤类型
     */
    public static boolean jumpWithTabInfo(Context context, String registUrl, int type,
            String titleName, String searchText, boolean fromBack, Bundle info, int filterType)
    {

        // fromCode returns null for a code that no PageType constant carries, for example 6. That
        // null is what the request is built with.
        NavigationRequest request = new NavigationRequest(PageType.fromCode(type));
        request.url = registUrl;
        request.title = titleName;
        request.featureParam = searchText;
        request.fromBack = fromBack;
        request.filterType = filterType;
        return jumpToInfoWithBundle(context, request, info);
    }

    /**
     * 把info跳到目的Activity
     */
    public static boolean jumpToInfo(Context context, NavigationRequest info)
    {

        return jumpToInfoWithBundle(context, info, null);
    }

    /**
     * 把info跳到目的Activity
     * @param context 上下文环境
     * @param info 要跳转到的页面信息
     * @param bundle 参数组
     * @return 是否成功
     */
    public static boolean jumpToInfoWithBundle(Context context, NavigationRequest info,
            Bundle bundle)
    {

        // result stays false when info is null or when starting the activity throws.
        boolean result = false;
        if (info != null)
        {
            Intent intent = new Intent();
            // A web page opens in WebViewActivity; the other page types have no screen here.
            if (info.pageType == PageType.WEB)
            {
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra(WebViewActivity.EXTRA_LOAD_URL, info.url);
            }
            // The caller's bundle is copied first and info.bundle second, so on a duplicate key
            // the value from info.bundle wins.
            if (bundle != null || info.bundle != null)
            {
                Bundle newBundle = new Bundle();
                if (bundle != null)
                {
                    newBundle.putAll(bundle);
                }
                if (info.bundle != null)
                {
                    newBundle.putAll(info.bundle);
                }
                intent.putExtras(newBundle);
            }
            // from background started
            try
            {
                // NEW_TASK together with CLEAR_TASK starts the target in a fresh task and clears
                // any activities already in that task. CLEAR_TASK needs API 11, which is what the
                // @TargetApi(11) on jumpWithTab covers.
                if (info.fromBack)
                {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // 如果不是从Activity中start，需要添加NEW_TASK这个FLAG
                if (!(context instanceof Activity))
                {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Any exception, such as an intent that resolves to no activity, is caught and
                // swallowed, and the method returns false.
                context.startActivity(intent);
                result = true;
            }
            catch (Exception e)
            {
            }
        }
        return result;
    }

    /**
     * 给URI添加专用标记："is_special=1"
     */
    private static String appendSpecialParam(String uri)
    {

        // This is plain concatenation: "a?x=1" becomes "a?x=1&is_special=1". No "?" is inserted if
        // the URI has no query.
        return uri + SPECIAL_QUERY;
    }

    /**
     * 获取标签索引号
     */
    private static int parseTabType(String uri)
    {

    	
    	int tabType = 0;
    	// With "...?tabtype=2" the result is 2. A missing or empty parameter gives 0. Non-numeric
    	// text makes Integer.valueOf throw NumberFormatException.
    	String tabTypeStr = Uri.parse(uri).getQueryParameter(TAB_TYPE_KEY);
    	if (!TextUtils.isEmpty(tabTypeStr))
    	{
    		tabType = Integer.valueOf(tabTypeStr);
    	}
    	return tabType;
    }

}
