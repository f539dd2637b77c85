/*
 * Draws one extra view over the top of a list as a pinned section header, which is pushed up and
 * faded when the adapter reports it as pushed. The header is never added as a child. onMeasure
 * measures it, onLayout places it and refreshes its state, and dispatchDraw paints it after the
 * list rows so it sits on top. The adapter must implement PinnedHeaderAdapter; updatePinnedHeader
 * asks it for a state for the first visible position and lets it fill in the header content and
 * alpha. layoutChildren rethrows layout failures with the adapter, list and context class names
 * added to the message.
 */
package com.solrovia.commonlib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 有header 的 listview
 */
public class PinnedHeaderListView extends ListView {
    /**
     * Drawn here but not a child, so the list gives it no touch events or automatic layout; all of
     * its placement happens in this class.
     */
    private View pinnedHeaderView;
    private int pinnedHeaderWidth;
    private int pinnedHeaderHeight;
    private PinnedHeaderAdapter headerAdapter;
    /**
     * Set by updatePinnedHeader and read by dispatchDraw; it keeps its last value when the adapter
     * returns an unknown state.
     */
    private boolean headerVisible;
    /**
     * Full opacity, passed to configureHeader whenever the header is not being pushed.
     */
    private static final int MAX_ALPHA = 255;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set the pinned header view.
     *
     * @param pinnedHeaderView
     *            the pinned header view. The given pinned header view must
     *            already have a LayoutParams associated with it.
     */
    public void setPinnedHeaderView(View pinnedHeaderView) {
        this.pinnedHeaderView = pinnedHeaderView;

        // Disable vertical fading when the pinned header is present
        if (this.pinnedHeaderView != null) {
            setFadingEdgeLength(0);
        }
        // Makes onMeasure and onLayout size and place the new header; measureChild reads its
        // LayoutParams.
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);

        // The cast throws ClassCastException for any adapter that does not implement
        // PinnedHeaderAdapter; a null adapter passes and turns header updates off.
        headerAdapter = (PinnedHeaderAdapter) adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (pinnedHeaderView != null) {
            // Measured after the list, with the list's own specs and the header's LayoutParams;
            // the cached size feeds the layout calls below.
            measureChild(pinnedHeaderView, widthMeasureSpec, heightMeasureSpec);
            pinnedHeaderWidth = pinnedHeaderView.getMeasuredWidth();
            pinnedHeaderHeight = pinnedHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (pinnedHeaderView != null) {
            // First reset to the top, then adjusted for the current scroll position.
            pinnedHeaderView.layout(0, 0, pinnedHeaderWidth, pinnedHeaderHeight);
            updatePinnedHeader(getFirstVisiblePosition());
        }
    }

    /**
     * Update the pinned header view when the first visible item of the ListView
     * has changed.
     *
     * @param firstVisibleItem
     *            the first visible item of the list view.
     */
    public void updatePinnedHeader(int firstVisibleItem) {
        if (pinnedHeaderView != null && headerAdapter != null) {
            // Subtracts the ListView's own header views so the adapter gets its own position;
            // while those views are on screen the value is negative, and getHeaderState must
            // accept that.
            int section = firstVisibleItem - this.getHeaderViewsCount();
            int headerState = headerAdapter.getHeaderState(section);

            switch (headerState) {
                case PinnedHeaderAdapter.HEADER_HIDDEN:
                    headerVisible = false;
                    break;
                case PinnedHeaderAdapter.HEADER_VISIBLE:
                    headerAdapter.configureHeader(pinnedHeaderView, section,
                            MAX_ALPHA);

                    // Re-lays the header only when it has moved, which avoids a layout pass on
                    // every scroll step.
                    if (pinnedHeaderView.getTop() != 0) {
                        pinnedHeaderView.layout(0, 0, pinnedHeaderWidth,
                                pinnedHeaderHeight);
                    }
                    headerVisible = true;
                    break;
                case PinnedHeaderAdapter.HEADER_PUSHED:
                    // getChildAt counts the rows on screen, so index 0 is the first visible row,
                    // whose bottom edge does the pushing.
                    View secondView = getChildAt(0);
                    if (secondView != null) {
                        int bottom = secondView.getBottom();
                        int headerHeight = pinnedHeaderView.getHeight();
                        int y;

                        int alpha;
                        // Example: a header 40 px high and a row bottom at 30 px give y = -10 and
                        // alpha 255 * 30 / 40 = 191, so the header's bottom lines up with the
                        // row's bottom at about three-quarters opacity. The zero-height check
                        // avoids dividing by zero before the header has been laid out.
                        if (bottom < headerHeight && headerHeight != 0) {
                            // 将要推动上墙
                            y = (bottom - headerHeight);
                            alpha = MAX_ALPHA * (headerHeight + y) / headerHeight;
                        } else {
                            // 正常显示
                            y = 0;

                            alpha = MAX_ALPHA;
                        }

                        headerAdapter.configureHeader(pinnedHeaderView, section,
                                alpha);

                        // Both edges shift by y, so the header's height stays the same.
                        if (pinnedHeaderView.getTop() != y) {
                            pinnedHeaderView.layout(0, y, pinnedHeaderWidth,
                                    pinnedHeaderHeight + y);
                        }
                        headerVisible = true;
                    }
                    break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The header is drawn through drawChild even though it is not a child; errors while
        // drawing it are printed and swallowed, so the list rows still draw.
        if (headerVisible && pinnedHeaderView != null) {
            try {
                drawChild(canvas, pinnedHeaderView, getDrawingTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void layoutChildren() {
        /**
         * 捕获Layout不一致的异常
         */
        try {
            super.layoutChildren();
        } catch(IllegalStateException e){
            // Both branches keep the original as the cause. An IllegalStateException keeps its
            // type, so callers that catch it still do; any other exception becomes a
            // RuntimeException.
            throw new IllegalStateException(buildErrorMessage(e), e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(buildErrorMessage(e), e);
        }
    }

    /**
     * 构造Error Message
     */
    private String buildErrorMessage(Exception e){
        // Produces text like "Adapter name = X , ListView Name = a.b.L , Activity = a.b.C , error
        // info = msg". The Activity label prints whatever context class is set, and each part
        // falls back to "null".
        return "Adapter name = " + (headerAdapter == null ? "null" : headerAdapter.getClass() == null ? "null" : headerAdapter.getClass().getSimpleName() ) + " , ListView Name = " + ( this.getClass() == null ? "null" : this.getClass().getName() )
                + " , Activity = " + ( this.getContext() == null ? "null" : (this.getContext().getClass() == null ? "null" : this.getContext().getClass().getName()) )
                + " , error info = " + ( e == null ? "null" : e.getMessage());
    }

    /**
     * Pinned进来Header的Adapter
     */
    public interface PinnedHeaderAdapter {

        /**
         * getHeaderState must return one of these three; any other value leaves the header's
         * visibility and position unchanged.
         */
        public static final int HEADER_HIDDEN = 0;
        public static final int HEADER_VISIBLE = 1;
        public static final int HEADER_PUSHED = 2;

        public int getHeaderState(int section);

        /**
         * Called on each update while the header is shown, with the alpha to apply, so the adapter
         * can bind the section's content and the fade.
         */
        public void configureHeader(View header, int section, int alpha);
    }
}
