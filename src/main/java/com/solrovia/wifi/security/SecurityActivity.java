/*
 * Runs a five-item Wi-Fi security check on the network passed in the launch intent and shows the
 * verdict with a chain of animations that ends in a panel of follow-up actions and an ad. A
 * SecurityChecker reports each item to scanHandler as a message whose what is the item index and
 * whose arg1 is -1 for unsafe. The message for the last index triggers the result screen, which
 * sets RESULT_SAFE or RESULT_UNSAFE and may offer root access once per install. Wi-Fi events from
 * the EventBus can end the check: a disconnect arms a one-second stop through stopHandler, and a
 * reconnect to the same SSID cancels it. Helpers parse /proc/net/route and /proc/net/arp to find
 * the Wi-Fi gateway's IP and MAC.
 */
package com.solrovia.wifi.security;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.solrovia.ad.view.AdViewFactory;
import com.solrovia.account.activity.FeedBackActivity;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.ui.circualreveal.CircularRevealAnimator;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.config.ServerUrls;
import com.solrovia.fileshare.FileshareFragment;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.root.RootChecker;
import com.solrovia.toolbox.activity.CleanActivity;
import com.solrovia.toolbox.res.RateAppHelper;
import com.solrovia.toolbox.scan.BackgroundScanPrefs;
import com.solrovia.toolbox.ui.ScaleContentRelativeLayout;
import com.solrovia.toolbox.ui.StickyLayout;
import com.solrovia.wifi.R;
import com.solrovia.wifi.upload.WifiHostCheckRequest;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;

/*
 * 安全扫描Activity
 * */
public class SecurityActivity extends BaseActivity implements EventListener {
    /**
     * Key of the WifiInfo parcelable that onCreate requires; without it the activity shows a toast
     * and finishes at once.
     */
    public static final String EXTRA_CONNECT_ITEM = "ConnectItem";

    /**
     * Both codes build on RESULT_FIRST_USER so callers can tell them apart from RESULT_OK and
     * RESULT_CANCELED; showFinishResult sets one of them.
     */
    public static final int RESULT_SAFE = RESULT_FIRST_USER;
    public static final int RESULT_UNSAFE = RESULT_FIRST_USER + 1;
    public static final int DELAY_MILLIS=500;
    /**
     * Used by the recommendation click handlers for analytics; onDestroy clears it only when it
     * still points at the instance being destroyed.
     */
    private static Context appContext;
    private ScaleContentRelativeLayout header;
    private View headerViewEnd;
    private View finishRecommendView;
    private RelativeLayout content;
    private LinearLayout adLayout;
    private View resultBack;
    private View head;
    WifiInfo wifiInfo;
    ImageView securityBg;
    ImageView scanningIv;
    ImageView resultIv;
    TextView resultTv;

