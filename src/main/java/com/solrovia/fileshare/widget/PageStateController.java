/*
 * Builds loading and error screens and swaps them into a caller's FrameLayout, and also holds a
 * separate container view with a loading background. showState clears the given layout and
 * inflates either the loading layout, which drives a LoadingView, or an error layout. The error
 * layout's retry button calls showState again with STATE_LOADING, and its settings button opens
 * system settings. The container is a LinearLayout subclass that calls release when it is
 * detached. The loading flag is set by startLoading and cleared by stopLoading, separately from
 * what is on screen.
 */
package com.solrovia.fileshare.widget;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.ui.LoadingView;
import com.solrovia.fileshare.FileShareResourceIds;

public class PageStateController
{
    public static final int STATE_LOADING = 0;
    public static final int STATE_ERROR = 1;
    /**
     * showState sends any value other than 0 to the error branch, and only 2 chooses the
     * no-network message.
     */
    public static final int STATE_NO_NETWORK = 2;

    private LinearLayout container;
    private View loadingBackground;
    /**
     * Only reported through isLoading; no view in this class reads it.
     */
    private boolean loading;
    private Context context;
    private LoadingView loadView;
    private View errorView;
    /**
     * Loaded once by startLoading and cancelled and dropped by release.
     */
    private Animation tryLoadingAnimation;
    private View hostView;

    public PageStateController(Context context)
    {
        this.context = context;
        buildContainer();
    }

    public PageStateController(Context context, View hostView)
    {
        this(context);
        this.hostView = hostView;
    }

    private void buildContainer()
    {
        container = new DetachAwareLayout(context);
        container.setGravity(Gravity.CENTER);
        container.setBackgroundResource(FileShareResourceIds.ColorIds.webview_loading_bg);
        // -1 is MATCH_PARENT for both width and height.
        container.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 创建loading背景
        loadingBackground = View.inflate(context, FileShareResourceIds.LayoutIds.webview_loading_for_fileshare, null);
        container.addView(loadingBackground);
    }

    public void startLoading()
    {
        loading = true;
        // Created on the first call only; later calls reuse the same animation.
        if (tryLoadingAnimation == null)
        {
            tryLoadingAnimation = AnimationUtils.loadAnimation(context, FileShareResourceIds.AnimIds.try_loading);
            LinearInterpolator lin = new LinearInterpolator();
            tryLoadingAnimation.setInterpolator(lin);
        }
    }

    public void showState(final FrameLayout layout, int state)
    {
        layout.setVisibility(View.VISIBLE);
        // Clearing the layout first leaves exactly one state view in it after each call.
        layout.removeAllViews();

        if (state == STATE_LOADING)
        {
            showLoading(layout);
        }
        else
        {
            showError(layout, state);
        }
    }

    private void showLoading(FrameLayout layout)
    {
        // The previous LoadingView is hidden before the reference moves to the newly inflated one,
        // so only the newest is tracked.
        if (loadView != null)
        {
            loadView.hide();
        }
        View loadLayout = View.inflate(context, FileShareResourceIds.LayoutIds.layout_loading, null);
        loadView = (LoadingView) loadLayout.findViewById(FileShareResourceIds.ViewIds.loadView);
        layout.addView(loadLayout, new ViewGroup.LayoutParams(-1, -1));
        loadView.show(0L);
    }

    private void showError(final FrameLayout layout, int code)
    {
        // The loading view's layout was just removed by showState, so its LoadingView is hidden
        // here too.
        hideLoading();
        View webViewError = View.inflate(context, FileShareResourceIds.LayoutIds.webview_error, null);
        layout.addView(webViewError, new ViewGroup.LayoutParams(-1, -1));
        TextView msg = (TextView) webViewError.findViewById(FileShareResourceIds.ViewIds.webview_error_msg);
        if (code == STATE_NO_NETWORK)
        {
            msg.setText(FileShareResourceIds.StringIds.blank_page_connet_network_null_msg);
        }
        else
        {
            msg.setText(FileShareResourceIds.StringIds.blank_page_connet_network_fail_msg);
        }
        View retryButton = webViewError.findViewById(FileShareResourceIds.ViewIds.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // 0 is STATE_LOADING, so retry swaps the error view for a fresh loading view in
                // the same layout.
                showState(layout, 0);
            }
        });
        View goNetworkSettingButton = webViewError.findViewById(FileShareResourceIds.ViewIds.go_network_setting);
        goNetworkSettingButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // A toast is shown when startActivitySafely reports that the settings screen could
                // not be started.
                if (!CommonUtils.startActivitySafely(v.getContext(), new Intent(Settings.ACTION_SETTINGS)))
                {
                    Toast.makeText(v.getContext(), FileShareResourceIds.StringIds.cant_open_setting_page, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void hideLoading()
    {
        if (loadView != null)
        {
            loadView.hide();
        }
    }

    public void setLoadingBackground(int resId)
    {
        // Must run before release, which sets loadingBackground to null.
        loadingBackground.setBackgroundResource(resId);
    }

    public void stopLoading()
    {
        // After release has nulled loadingBackground, this leaves the loading flag unchanged.
        if (loadingBackground != null)
        {
            loading = false;
        }

    }

    public boolean isLoading()
    {
        return loading;
    }

    public void showErrorPage(int errorCode, String description, String failingUrl)
    {
        if (errorView == null)
        {
            errorView = View.inflate(context, FileShareResourceIds.LayoutIds.webview_error, null);
            errorView.findViewById(FileShareResourceIds.ViewIds.retry_button).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            errorView.findViewById(FileShareResourceIds.ViewIds.go_network_setting).setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    if (!CommonUtils.startActivitySafely(v.getContext(), new Intent(Settings.ACTION_SETTINGS)))
                    {
                        Toast.makeText(v.getContext(), FileShareResourceIds.StringIds.cant_open_setting_page, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
    }

    public void hideErrorPage()
    {
        if (errorView != null)
        {
        }
    }

    public View getContainer()
    {
        return container;
    }

    public void release()
    {
        // The null checks let release run again, e.g. manually and then on detach, and do nothing
        // more the second time except removeAllViewsInLayout.
        if (loadingBackground != null)
        {
            loadingBackground.setBackgroundDrawable(null);
            loadingBackground = null;
        }
        if (container != null)
        {
            // Removes the children without requesting a new layout pass, which suits a call from
            // onDetachedFromWindow.
            container.removeAllViewsInLayout();
        }
        if (tryLoadingAnimation != null)
        {
            tryLoadingAnimation.cancel();
            tryLoadingAnimation = null;
        }
    }

    /**
     * 监听view是否被remove掉了
     *
     */
    private class DetachAwareLayout extends LinearLayout
    {

        public DetachAwareLayout(Context context)
        {
            super(context);
        }

        @Override
        protected void onAttachedToWindow()
        {
            super.onAttachedToWindow();
        }

        @Override
        protected void onDetachedFromWindow()
        {
            // Detaching the container is what frees its loading background and the cached
            // animation.
            release();
            super.onDetachedFromWindow();
        }

    }
}
