/*
 * Draws a spinning busy indicator: a faint full ring with a 90-degree arc on top whose start angle
 * comes from the drawing clock, so the arc makes one full turn every TURN_MS. Its size and ring
 * thickness come from the libui attributes, with defaults in dp converted to pixels. While the
 * view is visible, each draw asks for the next frame, so the spin needs no separate animator.
 */
package com.solrovia.commonlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.solrovia.commonlib.ResourceIds;

/**
 * The busy indicator of the pull-down header: an arc that turns round a faint ring while the view
 * is shown. libui_width/libui_height give its size, libui_progress_width the ring's thickness.
 */
public class RotateProgressBar extends ProgressBar {

    /**
     * Length of one full turn of the arc, in milliseconds.
     */
    private static final long TURN_MS = 1000;

    private int width;
    private int height;
    private float strokeWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RotateProgressBar(Context context) {
        this(context, null);
    }

    public RotateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.libui_RotateProgress);
        // The defaults are 24dp; at a density of 2 that is 48 pixels.
        width = a.getDimensionPixelSize(ResourceIds.StyleableIds.libui_RotateProgress_libui_width, (int) (24 * density));
        height = a.getDimensionPixelSize(ResourceIds.StyleableIds.libui_RotateProgress_libui_height, (int) (24 * density));
        strokeWidth = a.getDimension(ResourceIds.StyleableIds.libui_RotateProgress_libui_progress_width, 3 * density);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted size unless the parent's measure spec fixes it or caps it
        // smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the oval is inset by half the stroke to keep the
        // ring inside the padding; a 6px stroke insets it by 3px.
        float half = strokeWidth / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setColor(Color.parseColor("#3300a0e9"));
        canvas.drawOval(oval, paint);
        paint.setColor(Color.parseColor("#00a0e9"));
        // At a drawing time of 2250 ms, 2250 % 1000 = 250 and 250 * 360 / 1000 = 90, so the arc
        // starts 90 degrees clockwise from three o'clock.
        float start = (getDrawingTime() % TURN_MS) * 360f / TURN_MS;
        canvas.drawArc(oval, start, 90, false, paint);
        // The redraw loop runs only while the view is VISIBLE and stops once it is hidden.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
