/*
 * Hosts three tabs, each showing ConnectActivity, with custom indicators whose normal icon is
 * hidden on the current tab and shown on the others. onTabChanged keeps that icon state and
 * currentTab in step. Clicks on a selected icon within one second of each other on the same tab
 * count as a double click, sent to the listener stored for that index. A back press shows a toast,
 * and a second press within two seconds exits the app through WMApplication; pausing clears the
 * first press. A local broadcast can ask for an activity to be started, which is held until
 * onResume while this activity is paused.
 */
package com.solrovia.mobowifi.main;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Pair;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.Toast;

import com.solrovia.mobo.sdk.stats.StatisticsAgent;
import com.solrovia.mobowifi.R;
import com.solrovia.mobowifi.WMApplication;
import com.solrovia.mobowifi.connect.ConnectActivity;
import com.solrovia.mobowifi.ui.CustomTabHost;

/**
 * Main Tab Activity
 */
public class MainTabActivity extends TabActivity implements TabHost.OnTabChangeListener {
    private static final String TAG = MainTabActivity.class.getSimpleName();

    /**
     * Listeners are keyed by tab index and static, so they are shared by every instance of this
     * activity; a tab with no entry gets no events.
     */
    private static SparseArray<TabEventListener> tabListeners = new SparseArray<TabEventListener>();

    private CustomTabHost tabHost;

    private String[] tabTitles;

    /**
     * Index of the tab shown before the latest change; onTabChanged reads it as the old tab before
     * overwriting it.
     */
    private int currentTab;

    private final int[] normalIcons =
            {R.drawable.icon_shelf_normal, R.drawable.icon_shop_normal, R.drawable.icon_shop_normal};

    private final int[] selectedIcons =
            {R.drawable.icon_shelf_normal, R.drawable.icon_shop_normal, R.drawable.icon_shop_normal};

    private Class<?>[] tabActivities =
            {ConnectActivity.class, ConnectActivity.class, ConnectActivity.class};

    /**
     * Kept as each indicator view's tag, so onTabChanged can reach the two icons of any tab from
     * its view.
     */
    private static class TabIndicatorHolder {
        public ImageView normalIcon;
        public ImageView selectedIcon;
    }

    private Toast toast;

    private boolean exiting;

    public interface TabEventListener {
        public abstract void onTabDoubleClick(int index);

        public abstract void onTabClick(int newIndex, int oldIndex);
    }

    /**
     * Time of the last click on a selected icon, or 0 after a double click or a tab change, so the
     * next click starts a new pair.
     */
    private long lastTabClickTime;

    /**
     * True between onPause and onResume; it decides whether StartActivityReceiver starts an intent
     * now or keeps it for later.
     */
    private boolean paused;

    /**
     * Only the latest deferred intent is kept; a second broadcast while paused replaces the first.
     */
    private Intent pendingIntent;

    private BroadcastReceiver resumeReceiver;

    private StartActivityReceiver startActivityReceiver;

    private class StartActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();

