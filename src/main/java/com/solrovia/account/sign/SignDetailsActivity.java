/*
 * Shows a month of daily sign-ins as a grid of week rows, for the current month or the one before
 * it. onCreate and each month toggle show a loading view and post a delayed handler message. The
 * handler requests sign data through AccountManager and fires the login-success event, which this
 * activity also listens for in order to award the daily login. On success the callback parses the
 * yyyyMM month and a day bitmask into year, month and signedBits, then calls renderCalendar. On
 * error, renderCurrentMonth draws the clock's month with only today ticked.
 */
package com.solrovia.account.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.SignRequest;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.LoadingView;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.ToastUtil;

public class SignDetailsActivity extends BaseActivity implements View.OnClickListener, EventListener {

    /**
     * 1 shows the current month and 2 the previous one; onClick toggles it and loadSignData picks
     * the query from it.
     */
    public int monthMode = 1;
    private ImageView backButton;
    private View mainView;
    private LinearLayout signItemContainer;
    private SignCalendar calendar;
    private final int daysPerWeek = 7;
    /**
     * Year and month as one yyyyMM integer, e.g. 201603, set from the response or by
     * updateCurrentDate and read by getPreviousMonth.
     */
    private int currentYearMonth;
    private TextView yearMonthText;
    private TextView signCountText;
    /**
     * Counts the day cells numbered during one render so that numbering stops at the month's day
     * count; it is reset to 0 after each render loop.
     */
    private int filledCount = 0;
    private LoadingView loadingView;
    private Context context;

