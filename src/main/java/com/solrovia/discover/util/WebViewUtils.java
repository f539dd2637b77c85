/*
 * Helpers for a WebView's lifecycle and JavaScript dialogs. On API 11 and above, resumeWebView and
 * pauseWebView call the public onResume and onPause directly. Below that they reach those methods
 * through ReflectUtils.MethodCaller with access forced, and ignore any reflection failure.
 * disableJsDialogs installs a WebChromeClient that answers every page dialog without showing it.
 */
package com.solrovia.discover.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.NonNull;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewUtils
{
    /**
     * 恢复WebView的执行<br>
     * API 11以下通过反射调用onResume
     */
    @TargetApi(11)
    public static void resumeWebView(@NonNull WebView webView)
    {
        if (Build.VERSION.SDK_INT >= 11)
        {
            webView.onResume();
        }
        else
        {
            try
            {
                // MethodCaller searches WebView's class chain for a no-argument onResume. If none
                // is found, the exception is dropped and the view is left as it was.
                new ReflectUtils.MethodCaller(webView, "onResume").makeAccessible().invoke();
            }
            catch (Exception e)
            {
                // 反射调用失败时忽略
            }
        }
    }

    /**
     * 暂停WebView，clearPage为true时先停止加载并清空当前页面
     * @param webView
     * @param clearPage 是否清空当前页面
     * @see {@link #resumeWebView(WebView)}
     */
    @TargetApi(11)
    public static void pauseWebView(@NonNull WebView webView, boolean clearPage)
    {
        if (clearPage)
        {
            // Loading in progress is stopped before the page is replaced and the view is paused.
            webView.stopLoading();
            webView.loadUrl("");

        }
        if (Build.VERSION.SDK_INT >= 11)
        {
            webView.onPause();
        }
        else
        {
            try
            {
                // This is the same reflective path as resumeWebView, looking for a no-argument
                // onPause.
                new ReflectUtils.MethodCaller(webView, "onPause").makeAccessible().invoke();
            }
            catch (Exception e)
            {
                // 反射调用失败时忽略
            }

        }
    }

    /**
     * 取消WebView弹出的alert、prompt等各种对话框
     * @param webView
     */
    public static void disableJsDialogs(WebView webView)
    {
        // This replaces any WebChromeClient already set on the view, so that client's other
        // callbacks stop being delivered. Returning true tells WebView the dialog was handled, so
        // nothing is shown.
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result)
            {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
            {
                // The page's confirm() call receives the OK answer.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                    String defaultValue, JsPromptResult result)
            {
                // The prompt is accepted without the user entering any text.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result)
            {
                // Confirming beforeunload lets the page navigate away without asking.
                result.confirm();
                return true;
            }
        });
    }

}
