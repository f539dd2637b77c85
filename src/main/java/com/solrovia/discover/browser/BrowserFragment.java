/*
 * Shows a web page in a WebView inside a pull-to-refresh layout, building the WebView lazily
 * instead of in createView. createView only inflates or reuses the root view and sets pendingInit.
 * Whichever of onResume (while user-visible) or setUserVisibleHint(true) comes first calls
 * initWebView, which replaces any earlier WebView, wires the wrapper and refresh handler, and
 * loads the ARG_URL argument or else pageUrl. onPause, onResume and onDestroy drive the WebView
 * and stopwatch through the lifecycle. onPageLoaded and onPageFailed pass outcomes to the
 * BrowserListener, and a load also closes the refresh header.
 */
package com.solrovia.discover.browser;

import android.app.Activity;
import android.arch.lifecycle.ViewModelStore;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovia.commonlib.ui.LoadingView;
import com.solrovia.commonlib.ui.pulltorefresh.PtrClassicFrameLayout;
import com.solrovia.commonlib.ui.pulltorefresh.PtrDefaultHandler;
import com.solrovia.commonlib.ui.pulltorefresh.PtrFrameLayout;
import com.solrovia.commonlib.ui.pulltorefresh.PtrHandler;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.common.BaseWebView;
import com.solrovia.discover.common.PausableStopwatch;
import com.solrovia.discover.common.WebViewWrapper;
import com.solrovia.discover.util.WebViewUtils;

import java.lang.reflect.Field;

public class BrowserFragment extends in.srain.cube.mints.base.TitleBaseFragment {

    /**
     * Argument key for the start URL; when it holds a non-empty value it wins over pageUrl in
     * loadInitialUrl.
     */
    public static final String ARG_URL = "URL";

    /**
     * Inflated once and kept across createView calls, so a recreated view reuses the same
     * hierarchy and its WebViewWrapper.
     */
    private android.view.View rootView;
    private ViewGroup rootContainer;
    /**
     * Null until the first initWebView, replaced by each later init, and set back to null in
     * onDestroy so the lifecycle callbacks skip it.
     */
    public BaseWebView webView;
    private WebViewWrapper webViewWrapper;
    private PtrClassicFrameLayout refreshLayout;
    private LoadingView loadingView;
    private android.view.View placeholderView;
    private TextView titleText;
    private BrowserListener listener;
    private String pageUrl;
    /**
     * Set by createView and cleared by initWebView, so at most one WebView is built per created
     * view even when both onResume and setUserVisibleHint(true) fire.
     */
    private boolean pendingInit;
    /**
     * Copied into each new WebView in initWebView, so a change only affects the next rebuild.
     */
    private boolean portalCheckEnabled = true;
    /**
     * Created together with the WebView in initWebView; onPause and onResume only touch it behind
     * the webView null check, so it is never used before it exists.
     */
    private PausableStopwatch webStateHelper;
    private String initialUrl ;
    public static final String CREATIVE_ID_KEY = "mopub-dsp-creative-id";


    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_ALT = 1;

    private ViewModelStore viewModelStore;

