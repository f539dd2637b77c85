/*
 * Hosts the app's main screen, which is a splash overlay that gives way to a three-tab pager
 * (connect, discover, account) with a badge on the account tab. On create it builds the tabs
 * behind a loading view and drives the splash through uiHandler messages. A cached or freshly
 * requested SplashAd is shown after a delay, and its image load either starts a countdown or hides
 * the overlay. Every path ends in MSG_HIDE_LOADING. Auto-login feeds sign-in status and comment or
 * praise counts back through EventBus, and onEvent turns these into show or hide messages for the
 * badge.
 */
package com.solrovia.mobowifi.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.account.AccountFragment;
import com.solrovia.account.model.CommentList;
import com.solrovia.account.model.DiggList;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.DiggCommentListRequestor;
import com.solrovia.account.request.ReplyCommentListRequestor;
import com.solrovia.account.request.SignRequest;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.sign.SignCalendar;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.cardsmodule.download.AppInfoDao;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.base.NobackActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.event.TimeConstants;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.requestor.AbstractRequestor.RequestCallback;
import com.solrovia.commonlib.statusbar.StatusBarUtils;
import com.solrovia.commonlib.ui.CustomViewPager;
import com.solrovia.commonlib.util.ActivityTracker;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.config.ServerUrls;
import com.solrovia.discover.activity.WebViewActivity;
import com.solrovia.discover.browser.DiscoverFragment;
import com.solrovia.fileshare.FileshareFragment;
import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.download.DownloadUtils;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobowifi.R;
import com.solrovia.mobowifi.WMApplication;
import com.solrovia.mobowifi.download.SplashDao;
import com.solrovia.mobowifi.model.SplashAd;
import com.solrovia.mobowifi.request.SplashRequest;
import com.solrovia.wifi.connect.ConnectFragment;
import com.solrovia.wifi.storage.WifiDatabaseHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as click listener for the splash image and bottom enter layout, and as the EventBus
 * listener for the events registered in addEvent.
 */
public class MainActivity extends NobackActivity implements View.OnClickListener, EventListener {
    public static final String SECURITY_TO_FAST_EXTRA = "securityToFast";
    public static final String FROM_EXTRA = "MainFROM";
    public static final String NOTIFY_ID_EXTRA = "Mainnotifyid";
    public static final String FROM_NOTIFY_VALUE = "Mainnotify";
    
    /**
     * Static, so it keeps the last CommandConnection extra across instances; computeInitialTab
     * reads it before setupTabs assigns it from the current intent.
     */
    private static int commandConnectionType; // CommandConnection intent extra
	private static final int DISCOVER_TAB_INDEX = 1;

    /**
     * Message codes handled by uiHandler. MSG_HIDE_LOADING ends every splash path, and
     * MSG_SHOW_SPLASH cancels any pending hide so the countdown sends it instead.
     */
    private static final int MSG_SHOW_CACHED_SPLASH = 100;
    private static final int MSG_HIDE_LOADING = 200;
    private static final int MSG_RETRY_LOAD = 300;
    private static final int MSG_DOWNLOAD_SPLASH = 400;
    private static final int MSG_SHOW_SPLASH = 500;
    private static final int MSG_SHOW_RED_DOT = 600;
    private static final boolean IS_ENABLED = true;
    private static final int MSG_HIDE_RED_DOT = 700;
    /**
     * Delay before a chosen splash image is loaded, and before the hide that follows a failed load
     * or a retry.
     */
    private static final int SPLASH_DELAY_MS = 1500;
    /**
     * Used only to reset a tab's touch counter one second after a tap; onDestroy clears and nulls
     * it.
     */
    private Handler mainHandler = new Handler();
    /**
     * Zero means no recent back press; onPause resets it so that the first back press after
     * returning only shows the toast.
     */
    private long lastBackPressTime = 0;
    private long unusedTimestamp = 0;
    private static final long BACK_PRESS_INTERVAL = 2L * TimeConstants.MILLIS_PER_SECOND;
    private boolean unusedFlag = false;
	private static final int ACCOUNT_TAB_INDEX = 2;
	private static final int LAST_TAB_INDEX = 2;

    private String speedupActivityName = "com.solrovia.toolbox.speedup.SpeedupActivity";
    private ImageView launcherImage;
    private ImageView splashImage;
    private View mainLayout;
    private View loadingView;
    private Button countdownButton;
    private View accountTab;
    private View tabTextView;
    private Context context;
    private boolean tabsInitialized;
    private RelativeLayout bottomEnterLayout;
    private TextView redDotText;
    private int signYear = 2016;
	private int signMonth = 3;
	private boolean signedToday = false;
    private SignCalendar signHelper;
	private View accountFragmentView;
	/**
	 * Cleared when a discover refresh is started from a tab tap and set again on
	 * DISCOVER_REFRESH_OVER, so a new refresh can't start until the previous one reports
	 * completion.
	 */
	private boolean discoverNeedsRefresh = true;
	private Toast exitToast;

