/*
 * Keeps one tab pager in step with the menus held by TabMenuStore. loadTabs registers a state
 * listener and either shows the cached menus as pages or fills the loading container with a
 * spinner or an error view and asks the store to refresh. Later store states re-enter loadTabs or
 * redraw the loading state, and the retry button feeds back into the same refresh path. Each menu
 * type maps to one page fragment class. onComplete reaches into the current page's web view or
 * list to scroll it up. A timer steps the web view scrolling, and the handler field applies each
 * step to the views.
 */
package com.solrovia.discover.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.commonlib.base.BaseFragment;
import com.solrovia.commonlib.event.CompletionCallback;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.ThreadUtils;
import com.solrovia.commonlib.ui.CustomViewPager;
import com.solrovia.commonlib.ui.LoadingView;
import com.solrovia.commonlib.ui.PullToRefreshListView;
import com.solrovia.commonlib.ui.pulltorefresh.PtrClassicFrameLayout;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.common.BaseWebView;
import com.solrovia.discover.menu.MenuItem;
import com.solrovia.discover.menu.TabMenuStore;
import com.solrovia.discover.wallpaper.WallpaperFragment;
import com.solrovia.discover.appwall.AppWallFragment;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts the discover tabs built from TabMenuStore menus. As a CompletionCallback, onComplete scrolls the
 * current tab back to its top and refreshes it.
 */
public class DiscoverFragment extends BaseFragment implements CompletionCallback {
    /**
     * Values passed to showState: STATE_LOADING shows the spinner, and every other value shows the
     * error view.
     */
    public final static int STATE_LOADING = 0;
    public final static int STATE_NETWORK_ERROR = 1;
    public final static int STATE_NULL_DATA = 2;
    public final static int STATE_UNKNOWN = 4;
    /**
     * Handler codes: MSG_SCROLL carries a WebView in obj and a target scroll Y in arg1, and
     * MSG_REFRESH_OVER carries the pull-to-refresh layout to complete.
     */
    private static final int MSG_SCROLL = 1;
    private static final int MSG_REFRESH_OVER = 2;
    /**
     * Inflated once and kept across view recreation, so bindViews and the first loadTabs run only
     * while it is still null.
     */
    private ViewGroup rootView;
    private Context context;
    private View tabView;
    private CustomViewPager viewPager;
    private SmartTabLayout tabLayout;
    private ViewGroup tabContainer;
    private FrameLayout loadingContainer;
    private LoadingView loadingView;
    private FragmentPagerItemAdapter tabAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Registered with TabMenuStore in loadTabs. State 2 calls loadTabs directly on the calling
     * thread. State 1 only posts a spinner through ThreadUtils.post. Any other state posts a
     * spinner plus a store refresh.
     */
    TabMenuStore.OnStateListener dataListener = new TabMenuStore.OnStateListener() {

        @Override
        public void onStateChanged(int state) {
            if (state == 2)
                loadTabs(context);
            else if (state == 1)
                ThreadUtils.post(new Runnable() {

                    @Override
                    public void run() {
                        showState(loadingContainer, DiscoverFragment.STATE_LOADING);
                    }
                });
            else
                ThreadUtils.post(new Runnable() {

                    @Override
                    public void run() {
                        showState(loadingContainer, DiscoverFragment.STATE_LOADING);
                        TabMenuStore.refresh(context);
                    }
                });
        }
    };
    /**
     * Applies the steps produced by the scroll timer in onComplete, so the timer thread itself
     * never touches a view.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SCROLL) {
                if (msg.obj != null) {
                    ((WebView) msg.obj).scrollTo(0, msg.arg1);
                }
            } else if (msg.what == MSG_REFRESH_OVER) {
                if (msg.obj != null) {
                    ((PtrClassicFrameLayout) msg.obj).refreshComplete();
                    // Fired only when a layout came with the message, so a message with a null obj
                    // completes nothing and sends no event.
                    EventBus.fireEvent(CommonEvent.DISCOVER_REFRESH_OVER);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // Later calls skip inflation and binding and reuse the same tree and pager.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(
                    ResourceIds.LayoutRes.discover_main_layout, null);
            bindViews();
            loadTabs(context);
        }

        // A reused root may still hang under the container of an earlier view, and Android refuses
        // to add a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Resets the shared store and stops any spinner still animating before the fragment is
        // torn down.
        TabMenuStore.reset();
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Puts the tab strip into its container but keeps the container hidden until showTabs has
     * menus to show.
     */
    private void bindViews() {
        loadingContainer = (FrameLayout) rootView
                .findViewById(ResourceIds.Id.loadingview);
        tabContainer = (ViewGroup) rootView.findViewById(ResourceIds.Id.tab);
        tabView = LayoutInflater.from(context).inflate(
                ResourceIds.LayoutRes.discover_tab, tabContainer, false);
        tabContainer.addView(tabView);
        viewPager = (CustomViewPager) rootView
                .findViewById(ResourceIds.Id.viewpager);
        tabLayout = (SmartTabLayout) tabView.findViewById(ResourceIds.Id.discovertab);
        tabContainer.setVisibility(View.GONE);
    }

