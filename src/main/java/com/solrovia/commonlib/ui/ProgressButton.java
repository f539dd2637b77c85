/*
 * Wraps a progress bar and a label from an inflated layout and steps the bar forward on the draw
 * loop. start() resets the counter and requests a draw. Each onDraw then moves the bar one step
 * and schedules the next frame 100 ms later, holding at 95 until complete() lets it run past 100.
 * The setters forward straight to the two child views that onFinishInflate looks up, so they need
 * inflation to have finished outside edit mode.
 */
package com.solrovia.commonlib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;

/**
 * 带有进度按钮的实现
 */
public class ProgressButton extends RelativeLayout {

    protected ColorfulProgressBar progressBar;
    protected TextView actionTextView;
    private int progress;
    /**
     * Changed only by setUseDefaultLayout, which also shows or hides both children.
     */
    protected boolean useDefaultLayout = true;
    private static final int PROGRESS_STEP = 1;
    private static final long FRAME_DELAY_MS = 100;
    /**
     * Stays true from start() until the counter passes 100; completing is what lets the counter go
     * beyond 95.
     */
    private boolean running = false;
    private boolean completing = false;
    protected LayoutInflater inflater;
    protected Context context;

    public void setUseDefaultLayout(boolean use) {
        useDefaultLayout = use;
        if (useDefaultLayout) {
            progressBar.setVisibility(View.VISIBLE);
            actionTextView.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            actionTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        // Ignores a press while the parent is pressed, so a pressed parent row does not light this
        // button up as well; a release is always passed on.
        if (!pressed || getParent() == null || !((View) getParent()).isPressed()) {
            super.setPressed(pressed);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In layout editors the lookups are skipped, which leaves both fields null.
        if (isInEditMode()) {
            return;
        }
        progressBar = (ColorfulProgressBar) findViewById(ResourceIds.ViewIds.action_image);
        actionTextView = (TextView) findViewById(ResourceIds.ViewIds.action_text);
        // The bar starts full until start() is called.
        progressBar.setProgress(100);
    }

    public void setProgressImageResource(int resId) {
        progressBar.setBackgroundResource(resId);
    }

    public void setProgressShow(boolean show) {

    }

    public void setProgress(int[] progressArray) {
        progressBar.setProgress(progressArray);
    }

    public void setProgress(int value) {
        progressBar.setProgress(value);
    }

    public void setProgressAnimated(int value, boolean animated) {
        progressBar.setProgress(value);
    }

    public void setImageViewResource(int resId) {
        progressBar.setBackgroundResource(resId);
    }

    public void setTextViewText(int resId) {
        actionTextView.setText(resId);
    }

    public void setTextViewText(String string) {
        actionTextView.setText(string);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this view as parent, so the layout's views become children and
        // onFinishInflate can find them by id.
        inflater.inflate(ResourceIds.LayoutIds.common_progress_bar, this);
        // The progress advances in onDraw, which a layout calls only when told it draws.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without complete(), the last matching draw sets the bar to 95 and leaves progress at 96,
        // so the frames stop. complete() requests a new draw, steps 96 to 100 run, and progress
        // ends at 101 with running false.
        if ((running && completing && progress <= 100) || (running && progress <= 95))
        {
            progressBar.setProgress(progress);
            progress += PROGRESS_STEP;
            if (progress > 100) {
                running = false;
            } else {
                // Each step costs one 100 ms frame, so going from 0 to 95 takes about 9.5 s.
                postInvalidateDelayed(FRAME_DELAY_MS);
            }
        }
    }

    public void start() {
        running = true;
        completing = false;
        progress = 0;
        // postInvalidate lets this be called from any thread; the draw itself runs on the UI
        // thread.
        postInvalidate();
    }


    public boolean isInProgress() {
        // False before the first draw after start() (progress 0) and after a finished run
        // (progress 101).
        return progress <= 100 && progress > 0;
    }

    public void complete() {
        // If the counter is held at 96, this draw request restarts the frames; before start()
        // nothing moves, because running is false.
        completing = true;
        postInvalidate();
    }
}
