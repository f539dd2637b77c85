package com.solrovia.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.util.CommonUtils;

/**
 * A ListView with a header (layout overefresh_head) that is pulled down from the top of the list:
 * let go past the header's height, it stays open and the list asks its RefreshListener for a
 * reload (event 1) until onRefreshComplete or onRefreshFailed. It also tells the listener when a
 * pull starts (event 0) and when the last row comes into view (event 2, the adapter then loads the
 * next page). After a reload, a hint (the owner's OnRefreshHintListener or RefreshTextProvider
 * writes it) shows in the header for a moment.
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {

    public static final int EVENT_PULL_START = 0;
    public static final int EVENT_REFRESH = 1;
    public static final int EVENT_LOAD_MORE = 2;

    public interface RefreshListener {
        void onRefreshEvent(int event);
    }

    public interface OnRefreshHintListener {
        void onRefreshHint(TextView hint);
    }

    public interface RefreshTextProvider {
        void updateRefreshText(TextView refreshText);
    }

    private static final int STATE_DONE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;
    /** Finger travel per pixel of header travel. */
    private static final float RATIO = 2f;
    private static final long HINT_MS = 1500;

    private final LinearLayout headerView;
    private final View contentView;
    private final ImageView arrowView;
    private final ProgressBar progressBar;
    private final TextView tipView;
    private final TextView hintView;
    private int headerHeight;

    private int state = STATE_DONE;
    private boolean pullEnable = true;
    private boolean tracking;
    private float startY;
    private long lastRefreshTime;
    private int loadMoreReportedAt = -1;

    private RefreshListener listener;
    private OnRefreshHintListener hintListener;
    private RefreshTextProvider textProvider;
    private OnScrollListener scrollListener;

    private final Runnable hideHint = new Runnable() {
        @Override
        public void run() {
            showHint(false);
            setHeaderPadding(-headerHeight);
        }
    };

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerView = (LinearLayout) LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.overefresh_head, this, false);
        contentView = headerView.findViewById(ResourceIds.ViewIds.head_contentlayout);
        arrowView = (ImageView) headerView.findViewById(ResourceIds.ViewIds.arrowImageView);
        progressBar = (ProgressBar) headerView.findViewById(ResourceIds.ViewIds.progressBar);
        tipView = (TextView) headerView.findViewById(ResourceIds.ViewIds.id_refresh);
        hintView = (TextView) headerView.findViewById(ResourceIds.ViewIds.hide_text);
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerView.getMeasuredHeight();
        setHeaderPadding(-headerHeight);
        addHeaderView(headerView, null, false);
        super.setOnScrollListener(this);
        showState(STATE_DONE);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setInterface(OnRefreshHintListener hintListener) {
        this.hintListener = hintListener;
    }

    public void setInterface(RefreshTextProvider textProvider) {
        this.textProvider = textProvider;
    }

    /** Whether the header can be pulled; the end-of-list event fires either way. */
    public void setPullEnable(boolean enable) {
        pullEnable = enable;
        if (!enable && state != STATE_REFRESHING) {
            showState(STATE_DONE);
        }
    }

    /** Opens the header and asks for a reload, as a pull would. */
    public void refresh() {
        if (state == STATE_REFRESHING) {
            return;
        }
        setSelection(0);
        showState(STATE_REFRESHING);
        fire(EVENT_REFRESH);
    }

    /** The reload arrived: the header shows the owner's hint for a moment, then closes. */
    public void onRefreshComplete() {
        lastRefreshTime = System.currentTimeMillis();
        showState(STATE_DONE);
        if (hintListener != null || textProvider != null) {
            if (hintListener != null) {
                hintListener.onRefreshHint(hintView);
            }
            if (textProvider != null) {
                textProvider.updateRefreshText(hintView);
            }
            showHint(true);
            setHeaderPadding(0);
            removeCallbacks(hideHint);
            postDelayed(hideHint, HINT_MS);
        }
    }

    /** The reload failed: the header closes and the list keeps its rows. */
    public void onRefreshFailed() {
        showState(STATE_DONE);
    }

    /** The first page of the list arrived: it counts as the last refresh. */
    public void onFirstPageLoaded() {
        lastRefreshTime = System.currentTimeMillis();
        loadMoreReportedAt = -1;
    }

    /** Drops what is pending; called when the list's page is thrown away. */
    public void release() {
        removeCallbacks(hideHint);
        tracking = false;
        showHint(false);
        showState(STATE_DONE);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        int rows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        if (rows > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && loadMoreReportedAt != totalItemCount) {
            loadMoreReportedAt = totalItemCount;
            fire(EVENT_LOAD_MORE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullEnable && state != STATE_REFRESHING) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    tracking = atTop();
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!tracking && atTop()) {
                        tracking = true;
                        startY = ev.getY();
                    }
                    if (tracking) {
                        int pulled = (int) ((ev.getY() - startY) / RATIO);
                        if (pulled > 0) {
                            if (state == STATE_DONE) {
                                fire(EVENT_PULL_START);
                            }
                            showState(pulled >= headerHeight ? STATE_RELEASE : STATE_PULL);
                            setHeaderPadding(pulled - headerHeight);
                            setSelection(0);
                            return true;
                        } else if (state != STATE_DONE) {
                            showState(STATE_DONE);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    if (state == STATE_RELEASE) {
                        showState(STATE_REFRESHING);
                        fire(EVENT_REFRESH);
                        return true;
                    } else if (state == STATE_PULL) {
                        showState(STATE_DONE);
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /** The closed header has no height, so the list is at its top from the row after it as well. */
    private boolean atTop() {
        return getFirstVisiblePosition() <= 1 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private void fire(int event) {
        if (listener != null) {
            listener.onRefreshEvent(event);
        }
    }

    private void setHeaderPadding(int top) {
        headerView.setPadding(headerView.getPaddingLeft(), top, headerView.getPaddingRight(),
                headerView.getPaddingBottom());
    }

    /** The header shows either the pull tip or the hint after a reload. */
    private void showHint(boolean show) {
        contentView.setVisibility(show ? View.GONE : View.VISIBLE);
        hintView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showState(int newState) {
        state = newState;
        if (newState != STATE_DONE) {
            removeCallbacks(hideHint);
            showHint(false);
        }
        switch (newState) {
            case STATE_PULL:
                arrowView.setVisibility(View.VISIBLE);
                arrowView.setRotation(0);
                progressBar.setVisibility(View.GONE);
                tipView.setText(withTime(ResourceIds.StringIds.overefresh_pulltorefresh));
                break;
            case STATE_RELEASE:
                arrowView.setVisibility(View.VISIBLE);
                arrowView.setRotation(180);
                progressBar.setVisibility(View.GONE);
                tipView.setText(withTime(ResourceIds.StringIds.overefresh_releasetorefresh));
                break;
            case STATE_REFRESHING:
                arrowView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                tipView.setText(ResourceIds.StringIds.overefresh_loading);
                setHeaderPadding(0);
                break;
            default:
                arrowView.setVisibility(View.VISIBLE);
                arrowView.setRotation(0);
                progressBar.setVisibility(View.GONE);
                tipView.setText(withTime(ResourceIds.StringIds.overefresh_pulltorefresh));
                setHeaderPadding(-headerHeight);
                break;
        }
    }

    /** The tip, and under it when the list was last refreshed. */
    private CharSequence withTime(int tipId) {
        CharSequence tip = getContext().getText(tipId);
        if (lastRefreshTime == 0) {
            return tip;
        }
        return tip + "\n" + CommonUtils.formatRefreshTime(getContext(), lastRefreshTime);
    }
}