    public static final int STATE_LOADING = 0;
    public static final int STATE_NETWORK_FAIL = 1;
    public static final int STATE_NETWORK_NULL = 2;
    private FrameLayout loadingContainer;
    private ScrollView scrollContainer;
    private TextView lastMonthButton;
    /**
     * year and month start at fixed values and are replaced by the response or by
     * updateCurrentDate; today changes only in updateCurrentDate.
     */
    private int year = 2016;
    private int month = 3;
    private int today = 9;
    private int signDays = 0;
    /**
     * Bitmask from the response: a set bit n means day n + 1 was signed.
     */
    private int signedBits;
    private int todayDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.LayoutIds.sign_details);
        calendar = new SignCalendar();
        addEvent();
        initViews();
        // The grid is not requested right away: the loading view shows first, and the handler
        // message starts the load after 1.5 s.
        showState(loadingContainer, STATE_LOADING);
        handler.sendEmptyMessageDelayed(0, 1500L);

    }

    private void initViews() {
        mainView = findViewById(ResourceIds.IdIds.giftMain);
        View topView = findViewById(ResourceIds.IdIds.layout_top);
        TextView titleTV = (TextView) topView.findViewById(ResourceIds.IdIds.name_label);
        titleTV.setText(getResources().getString(ResourceIds.StringIds.sign_details_title));
        backButton = (ImageView) topView.findViewById(ResourceIds.IdIds.common_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        yearMonthText = (TextView) this.findViewById(ResourceIds.IdIds.year_month);
        signCountText = (TextView) this.findViewById(ResourceIds.IdIds.sign_count_days);
        loadingContainer = (FrameLayout) findViewById(ResourceIds.IdIds.loadingview);
        scrollContainer = (ScrollView) findViewById(ResourceIds.IdIds.scroll_container);
        signItemContainer = (LinearLayout) mainView.findViewById(ResourceIds.IdIds.layout_sign_item);
        lastMonthButton = (TextView) this.findViewById(ResourceIds.IdIds.user_sign_last_month);
        lastMonthButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.IdIds.common_back) {
            finish();
        } else if (id == ResourceIds.IdIds.user_sign_last_month) {
            // Each tap flips monthMode before the delayed message is handled, so loadSignData sees
            // the new mode; the label then names the month the next tap switches to.
            if (monthMode == 1) {
                showState(loadingContainer, STATE_LOADING);
                handler.sendEmptyMessageDelayed(0, 1500L);
                monthMode = 2;
                lastMonthButton.setText(ResourceIds.StringIds.user_sign_this_month);
                Analytics.onEvent(context, "setting_sign_last_month");
            } else if (monthMode == 2) {
                showState(loadingContainer, STATE_LOADING);
                handler.sendEmptyMessageDelayed(0, 1500L);
                monthMode = 1;
                lastMonthButton.setText(ResourceIds.StringIds.user_sign_last_month);
                Analytics.onEvent(context, "setting_sign_this_month");
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the activity; every message, whatever its what, triggers a load and fires the
     * login-success event.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            loadSignData();
            // addEvent registers this activity for this event, so its own onEvent is among the
            // receivers and awards the daily login.
            EventBus.fireEvent(CommonEvent.ACCOUNT_LOGIN_SUCCESS);
        }
    };

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Pending delayed messages are dropped, so no load or event is started after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        hideLoading();
        removeEvent();
        super.onDestroy();
    }

    /* 每次进来显示当月签到*/
    private void loadSignData() {
        // Mode 1 passes 0 rather than a yyyyMM value; mode 2 passes the month before
        // currentYearMonth, which therefore needs a yyyyMM value already set.
        if (monthMode == 1) {
            AccountManager.getInstance().queryById(this, 0, callback);
        } else if (monthMode == 2) {
            AccountManager.getInstance().queryById(this, getPreviousMonth(currentYearMonth), callback);
        }
    }

    /* 获取上个月 */
    public int getPreviousMonth(int month) {
        // For yyyyMM input, subtracting 1 is right except in January: 201603 gives 201602, but
        // 201601 would give 201600, so that case is rebuilt as the previous year followed by 12,
        // giving 201512.
        int previous = month - 1;
        String result = String.valueOf(month);
        int year = Integer.parseInt(result.substring(0, 4));
        int monthNum = Integer.parseInt(result.substring(4));
        if (monthNum == 1) {
            year--;
            result = String.valueOf(year) + "12";
            previous = Integer.parseInt(result);
        }
        return previous;
    }

    /**
     * Rebuilds the grid from scratch: one horizontal LinearLayout per week with seven weighted
     * cells, numbered from the first-weekday offset, ticking days whose bit is set in signedDays.
     */
    protected void renderCalendar(int signedDays) {
        //remove all
        signItemContainer.removeAllViews();
        if (yearMonthText != null) {
            yearMonthText.setText(String.valueOf(year) + "-" + String.valueOf(month));
        }
        if (calendar == null) {
            calendar = new SignCalendar();
        }
        // day is the total cell count, rows × 7; e.g. a 5-row month gives 35 cells, rowCount 5 and
        // last row index rowNum 4.
        int day = calendar.getWeekRows(year, month) * daysPerWeek;
        int rowCount = day / daysPerWeek;
        int rowNum = rowCount - 1;
        LinearLayout currentWeekLL = null;
        if (mainView != null) {
            if (signItemContainer != null) {
                signItemContainer.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < day; i++) {
                // topLeftStatus holds the cell's column 0–6 and columnNO its row.
                int topLeftStatus = i % daysPerWeek;
                int columnNO = i / daysPerWeek;
                // A new week row starts at every seventh cell, beginning with cell 0, so
                // currentWeekLL is set before its first addView below.
                if (topLeftStatus == 0) {
                    LinearLayout.LayoutParams weekParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    currentWeekLL = new LinearLayout(SignDetailsActivity.this);
                    if (signItemContainer != null) {
                        signItemContainer.addView(currentWeekLL, weekParams);
                    }
                }
                RelativeLayout signDayItemView = (RelativeLayout) View.inflate(
                        SignDetailsActivity.this,
                        ResourceIds.LayoutIds.sign_date_item, null);
                // 设置边线
                signDayItemView.findViewById(ResourceIds.IdIds.line_right)
                        .setVisibility(topLeftStatus <= 6 ? View.VISIBLE
                                : View.GONE);
                // Right and bottom lines show on every cell, since column ≤ 6 and row ≤ rowNum
                // hold for every i below day; left lines show only in column 0 and top lines only
                // in row 0, so neighbouring cells share a single line.
                signDayItemView.findViewById(ResourceIds.IdIds.line_bottom)
                        .setVisibility(columnNO <= rowNum ? View.VISIBLE
                                : View.GONE);
                signDayItemView.findViewById(ResourceIds.IdIds.line_left)
                        .setVisibility(topLeftStatus == 0 ? View.VISIBLE
                                : View.GONE);
                signDayItemView.findViewById(ResourceIds.IdIds.line_top)
                        .setVisibility(columnNO == 0 ? View.VISIBLE
                                : View.GONE);
                ImageView signbgImageView = (ImageView) signDayItemView
                        .findViewById(ResourceIds.IdIds.item_sign_bg);
                TextView signdaysTextView = (TextView) signDayItemView
                        .findViewById(ResourceIds.IdIds.scale);
                // fill in days
                if (i >= calendar.getFirstWeekday(year, month)
                        && (filledCount < calendar.getDaysInMonth(year,
                        month))) {
                    // Cells before the weekday offset stay blank, and once filledCount reaches the
                    // month length the trailing cells stay blank too; e.g. with offset 3, cell 3
                    // shows day 1.
                    filledCount += 1;
                    signdaysTextView
                            .setText(String
                                    .valueOf(i
                                            - (calendar.getFirstWeekday(year, month))
                                            + 1));
                    // Day d maps to bit d - 1 of the mask: for day 5 the test is (1 << 4) &
                    // signedDays, i.e. mask 16; shift binds tighter than &, so the mask is applied
                    // to the shifted value.
                    int checkSignedByDay = 1 << (i - calendar.getFirstWeekday(year, month) + 1 - 1) & signedDays;
                    if (checkSignedByDay > 0) {
                        // signed
                        signbgImageView
                                .setBackgroundResource(ResourceIds.DrawableIds.account_sign_tick);
                    } else if (i - calendar.getFirstWeekday(year, month) + 1 < today) {
                    }
                }

                // Weight 1 on each cell splits every week row into seven equal widths.
                LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dayParams.weight = 1;
                currentWeekLL.addView(signDayItemView, dayParams);
            }
            // filledCount is a field, so without this reset the next render would start at the
            // month length and number no days.
            filledCount = 0;
            if (signCountText != null && AccountSession.getAccount() != null) {
                // The count shown comes from the cached account's signinDays, not from the
                // bitmask.
                signCountText.setText(String.valueOf(AccountSession.getAccount().signinDays));
            }
        }
    }

    AbstractRequestor.RequestCallback callback = new AbstractRequestor.RequestCallback() {

        @Override
        public void onSuccess(AbstractRequestor requestor) {
            // The loading container is hidden before parsing, even when requestor is null.
            showContent();
            if (requestor != null) {
                SignRequest signRequest = (SignRequest) requestor;
                signedBits = signRequest.getDays();
                currentYearMonth = signRequest.getMonth();
                todayDate = signRequest.getToday();
                String todayText = String.valueOf(todayDate);
                // A nonzero month is read as yyyyMM: 201603 gives year 2016 and month 3; the raw
                // number set on the header is then replaced by renderCalendar's year-month text.
                if (currentYearMonth != 0) {
                    String monthText = String.valueOf(currentYearMonth);
                    yearMonthText.setText(String.valueOf(currentYearMonth));
                    year = Integer.parseInt(monthText.substring(0, 4));
                    month = Integer.parseInt(monthText.substring(4, 6));
                } else {
                    // With month 0, the first six characters of today supply the month: today
                    // 20160309 gives 201603, year 2016 and month 3.
                    String monthText = todayText.substring(0, 4) + todayText.substring(4, 6);
                    currentYearMonth = Integer.parseInt(monthText);
                    if (yearMonthText != null) {
                        year = Integer.parseInt(todayText.substring(0, 4));
                        month = Integer.parseInt(todayText.substring(4, 6));
                    }
                }
                renderCalendar(signedBits);
            }
        }

        @Override
        public void onError(AbstractRequestor requestor, int errorCode) {
            showContent();
            // On failure the grid is drawn from the clock with no sign data: only today is ticked
            // and the count shows 0.
            renderCurrentMonth();
            ToastUtil.show(SignDetailsActivity.this, ResourceIds.StringIds.user_loading_failure);
        }
    };

    //保存签到记录
    public void saveSignRecord(String account) {
        UserInfoHelper.resetSignDayIfChanged(context, account);
        // The tip, the read status and the signed-today mark happen only while isSignedToday is
        // false for this account; markSignedToday then records the sign-in.
        if (!UserInfoHelper.isSignedToday(context, account)) {
            // signDays goes as text and is parsed back in showSignTip; at 0 it matches none of 3,
            // 7 or 15, so the plain sign-today toast shows.
            showSignTip(signDays + "");
            ArticleReadStatus.setStatus(context, account, true);
            UserInfoHelper.markSignedToday(context, account);
        }
    }

    /**
     * Same grid layout as renderCalendar, but a cell is ticked only when its day equals today.
     */
    protected void renderCurrentMonth() {
        // 清除之前绘制的内容
        signItemContainer.removeAllViews();
        // updateCurrentDate must run first, since the header and the whole grid below read the
        // year, month and today it sets.
        updateCurrentDate();
        if (yearMonthText != null) {
            yearMonthText.setText(String.valueOf(year) + "-" + String.valueOf(month));
        }
        if (signCountText != null) {
            signCountText.setText("0");
        }
        if (calendar == null) {
            calendar = new SignCalendar();
        }
        int day = calendar.getWeekRows(year, month) * daysPerWeek;
        int rowCount = day / daysPerWeek;
        int rowNum = rowCount - 1;
        LinearLayout currentWeekLL = null;
        if (mainView != null) {
            if (signItemContainer != null) {
                signItemContainer.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < day; i++) {
                int topLeftStatus = i % daysPerWeek;
                int columnNO = i / daysPerWeek;
                if (topLeftStatus == 0) {
                    LinearLayout.LayoutParams weekParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    currentWeekLL = new LinearLayout(
                            SignDetailsActivity.this);
                    if (signItemContainer != null) {
                        signItemContainer.addView(currentWeekLL, weekParams);
                    }
                }
                RelativeLayout signDayItemView = (RelativeLayout) View.inflate(
                        SignDetailsActivity.this,
                        ResourceIds.LayoutIds.sign_date_item, null);
                // 设置边线
                signDayItemView.findViewById(ResourceIds.IdIds.line_right)
                        .setVisibility(topLeftStatus <= 6 ? View.VISIBLE
                                : View.GONE);
                signDayItemView.findViewById(ResourceIds.IdIds.line_bottom)
                        .setVisibility(columnNO <= rowNum ? View.VISIBLE
                                : View.GONE);
                signDayItemView.findViewById(ResourceIds.IdIds.line_left)
                        .setVisibility(topLeftStatus == 0 ? View.VISIBLE
                                : View.GONE);
                signDayItemView.findViewById(ResourceIds.IdIds.line_top)
                        .setVisibility(columnNO == 0 ? View.VISIBLE
                                : View.GONE);
                ImageView signbgImageView = (ImageView) signDayItemView
                        .findViewById(ResourceIds.IdIds.item_sign_bg);
                TextView signdaysTextView = (TextView) signDayItemView
                        .findViewById(ResourceIds.IdIds.scale);

                // fill in days
                if (i >= calendar.getFirstWeekday(year, month)
                        && (filledCount < calendar.getDaysInMonth(year, month))) {
                    filledCount += 1;
                    signdaysTextView.setText(String.valueOf(i
                            - (calendar.getFirstWeekday(year, month)) + 1));
                    try {
                        // The day number is i - offset + 1; e.g. with offset 2 and today 9, cell
                        // 10 gets the tick.
                        if (i - calendar.getFirstWeekday(year, month) + 1 == today) {
                            signbgImageView
                                    .setBackgroundResource(ResourceIds.DrawableIds.account_sign_tick);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dayParams.weight = 1;
                currentWeekLL.addView(signDayItemView, dayParams);
            }
            // Reset for the same reason as in renderCalendar: the next render starts counting from
            // zero.
            filledCount = 0;
        }
    }

    // 更新年份、月份与日期
    public void updateCurrentDate() {
        // Fields come from a Time set to now in the zone named GMT+8; Time.month is 0-based, hence
        // the + 1.
        Time time = new Time("GMT+8");
        time.setToNow();
        year = time.year;
        month = time.month + 1;
        today = time.monthDay;
        // Months below 10 get a leading zero so the value stays yyyyMM: 2016 and 3 give 201603,
        // not 20163.
        if (month < 10) {
            // currentYearMonth是用一串数字表示年月的，格式可以2016 11
            currentYearMonth = Integer.parseInt(String.valueOf(year) + "0" + String.valueOf(month));
        } else {
            currentYearMonth = Integer.parseInt(String.valueOf(year) + String.valueOf(month));
        }
    }

    //根据连续签到天数显示签到提示
    protected void showSignTip(String totalSignDays) {
        // The cached account's signinScore fills the tip strings; totalSignDays must be numeric
        // text or parseInt throws.
        String signCount = AccountSession.getAccount().signinScore + "";
        int totalDays = Integer.parseInt(totalSignDays);
        // Only exactly 3, 7 or 15 days get their own tip; any other value shows the generic
        // sign-today toast.
        if (totalDays == 3) {
            ToastUtil.showText(this,
                    context.getString(ResourceIds.StringIds.user_sign_tip_3, signCount));
        } else if (totalDays == 7) {
            ToastUtil.showText(this,
                    context.getString(ResourceIds.StringIds.user_sign_tip_7, signCount));
        } else if (totalDays == 15) {
            ToastUtil.showText(this,
                    context.getString(ResourceIds.StringIds.user_sign_tip_15, signCount));
        } else {
            ToastUtil.show(this,
                    ResourceIds.StringIds.user_sign_today);
        }
    }

    /**
     * The container is cleared each time, so repeated calls replace the loading or error view
     * instead of stacking them.
     */
    private void showState(FrameLayout parent, int state) {
        parent.setVisibility(View.VISIBLE);
        parent.removeAllViews();
        if (state == STATE_LOADING) {
            showLoadingView(parent);
        } else {
            showErrorView(parent, state);
        }
    }

    private void showLoadingView(FrameLayout parent) {
        // The previous LoadingView is hidden before a new one is inflated, because showState has
        // already removed the old one from the container.
        if (loadingView != null) {
            loadingView.hide();
        }
        View loadingContainer = View.inflate(context, ResourceIds.LayoutIds.layout_loading, null);
        loadingView = (LoadingView) loadingContainer.findViewById(ResourceIds.IdIds.loadView);
        parent.addView(loadingContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.show(0L);
    }

    private void showErrorView(FrameLayout parent, int errorType) {
        hideLoading();
        View errorContainer = View.inflate(context, ResourceIds.LayoutIds.webview_error, null);
        parent.addView(errorContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView msgTv = (TextView) errorContainer.findViewById(ResourceIds.IdIds.webview_error_msg);
        // STATE_NETWORK_NULL selects the no-network text; every other state shows the generic
        // failure text.
        if (errorType == STATE_NETWORK_NULL) {
            msgTv.setText(ResourceIds.StringIds.blank_page_connet_network_null_msg);
        } else {
            msgTv.setText(ResourceIds.StringIds.blank_page_connet_network_fail_msg);
        }
        errorContainer.findViewById(ResourceIds.IdIds.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry swaps the container back to the loading view without posting a handler
                // message.
                showState(loadingContainer, STATE_LOADING);
            }
        });
        errorContainer.findViewById(ResourceIds.IdIds.go_network_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goIntent = new Intent(Settings.ACTION_SETTINGS);
                // A long toast reports it when startActivitySafely returns false for the settings
                // intent.
                if(!CommonUtils.startActivitySafely(v.getContext(), goIntent)){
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

    public void showContent() {
        // Used first in both callback paths: it hides the loading overlay and reveals the
        // scrolling grid.
        hideLoading();
        loadingContainer.setVisibility(View.GONE);
        scrollContainer.setVisibility(View.VISIBLE);
    }

    public void addEvent() {
        EventBus.register(CommonEvent.ACCOUNT_LOGIN_SUCCESS, this);
    }

    public void removeEvent() {
        // addEvent in onCreate and this call in onDestroy bound the listener to the activity's
        // lifetime.
        EventBus.unregister(CommonEvent.ACCOUNT_LOGIN_SUCCESS, this);
    }

    @Override
    public void onEvent(CommonEvent event, Intent responseIntent) {
        // Reacts only to login success, which the handler above fires after each load request;
        // AccountSession.getAccount() must be non-null here or reading .account throws.
        if (event == CommonEvent.ACCOUNT_LOGIN_SUCCESS) {
            //签到判断
            UserInfoHelper.awardDailyLogin(context, AccountSession.getAccount().account);
        }
    }
}