    /**
     * Each call builds a fresh adapter and replaces the previous page-change listener on the same
     * pager. An offscreen limit of 1 keeps only one neighbour page alive on each side.
     */
    private void showTabs(List<MenuItem> tabs) {
        tabContainer.setVisibility(View.VISIBLE);
        tabAdapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), createTabAdapter(tabs));
        viewPager.setSmoothScroll(false);
        viewPager.setScanScroll(true);
        viewPager.setAdapter(tabAdapter);
        viewPager.setOffscreenPageLimit(1);
        // Without this removal each reload would stack one more listener, and a page selection
        // would be logged once per earlier load.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Guards tabs.get against an empty menu list.
                if (tabs.size() == 0) {
                    return;
                }
                // Each selection logs discover_all_tab with the tab's name, or with no parameters
                // when it has none.
                Map<String, String> map = buildTabParams(tabs.get(i));
                Analytics.onEvent(context, "discover_all_tab", map);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so such a tab yields an empty map.
     */
    private Map<String, String> buildTabParams(MenuItem tab) {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(tab.name)) {
            params.put("name", tab.name);
        }
        return params;
    }

    private FragmentPagerItems createTabAdapter(List<MenuItem> tabs) {
        FragmentPagerItems tabAdapter = new FragmentPagerItems(
                context);
        // Fewer than 5 tabs share the strip width equally. For example, 3 tabs split it in thirds,
        // while 6 tabs keep their own widths.
        if (tabs.size() < 5) {
            tabLayout.setDistributeEvenly(true);
        } else {
            tabLayout.setDistributeEvenly(false);
        }
        // Type 1 opens a BrowserFragment with only URL. Types 2, 3 and 4 also pass TAB_NAME. Any
        // other type adds no page.
        for (MenuItem tab : tabs) {
            if (tab.type == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("URL", tab.url);
                tabAdapter.add(FragmentPagerItem.of(tab.name,
                        BrowserFragment.class, bundle));
            } else if (tab.type == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("TAB_NAME", tab.name);
                bundle.putString("URL", tab.url);
                tabAdapter.add(FragmentPagerItem.of(tab.name,
                        WallpaperFragment.class, bundle));
            } else if (tab.type == 3) {
                Bundle bundle = new Bundle();
                bundle.putString("TAB_NAME", tab.name);
                bundle.putString("URL", tab.url);
                tabAdapter.add(FragmentPagerItem.of(tab.name,
                        AppWallFragment.class, bundle));
            } else if (tab.type == 4) {
                Bundle bundle = new Bundle();
                bundle.putString("TAB_NAME", tab.name);
                bundle.putString("URL", tab.url);
                tabAdapter.add(FragmentPagerItem.of(tab.name,
                        DiscoverPageFragment.class, bundle));
            }
        }
        return tabAdapter;
    }

    /**
     * Sets the store listener first so any state change during loading reaches this fragment. With
     * cached menus it hides the loading container, shows the tabs, and still asks the store for a
     * silent fetch. With none it starts on the spinner and then switches to the empty-data view
     * when the store state is 2. It shows the network error view when offline, or starts a refresh
     * when the state is 0. In any other state the spinner stays until the listener fires.
     */
    public void loadTabs(Context context) {
        TabMenuStore.setListener(dataListener);
        List<MenuItem> tabs = TabMenuStore.loadMenus(this.context);
        int size = tabs == null ? 0 : tabs.size();
        if (size > 0) {
            loadingContainer.setVisibility(View.GONE);
            hideLoading();
            showTabs(tabs);
            TabMenuStore.fetchSilently(this.context);
        } else {
            showState(loadingContainer, STATE_LOADING);
            if (TabMenuStore.getState() == 2 && size == 0) {
                showState(loadingContainer, STATE_NULL_DATA);
            } else if (!NetworkUtils.isConnected(this.context)) {
                showState(loadingContainer, STATE_NETWORK_ERROR);
            } else if (TabMenuStore.getState() == 0) {
                TabMenuStore.refresh(this.context);
            }
        }
    }

    /**
     * Clears the container first so views never stack. For example, Retry in the error view
     * replaces that view with a fresh spinner.
     */
    private void showState(FrameLayout layout, int state) {
        layout.setVisibility(View.VISIBLE);
        layout.removeAllViews();
        if (state == STATE_LOADING) {
            showLoading(layout);
        } else {
            showErrorView(layout, state);
        }
    }

    private void showLoading(FrameLayout layout) {
        // Stops the previous spinner so that only the newest LoadingView is referenced and
        // animating.
        if (loadingView != null) {
            loadingView.hide();
        }
        View loading = View.inflate(context, ResourceIds.LayoutRes.layout_loading, null);
        loadingView = (LoadingView) loading.findViewById(ResourceIds.Id.loadView);
        // -1 is MATCH_PARENT, so the spinner fills the container.
        layout.addView(loading, new ViewGroup.LayoutParams(-1, -1));
        loadingView.show(0L);
    }

    private void showErrorView(FrameLayout layout, int state) {
        // The spinner is stopped because removeAllViews in showState only detached it.
        hideLoading();
        View webviewError = View.inflate(context, ResourceIds.LayoutRes.webview_error, null);
        layout.addView(webviewError, new ViewGroup.LayoutParams(-1, -1));
        TextView msgView = (TextView) webviewError.findViewById(ResourceIds.Id.webview_error_msg);
        // STATE_NULL_DATA gets the empty-data message, and every other error state, including
        // STATE_NETWORK_ERROR, gets the connection-failure text.
        if (state == STATE_NULL_DATA) {
            msgView.setText(ResourceIds.StringIds.blank_page_connet_network_null_msg);
        } else {
            msgView.setText(ResourceIds.StringIds.blank_page_connet_network_fail_msg);
        }
        webviewError.findViewById(ResourceIds.Id.retry_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry goes through the same spinner-then-refresh path as the store listener, so
                // the result arrives through dataListener.
                showState(loadingContainer, STATE_LOADING);
                TabMenuStore.refresh(context);
            }
        });
        webviewError.findViewById(ResourceIds.Id.go_network_setting).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!CommonUtils.startActivitySafely(v.getContext(), new Intent(Settings.ACTION_SETTINGS))) {
                    Toast.makeText(v.getContext(), ResourceIds.StringIds.cant_open_setting_page, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.hide();
        }
    }

    /**
     * Acts only on the page at the pager's current index: the loop skips every other index, and
     * the break at its end stops it after that one. A page whose fragment is not the expected
     * class, or has no web view or list, is left alone. The silent fetch runs before the menus are
     * read, so the type checked is whatever the store holds at that moment.
     */
    @Override
    public void onComplete() {
        if (viewPager == null || tabAdapter == null) {
            return;
        }
        int curPosition = viewPager.getCurrentItem();
        TabMenuStore.fetchSilently(context);
        List<MenuItem> tabs = TabMenuStore.loadMenus(context);
        for (int i = 0; i < tabs.size(); i++) {
            MenuItem tab = tabs.get(i);
            if (i != curPosition) {
                continue;
            }
            if (tab.type == 1) {
                Log.i("onScroll", "onScroolToTop: DiscoverTab.TYPE_WEBVIEW");
                if (!(tabAdapter.getPage(i) instanceof BrowserFragment))
                    break;
                BrowserFragment browser = (BrowserFragment) tabAdapter.getPage(i);
                final BaseWebView webView = browser.getWebView();
                if (webView == null)
                    break;
                final PtrClassicFrameLayout refreshLayout = browser.getRefreshLayout();
                // One-element array so the anonymous TimerTask can change it, since Java only lets
                // inner classes capture effectively final locals.
                final int scrollTop[] = {webView.getScrollY()};
                // Scroll the web view up 15px per tick, then finish the pull-to-refresh
                new Timer().schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // The timer starts at once and repeats every millisecond. With scrollY 40
                        // the ticks send targets 25 and then 10, and the next value, -5, ends the
                        // run: the layout is completed and the task cancels itself.
                        scrollTop[0] -= 15;
                        Message msg = new Message();
                        msg.what = MSG_SCROLL;
                        msg.obj = webView;
                        if (scrollTop[0] >= 0) {
                            msg.arg1 = scrollTop[0];
                            handler.sendMessage(msg);
                        } else {
                            msg.what = MSG_REFRESH_OVER;
                            msg.obj = refreshLayout;
                            handler.sendMessage(msg);
                            this.cancel();
                        }
                    }
                }, 0, 1);
            } else if (tab.type == 2) {
                Log.i("onScroll", "onScroolToTop: DiscoverTab.TYPE_WEBVIEW");
                if (!(tabAdapter.getPage(i) instanceof WallpaperFragment))
                    break;
                WallpaperFragment wallpaper = (WallpaperFragment) tabAdapter.getPage(i);
                PullToRefreshListView listView = wallpaper.getListView();
                if (listView == null) {
                    return;
                }
                // The list is scrolled up first and then reloaded through its own pull-to-refresh.
                scrollListToTop(listView);
                listView.refresh();
                // The list runs one reload at a time itself, so the next tap may refresh again.
                EventBus.fireEvent(CommonEvent.DISCOVER_REFRESH_OVER);
            } else if (tab.type == 3) {
                Log.i("onScroll", "onScroolToTop: DiscoverTab.TYPE_WEBVIEW");
                if (!(tabAdapter.getPage(i) instanceof AppWallFragment))
                    break;
                AppWallFragment browser = (AppWallFragment) tabAdapter.getPage(i);
                ListView listView = browser.getListView();
                if (listView == null) {
                    break;
                }
                // The app wall list is only scrolled, not reloaded, and the done event goes out
                // before the scroll starts.
                EventBus.fireEvent(CommonEvent.DISCOVER_REFRESH_OVER);
                scrollListToTop(listView);
            } else if (tab.type == 4) {
                Log.i("onScroll", "onScroolToTop: DiscoverTab.TYPE_WEBVIEW");
                if (!(tabAdapter.getPage(i) instanceof DiscoverPageFragment))
                    break;
                DiscoverPageFragment pageFragment = (DiscoverPageFragment) tabAdapter.getPage(i);
                PullToRefreshListView listView = pageFragment.getListView();
                if (listView == null) {
                    break;
                }
                scrollListToTop(listView);
                listView.refresh();
                // The list runs one reload at a time itself, so the next tap may refresh again.
                EventBus.fireEvent(CommonEvent.DISCOVER_REFRESH_OVER);
            }
            // Ends the loop once the page at the current index has been handled.
            break;
        }
    }

    // Cancel any running touch, jump close to the top, then smooth scroll the rest
    private void scrollListToTop(ListView listView) {
        MotionEvent cancel = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        // A cancel event at zero coordinates ends any drag or fling in progress so it cannot fight
        // the scroll below. recycle returns the obtained event to the pool.
        listView.dispatchTouchEvent(cancel);
        cancel.recycle();
        // Limits the smooth scroll to at most four rows. For example, a list showing row 120 first
        // jumps to row 4 and then glides to 0.
        if (listView.getFirstVisiblePosition() > 4) {
            listView.setSelection(4);
        }
        listView.smoothScrollToPosition(0);
    }
}