    /**
     * cube-sdk's CubeFragment.getContext() casts the host to CubeFragmentActivity (it predates the
     * support library's own getContext()), and the support library's getViewModelStore() calls
     * getContext() when the view is destroyed. The store is kept here so that any FragmentActivity
     * (WebViewActivity, the main screen) can host this page.
     */
    @Override
    public ViewModelStore getViewModelStore() {
        // Precondition: the fragment must be attached, otherwise callers get an
        // IllegalStateException rather than a store.
        if (getActivity() == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        // One store per fragment instance, created on first request; onDestroy clears it unless
        // the activity is only changing configuration.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public PtrClassicFrameLayout getRefreshLayout() {
        return refreshLayout;
    }

    @NonNull
    public BaseWebView getWebView() {
        return webView;
    }
    /**
     * Fallback URL, used only when the ARG_URL argument is empty, and only if set before
     * initWebView runs.
     */
    public void setPageUrl(String url) {
        pageUrl = url;
    }


    public interface BrowserListener {
        void onPageLoaded(String url);

        void onPageFailed(String url);
    }

    public void setListener(BrowserListener listener) {
        this.listener = listener;
    }
    public void setPortalCheckEnabled(boolean flag) {
        portalCheckEnabled = flag;
    }
    @Override
    protected android.view.View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Forces a fresh WebView for this view on the next visibility, even when rootView is
        // reused.
        pendingInit = true;
        getTitleHeaderBar().setVisibility(android.view.View.GONE);
        if (rootView == null) {
            rootView = inflater.inflate(ResourceIds.LayoutRes.cutom_browser_layout, null);
        }
        // A reused rootView can still be attached to the container from an earlier createView;
        // detaching it avoids Android's error when adding a view that already has a parent.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) p.removeView(rootView);
        return rootView;
    }
    /**
     * When both the argument and pageUrl are empty, nothing is loaded and the new WebView stays
     * blank.
     */
    private void loadInitialUrl() {
        String url = null;
        if (getArguments() != null) url = getArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            // Only the argument path turns the inner-handler flag off; the pageUrl path leaves it
            // untouched.
            webView.setIsInnerHandler(false);
            return;
        }
        if (!TextUtils.isEmpty(pageUrl)) {
            webView.loadUrl(pageUrl);
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            WebViewUtils.pauseWebView(webView, getActivity().isFinishing());
            webStateHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is not user-visible, such as an off-screen pager page, defers building
        // its WebView until setUserVisibleHint(true).
        if (getUserVisibleHint()) initWebView();
        if (webView != null) {
            WebViewUtils.resumeWebView(webView);
            webStateHelper.start();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before createView has run, pendingInit is still false, so an early hint does nothing and
        // the build happens later.
        if (isVisibleToUser) initWebView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the support library's child fragment manager through reflection
        try {
            // Nulls the support Fragment's private child manager field; if that field is absent
            // the lookup fails and the detach ends in a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void initWebView() {
        if (pendingInit) {
            pendingInit = false;
            getActivity().setResult(Activity.RESULT_OK);
            // Here webViewWrapper still points at the wrapper from the previous init, so the old
            // WebView is taken out of it, has JavaScript disabled and is destroyed before being
            // replaced.
            if (webView != null) {
                webViewWrapper.removeView(webView);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.destroy();
            }
            webView = new BaseWebView(getActivity());
            webView.setCustomBrowser(this);
            webView.setId(ResourceIds.Id.webview);
            webView.setIsCheckPortal(portalCheckEnabled);
            android.widget.RelativeLayout.LayoutParams layoutParams= new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParams);
            // Looked up again from the current rootView on each init, and linked both ways with
            // the new WebView.
            webViewWrapper= (WebViewWrapper) rootView.findViewById(ResourceIds.Id.webview_layout);
            webViewWrapper.addView(webView);
            webView.setWrapper(webViewWrapper);
            webViewWrapper.setWebView(webView);
            refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(ResourceIds.Id.fragment_rotate_header_with_view_group_frame);
            refreshLayout.setPtrHandler(new PtrHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // A pull reloads the page; the header is closed again by refreshComplete in
                    // onPageLoaded.
                    webView.refreshPage();
                }
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, android.view.View content, android.view.View header) {
                    // Whether a pull may start is decided from the WebView itself rather than from
                    // the content view passed in.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, webView, header);
                }
            });
            refreshLayout.setLastUpdateTimeRelateObject(this);
            refreshLayout.setResistance(1.7f);
            refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
            refreshLayout.setDurationToClose(200);
            refreshLayout.setDurationToCloseHeader(1000);
            refreshLayout.setPullToRefresh(false);
            refreshLayout.setKeepHeaderWhenRefresh(true);
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 100);
            webStateHelper = new PausableStopwatch();
            // Runs last, so the wrapper, refresh handler and stopwatch are in place before the
            // page starts loading.
            loadInitialUrl();
        }
    }

    public void closeBrowser() {
        ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
        getActivity().finish();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // ViewModels survive a configuration change and are cleared only on a real destroy.
        if (viewModelStore != null && !getActivity().isChangingConfigurations()) {
            viewModelStore.clear();
        }
        if (webView != null) {
            // JavaScript is disabled before destroy, and the field is nulled so later pause or
            // resume calls skip it.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.destroy();
            webView = null;
        }
    }

    public void onPageLoaded(String url) {
        if (listener != null) {
            listener.onPageLoaded(url);
        }
        // Closes the refresh header after any completed load, including loads that were not
        // started by a pull.
        if (refreshLayout != null) refreshLayout.refreshComplete();
    }

    public void onPageFailed(String url) {
        if (listener != null) listener.onPageFailed(url);
    }
}
