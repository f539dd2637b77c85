package com.solrovia.discover.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrovia.discover.ResourceIds;

/**
 * The frame around the browser's BaseWebView: it holds the web view and, over it, the loading
 * line (id loading_text) shown while a page loads.
 */
public class WebViewWrapper extends FrameLayout {

    private BaseWebView webView;
    private final TextView loadingText;

    public WebViewWrapper(Context context) {
        this(context, null);
    }

    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingText = new TextView(context);
        loadingText.setId(ResourceIds.Id.loading_text);
        loadingText.setText(ResourceIds.StringIds.loading);
        loadingText.setGravity(Gravity.CENTER);
        loadingText.setVisibility(View.GONE);
        addView(loadingText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setWebView(BaseWebView webView) {
        this.webView = webView;
        loadingText.bringToFront();
    }

    public BaseWebView getWebView() {
        return webView;
    }

    /** Load progress 0..100: the loading line shows until the page is complete. */
    public void setProgress(int progress) {
        loadingText.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
