/*
 * Pull-to-refresh container. A header bar inflated in the constructor becomes child 0 and the list
 * declared in XML becomes child 1, and onLayout stacks the list directly under the header at
 * headerTop. Touches pass through dispatchTouchEvent to a GestureDetector, whose onScroll scales
 * the drag by PULL_RESISTANCE and moves the header and list together with moveHeader. On release,
 * a header pulled past its full height scrolls back to top 0 and starts a refresh when it gets
 * there; otherwise it scrolls out of sight. ScrollRunner drives these settling moves frame by
 * frame, and onComplete hides the header again after a refresh.
 */
package com.solrovia.commonlib.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.event.CompletionCallback;
import com.solrovia.commonlib.util.CleanPrefs;

/**
 *
 * 下拉刷新的List实现
 */
public class PullDownListView extends FrameLayout implements
        GestureDetector.OnGestureListener, Animation.AnimationListener, CompletionCallback {

    /**
     * Values of refreshState. It starts at 0, and ScrollRunner sets it to -1 after a loading snap;
     * neither value matches a constant.
     */
    public final static int STATE_REFRESHING = 1;
    public final static int STATE_LOADING = 2;
    public final static int STATE_RESETTING = 3;
    /**
     * A 100 px finger drag moves the header 40 px.
     */
    public final static double PULL_RESISTANCE = 0.4;
    private static final int ANIMATION_DURATION_MS = 300;
    private static final int SCROLL_DURATION_MS = 300;
    /**
     * Loaded from a dimension resource only by the two-argument constructor.
     */
    public int headerHeight = 0;
    /**
     * The header top at which ScrollRunner moves stop: 0 when settling to show the header for a
     * refresh, -headerHeight when hiding it.
     */
    private int targetTop;
    /**
     * The top where onLayout places the header; moveHeader keeps it equal to the header's real
     * top, so a relayout does not undo a drag.
     */
    private int headerTop = 0;
    /**
     * The header top at the previous updateArrow call, used to detect when the top crosses 0 so
     * the arrow can flip.
     */
    private int lastTop;
    private PullDownListener pullDownListener;
    private String releaseText;
    private String refreshingText;
    private float lastY;
    private int refreshState;
    private GestureDetector gestureDetector;
    private LinearLayout headerLayout;
    private String dropDownText;

    public ListView listView;
    private ScrollRunner scrollRunner;
    private OnRefreshListener refreshListener;
    private OnReleaseListener releaseListener;
    private Animation rotateDownAnimation;
    private Animation rotateUpAnimation;
    private ImageView arrowView;
    private ProgressBar progressBar;
    private boolean ignoreRelease = false;
    /**
     * Set by holdRefreshing and not cleared anywhere in this class, so from then on every touch is
     * refused unless pull-down is disabled.
     */
    private boolean touchBlocked = false;
    private boolean moved = false;
    /**
     * 禁止下拉刷新
     */
    private boolean pullDownDisabled = false;

    /**
     * When disabled, dispatchTouchEvent hands events straight to the children and onLayout keeps
     * the header hidden.
     */
    public void setTurnOffPullDown(boolean isTurnOff) {
        pullDownDisabled = isTurnOff;
    }

    /**
     * This constructor loads no dimensions or strings, so headerHeight stays 0.
     */
    public PullDownListView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, this);
        scrollRunner = new ScrollRunner();
        initViews();
    }

    private void initViews() {
        rotateUpAnimation = AnimationUtils.loadAnimation(getContext(), ResourceIds.AnimIds.rotate_up);
        rotateUpAnimation.setAnimationListener(this);

        rotateDownAnimation = AnimationUtils.loadAnimation(getContext(), ResourceIds.AnimIds.rotate_down);
        rotateDownAnimation.setAnimationListener(this);

        headerLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.refresh_bar, null);
        // Added before any XML children, which makes it child 0 and the XML list child 1, as
        // onFinishInflate and onLayout expect.
        addView(headerLayout);

        arrowView = (ImageView) headerLayout
                .findViewById(ResourceIds.ViewIds.pulldown_arrow);
        progressBar = (RotateProgressBar) headerLayout
                .findViewById(ResourceIds.ViewIds.pulldown_progressbar);
    }

    public PullDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            // In edit mode all setup is skipped, and onLayout does nothing either.
            gestureDetector = new GestureDetector(this);
            scrollRunner = new ScrollRunner();
            initFromResources();
            initViews();
        }
    }

    /**
     * @see android.view.ViewGroup#onFinishInflate()
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must declare the ListView as its first child.
        listView = (ListView) getChildAt(1);
    }

    private void initFromResources() {
        headerHeight = getResources().getDimensionPixelSize(ResourceIds.DimenIds.refreshbar_height);

        setDrawingCacheEnabled(false);
        setBackgroundDrawable(null);

        setClipChildren(false);

        // Long-press detection is off, so holding a finger still before dragging does not cut off
        // onScroll calls.
        gestureDetector.setIsLongpressEnabled(false);
        // Starts fully hidden above the top edge.
        headerTop = -headerHeight;
        lastTop = -headerHeight;

        dropDownText = getContext().getText(ResourceIds.StringIds.drop_dowm).toString();
        releaseText = getContext().getText(ResourceIds.StringIds.release_refresh).toString();
        refreshingText = getContext().getText(ResourceIds.StringIds.refresh_list).toString();
    }

    /**
     * Moves the header and list by -offset pixels (a positive offset moves up) and returns whether
     * it moved; onScroll hands that result back to the gesture detector, which in turn steers
     * routing in dispatchTouchEvent. touching is true only for ScrollRunner moves, which stop at
     * targetTop; drag moves from onScroll pass false.
     */
    private boolean moveHeader(float offset, boolean touching) {
        // Pushing up with the header already hidden leaves nothing to move.
        if (offset > 0 && headerLayout.getTop() == -headerHeight) {
            headerTop = -headerHeight;
            return false;
        }
        if (pullDownListener != null) {
            pullDownListener.onPull(offset, refreshState);
        }
        if (touching) {
            // Stops exactly at targetTop: from top 20 with targetTop 0, an offset of 30 becomes
            // 20.
            if (headerLayout.getTop() - offset < targetTop) {
                offset = headerLayout.getTop() - targetTop;
            }
            headerLayout.offsetTopAndBottom((int) -offset);
            listView.offsetTopAndBottom((int) -offset);
            headerTop = headerLayout.getTop();
            // Reaching top 0 while resetting is what starts the refresh.
            if (targetTop == 0 && headerLayout.getTop() == 0
                    && refreshState == STATE_RESETTING) {
                startRefresh();
            }
            invalidate();
            updateArrow();
            return true;
        } else {
            // Outside a refresh every drag moves the header here; during a refresh only upward
            // drags do, and downward ones take the branch below, which stops at top 0.
            if (refreshState != STATE_REFRESHING
                    || (refreshState == STATE_REFRESHING && offset > 0)) {// 下拉，需要移动headerlayout并且显示
                headerLayout.offsetTopAndBottom((int) -offset);
                listView.offsetTopAndBottom((int) -offset);
                headerTop = headerLayout.getTop();
            } else if (refreshState == STATE_REFRESHING && offset < 0
                    && headerLayout.getTop() <= 0) {// 上拉
                // Keeps the header from going below top 0 during a refresh; setting offset to the
                // current top makes the new top exactly 0.
                if (headerLayout.getTop() - offset > 0) {
                    offset = headerLayout.getTop();
                }
                headerLayout.offsetTopAndBottom((int) -offset);
                listView.offsetTopAndBottom((int) -offset);
                headerTop = headerLayout.getTop();
            }
            // Overshoot correction: with headerHeight 60, a top of -55 and an offset of 10 the
            // header lands at -65, so it is moved back down 5 to -60 and false is returned.
            if (offset > 0 && headerLayout.getTop() <= -headerHeight) {
                // 限制下拉了
                {

                    headerTop = -headerHeight;
                    offset = -headerHeight - headerLayout.getTop();
                    headerLayout.offsetTopAndBottom((int) offset);
                    listView.offsetTopAndBottom((int) offset);
                    headerTop = headerLayout.getTop();
                    updateArrow();// 改变方向
                    invalidate();
                }
                return false;
            } else {
                updateArrow();
                invalidate();
                return true;
            }
        }
    }

    private void updateArrow() {
        if (refreshState != STATE_REFRESHING) {
            // The arrow flips as the top crosses 0, the same line handleRelease uses to choose
            // between refreshing and hiding. It rotates up when the top drops back under 0 (but
            // not while loading) and down when the top goes past 0.
            if (headerLayout.getTop() < 0) {
                arrowView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                if (lastTop >= 0 && refreshState != 2) {
                    arrowView.startAnimation(rotateUpAnimation);
                }
            } else if (headerLayout.getTop() > 0) {
                progressBar.setVisibility(View.INVISIBLE);
                arrowView.setVisibility(View.VISIBLE);
                if (lastTop <= 0) {
                    arrowView.startAnimation(rotateDownAnimation);
                }
            }
        }
        // Recorded on every call, including during a refresh.
        lastTop = headerLayout.getTop();
    }

    private boolean handleRelease() {
        if (ignoreRelease) {
            ignoreRelease = false;
            return true;
        }
        // A header pulled past its full height means release to refresh; anything less scrolls
        // back out.
        if (headerLayout.getTop() > 0) {
            resetHeader(false);
        } else {
            snapHeaderUp();
        }
        invalidate();
        return false;
    }

    private void snapHeaderUp() {
        targetTop = -headerHeight;
        // Scrolls up by headerHeight with the stop at -headerHeight, so from top 0 it ends fully
        // hidden.
        scrollRunner.startScroll(headerHeight, SCROLL_DURATION_MS);
    }

    public void resetHeader(boolean animated) {
        refreshState = STATE_RESETTING;
        targetTop = 0;
        if (animated) {
            // The animated distance is fixed at 50 px; otherwise the distance is the current top,
            // e.g. a header 25 px past full height scrolls 25 px up to 0.
            scrollRunner.startScroll(50, SCROLL_DURATION_MS);
        } else {
            scrollRunner.startScroll(headerLayout.getTop(), SCROLL_DURATION_MS);
        }
    }

    private void startRefresh() {
        refreshState = STATE_REFRESHING;
        progressBar.setVisibility(View.VISIBLE);
        arrowView.setVisibility(View.INVISIBLE);
        // Records the refresh time in preferences before the listener runs.
        CleanPrefs.saveRefreshTime(AppContext.context, System.currentTimeMillis());
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void refresh() {
        startLoading(null);
    }

    public void startLoading(String message) {
        // LOADING stops updateArrow from rotating the arrow up while the header slides away;
        // ScrollRunner ends this state at -1.
        refreshState = STATE_LOADING;
        arrowView.setImageResource(ResourceIds.DrawableIds.refresh_loading);
        snapHeaderUp();
    }


    public void holdRefreshing() {
        touchBlocked = true;
        // Keeps the header in refreshing mode and blocks all further touch input.
        refreshState = STATE_REFRESHING;
    }

    /**
     * Restores the list header after a short delay
     */
    @Override
    public void onComplete() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, normally the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Setting LOADING before the snap keeps the arrow from rotating as the header
                // leaves.
                refreshState = STATE_LOADING;
                snapHeaderUp();
            }
        }, 100);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // With pull-down disabled, this view acts as a plain container.
        if (this.pullDownDisabled) {
            return super.dispatchTouchEvent(e);
        }
        if (touchBlocked) {
            return false;
        }
        float y = e.getY();
        int action = e.getAction();
        if (touching && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            touching = true;
        }
        // Let the gesture detector decide whether the event is a gesture or not
        boolean isGesture = gestureDetector.onTouchEvent(e);
        switch (action) {
            // Each press resets tracking and always reaches the children, so the list can start
            // its own touch handling.
            case MotionEvent.ACTION_DOWN:
                touching = false;
                moved = false;
                lastY = y;
                super.dispatchTouchEvent(e);
                break;
            case MotionEvent.ACTION_UP:
                boolean inList = false;
                // Checks whether the release point lies within the list's current vertical bounds.
                if (listView.getTop() <= e.getY()
                        && e.getY() <= listView.getBottom()) {
                    inList = true;
                }
                // A release with no drag over the list, or any release during a refresh, reaches
                // the children as a normal UP; otherwise the children never see it and the header
                // settles instead.
                if ((!isGesture && headerLayout.getTop() == -headerHeight && inList)
                        || refreshState == STATE_REFRESHING) {
                    super.dispatchTouchEvent(e);
                } else {

                    handleRelease();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles the header just as a release does, and the children
                // get the cancel as well.
                handleRelease();
                super.dispatchTouchEvent(e);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which matches moveHeader's sign.
                float offset = lastY - y;
                lastY = y;
                if (!moved)
                    moved = true;
                if (!isGesture && headerLayout.getTop() == -headerHeight) {
                    // Pass all subsequent motion events to the child
                    // because we weren't panning
                    try {
                        // Exceptions thrown by the children are printed, and the event is reported
                        // as consumed.
                        return super.dispatchTouchEvent(e);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return true;
                    }
                }
                // When onScroll reports a header move while the finger goes down and the list is
                // already shifted down, the children are sent a cancel so the list stops tracking
                // this touch; the event object itself is changed to ACTION_CANCEL.
                if (isGesture && listView.getTop() > 0 && offset < 0) {
                    // The listview should be scrolled because user pans up.
                    // Cancel the event and send it up
                    e.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(e);
                }
                break;
            default:
                break;
        }
        // Events that the branches above did not hand off are reported as consumed.
        return true;
    }

    private boolean touching;

    @Override
    public void onAnimationEnd(Animation animation) {
        // 完成
        int top = headerLayout.getTop();
        if (top < 0) {
            arrowView.setImageResource(ResourceIds.DrawableIds.refresh_loading);
        } else if (top > 0) {
            arrowView.setImageResource(ResourceIds.DrawableIds.refresh_loading);
        } else if (top < lastTop) {
            arrowView
                    .setImageResource(ResourceIds.DrawableIds.refresh_loading);
        } else {
            arrowView
                    .setImageResource(ResourceIds.DrawableIds.refresh_loading);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Does not call super and places only the first two children.
        if (!isInEditMode()) {

            if (pullDownDisabled) {
                headerTop = -headerHeight;
            }
            // For example, headerHeight 60 and headerTop -60 put the header at -60..0 and the list
            // at 0..h; headerTop 20 puts the header at 20..80 and moves the list down 80 px.
            int top = headerTop;
            int w = getMeasuredWidth();
            headerLayout.layout(0, top, w, top + headerHeight);
            int h = getMeasuredHeight();
            listView.layout(0, top + headerHeight, w, h + top + headerHeight);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // Scales each drag step before use, so the header trails the finger.
        distanceY = (float) (distanceY * PULL_RESISTANCE);
        boolean isAtTop = true;
        // An empty list counts as scrolled to the top.
        if (listView.getCount() != 0) {
            View firstChild = listView.getChildAt(0);
            // At the top means the first item is the first one visible and its top edge is flush
            // with the list's top.
            isAtTop = listView.getFirstVisiblePosition() == 0
                    && firstChild != null && firstChild.getTop() == 0;
        }
        // If the ListView is at the very top and user pans down or
        // the header is partially visible. Negative value of distanceY means pan down.
        if ((distanceY < 0 && isAtTop) || getChildAt(0).getTop() > -headerHeight) {
            // Reached when pulling down at the top of the list, or whenever the header (child 0)
            // is already partly visible, so that drags in either direction then move it.
            return moveHeader(distanceY, false);
        }
        // Otherwise the list scrolls on its own.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * The listener runs from startRefresh once a release has settled the header at top 0.
     */
    public void setRefreshListioner(OnRefreshListener listLoader) {
        refreshListener = listLoader;
    }

    public interface OnRefreshListener {
        public void onRefresh();
    }

    public interface OnReleaseListener {
        public void onRelease(boolean start);
    }

    /**
     * onPull receives every moveHeader offset that passes the hidden-header check, from drags and
     * settling scrolls alike, along with the state at that moment.
     */
    public void setPullDownListener(PullDownListener listener) {
        pullDownListener = listener;
    }

    public interface PullDownListener {
        public void onPull(float offset, int state);
    }

    public void setOnReleaseListener(OnReleaseListener listener) {
        releaseListener = listener;
    }

    /**
     * Runnable that scrolls the header and the list by a given distance
     */
    class ScrollRunner implements Runnable {
        /**
         * Its Y runs from 0 to the requested distance; run() turns each frame's change into one
         * moveHeader step.
         */
        private Scroller scroller;
        private int lastScrollY;

        public ScrollRunner() {
            scroller = new Scroller(getContext());
        }

        private void stopScroll() {
            removeCallbacks(this);
        }

        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            // The change since the previous frame; over a whole scroll these add up to the
            // requested distance, less whatever moveHeader clamps.
            int delta = y - lastScrollY;
            if (more) {
                moveHeader(delta, true);
                lastScrollY = y;
                // Posts itself again for the next frame until the scroller finishes.
                post(this);
            } else {
                removeCallbacks(this);
                if (refreshState == STATE_LOADING) {
                    // A finished loading snap leaves refreshState at -1, which matches no state
                    // constant.
                    refreshState = -1;
                }
            }
        }

        /**
         * Start scrolling by the given distance.
         *
         * @param initialY Distance to scroll; 0 is treated as -1.
         * @param duration Scroll duration in milliseconds.
         */
        public void startScroll(int initialY, int duration) {
            int delta = 0;
            if (initialY == 0) {
                delta = initialY - 1;
            } else {
                delta = initialY;
            }
            // Removing any pending frame first keeps an earlier scroll from running alongside this
            // one.
            stopScroll();
            // The Scroller starts at 0, so the delta bookkeeping must start there too.
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, delta, duration);
            post(this);
        }
    }

    /**
     * Swaps the arrow for the progress spinner without moving the header.
     */
    public void showProgress() {
        headerLayout.setVisibility(View.VISIBLE);
        arrowView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

}