                if ("action.PromitionTriggersLoaded".equals(action)) {

                } else if ("action.StartActivityWhenResumed".equals(action)) {
                    // The intent to launch travels as the parcelable extra
                    // "RESUME_STARTING_INTENT"; a broadcast without it is ignored.
                    Intent i =
                            (Intent) intent
                                    .getParcelableExtra("RESUME_STARTING_INTENT");
                    if (null != i) {
                        if (!paused) {
                            startActivity(i);
                        } else {
                            pendingIntent = i;
                        }
                    }
                }

            }
        }
    }

    private void selectTab(Pair<Integer, Integer> pair) {
        if (null != pair) {
            tabHost.setCurrentTab(pair.first);

            int index = pair.first;
            final Class<?> ac = tabActivities[index];
            if (ac == MainActivity.class) {
                final MainActivity mainAction =
                        (MainActivity) getCurrentActivity();
            }
        }
    }

    private void unregisterReceivers() {
        unregisterResumeReceiver();

        // Exceptions from unregistering the local receiver are ignored, so onDestroy still goes on
        // to cancel the toast.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(startActivityReceiver);
        } catch (Exception e) {
        }

    }

    private void unregisterResumeReceiver() {
        // Clearing the field after unregistering keeps a second call from unregistering the same
        // receiver twice.
        if (resumeReceiver != null) {
            unregisterReceiver(resumeReceiver);
            resumeReceiver = null;
        }
    }

    private void recordBackPress() {
        lastBackPressTime = System.currentTimeMillis();
    }

    private void clearBackPress() {
        lastBackPressTime = 0;
    }

    /**
     * Two-second window: a press at 10000 ms followed by one at 11500 ms gives 1500 < 2000 and
     * exits, while one at 12500 ms does not. With lastBackPressTime at 0, the difference is the
     * whole clock value, so this is false.
     */
    private boolean isBackPressedRecently() {
        return System.currentTimeMillis() - lastBackPressTime < 2000;
    }

    /**
     * The toast is cancelled first so the "press again" message does not linger after exit.
     */
    private void exitApp() {
        cancelToast();

        WMApplication wmApplication = (WMApplication) getApplication();
        wmApplication.exit(this);
    }

    private void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    private long lastBackPressTime = 0;

    /**
     * The receiver is created here so it exists before onCreate registers it and before
     * unregisterReceivers later removes it.
     */
    public MainTabActivity() {
        this.currentTab = 0;
        this.exiting = false;
        this.startActivityReceiver = new StartActivityReceiver();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction("action.PromitionTriggersLoaded");
        filter.addAction("action.StartActivityWhenResumed");
        // Registered with LocalBroadcastManager, so only broadcasts sent through it inside this
        // app reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(startActivityReceiver, filter);

        setContentView(R.layout.main_tab);
        tabTitles =
                new String[] {getString(R.string.tab_connect), getString(R.string.tab_recommend),
                        getString(R.string.tab_user)};

        tabHost = (CustomTabHost) getTabHost();

        LayoutInflater inflater = LayoutInflater.from(this);

        // tabTitles sets the tab count, so normalIcons and selectedIcons must hold at least as
        // many entries or the loop throws ArrayIndexOutOfBoundsException.
        int tabCount = tabTitles.length;
        for (int i = 0; i < tabCount; ++i) {
            View indicator = inflater.inflate(R.layout.main_tab_indicator, null);

            ImageView indicatorIconNormal = (ImageView) indicator.findViewById(R.id.indicator_normal);
            indicatorIconNormal.setImageResource(normalIcons[i]);

            ImageView indicatorIconSelected =
                    (ImageView) indicator.findViewById(R.id.indicator_selected);
            indicatorIconSelected.setImageResource(selectedIcons[i]);

            indicatorIconSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A double click needs the host still on currentTab and under 1000 ms since
                    // the previous click. For example, clicks at 0 and 600 ms fire
                    // onTabDoubleClick; the time then resets to 0, so a third click at 900 ms
                    // starts a new pair instead of firing again.
                    if (currentTab == tabHost.getCurrentTab() && // tab not switched
                            System.currentTimeMillis() - lastTabClickTime < 1000L) {
                        TabEventListener listener = tabListeners.get(currentTab);
                        if (listener != null) {
                            listener.onTabDoubleClick(currentTab);
                        }
                        lastTabClickTime = 0;
                    } else {
                        lastTabClickTime = System.currentTimeMillis();
                    }
                }
            });

            // Tab 0 starts selected, so its normal icon is hidden to match what onTabChanged does
            // for the current tab.
            if (i == 0) {
                indicatorIconNormal.setVisibility(View.GONE);
            }

            TabIndicatorHolder holder = new TabIndicatorHolder();
            holder.normalIcon = indicatorIconNormal;
            holder.selectedIcon = indicatorIconSelected;

            indicator.setTag(holder);

            Intent intent = new Intent(this, ConnectActivity.class);
            TabHost.TabSpec spec = tabHost.newTabSpec(tabTitles[i]).setIndicator(indicator).setContent(intent);
            tabHost.addTab(spec);
        }

        // The change listener is attached only after this, so the initial selection of tab 0 does
        // not pass through onTabChanged.
        tabHost.setCurrentTab(0);
        currentTab = 0;

        tabHost.setOnTabChangedListener(this);
        tabHost.setCustomOnTabChangedListener(new CustomTabHost.TabChangeListener() {

            @Override
            public void onTabSelected(int previousTabId) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceivers();

        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        tabHost = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean still = false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (exiting || isBackPressedRecently()) {
                    exitApp();
                } else {
                    recordBackPress();

                    toast =
                            Toast.makeText(getApplicationContext(), R.string.press_again_to_quit,
                                    Toast.LENGTH_SHORT);
                    toast.show();
                }
                // Returning true consumes the back key, so the default back handling never runs
                // here; leaving goes through exitApp.
                still = true;
                break;
            default:
                still = super.onKeyDown(keyCode, event);
                break;
        }

        return still;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();

        Pair<Integer, Integer> pair = null;
        if (null != pair &&
                pair.second == -1 &&
                !android.text.TextUtils.isEmpty(intent.getStringExtra("subTab"))) {
        }
        selectTab(pair);
    }

    @Override
    protected void onPause() {
        // Clearing on pause means a press before leaving and one after returning never combine
        // into an exit.
        clearBackPress();

        super.onPause();
        StatisticsAgent.onPause(this);

        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsAgent.onResume(this);

        // An intent deferred while paused is started now, and paused turns false only afterwards.
        if (null != pendingIntent) {
            startActivity(pendingIntent);

            pendingIntent = null;
        }

        paused = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onTabChanged(String tabId) {
        // Any tab change resets the click timer, so a click on the previous tab cannot pair with
        // one on the new tab.
        lastTabClickTime = 0;

        int newIndex = tabHost.getCurrentTab();
        if (newIndex != currentTab) {
            // The old tab's listener gets onTabClick(newIndex, oldIndex); moving from tab 0 to tab
            // 2 calls tab 0's listener with (2, 0).
            TabEventListener listener = tabListeners.get(currentTab);
            if (null != listener) {
                listener.onTabClick(newIndex, currentTab);
            }

            // Hides the normal icon on the new tab and shows it on the old one, keeping it hidden
            // only on the current tab.
            TabIndicatorHolder holder = (TabIndicatorHolder) tabHost.getCurrentTabView().getTag();
            holder.normalIcon.setVisibility(View.GONE);

            TabIndicatorHolder oldHolder =
                    (TabIndicatorHolder) tabHost.getTabWidget().getChildTabViewAt(currentTab).getTag();
            oldHolder.normalIcon.setVisibility(View.VISIBLE);
        }

        // Updated last because the steps above need the old index.
        currentTab = newIndex;
    }

}