    SecurityChecker scanner;
    /**
     * Parallel arrays indexed by check item: 0 encryption, 1 DNS, 2 ARP, 3 sham, 4 fishing,
     * matching the view IDs bound in onCreate.
     */
    ImageView[] itemIcons = new ImageView[5];
    /**
     * Starts as all zeros, so an item with no report yet counts as safe; only -1 marks an item
     * unsafe.
     */
    int[] itemResults = new int[5];
    /**
     * Cleared by onDestroy and stopScan so that results arriving late from the checker are dropped
     * instead of touching views.
     */
    private boolean scanning = true;
    private boolean pending = false;
    /**
     * Created on the main thread during construction, so every checker report is handled on the UI
     * thread, after onCreate returns.
     */
    Handler scanHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The bounds check keeps an unexpected what value from indexing past the five items.
            if (scanning && msg != null && msg.what >= 0
                    && msg.what < itemIcons.length) {
                itemResults[msg.what] = msg.arg1;
                if (itemIcons[msg.what] != null) {
                    if (msg.arg1 == -1) {
                        setItemUnsafe(itemIcons[msg.what]);
                    } else {
                        setItemSafe(itemIcons[msg.what]);
                    }
                }
                // The verdict is shown when index 4 arrives, not when a count of replies is
                // reached; showFinishResult then reads whatever itemResults holds at that moment.
                if (msg.what == itemIcons.length - 1) {
                    showScanResult();
                }
            }
        }

    };
    /**
     * Other code sends and removes this message with the literal 1, which must stay equal to this
     * constant.
     */
    private static final int MSG_STOP_SCAN = 1;
    /**
     * Set once stopScan has run, making it idempotent and keeping onDestroy from stopping the
     * checker a second time.
     */
    private boolean stopped = false;
    protected StickyLayout stickyLayout;
    ImageView cleanEndOk;
    ImageView cleanEndFalse;
    /**
     * Holds whichever of cleanEndOk or cleanEndFalse matches the verdict; it is rotated and later
     * hidden when the header collapses.
     */
    ImageView resultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_activty);
        appContext = this;
        // Registered before the wifiInfo check; if onCreate finishes early, onDestroy still
        // unregisters.
        addEvent();
        TitleBarUtils.initTitleBar(this, getString(R.string.expand_item_security_check));
        wifiInfo = getIntent().getParcelableExtra(EXTRA_CONNECT_ITEM);
        if (wifiInfo == null) {
            Toast.makeText(this, R.string.security_not_wifi_connect,
                    Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        securityBg = (ImageView) findViewById(R.id.security_bg);
        scanningIv = (ImageView) findViewById(R.id.security_scanning_iv);
        resultIv = (ImageView) findViewById(R.id.security_result_iv);
        itemIcons[0] = (ImageView) findViewById(R.id.security_item_encryp_iv);
        itemIcons[1] = (ImageView) findViewById(R.id.security_item_dns_iv);
        itemIcons[2] = (ImageView) findViewById(R.id.security_item_arp_iv);
        itemIcons[3] = (ImageView) findViewById(R.id.security_item_sham_iv);
        itemIcons[4] = (ImageView) findViewById(R.id.security_item_fishing_iv);
        resultTv = (TextView) findViewById(R.id.security_result_tv);
        stickyLayout = (StickyLayout) findViewById(R.id.sticky_layout);
        // Sticky header setting for this screen; later its header is shrunk to title-bar height
        // after the result animation.
        stickyLayout.setAntiSticky(false);
        cleanEndOk = (ImageView) findViewById(R.id.clean_end_ok);
        cleanEndFalse = (ImageView) findViewById(R.id.clean_end_false);
        header = (ScaleContentRelativeLayout) findViewById(R.id.header);
        header.init();
        headerViewEnd = findViewById(R.id.headerview_end);
        content = (RelativeLayout) findViewById(R.id.content);
        // Inflated without a parent; it is attached to content only at the end of the header
        // collapse animation.
        finishRecommendView = getLayoutInflater().inflate(
                R.layout.finish_recommend_layout, null);
        finishRecommendView.findViewById(R.id.finish_end_item1)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(appContext, "security_end_fileshare");
                        Intent intent = new Intent(SecurityActivity.this,
                                FileshareFragment.class);
                        startActivity(intent);
                    }
                });
        finishRecommendView.findViewById(R.id.finish_end_item2)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(appContext, "security_end_clean");
                        Intent intent = new Intent(SecurityActivity.this,
                                CleanActivity.class);
                        // Restricting the intent to this app's package keeps it from resolving to
                        // another app.
                        intent.setPackage(getPackageName());
                        startActivity(intent);
                    }
                });

        finishRecommendView.findViewById(R.id.finish_end_item3)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(appContext, "security_end_fivestar");
                        RateAppHelper.rateApp();
                    }
                });

        finishRecommendView.findViewById(R.id.finish_end_item4)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(appContext, "security_end_feedback");
                        Intent intent = new Intent(SecurityActivity.this, FeedBackActivity.class);
                        intent.setPackage(getPackageName());
                        startActivity(intent);
                    }
                });

        // The ad view sits inside the recommendation panel, so loadAd fills it before the panel is
        // shown.
        adLayout = (LinearLayout) finishRecommendView.findViewById(R.id.ad_layout);
        resultBack = findViewById(R.id.result_back);
        resultBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        head = findViewById(R.id.head);
        // Reading the root flag after starting the check is fine: results reach scanHandler on
        // this thread only after onCreate returns, and showFinishResult is the first place the
        // flag is read.
        startSecurityCheck();
        firstRootRequest = ArticleReadStatus.getBoolean(this, "is_first_request_root", true);
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared first so any scan message still queued is ignored by scanHandler.
        scanning = false;
        if (scanner != null && !stopped) {
            scanner.stop();
        }
        // A newer instance may already have replaced the static reference; only our own is
        // cleared.
        if (appContext == this) {
            appContext = null;
        }
        removeEvent();
        // Drops a pending delayed stop so stopScan cannot fire after destruction.
        stopHandler.removeMessages(1);
        stopHandler = null;
    }


    private void addEvent() {
        EventBus.register(CommonEvent.WIFI_STATE_CHANGED, this);
        EventBus.register(CommonEvent.WIFI_CONNECTED, this);
        EventBus.register(CommonEvent.WIFI_DISCONNECTED, this);
    }

    private void removeEvent() {
        EventBus.unregister(CommonEvent.WIFI_STATE_CHANGED, this);
        EventBus.unregister(CommonEvent.WIFI_CONNECTED, this);
        EventBus.unregister(CommonEvent.WIFI_DISCONNECTED, this);
    }

    /**
     * Sets the scanning badge and starts the spinners before the checker, whose reports stop each
     * item's spinner.
     */
    private void startSecurityCheck() {
        resultIv.setBackgroundResource(R.drawable.security_result_scanning);
        startAnimations();
        scanner = new SecurityChecker(this, wifiInfo, scanHandler, false);
        scanner.start();
    }

    /**
     * One item animation instance is shared by all five icons, so they rotate in step; both
     * animations use a linear interpolator for constant speed.
     */
    private void startAnimations() {
        Animation scanningAnim = AnimationUtils.loadAnimation(this,
                R.anim.security_scanning_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        scanningAnim.setInterpolator(lin);
        scanningIv.startAnimation(scanningAnim);
        Animation itemAnim = AnimationUtils.loadAnimation(this,
                R.anim.security_item_scanning_rotate);
        itemAnim.setInterpolator(lin);
        for (int i = 0; i < itemIcons.length; i++) {
            itemIcons[i].startAnimation(itemAnim);
        }

    }

    /**
     * Clearing the animation first stops the spinner, otherwise the safe badge would keep
     * rotating.
     */
    private void setItemSafe(ImageView img) {
        img.clearAnimation();
        img.setBackgroundResource(R.drawable.security_item_safe);
    }

    private void setItemUnsafe(ImageView img) {
        img.clearAnimation();
        img.setBackgroundResource(R.drawable.security_item_unsafe);
    }

    /**
     * The scroll area is hidden, then on Honeycomb and later a circular reveal on stickyLayout is
     * centred on securityBg; bounds left 100, right 300, top 40, bottom 240 give a centre at (200,
     * 140). Older versions go straight to the result.
     */
    private void showScanResult() {
        findViewById(R.id.scroll_layout).setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            int startX = (securityBg.getLeft() + securityBg.getRight()) / 2;
            int startY = (securityBg.getTop() + securityBg.getBottom()) / 2;
            BackgroundScanPrefs.startCircularReveal(SecurityActivity.this, startX, startY, new CircularRevealAnimator.RevealListener() {

                @Override
                public void onRevealStart() {
                }

                @Override
                public void onRevealEnd() {
                    showFinishResult();
                }

                @Override
                public void onRevealCancel() {
                }

                @Override
                public void onRevealRepeat() {

                }
            }, stickyLayout);
        } else {
            showFinishResult();
        }
    }

    /**
     * Recomputes every item from itemResults rather than trusting earlier icon updates: the
     * verdict is safe only if no item holds -1, and the badge not chosen is hidden.
     */
    private void showFinishResult() {
        findViewById(R.id.headercontainer_cleanend).setVisibility(View.VISIBLE);
        TextView checkFinishTip = (TextView) findViewById(R.id.check_finish_tip);
        TextView checkFinishTip2 = (TextView) findViewById(R.id.check_finish_tip2);
        boolean safe = true;
        for (int i = 0; i < itemIcons.length; i++) {
            itemIcons[i].clearAnimation();
            if (itemResults[i] == -1) {
                setItemUnsafe(itemIcons[i]);
                safe = false;

            } else {
                setItemSafe(itemIcons[i]);
            }
        }
        if (safe) {
            resultView = cleanEndOk;
            cleanEndFalse.setVisibility(View.GONE);
        } else {
            resultView = cleanEndFalse;
            cleanEndOk.setVisibility(View.GONE);
        }

        // Animation chain: a one-second Y rotation of the badge, then a breathing animation on
        // headerview_end, then a 300 ms delay, then the header shrinks over 300 ms, and finally
        // the panel slides in.
        ViewPropertyAnimator.animate(resultView).setDuration(1000).rotationYBy(360)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        View v = findViewById(R.id.headerview_end);
                        Animation bAnim = AnimationUtils.loadAnimation(
                                getApplicationContext(),
                                R.anim.clean_trash_cleanend_breath);
                        bAnim.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                // The delayed task is posted on scanHandler, so it runs on the
                                // main thread like the rest of the UI work.
                                scanHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        int startHeight = stickyLayout.getHeight();
                                        // Target header height is the title bar dimension plus 10
                                        // px; a 48 px title bar gives 58 px.
                                        int endHeight = 10 + getResources()
                                                .getDimensionPixelSize(R.dimen.check_finish_titlebar);
                                        // Without a header view the height is set directly and no
                                        // animation listener runs, so the recommendation panel is
                                        // not added on that path.
                                        if (stickyLayout.getHeaderView() != null) {
                                            stickyLayout.smoothSetHeaderHeight(startHeight, endHeight, 300, false,
                                                    new Animator.AnimatorListener() {

														@Override
														public void onAnimationStart(
																Animator animation) {

														}

														@Override
														public void onAnimationEnd(
																Animator animation) {
															// Badge and header end view are hidden before the
															// panel is added so the shrunk header shows only the
															// title area.
															resultView.setVisibility(View.GONE);
                                                            headerViewEnd.setVisibility(View.GONE);
                                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                                    LinearLayout.LayoutParams.MATCH_PARENT);

                                                            content.addView(finishRecommendView, lp);
                                                            Animation animation2 = AnimationUtils.loadAnimation(
                                                                    getApplicationContext(), R.anim
                                                                    .translate_in_from_left);
                                                            // The slide-in starts 300 ms after the header has
                                                            // finished collapsing.
                                                            animation2.setStartOffset(300);
                                                            finishRecommendView.startAnimation(animation2);
														}

														@Override
														public void onAnimationCancel(
																Animator animation) {

														}

														@Override
														public void onAnimationRepeat(
																Animator animation) {

														}
													});
                                        } else {
                                            stickyLayout.findViewById(R.id.header).getLayoutParams().height = endHeight;
                                        }
                                    }
                                }, 300);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        v.startAnimation(bAnim);

                    }

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
                });

        // The large scanning spinner stops only here, after every item has been resolved.
        scanningIv.clearAnimation();
        scanningIv.setVisibility(View.GONE);

        // The result code is set now and reaches the caller whenever this activity finishes.
        if (safe) {
            setResult(RESULT_SAFE);
            checkFinishTip.setText(R.string.security_is_safe);
            checkFinishTip2.setText(R.string.security_is_safe2);
        } else {
            setResult(RESULT_UNSAFE);
            checkFinishTip.setText(R.string.security_is_unsafe);
            checkFinishTip2.setText(R.string.security_is_unsafe2);
        }

        // The dialog appears only on a rooted device and only while the persisted first-request
        // flag is still true.
        if (isRootAvailable() && firstRootRequest) {
            showRootDialog();
        }

    }

    public boolean isRootAvailable() {
        return RootChecker.isRooted();
    }

    private void showRootDialog() {
        // The flag is persisted as false before the dialog is shown, so confirming, cancelling or
        // dismissing all prevent it from appearing again.
        ArticleReadStatus.putBoolean(this, "is_first_request_root", false);
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setTitle(R.string.get_root_permissions_title);
        builder.setMessage(getString(R.string.get_root_permissions_message,
                getString(R.string.app_name)));
        builder.setPositiveButton(R.string.common_btn_confirm,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        com.solrovia.wifi.service.RootRequestHelper.requestRoot();
                    }
                });
        builder.setNegativeButton(R.string.common_cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CommonDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // A dialog must not be shown while the activity is finishing; its window would have no
        // valid token.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Written by readGatewayIp and compared by readGatewayMac, so readGatewayIp must run first or
     * no MAC is found.
     */
    private String gatewayIp;

    private void requestGatewayInfo() {
        new Thread() {

            @Override
            public void run() {
                super.run();
                String address = "";
                try {
                    InetAddress in = InetAddress.getByName(ServerUrls.cctoolsHost());
                    address = in.getHostAddress();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                final WifiHostCheckRequest request = new WifiHostCheckRequest(
                        SecurityActivity.this, ServerUrls.cctoolsHost(), address,
                        wifiInfo.getBSSID());
                request.send(new AbstractRequestor.RequestCallback() {

                    @Override
                    public void onSuccess(AbstractRequestor requestor) {
                        if (request.getResult()) {
                        }

                    }

                    @Override
                    public void onError(AbstractRequestor requestor, int errorCode) {

                    }

                });
                scanHandler.post(new Runnable() {

                    @Override
                    public void run() {

                    }
                });
            }

        }.start();
    }

    public static String intToIp(int ipAddress) {
        StringBuilder result = new StringBuilder();
        result.append(ipAddress & 0xFF).append(".");
        result.append((ipAddress >> 8) & 0xFF).append(".");
        result.append((ipAddress >> 16) & 0xFF).append(".");
        result.append((ipAddress >> 24) & 0xFF);
        return result.toString();
    }

    private String gatewayMac;

    /**
     * Reads the kernel ARP table, whose columns are IP, HW type, flags, HW address, mask and
     * device, and stores the uppercase HW address of the first wlan0 row whose IP equals
     * gatewayIp. Tabs are used as the separator if present, otherwise spaces, and the empty tokens
     * left by repeated spaces are dropped. On any error gatewayMac keeps its previous value.
     */
    public void readGatewayMac() {

        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/net/arp");
            bufferedReader = new BufferedReader(fileReader);
            String line;
            int i = 0;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("wlan0")) {
                    String separator = "\t";
                    if (!line.contains(separator)) {
                        separator = " ";
                    }
                    String[] macs = line.trim().split(separator);
                    ArrayList<String> strs = new ArrayList<String>();
                    for (i = 0; i < macs.length; i++) {
                        if (!TextUtils.isEmpty(macs[i])) {
                            strs.add(macs[i]);
                        }
                    }
                    // Needs at least four tokens so index 3, the HW address, exists.
                    if (strs.size() > 3 && strs.get(0).equals(gatewayIp)) {
                        gatewayMac = strs.get(3).toUpperCase();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each reader is closed on its own and close failures are ignored, so one failure does
            // not skip the other.
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Scans the kernel routing table, whose third column holds the gateway as eight hex digits,
     * and keeps the first wlan0 route with a nonzero gateway. Direct routes carry "00000000" and
     * are skipped.
     */
    public void readGatewayIp() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            String separator = "\t";
            fileReader = new FileReader("/proc/net/route");
            // Explicit 1000-character buffer, large enough for several route lines.
            bufferedReader = new BufferedReader(fileReader, 1000);
            String line;
            int i;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.startsWith("wlan0")) {
                    // Once a line without tabs switches the separator to a space, later lines are
                    // split on spaces too.
                    if (!line.trim().contains(separator)) {
                        separator = " ";
                    }
                    String[] ips = line.trim().split(separator);
                    ArrayList<String> strs = new ArrayList<String>();
                    for (i = 0; i < ips.length; i++) {
                        if (!TextUtils.isEmpty(ips[i])) {
                            strs.add(ips[i]);
                        }
                    }
                    if (strs.size() > 2 && !strs.get(2).equals("00000000")) {
                        try {
                            // the gateway is a little-endian hex word that may exceed Integer.MAX_VALUE
                            gatewayIp = intToIp((int) Long.parseLong(strs.get(2), 16));
                            break;
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Persisted flag read in onCreate; true until the root dialog has been shown once.
     */
    private boolean firstRootRequest;
    /**
     * Runs the delayed stop armed by WIFI_DISCONNECTED; WIFI_CONNECTED or onDestroy can cancel it
     * before it fires.
     */
    Handler stopHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_STOP_SCAN:
                    stopScan();
                    break;

                default:
                    break;
            }
        }

    };

    /**
     * Stops the checker, tells the user and closes the screen; scanning is cleared first so queued
     * results are ignored, and stopped is set last so later calls return at once.
     */
    private void stopScan() {
        if (stopped) {
            return;
        }
        stopHandler.removeMessages(1);
        scanning = false;
        scanner.stop();
        Toast.makeText(this, R.string.security_stop, Toast.LENGTH_SHORT).show();
        finish();
        stopped = true;
    }

    /**
     * A disconnect does not stop at once: it arms a one-second timer. A following WIFI_CONNECTED
     * cancels that timer and then stops immediately unless the current network's SSID matches the
     * scanned one after formatSsid.
     */
    @Override
    public void onEvent(CommonEvent event, Intent intent) {
        // State changes alone are ignored; only connect and disconnect affect the scan.
        if (event == CommonEvent.WIFI_STATE_CHANGED) {
        } else if (event == CommonEvent.WIFI_CONNECTED) {
            stopHandler.removeMessages(1);
            WifiNetwork current = com.solrovia.wifi.manager.WifiConnectionManager
                    .getInstance(this)
                    .getCurrentNetwork();
            if (current == null) {
                stopScan();
                return;
            } else {
                String securitySSID = CommonUtils.formatSsid(wifiInfo.getSSID());
                // An empty formatted SSID never counts as a match, so the scan stops even if the
                // current network also has no name.
                if (TextUtils.isEmpty(securitySSID) || !securitySSID.equals(current.getSsid())) {
                    stopScan();
                    return;
                }
            }
        } else if (event == CommonEvent.WIFI_DISCONNECTED) {
            WifiNetwork cur = com.solrovia.wifi.manager.WifiConnectionManager
                    .getInstance(this)
                    .getCurrentNetwork();
            // Treats a missing network, an empty, "0x" or "<unknown ssid>" SSID, or a network ID
            // of -1 as having no connection.
            if (cur == null || "".equals(cur.getSsid()) || "0x".equals(cur.getSsid())
                    || "<unknown ssid>".equals(cur.getSsid()) ||
                    cur.getNetworkId() == -1) {
                stopHandler.removeMessages(1);
                // Any earlier timer is removed first, so repeated disconnect events restart the
                // one-second wait instead of queueing several stops.
                stopHandler.sendEmptyMessageDelayed(1, 1000);
            }

        }
    }

    /**
     * Loads an ad into adLayout, which lives in the recommendation panel and becomes visible only
     * once that panel is added.
     */
    private void loadAd() {
        AdViewFactory.loadAd(this, 2010, adLayout, null);
    }
}
