package com.solrovia.commonlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solrovia.commonlib.ResourceIds;

/**
 * A horizontal bar filled from the left to the progress (0 to 100) over its background. Given
 * several values, it stacks them as segments of different colours. With libui_arrow_anim the
 * filled part ends in an arrow point; libui_cpb_corner rounds the ends.
 */
public class ColorfulProgressBar extends View {

    private static final int[] COLORS = {Color.parseColor("#2fb36b"), Color.parseColor("#f0a030"),
            Color.parseColor("#3c8ce6"), Color.parseColor("#e05050")};

    private int[] progress = {0};
    private float corner;
    private boolean arrow;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();

    public ColorfulProgressBar(Context context) {
        super(context);
    }

    public ColorfulProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.libui_ColorfulProgressBar);
        corner = a.getDimension(ResourceIds.StyleableIds.libui_ColorfulProgressBar_libui_cpb_corner, 0);
        arrow = a.getBoolean(ResourceIds.StyleableIds.libui_ColorfulProgressBar_libui_arrow_anim, false);
        a.recycle();
    }

    public void setProgress(int value) {
        setProgress(new int[]{value});
    }

    public void setProgress(int[] values) {
        progress = values == null ? new int[]{0} : values.clone();
        invalidate();
    }

    public int getProgress() {
        int sum = 0;
        for (int v : progress) {
            sum += v;
        }
        return Math.min(100, Math.max(0, sum));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        int done = 0;
        for (int i = 0; i < progress.length && done < 100; i++) {
            int part = Math.max(0, Math.min(progress[i], 100 - done));
            paint.setColor(COLORS[i % COLORS.length]);
            float left = w * done / 100f;
            float right = w * (done + part) / 100f;
            done += part;
            boolean last = i == progress.length - 1 || done >= 100;
            if (arrow && last && done < 100) {
                // The point sticks out half the bar's height past the progress.
                path.reset();
                path.moveTo(left, 0);
                path.lineTo(right, 0);
                path.lineTo(Math.min(w, right + h / 2f), h / 2f);
                path.lineTo(right, h);
                path.lineTo(left, h);
                path.close();
                canvas.drawPath(path, paint);
            } else {
                rect.set(left, 0, right, h);
                // Only the outer ends of the filled bar are rounded, not the joins between segments.
                float l = left == 0 ? corner : 0;
                float r = last ? corner : 0;
                path.reset();
                path.addRoundRect(rect, new float[]{l, l, r, r, r, r, l, l}, Path.Direction.CW);
                canvas.drawPath(path, paint);
            }
        }
        canvas.restore();
    }
}
