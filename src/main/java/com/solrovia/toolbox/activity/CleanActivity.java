/*
 * Runs the quick clean screen on top of CleanBaseActivity: it registers four scanners, names and
 * orders the result groups, and handles the bottom button and back key by cleaning, stopping a
 * scan or leaving. On creation it reuses a scan result that TrashManager cached less than a minute
 * earlier. After a scan that was not stopped, it stores the new result and its time for the next
 * visit. Once cleaning finishes it clears that cache, shows a result view with a link to
 * CleanDeepActivity and fills a layout with cards loaded through CardFactory. Leaving can send an
 * in-package broadcast and, when the scenarized card flag is set, plays a slide-out animation
 * first.
 */
package com.solrovia.toolbox.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.cardsmodule.request.CardFactory;
import com.solrovia.cardsmodule.request.CardListRequest;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.CommonDialog.DialogBuilder;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.TrashManager;
import com.solrovia.toolbox.scanner.ApkScanner;
import com.solrovia.toolbox.scanner.BaseScanner;
import com.solrovia.toolbox.scanner.CacheScanner;
import com.solrovia.toolbox.scanner.InstalledAppScanner;
import com.solrovia.toolbox.scanner.SystemScanner;
import com.solrovia.toolbox.utils.MemoryUtils;
import com.solrovia.toolbox.utils.TrashPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CleanActivity extends CleanBaseActivity {
    /**
     * Intent extras read by cancelCleanNotification: a notification is cancelled only when
     * EXTRA_CLEAN_FROM equals VALUE_CLEAN_NOTIFY and EXTRA_CLEAN_NOTIFY_ID is positive.
     */
    public static final String EXTRA_CLEAN_FROM = "cleanFROM";

    public static final String VALUE_CLEAN_NOTIFY = "cleannotify";
    public static final String EXTRA_CLEAN_NOTIFY_ID = "cleannotifyid";
    private static final boolean DEBUG = false;
    private static final String TAG = CleanActivity.class.getSimpleName();
    private ApkScanner trashScanner;
    private BaseScanner cacheScanner;
    private BaseScanner installedAppScanner;
    private int displayType;
    private long lastCleanTime;
    private long todayCleanedSize;
    private String lastCleanDate;
    private boolean scanStarted = false;
    private BaseScanner processScanner;
    private Context activityContext;
    private CardFactory adLoader;
    /**
     * Filled by the card request callback, which clears it at the start of each successful
     * response so repeated loads do not accumulate entries.
     */
    private List<CardPlace> adItems = new ArrayList<CardPlace>();
    private List<AppInfo> cardItems = new ArrayList<>();
    /**
     * Set from the from_management_scenarized_card extra in onCreate; decides whether leaving
     * plays push_bottom_out before finish().
     */
    private boolean fromManagementCard = false;
    private TrashManager cacheManager;
    /**
     * Bounds in seconds for isWithinCleanWindow, which multiplies them by 1000 to compare them
     * with millisecond time.
     */
    private long windowStartSeconds, windowEndSeconds;

    @Override
    public void bottomButtonOnClick() {
        // Cleaning starts only when the screen is idle and selectedSize is above zero. A press
        // during a scan stops the scan. Any other state, including a press while cleaning or with
        // nothing selected, closes the screen.
        if (!isScanning && !isCleaning && selectedSize > 0) {
            startClean();
            cleanStarted = true;
            // Once cleaning has started, TrashManager's scan state is reset and the clean is
            // recorded in TrashPreferences.
            TrashManager.getInstance(getApplicationContext()).resetScanState();
            TrashPreferences.markCleaned(getApplicationContext());
        } else if (isScanning && !isCleaning) {
            Analytics.onEvent(this, "trash_clean_stop_scan");
            stopScan();
        } else {
            finish();
        }
    }

    @Override
    public int getCleanMode() {
        return 0;
    }

    public boolean isWithinCleanWindow() {
        long nowTime = System.currentTimeMillis();
        // Both ends are inclusive: with a start of 100 and an end of 200 seconds, any time from
        // 100000 to 200000 ms returns true.
        return (windowStartSeconds * 1000 <= nowTime &&
                nowTime <= windowEndSeconds * 1000);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    @Override
    public void onCleanFinished(int count) {
        // A new CardFactory is made on each finish. The result view below is inflated only the
        // first time, so a later finish reuses it instead of adding another copy to
        // resultContainer.
        adLoader = new CardFactory(activityContext);
        // Resetting the last scan time and dropping the cached result keeps the next onCreate from
        // taking this pre-clean scan from the cache.
        TrashPreferences.setLastScanTime(this, 0);//清理上次扫描时间
        cacheManager.clearCache();
        if (resultView == null) {
            resultView = getLayoutInflater().inflate(R.layout.main_clean_sub, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            resultContainer.addView(resultView, layoutParams);
        }

        // 进入深度清理页面
        resultView.findViewById(R.id.clean_end_item1)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it1 = new Intent(CleanActivity.this, CleanDeepActivity.class);
                        it1.setPackage(getPackageName());
                        startActivity(it1);
                        Analytics.onEvent(activityContext, "trash_clean_deep_clean");
                    }
                });

        final RelativeLayout adLayout = (RelativeLayout) resultView
                .findViewById(R.id.ad_layout);

        // Only onSuccess changes the UI. On error, adLayout keeps whatever visibility the layout
        // file gives it.
        adLoader.loadCards(activityContext, "",
                6020,
                new AbstractRequestor.RequestListener() {
                    @Override
                    public void onSuccess(AbstractRequestor requestor) {
                        // adLayout is made visible on any success, even when the requestor is not
                        // a CardListRequest and nothing is added to it.
                        adLayout.setVisibility(View.VISIBLE);
                        adItems.clear();
                        if (requestor != null
                                && requestor instanceof CardListRequest) {
                            JSONObject json = ((CardListRequest) requestor)
                                    .getResult();
                            try {
                                JSONArray arr = json
                                        .getJSONArray("data");
                                // Each element of the data array becomes one CardPlace. A
                                // JSONException stops parsing at that element, and the items read
                                // before it are still passed to addAdsToGroup.
                                for (int i = 0; i < arr.length(); i++) {
                                    CardPlace cp = new CardPlace();
                                    cp.fromJson(arr.getJSONObject(i));
                                    adItems.add(cp);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            CardFactory.addAdsToGroup(activityContext, adItems,
                                    adLayout);
                        }
                    }

                    @Override
                    public void onError(AbstractRequestor requestor, int errorCode) {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads only the launching intent and the notification service, so it can run before
        // super.onCreate.
        cancelCleanNotification();

        cacheManager = TrashManager.getInstance(getApplicationContext());
        // The cache is used only when it holds results and was saved less than 60000 ms (one
        // minute) ago. A result cached 45 seconds earlier sets both flags; one cached 90 seconds
        // earlier does not. The flags are already set when super.onCreate runs.
        cachedResult = cacheManager.takeCache();
        if (cachedResult != null && cachedResult.size() > 0
                && System.currentTimeMillis()
                - TrashPreferences.getCacheTime(getApplicationContext()) < 60000L) {
            loadFromCache = true;
            usedCache = true;
        }

        displayType = MemoryUtils.getDisplayType();
        super.onCreate(savedInstanceState);
        activityContext = this;

        ((TextView) findViewById(R.id.headerView_info))
                .setText(R.string.clean_jianyi);
        fromManagementCard = false;
        if (getIntent() != null) {
            fromManagementCard = getIntent().getBooleanExtra("from_management_scenarized_card", false);

            if (fromManagementCard) {
                Animation push_bottom_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_in);
                contentView.startAnimation(push_bottom_in);
            }
        }

        lastCleanTime = cacheManager.getTrashSize();

        // Today's date as yyyy-MM-dd is compared with the date stored in TrashManager. On the same
        // day the stored daily size is kept. On a new day the stored date is replaced and the
        // daily size is reset to 0 and saved.
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String nowDateStr = df.format(date);

        lastCleanDate = cacheManager.getTrashDate();
        if (TextUtils.equals(nowDateStr, lastCleanDate)) {
            todayCleanedSize = cacheManager.getTodayTrashSize();
        } else {
            cacheManager.setTrashDate(nowDateStr);
            todayCleanedSize = 0;
            cacheManager.setTodayTrashSize(todayCleanedSize);
        }


        // The title icon first stops any scan. With fromManagementCard, push_bottom_out plays and
        // the broadcast and finish() happen in onAnimationEnd; otherwise they happen at once.
        final View titleIcon = findViewById(R.id.title_icon);
        titleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopScan();
                if (fromManagementCard) {
                    Animation push_bottom_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_out);
                    push_bottom_out.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The broadcast goes out only when the launching intent carried
                            // extra_from 123. setPackage limits delivery to receivers in this app.
                            if (getIntent().getIntExtra("extra_from", 0) == 123) {
                                Intent intent1 = new Intent("intent_action_from_cleanactivity");
                                intent1.putExtra("extra_from", 123);
                                intent1.setPackage(getPackageName());
                                sendBroadcast(intent1);
                            }
                            finish();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    contentView.startAnimation(push_bottom_out);
                } else {

                    if (getIntent().getIntExtra("extra_from", 0) == 123) {
                        Intent intent1 = new Intent("intent_action_from_cleanactivity");
                        intent1.putExtra("extra_from", 123);
                        intent1.setPackage(getPackageName());
                        sendBroadcast(intent1);
                    }
                    finish();

                }
            }
        });

        ((TextView) findViewById(R.id.title_name))
                .setText(R.string.clean_jianyinew);

        TrashPreferences.markOpened(this);
    }

    /**
     * Same exit path as the title icon, used by onBackPressed, except that it checks getIntent()
     * for null before reading extra_from.
     */
    private void finishWithBroadcast() {
        stopScan();
        if (fromManagementCard) {
            Animation push_bottom_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_out);
            push_bottom_out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        if (intent.getIntExtra("extra_from", 0) == 123) {
                            Intent intent1 = new Intent("intent_action_from_cleanactivity");
                            intent1.putExtra("extra_from", 123);
                            intent1.setPackage(getPackageName());
                            sendBroadcast(intent1);
                        } else if (getIntent().getIntExtra("extra_from", 0) == 124) {
                        }
                    }
                    finish();
                }


                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentView.startAnimation(push_bottom_out);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.getIntExtra("extra_from", 0) == 123) {
                    Intent intent1 = new Intent("intent_action_from_cleanactivity");
                    intent1.putExtra("extra_from", 123);
                    intent1.setPackage(getPackageName());
                    sendBroadcast(intent1);
                } else if (getIntent().getIntExtra("extra_from", 0) == 124) {
                }
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While a scan runs, back opens a confirmation dialog. The negative button's listener does
        // nothing, and the positive one leaves through finishWithBroadcast, which stops the scan.
        // When no scan is running, back leaves directly.
        if (isScanning) {
            new DialogBuilder(this)
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.clean_scan_cancel_confirm)
                    .setNegativeButton(R.string.cancel_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton(R.string.confirm_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    if (groupList != null && groupList.size() > 0) {
                    }
                    finishWithBroadcast();
                }
            }).setStyle(1).create().show();
        } else {
            finishWithBroadcast();
        }
    }

    @Override
    protected void onScanFinished() {
        super.onScanFinished();
        if (groupList != null && groupList.size() > 0) {
        }
        // Only a completed scan with a non-null result is cached, so a stopped scan leaves the
        // previous cache as it was. The saved time is what onCreate checks against its one-minute
        // limit.
        if (!scanStopped) {
            if (scanResult != null) {
                // 保存最近一次扫描的结果
                cacheManager.setCache(scanResult);
                TrashPreferences.saveCacheTime(getApplicationContext());
                if (!usedCache) {
                    long costTime = System.currentTimeMillis() - scanStartTime;
                }
            }
        }
    }

    @Override
    protected void initScanners() {
        // The four scanners are built and appended to the inherited scanners list before
        // super.initScanners() runs, in the order InstalledAppScanner, SystemScanner, ApkScanner,
        // CacheScanner.
        trashScanner = new ApkScanner(getApplicationContext(), false);
        cacheScanner = new SystemScanner(getApplicationContext(), false);
        processScanner = new CacheScanner(getApplicationContext());
        installedAppScanner = new InstalledAppScanner(getApplicationContext());
        scanners.add(installedAppScanner);
        scanners.add(cacheScanner);
        scanners.add(trashScanner);
        scanners.add(processScanner);
        super.initScanners();
    }

    @Override
    protected int getIconType(String identify) {
        // Maps a group key to its icon index and returns -1 for any other key. identify must not
        // be null, because equals is called on it.
        int mIconType = -1;

        if (identify.equals("trash_type_installed_app")) {
            mIconType = 0;
        } else if (identify.equals("trash_type_process_cache")) {
            mIconType = 3;
        } else if (identify
                .equals("trash_type_uninstalled_app")) {
            mIconType = 1;
        } else if (identify.equals("trash_type_apk")) {
            mIconType = 2;
        }
        return mIconType;
    }

    @Override
    public void initGroups() {
        // Each known key gets an empty list only when it is absent. Results a scanner already
        // produced are never replaced, and every group exists even when its scan found nothing.
        if (!scanResult.containsKey("trash_type_process_cache")) {
            scanResult.put("trash_type_process_cache",
                    new ArrayList<>());
        }
        if (!scanResult.containsKey("trash_type_installed_app")) {
            scanResult.put("trash_type_installed_app",
                    new ArrayList<>());
        }
        if (!scanResult.containsKey("trash_type_uninstalled_app"))
            scanResult.put("trash_type_uninstalled_app",
                    new ArrayList<>());
        if (!scanResult.containsKey("trash_type_apk")) {
            scanResult.put("trash_type_apk",
                    new ArrayList<>());
        }
    }

    @Override
    protected void setGroupTitle(GroupInfo group) {
        // Titles are matched against the keys getTypeKey returns for 0, 6 and 2, plus the literal
        // trash_type_apk. A group that matches none of them keeps its current title.
        if (TextUtils.equals(group.typeStr, getTypeKey(0))) {
            group.title = getString(R.string.clean_memory);
        } else if (TextUtils.equals(group.typeStr, getTypeKey(6))) {
            group.title = getString(R.string.clean_cache);
        } else if (TextUtils.equals(group.typeStr, getTypeKey(2))) {
            group.title = getString(R.string.clean_trash);
        } else if (TextUtils.equals(group.typeStr, "trash_type_apk")) {
            group.title = getString(R.string.clean_apk_trash);
        }
    }

    @Override
    public int getCleanButtonTextRes() {
        return R.string.one_key_clean;
    }

    private void cancelCleanNotification() {
        // A missing notify id reads as 0 and fails the positive check below. Any exception while
        // cancelling is caught and printed, so it cannot abort onCreate.
        String from = getIntent().getStringExtra(EXTRA_CLEAN_FROM);
        int notifyId = getIntent().getIntExtra(EXTRA_CLEAN_NOTIFY_ID, 0);
        if (VALUE_CLEAN_NOTIFY.equals(from) && notifyId > 0) {
            try {
                final NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                mgr.cancel(notifyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
