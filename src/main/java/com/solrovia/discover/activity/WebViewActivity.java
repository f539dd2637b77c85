/*
 * Hosts a BrowserFragment that shows the page named by the launching intent, under a toolbar with
 * back, close, title, reload and share controls. onCreate runs initFragment, then initViews, then
 * loadShareInfo, and that order is needed: initViews reads showTitle and tabName from the intent,
 * and loadShareInfo reads loadUrl and isUrlBool, all set in initFragment. The fragment listener
 * shows or hides the share and close buttons after each page load. A share click passes shareInfo
 * and shareUrl to ShareHelper; after a share it asks AccountManager to load user 1 with
 * loginListener, which may show a reward toast. Each onResume cancels the notification that opened
 * the activity.
 */
package com.solrovia.discover.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.RewardRequest;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.browser.BrowserFragment;
import com.solrovia.discover.model.ArticleDetail;
import com.solrovia.discover.request.ArticleInfoRequest;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.shortcut.UrlManager;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.my.branch.ShareHelper;
import com.umeng.socialize.UMShareAPI;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created and added in initFragment; the key handler, click handler and page listener all
     * reach the web view through it.
     */
    protected BrowserFragment webViewFragment;
    /**
     * loadUrl with UrlManager's common query parameters added; it is both the page loaded and the
     * link shared, and stays null when the intent has no load_url.
     */
    private String shareUrl;
    /**
     * Raw URL from the intent; loadShareInfo builds its request from this form, without the common
     * parameters.
     */
    private String loadUrl;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView moreButton;
    private Button shareButton;
    /**
     * Starts as an empty ArticleDetail, so a share before loadShareInfo succeeds reads this
     * object's default fields instead of hitting a null object.
     */
    private ArticleDetail shareInfo = new ArticleDetail();
    public static final String EXTRA_LOAD_URL = "load_url";

	/**
	 * When the intent sets this to true, loadShareInfo makes no request and the page listener
	 * never makes the share button visible.
	 */
	public static final String EXTRA_BOOL_URL = "bool_url";
	public static final String EXTRA_LOAD_TITLE = "load_title";

    /**
     * True only when the intent carries TAB_NAME and ISSHOWTITLE is true; the title then shows
     * tabName and onPageFailed leaves it unchanged.
     */
    private boolean showTitle = false;
    private String tabName = "";
    private Boolean isUrlBool;
    private Context context;

    /**
     * Together with firstTitle, records the URL of the first page loaded so later loads can be
     * compared against it.
     */
    private boolean firstLoad = true;
    private String firstTitle;

    private static final String TAG = WebViewActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initFragment adds the fragment into webview_layout and
        // before initViews looks up the toolbar views.
        setContentView(ResourceIds.LayoutRes.discover_webview);
        context = this;

        // Created before any click can reach onClick, which uses it for sharing.
        shareHelper = new ShareHelper();

        initFragment();
        initViews();

        loadShareInfo();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the web view has history, Back steps back a page. Otherwise the default handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewFragment.getWebView() != null
                && webViewFragment.getWebView().canGoBack()) {
            webViewFragment.getWebView().goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle state) {
        // 不保存实例状态
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        webViewFragment = new BrowserFragment();
        webViewFragment.setPortalCheckEnabled(false);
        ft.add(ResourceIds.Id.webview_layout, webViewFragment);
        ft.commit();

        // Extras are read inside a try; on an exception the stack trace is printed and the page
        // listener is still attached below.
        try {
            loadUrl = getIntent().getStringExtra(EXTRA_LOAD_URL);
            isUrlBool = getIntent().getBooleanExtra(EXTRA_BOOL_URL, false);

            if (!TextUtils.isEmpty(loadUrl)) {
                // The raw URL is wrapped in a QueryBuilder so UrlManager can append its common
                // parameters before the fragment is given the result.
                final QueryBuilder queryBuilder = new QueryBuilder(loadUrl);
                UrlManager.addCommonParams(queryBuilder);
                shareUrl = queryBuilder.toString();
				webViewFragment.setPageUrl(shareUrl);
            }
            // ISSHOWTITLE is read only when TAB_NAME is present; otherwise showTitle stays false
            // and tabName stays "".
            if (getIntent().getStringExtra("TAB_NAME") != null) {
                tabName = getIntent().getStringExtra("TAB_NAME");
                showTitle = getIntent().getBooleanExtra("ISSHOWTITLE", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webViewFragment.setListener(new BrowserFragment.BrowserListener() {
            @Override
            public void onPageLoaded(String url) {
                //保存首次加载的链接
                if(firstLoad){
                    firstTitle = url;
                    firstLoad = false;
                }

                // Share stays visible only on the first page and only when isUrlBool is false.
                // Example: first load "a" sets firstTitle to "a"; a later load of "b" hides the
                // button; going back to "a" shows it again.
                if (firstTitle.equals(url) && !isUrlBool) {
                    shareButton.setVisibility(View.VISIBLE);
                } else {
                    // Hiding goes through post, so it runs later from the button's message queue.
                    shareButton.post(new Runnable() {
                        @Override
                        public void run() {
                            shareButton.setVisibility(View.INVISIBLE);
                        }
                    });
                }

                if (webViewFragment.getWebView() != null) {
                    // Close appears once the web view has history so the user can leave in one
                    // tap; the title's left padding becomes 15 px and is not reset when close is
                    // hidden again.
                    if (webViewFragment.getWebView().canGoBack()) {
                        closeButton.setVisibility(View.VISIBLE);
                        titleView.setPadding(15, 0, 0, 0);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageFailed(String url) {

                // A failed load still offers sharing unless isUrlBool is true.
                if (titleView != null && !isUrlBool) {
                    shareButton.setVisibility(View.VISIBLE);
                }

                // Unless a tab title is pinned, the title shows the failed URL when a network is
                // available, and the app name otherwise.
                if (!showTitle && titleView != null) {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        titleView.setText(url);
                    } else {
                        titleView.setText(context.getString(ResourceIds.StringIds.app_name));
                    }


                }

            }
        });
    }


    public void loadShareInfo() {
        if (!TextUtils.isEmpty(loadUrl) && !isUrlBool) {
            final ArticleInfoRequest request = new ArticleInfoRequest(context, loadUrl + "/share");
            request.execute(new AbstractRequestor.RequestCallback() {
                @Override
                public void onSuccess(AbstractRequestor abstractRequestor) {
                    shareInfo = request.getResult();
                    shareButton.setEnabled(true);
                }

                @Override
                public void onError(AbstractRequestor abstractRequestor, int i) {

                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a notification passed in a new intent is cancelled too.
        cancelNotification();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the next onResume cancels the new notification; the page
        // and the other extras are not read again, because initFragment runs only from onCreate.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initViews() {

        backButton = (ImageView) findViewById(ResourceIds.Id.webview_back);
        closeButton = (ImageView) findViewById(ResourceIds.Id.webview_close);
        titleView = (TextView) findViewById(ResourceIds.Id.webview_title);
        moreButton = (ImageView) findViewById(ResourceIds.Id.webview_more);
        shareButton = (Button) findViewById(ResourceIds.Id.webview_share);

        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        titleView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // tabName comes from the TAB_NAME extra read in initFragment.
        if (showTitle && tabName != null) {
            titleView.setText(tabName);
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            // Steps back through web history like the hardware key, but finishes the activity when
            // there is none.
            if (view.getId() == ResourceIds.Id.webview_back) {
                if (webViewFragment != null && webViewFragment.getWebView() != null
                        && webViewFragment.getWebView().canGoBack()) {
                    webViewFragment.getWebView().goBack();
                } else {
                    finish();
                }
            } else if (view.getId() == ResourceIds.Id.webview_close) {
                if (closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }
                finish();
            } else if (view.getId() == ResourceIds.Id.webview_more) {
                // Clears what the web view shows, then reloads the current page.
                if(webViewFragment != null && webViewFragment.getWebView() != null){
                    webViewFragment.getWebView().clearView();
                    webViewFragment.getWebView().reload();
                }
            } else if (view.getId() == ResourceIds.Id.webview_share) {
                // Sharing requires a network; otherwise a toast reports that none is available.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    Analytics.onEvent(context, "WEBVIEW_SHARE");
                    // shareInfo's title, image and content may still be defaults if the share info
                    // request has not succeeded.
                    shareHelper.share(this, shareInfo.title, shareUrl, shareInfo.img, shareInfo.content, new ShareHelper.ShareCallback() {
                        @Override
                        public void onShared(int platform) {
                            // After a share, and only if the helper reports support, user 1 is
                            // loaded with loginListener as the callback.
                            if (shareHelper.isSupported()) {
                                final AccountManager accountManager = AccountManager.getInstance();
                                accountManager.loadUserById(context, 1, loginListener);
                            }
                        }
                    });
                } else {
                    ToastUtil.show(context, context.getString(ResourceIds.StringIds.connect_wif_network_unavailable));
                }
            }
        }
    }

    /**
     * Acts only when the finished request is a RewardRequest: a nonzero result is formatted into
     * the account_share_success string and toasted, zero shows nothing, and errors are ignored.
     */
    private AbstractRequestor.RequestCallback loginListener = new AbstractRequestor.RequestCallback() {

        @Override
        public void onSuccess(AbstractRequestor abstractRequestor) {
            if (abstractRequestor instanceof RewardRequest) {
                RewardRequest rewardRequest = (RewardRequest) abstractRequestor;

                if(rewardRequest.getResult() != 0)
                    ToastUtil.show(context,context.getString(ResourceIds.StringIds.account_share_success,
                            rewardRequest.getResult()));
            }

        }

        @Override
        public void onError(AbstractRequestor abstractRequestor, int i) {

        }
    };


    /**
     * 移除他的消息
     * 有对应打开消息
     */
    private void cancelNotification() {
        try {
            // Cancels only when the source extra equals "NOTIFYCATION_FROM" and the id is
            // positive; a missing id defaults to 0 and is skipped.
            String from = getIntent().getStringExtra("NOTIFYCATION_FROM_KEY");
            int notifyid = getIntent().getIntExtra("NOTIFYCATION_ID", 0);
            if ("NOTIFYCATION_FROM".equals(from) && notifyid > 0) {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancel(notifyid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Assigned in onCreate before the views can be clicked.
     */
    private ShareHelper shareHelper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so share flows that come back through an activity
        // result can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