    /**
     * Filled from the latest splash response; it is cleared first so each response replaces the
     * previous list.
     */
    List<SplashAd> splashItems = new ArrayList<>();
    /**
     * Starts at -1 until computeInitialTab or a tab touch sets it; TabTouchListener compares
     * against it to tell a tab switch from a repeat tap.
     */
    private int currentTabIndex = -1;
    /**
     * Detail URL of the splash being displayed; a tap on the splash opens it when it is non-empty.
     */
    private String splashUrl;

    RequestCallback splashRequestListener = new RequestCallback() {

        @Override
        public void onSuccess(AbstractRequestor requestor) {
            // A null uiHandler means onDestroy has run, so the response is dropped.
            if (uiHandler == null) {
                return;
            }
            // Removes the three-second fallback hide from showSplash so the overlay stays up while
            // the new splash is scheduled.
            if(uiHandler!=null&&uiHandler.hasMessages(MSG_HIDE_LOADING))
                uiHandler.removeMessages(MSG_HIDE_LOADING);
            if (requestor != null && requestor instanceof SplashRequest) {
                splashItems.clear();
                JSONObject jsonObject = ((SplashRequest) requestor).getResult();
                try {
                    JSONArray itemArray = jsonObject.getJSONArray("items");
                    for (int i = 0; i < itemArray.length(); i++) {
                        SplashAd splash = new SplashAd();
                        splash.fromJson(itemArray.getJSONObject(i));
                        splashItems.add(splash);
                    }
                    // SplashDao stores the parsed list and returns the active item; a null result
                    // makes showSplashItem send MSG_RETRY_LOAD, so an empty list still ends with
                    // the overlay hidden.
                    SplashAd splash = SplashDao.saveAndGetActive(splashItems);
                    showSplashItem(splash);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Needed because the fallback hide was already removed above; without it the
                    // overlay would stay.
                    uiHandler.sendEmptyMessage(MSG_HIDE_LOADING);
                }
            }

        }

        @Override
        public void onError(AbstractRequestor requestor, int errorCode) {
            // Any request error hides the overlay at once.
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(MSG_HIDE_LOADING);
            }
        }

    };

    CustomViewPager viewPager;
    FragmentPagerItemAdapter pagerAdapter;


    /**
     * Runs after auto-login succeeds. Errors are ignored, so the sign query and count refresh only
     * happen on success.
     */
    RequestCallback loginCallback = new RequestCallback() {

        @Override
        public void onSuccess(AbstractRequestor requestor) {
            // The login event is fired only for a real account; onEvent answers it with
            // refreshCounts.
            if (AccountSession.getAccount() != null) {
                EventBus.fireEvent(CommonEvent.ACCOUNT_LOGIN_SUCCESS);
            }
            // Runs even when no account exists; a failure comes back as ACCOUNT_SIGN_BYHAND, so
            // the badge is still recomputed.
            AccountManager.getInstance().queryById(context,0, signCallback);

        }

        @Override
        public void onError(AbstractRequestor request, int code) {

        }

    };
    /**
     * Turns the sign query into year, month and today's day. getMonth returns the year in its
     * first four digits and the month in the next two, and getToday adds two day digits after
     * those. When the month is zero, it is rebuilt from today's first six digits.
     */
    RequestCallback signCallback = new RequestCallback() {
        @Override
        public void onSuccess(AbstractRequestor requestor) {
            if (requestor != null) {
            	
                SignRequest signRequest = (SignRequest) requestor;
                signBitmask = signRequest.getDays();
				signDate = signRequest.getMonth();
				signDateValue = signRequest.getToday();
				String todayText = String.valueOf(signDateValue);
				if (signDate != 0) {
					String monthText = String.valueOf(signDate);
					
					// substring needs at least six digits here; a shorter value throws.
					signYear = Integer.parseInt(monthText.substring(0, 4));
					signMonth = Integer.parseInt(monthText.substring(4, 6));
					
				}else {
					if (signDateValue != 0) {
						String format = todayText.substring(0, 4) + todayText.substring(4,6);//格式如：201602
						signDate = Integer.parseInt(format);
						
						signYear = Integer.parseInt(todayText.substring(0, 4));
						signMonth = Integer.parseInt(todayText.substring(4, 6));
						
					}
				}
                // The day is whatever follows the first six digits; for example, trailing digits
                // 05 parse to 5, which onSignResult checks as bit 4 of the mask.
                if (signDateValue != 0) {
                    onSignResult(signBitmask, Integer.parseInt(todayText.substring(6)));
                }
            }
        }

        @Override
        public void onError(AbstractRequestor request, int code) {
        	// On a failed query the event still fires, and onEvent decides the badge from the
        	// stored sign state alone.
        	EventBus.fireEvent(CommonEvent.ACCOUNT_SIGN_BYHAND);
        }

    };
    /**
     * Results of the last sign query: the day mask, the month as six digits, and today as eight
     * digits.
     */
    private int signBitmask;
	private int signDate;
	private int signDateValue;

    /**
     * Runs the splash steps and badge changes on the thread that built the activity. Request,
     * image loader and countdown callbacks post here instead of touching views, and check for null
     * because onDestroy clears the handler.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Message message = new Message();
            switch (msg.what) {
                case MSG_SHOW_CACHED_SPLASH:
                    SplashAd splash = (SplashAd) msg.obj;
                    splashUrl = splash.detailUrl;
                    // Cached path: the image is read from the local download path, so no network
                    // is needed.
                    ImageLoader.getInstance().displayImage("file://" + DownloadUtils.getLocalPath(splash.imgUrl),
                            splashImage,
                            imageLoadListener);
                    break;
                case MSG_DOWNLOAD_SPLASH:
                    SplashAd remoteSplash = (SplashAd) msg.obj;
                    splashUrl = remoteSplash.detailUrl;
                    // Remote path: the image comes from the URL, with a three-second hide
                    // scheduled in case the load never reports back; MSG_SHOW_SPLASH removes that
                    // hide when the load completes.
                    ImageLoader.getInstance().displayImage(remoteSplash.imgUrl, splashImage, imageLoadListener);
                    sendEmptyMessageDelayed(MSG_HIDE_LOADING, 3L * TimeConstants.MILLIS_PER_SECOND);
                    break;
                case MSG_SHOW_SPLASH:
                    // The splash becomes clickable only once its image has loaded.
                    splashImage.setOnClickListener(MainActivity.this);
                    setSplashVisible(true);
                    removeMessages(MSG_HIDE_LOADING);
                    // Hiding is now left to the countdown's onFinish.
                    countdownTimer.start();
                    break;
                case MSG_RETRY_LOAD:
                    sendEmptyMessageDelayed(MSG_HIDE_LOADING, SPLASH_DELAY_MS);
                    break;
                case MSG_HIDE_LOADING:
                    // This guard makes the hide take effect once. Later MSG_HIDE_LOADING messages
                    // from the fallback, the countdown or a failed load find the view gone, so the
                    // startup tasks start only once per activity.
                    if (loadingView.getVisibility() == View.GONE) {
                        break;
                    }
                    // Swaps the black background used during the splash for the title bar color.
                    mainLayout.setBackgroundResource(R.color.common_titlebar_bg);
                    loadingView.setVisibility(View.GONE);
                    MoboSDK.runStartupTasks(context);
                    break;
	            // Shows the yellow point on the account tab; before setupTabs assigns accountTab,
	            // the message is ignored.
	            case MSG_SHOW_RED_DOT:
	            	if (accountTab != null) {
	            		View view = accountTab.findViewById(R.id.yellowPointIV);
	            		view.setVisibility(View.VISIBLE);
	            	}
	            	break;
	            case MSG_HIDE_RED_DOT:
	            	if (accountTab != null) {
	            		View view = accountTab.findViewById(R.id.yellowPointIV);
	            		view.setVisibility(View.INVISIBLE);
	            	}
            	default:
                    break;
            }
        }
    };
    /**
     * Counts 3.5 seconds in one-second steps. Integer division shows 3 with about 3500 ms left and
     * 1 with about 1500 ms left, and onFinish sends the final hide.
     */
    CountDownTimer countdownTimer = new CountDownTimer(3500, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            countdownButton.setText(context.getString(R.string.countdown_3, millisUntilFinished / 1000));
            countdownButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(MSG_HIDE_LOADING);
            }
        }

    };

    /**
     * Connects the image loader to the splash: completion shows the splash and starts the
     * countdown, and failure hides the overlay after SPLASH_DELAY_MS; start and cancel do nothing.
     */
    ImageLoadingListener imageLoadListener = new ImageLoadingListener() {

        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            Message message = new Message();
            message.what = MSG_HIDE_LOADING;
            if (uiHandler != null) {
                uiHandler.sendMessageDelayed(message, SPLASH_DELAY_MS);
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            Message message = new Message();
            message.what = MSG_SHOW_SPLASH;
            if (uiHandler != null) {
                uiHandler.sendMessage(message);
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {

        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept so the inner callbacks can use the activity as a Context.
        context = this;
        setContentView(R.layout.activity_main_layout);

        mainLayout = findViewById(R.id.main_layout);
        // Black stays behind the splash until MSG_HIDE_LOADING swaps in the title bar color.
        mainLayout.setBackgroundResource(R.color.custom_black);

        launcherImage = (ImageView) findViewById(R.id.launcher_image_id);
        splashImage = (ImageView) findViewById(R.id.splash_image_id);
        StatusBarUtils.applyStatusBarMode(StatusBarUtils.getStatusBarMode(), this);

        loadingView = findViewById(R.id.loadingView);
        countdownButton = (Button) findViewById(R.id.btn_countdown);

        bottomEnterLayout = (RelativeLayout) findViewById(R.id.bottom_enter);
        bottomEnterLayout.setOnClickListener(this);

        // Inflated with no parent, only to look up the red_dot view; it is not attached to this
        // activity's layout.
        accountFragmentView = LayoutInflater.from(context).inflate(R.layout.account_fragment, null);
        redDotText = (TextView) accountFragmentView.findViewById(R.id.red_dot);
        // Registered before the tabs are built, so events fired by the auto-login in setupTabs
        // reach onEvent.
        addEvent();
        // shouldShowSplash returns the constant true, so the splash path runs, and it calls
        // setupTabs itself.
        if (shouldShowSplash()) {
            showSplash();
            WifiDatabaseHelper.getInstance(this).createMoboWifiTable();
        } else {
            setupTabs();
        }
        initOnlineConfig(this);
    }

    /**
     * Copies every online config value into ArticleReadStatus storage, then reads the first four
     * keys back into the ServerUrls host overrides. The copy must come first because the overrides
     * are read from storage, and CONFIG_KEYS needs at least four entries.
     */
    private void initOnlineConfig(Context context) {
        for (int i=0;i<ArticleReadStatus.CONFIG_KEYS.length;i++)
        {
            String value = OnlineConfigAgent.getInstance().getConfigParams(context, ArticleReadStatus.CONFIG_KEYS[i]);
            ArticleReadStatus.putString(context,ArticleReadStatus.CONFIG_KEYS[i],value);

        }
        ServerUrls.mobowifiHostOverride = ArticleReadStatus.getString(context, ArticleReadStatus.CONFIG_KEYS[0]);
        ServerUrls.actHostOverride = ArticleReadStatus.getString(context, ArticleReadStatus.CONFIG_KEYS[1]);
        ServerUrls.userHostOverride = ArticleReadStatus.getString(context, ArticleReadStatus.CONFIG_KEYS[2]);
        ServerUrls.updateHostOverride = ArticleReadStatus.getString(context, ArticleReadStatus.CONFIG_KEYS[3]);

    }

    public void loadSplashData() {
        new SplashRequest(context).execute(splashRequestListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending splash steps, the fallback hides and tab touch resets; the null checks in
        // the callbacks rely on these fields being nulled.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        // Drops the EventBus registrations made in addEvent.
        removeEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both steps run on every resume, and onNewIntent swaps in a new intent first, so a
        // notification tapped while the activity is open is also handled.
        cancelNotification();//取消通知
        handleNotificationAction();
    }

    /**
     * A first back press records the time and shows a toast. A second press within twice
     * TimeConstants.MILLIS_PER_SECOND exits through the application. The back key is consumed
     * either way, so the default back handling never runs; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isWithinExitInterval()) {
                exitApp();
            } else {
                recordBackPressTime();
                String msg = getString(R.string.press_again_to_quit) + getString(R.string.app_name);
                // The toast is kept so exitApp can cancel it before leaving.
                exitToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                exitToast.show();

            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onPause() {
        // Forgetting the press on pause means that leaving and returning always requires two fresh
        // presses.
        resetBackPressTime();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that onResume's notification handling reads its extras.
        setIntent(intent);
    }

    private boolean shouldShowSplash() {
        return IS_ENABLED;
    }

    /**
     * Shows the loading overlay and starts a splash path. A cached active splash is scheduled
     * right away; otherwise, when online, a request is sent, and when offline the overlay is
     * simply hidden.
     */
    private void showSplash() {
        loadingView.setVisibility(View.VISIBLE);

        launcherImage.setOnClickListener(this);
        SplashAd splash = SplashDao.getActiveSplash();
        if (splash != null) {
            showSplashItem(splash);
            SplashDao.downloadIfMissing(splash);
        } else {
            if (NetworkUtils.isNetworkAvailable(context)) {
                // Fallback: if the request never answers, the overlay hides after three seconds; a
                // successful response removes this message.
                uiHandler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, 3L * TimeConstants.MILLIS_PER_SECOND);
                loadSplashData();
            } else {
                // Offline with no cached splash: MSG_RETRY_LOAD hides the overlay after
                // SPLASH_DELAY_MS.
                uiHandler.sendEmptyMessage(MSG_RETRY_LOAD);
            }

        }
        // The tabs are built at once so they are ready under the overlay when it hides.
        setupTabs();
    }

    /**
     * Hides the share red point once IS_SHARE_APP is stored as true and shows it otherwise.
     */
    private void updateShareRedPoint() {
        View redPoint = findViewById(R.id.redPointIV);
        boolean isShareApp = ArticleReadStatus.getBoolean(context, "IS_SHARE_APP");
        if (isShareApp) {
            redPoint.setVisibility(View.GONE);
        }else {
            redPoint.setVisibility(View.VISIBLE);
        }
        
    }

    FragmentPagerItems pagerItems ;
    /**
     * Builds the tab strip and pager, picks the first page, sets up the account badge and the page
     * listener, then starts auto-login and applies a CommandConnection extra. It is called once
     * from onCreate or showSplash.
     */
    private void setupTabs() {
        updateShareRedPoint();
        tabsInitialized = true;

        ViewGroup tab = (ViewGroup) findViewById(R.id.tab);
        tabTextView = LayoutInflater.from(context).inflate(R.layout.custom_tab_text, tab, false);
        tab.addView(tabTextView);

        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        viewPager.setSmoothScroll(false);
        viewPager.setScanScroll(false);
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        // Each tab gets an icon and label by position. Positions 0 to 2 also get a
        // TabTouchListener, which does the page switching; any other position only draws the
        // connect look.
        viewPagerTab.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, final int position, final PagerAdapter adapter) {
                View tab = LayoutInflater.from(context).inflate(R.layout.custom_tab_icon, container, false);
                ImageView tab_icon = (ImageView) tab.findViewById(R.id.tab_icon);
                TextView tab_text = (TextView) tab.findViewById(R.id.tab_text);
                switch (position) {
                    case 0:
                        tab_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.launcher_btn_conn));
                        tab_text.setText(context.getString(R.string.connect_label));
                        tab.setOnTouchListener(new TabTouchListener(position));
                        break;
                    case 1:
                        tab_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.launcher_btn_discover));
                        tab_text.setText(context.getString(R.string.launcher_label_discover));
                        tab.setOnTouchListener(new TabTouchListener(position));
                        break;
                    case 2:
                        tab_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.launcher_btn_account));
                        tab_text.setText(context.getString(R.string.launcher_label_user));
                        tab.setOnTouchListener(new TabTouchListener(position));
                        break;
                    default:
                        tab_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.launcher_btn_conn));
                        tab_text.setText(context.getString(R.string.connect_label));
                        break;
                }
                return tab;
            }

        });



        // Page order must match the tab provider and the index constants: 0 connect, 1 discover, 2
        // account.
        pagerItems = new FragmentPagerItems(context);
        pagerItems.add(FragmentPagerItem.of(context.getString(R.string.connect_label), ConnectFragment.class));
        pagerItems.add(FragmentPagerItem.of(context.getString(R.string.launcher_label_discover), DiscoverFragment.class));
        pagerItems.add(FragmentPagerItem.of(context.getString(R.string.launcher_label_user), AccountFragment.class));



        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);

        viewPager.setAdapter(pagerAdapter);

        viewPagerTab.setViewPager(viewPager);

        // Uses the static commandConnectionType before this intent's value is read below, so the
        // block at the end of this method is what applies the current extra.
        viewPager.setCurrentItem(computeInitialTab());
        
        // Index 2 is the account tab; its yellow point is shown until KEY_IS_SHOW_ACCOUNT is true.
        accountTab = viewPagerTab.getTabAt(2);
		boolean isShowAccount = ArticleReadStatus.getBoolean(context, "KEY_IS_SHOW_ACCOUNT", false);
		if (accountTab != null && !isShowAccount) {
			View tv = accountTab.findViewById(R.id.yellowPointIV);
			tv.setVisibility(View.VISIBLE);
		}
		
viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				// The connect fragment's toast flag follows whether page 0 is the selected or
				// scrolling page.
				ConnectFragment.showConnectToast = arg0 == 0;
				// On the account tab, the dot hides only when the tab has been seen and no comment
				// or praise count is pending. A logged-in user must also have today's sign-in
				// recorded; in every other case the dot shows.
				if (arg0 == ACCOUNT_TAB_INDEX) {// pageIndex == 2
					UserInfoHelper.showAutoAccountTip(context);
					boolean isShowAccount = ArticleReadStatus
							.getBoolean(context, "KEY_IS_SHOW_ACCOUNT", false);
					if (AccountSession.hasAccount()) {
						if (isShowAccount && !hasCommentsOrPraise() 
								&& UserInfoHelper.isSignedToday(context, AccountSession.getAccount().account)) {
							uiHandler.sendEmptyMessage(MSG_HIDE_RED_DOT);
						}else {
							uiHandler.sendEmptyMessage(MSG_SHOW_RED_DOT);
						}

					} else {
						if (isShowAccount && !hasCommentsOrPraise()){
							uiHandler.sendEmptyMessage(MSG_HIDE_RED_DOT);
						}else {
							uiHandler.sendEmptyMessage(MSG_SHOW_RED_DOT);
						}
					}
					
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				ConnectFragment.showConnectToast = arg0 == 0;
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
        
        // Starts the chain: loginCallback, then signCallback plus the login event that leads to
        // refreshCounts.
        AccountManager.getInstance().autoLogin(this, 1, loginCallback);

        Analytics.onEvent(context, "app_main");//记录mainActivity 启动次数
        ActivityTracker.recordActivity(context, speedupActivityName);

        Intent intent = getIntent();
		// A positive CommandConnection extra forces the connect tab and marks it current, so the
		// next tap on it counts as a repeat.
		commandConnectionType = intent.getIntExtra("CommandConnection", 0);
		if (commandConnectionType>0) {
			currentTabIndex = 0;
			viewPager.setCurrentItem(0);
		}
    }

    private boolean isWithinExitInterval() {
        return System.currentTimeMillis() - lastBackPressTime < BACK_PRESS_INTERVAL;
    }

    private void exitApp() {
        cancelExitToast();
        ((WMApplication) getApplication()).exitApp(context);
    }

    private void cancelExitToast() {
    	if (this.exitToast != null) {
			this.exitToast.cancel();
			this.exitToast = null;
		}
    }

    private void recordBackPressTime() {
        lastBackPressTime = System.currentTimeMillis();
    }

    private void resetBackPressTime() {
        lastBackPressTime = 0;
    }

    
    /**
     * Picks connect for a pending command connection, discover when the network is up, and connect
     * otherwise. In the offline case currentTabIndex stays -1, so the first tap on the connect tab
     * is handled as a switch and does not refresh.
     */
    private int computeInitialTab() {
        int result;
        
        if (commandConnectionType>0) {
			currentTabIndex = 0;
			result = 0;
		}else  if (NetworkUtils.isNetworkAvailable(context)) {
            currentTabIndex = 1;
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Cancels only when MainFROM marks a notification launch and the id is positive; a missing id
     * defaults to 0 and is skipped. Exceptions from the notification service are printed and
     * ignored.
     */
    private void cancelNotification() {
        String from = getIntent().getStringExtra("MainFROM");
        int id = getIntent().getIntExtra("Mainnotifyid", 0);
        if (!TextUtils.isEmpty(from)) {
            if (FROM_NOTIFY_VALUE.equals(from)) {
                if (id > 0) {
                    try {
                        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        nm.cancel(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 500) {
            startActivity(new Intent(this, FileshareFragment.class));
        }
    }

    /**
     * Routes a notification launch by NOTIFYCATION_ACTION_KEY: 0 (also the default when the key is
     * absent) opens connect, 1 opens discover, and 3 only logs. Each handled case overwrites the
     * key with -1, so later resumes of the same intent fall to default and do nothing.
     */
    private void handleNotificationAction() {
        if((FROM_NOTIFY_VALUE).equals(getIntent().getStringExtra("MainFROM"))){
         int notificationType = getIntent().getIntExtra("NOTIFYCATION_ACTION_KEY", 0);
         switch (notificationType) {
             case 0://去连接
                 if(viewPager!=null){
                     viewPager.setCurrentItem(0);
                     getIntent().putExtra("NOTIFYCATION_ACTION_KEY",-1);
                     Analytics.onEvent(this, "notify_connect");
                 }
             break;
             case 1://去搜索
                 if(viewPager!=null){
                     viewPager.setCurrentItem(DISCOVER_TAB_INDEX);
                     getIntent().putExtra("NOTIFYCATION_ACTION_KEY",-1);
                     Analytics.onEvent(this, "notify_look");
                 }

                 break;
	    		case 3://去用户中心签到
	    			getIntent().putExtra("NOTIFYCATION_ACTION_KEY",-1);
	    			Analytics.onEvent(this, "notify_sign");
	    			break;

	    		default:
	    			break;
    		}
         }
    }

    
    /**
     * Handles and consumes each tab touch. A touch on another tab switches pages. The first touch
     * on the current tab refreshes it: connect always, discover only while discoverNeedsRefresh is
     * set. Further touches within a second are swallowed. For example, two quick taps on the
     * current discover tab give counts 1 and 2: the first refreshes, and the second returns early.
     */
    class TabTouchListener implements View.OnTouchListener {
		int tabIndex;
		int clickCount = 0;

		public TabTouchListener(int index) {
			tabIndex = index;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				clickCount++;
				
				if (currentTabIndex != tabIndex) {
					viewPager.setCurrentItem(tabIndex);
					// A switch resets the count, so the next tap on the same tab counts as the
					// first repeat and refreshes.
					clickCount = 0;
				} else {
					if (clickCount > 1) {// 双击,
						return true;
					} else {
						if (tabIndex == 0) {// 只有当切到第一tab或着点击第一tab
		
							Analytics.onEvent(context, "wifi_click_scroolandrefresh");
							//刷新第一个fragment
							((ConnectFragment) pagerAdapter.getPage(tabIndex))
									.onComplete();
							
						} else if (tabIndex == DISCOVER_TAB_INDEX) {
							// 刷新第二个  
							if (discoverNeedsRefresh) {
								Analytics.onEvent(context, "discover_click_scroolandrefresh");
								((DiscoverFragment) pagerAdapter.getPage(tabIndex)).onComplete();
								discoverNeedsRefresh = false;
							}
						}
						
						// Re-arms the tab after one second; only a count of 1 reaches this, since
						// higher counts return early above.
						mainHandler.postDelayed(new Runnable() {

							@Override
							public void run() {
								clickCount = 0;
							}
						}, 1000);
					}
				}
				currentTabIndex = tabIndex;
			}

			return true;
		}

	}


    /**
     * Bit date-1 of the mask marks the day as signed: for day 5, 1 << 4 is 16, so the mask must
     * contain 16. A signed day is recorded through UserInfoHelper; otherwise the account's
     * SIGN_TIMEED entry is cleared. The event then makes onEvent recompute the badge, and
     * resetting signedToday keeps it from carrying over to the next call.
     */
    protected void onSignResult(int signBitmask, int date) {
		if (signHelper == null) {
			signHelper = new SignCalendar();
		}
		if ((1 << (date - 1) & signBitmask) > 0) {
			signedToday = true;
			UserInfoHelper.markSignedToday(context, AccountSession.getAccount().account);
		}
		if (!signedToday) {
			ArticleReadStatus.putString(context, "SIGN_TIMEED"
					+ AccountSession.getAccount().account, "");
		}
    	EventBus.fireEvent(CommonEvent.ACCOUNT_SIGN_BYHAND);
		signedToday = false;
	}

    // 事件注册
    public void addEvent() {
        // Each event registered here has a matching unregister in removeEvent and a branch in
        // onEvent; a new event needs all three.
        EventBus.register(CommonEvent.ACCOUNT_LOGIN_SUCCESS, this);
        EventBus.register(CommonEvent.EVENT_TYPE_INSTALL, this);
        EventBus.register(CommonEvent.ACCOUNT_SIGN_BYHAND,this);
        EventBus.register(CommonEvent.DISCOVER_REFRESH_OVER,this);
        EventBus.register(CommonEvent.ACCOUNT_COMMENT_SUCCESS, this);
        EventBus.register(CommonEvent.ACCOUNT_PRAISE_SUCCESS, this);
        EventBus.register(CommonEvent.ACCOUNT_Comment_PRAISE_SUCCESS, this);

    }

    public void removeEvent() {
        EventBus.unregisterAll(CommonEvent.ACCOUNT_LOGIN_SUCCESS);
        EventBus.unregisterAll(CommonEvent.EVENT_TYPE_INSTALL);
        EventBus.unregisterAll(CommonEvent.ACCOUNT_SIGN_BYHAND);
        EventBus.unregisterAll(CommonEvent.DISCOVER_REFRESH_OVER);
        EventBus.unregisterAll(CommonEvent.ACCOUNT_PRAISE_SUCCESS);
        EventBus.unregisterAll(CommonEvent.ACCOUNT_COMMENT_SUCCESS);
        EventBus.unregisterAll(CommonEvent.ACCOUNT_Comment_PRAISE_SUCCESS);
    }

    /**
     * Dispatches bus events. Login refreshes counts, and install reports the card ad. Sign and
     * count events recompute the account badge, and DISCOVER_REFRESH_OVER allows a discover
     * refresh from the tab again.
     */
    @Override
    public void onEvent(CommonEvent e, Intent data) {
        if (e == CommonEvent.ACCOUNT_LOGIN_SUCCESS) {
			refreshCounts();

		} else if (e == CommonEvent.EVENT_TYPE_INSTALL) {
			if (data != null) {
				String packageName = data.getStringExtra("packageName");
				if (!TextUtils.isEmpty(packageName)) {
					reportCardAdEvent(packageName);
				}
			}
		} else if (e == CommonEvent.ACCOUNT_SIGN_BYHAND) {
			// Without an account, this branch always hides the dot, whatever the comment and
			// praise counts.
			if (AccountSession.hasAccount()
					&& !UserInfoHelper.isSignedToday(context,AccountSession.getAccount().account)) {
				uiHandler.sendEmptyMessage(MSG_SHOW_RED_DOT);
			} else {
				uiHandler.sendEmptyMessage(MSG_HIDE_RED_DOT);
			}
			
		} else if (e == CommonEvent.DISCOVER_REFRESH_OVER) {
			discoverNeedsRefresh = true;
		}else if (e==CommonEvent.ACCOUNT_COMMENT_SUCCESS) {
			// getCommentNum returns 0 for null data, so such an event clears the comment count;
			// the combined event below keeps the old values as defaults instead.
			commentCount=getCommentNum(data);
			if (hasCommentsOrPraise()) {
				uiHandler.sendEmptyMessage(MSG_SHOW_RED_DOT);
				
			}else {
				uiHandler.sendEmptyMessage(MSG_HIDE_RED_DOT);
			}
		}else if (e==CommonEvent.ACCOUNT_PRAISE_SUCCESS) {
			
			praiseCount=getPraiseNum(data );
			if (hasCommentsOrPraise()) {
				uiHandler.sendEmptyMessage(MSG_SHOW_RED_DOT);
				
			}else {
				uiHandler.sendEmptyMessage(MSG_HIDE_RED_DOT);
			}
		}else if (e==CommonEvent.ACCOUNT_Comment_PRAISE_SUCCESS) {
			if (data!=null) {
				commentCount=data.getIntExtra("commentNum", commentCount);
				praiseCount=data.getIntExtra("praiseNum", praiseCount);
			}
			if (hasCommentsOrPraise()) {
				uiHandler.sendEmptyMessage(MSG_SHOW_RED_DOT);
				
			}else {
				uiHandler.sendEmptyMessage(MSG_HIDE_RED_DOT);
			}
		}
        
        
    }
    /**
     * Pending reply and praise counts from refreshCounts or the bus; while either is above zero,
     * the count events keep the badge shown.
     */
    private int commentCount;
	private int praiseCount;
    private int getCommentNum(Intent data) {
    	int result=0;
    	if (data!=null) {
    		result+= data.getIntExtra("commentNum", 0);
		}
		return result;
	}
    private int getPraiseNum(Intent data) {
    	int result=0;
    	if (data!=null) {
    		result+= data.getIntExtra("praiseNum", 0);
    	}
    	return result;
    }

    /**
     * For a logged-in user, sends the ids stored under the account name plus REDCOMMENT or PRAISE,
     * or "0" when none is stored. A positive count in either reply is fired as an event carrying
     * it, which onEvent stores and turns into the badge. Zero counts fire nothing and errors are
     * ignored, so the old counts remain.
     */
    private void refreshCounts() {
    	if (AccountSession.getAccount() != null) {
			String id = ArticleReadStatus.getString(context,AccountSession.getAccount().account + "REDCOMMENT");
			if (StringUtil.isEmpty(id)) {
				id = "0";
			}
			AccountManager.getInstance().fetchReplyComments(context, null,
					id, 0, new RequestCallback() {
						@Override
						public void onSuccess(AbstractRequestor requestor) {
							try {
							CommentList list = new CommentList(context);
							list.parseJson(((ReplyCommentListRequestor) requestor).getResult());
								if (list.count>0) {
									Intent intent=new Intent();
									intent.putExtra("commentNum",list.count);
									EventBus.fireEvent(CommonEvent.ACCOUNT_COMMENT_SUCCESS,intent);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							
						}

						@Override
						public void onError(AbstractRequestor request, int code) {
							
						}
			});
			String praiseId = ArticleReadStatus.getString(context,AccountSession.getAccount().account + "PRAISE");
			if (StringUtil.isEmpty(praiseId)) {
				praiseId = "0";
			}
			// 第一次获取id为0
			AccountManager.getInstance().fetchDiggComments(context, null,
					praiseId, 0, new RequestCallback() {

						@Override
						public void onSuccess(AbstractRequestor requestor) {
							try {
								JSONObject jobject = ((DiggCommentListRequestor) requestor).getResult();
								DiggList digglist = new DiggList(context);
								digglist.parseJson(jobject);
									if (digglist.count>0) {
										Intent intent=new Intent();
										intent.putExtra("praiseNum",digglist.count);
										EventBus.fireEvent(CommonEvent.ACCOUNT_PRAISE_SUCCESS,intent);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							
						}

						@Override
						public void onError(AbstractRequestor request, int code) {
							
						}
					});
		}
	}
	/**
	 * Reports an install against the ad slot chosen by the stored AppInfo's showType: types 1, 3
	 * and 4 each map to a position name, and any other type or an unknown package reports nothing.
	 */
	public void reportCardAdEvent(String packageName) {
		AppInfo data = AppInfoDao.getByPackageName(packageName);
		if (data != null) {
			if (data.showType == 1) { // 原来配置广告
				Analytics.onAdEvent(AppContext.context,
						"AD_POS_TYPE_CARD_AD",
						5, data.placeId,
						data.index);
			} else if (data.showType == 3) {// 列表广告
				Analytics.onAdEvent(AppContext.context,
						"AD_POS_TYPE_LIST_AD",
						5, data.placeId,
						data.index);

			} else if (data.showType == 4) {// 2列广告
				Analytics.onAdEvent(AppContext.context,
						"AD_POS_TYPE_APPLIST_2COL",
						5, data.placeId,
						data.index);
			}
		}
	}
    /**
     * Only a splash tap with a non-empty detail URL acts: it opens the URL in WebViewActivity and
     * records the click.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.splash_image_id) {

            if (!TextUtils.isEmpty(splashUrl)) {
                Analytics.onEvent(context, "SPLASH_IMG_CLICK");
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("load_url", splashUrl);
                intent.putExtra("bool_url", true);
                context.startActivity(intent);
            } else {
                if (v.getId() == R.id.launcher_image_id) {
                }
            }
        } else if (v.getId() == R.id.bottom_enter) {
        }


    }

    /**
     * Both branches wait SPLASH_DELAY_MS before loading the image, from the local file when it
     * exists or from imgUrl otherwise. A null splash goes to MSG_RETRY_LOAD, which hides the
     * overlay after another SPLASH_DELAY_MS.
     */
    public void showSplashItem(SplashAd splash) {
        if(splash != null) {
            File splashFile = new File(DownloadUtils.getLocalPath(splash.imgUrl));
            if (splashFile.exists()) {
                Message splashMsg = new Message();
                splashMsg.obj = splash;
                splashMsg.what = MSG_SHOW_CACHED_SPLASH;
                uiHandler.sendMessageDelayed(splashMsg, SPLASH_DELAY_MS);
            } else {
                Message splashMsg = new Message();
                splashMsg.obj = splash;
                splashMsg.what = MSG_DOWNLOAD_SPLASH;
                uiHandler.sendMessageDelayed(splashMsg, SPLASH_DELAY_MS);
            }
        }else{
            uiHandler.sendEmptyMessage(MSG_RETRY_LOAD);
        }
    }

    /**
     * Keeps exactly one of the splash and launcher images visible.
     */
    public void setSplashVisible(boolean isVisible) {
        if (isVisible) {
            splashImage.setVisibility(View.VISIBLE);
            launcherImage.setVisibility(View.GONE);
        } else {
            splashImage.setVisibility(View.GONE);
            launcherImage.setVisibility(View.VISIBLE);
        }
    }

	/**
	 * True while either pending count is positive; both the page listener and onEvent use it to
	 * decide the badge.
	 */
	private boolean hasCommentsOrPraise() {
		return commentCount > 0 || praiseCount > 0;
	}

}
