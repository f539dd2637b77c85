package com.solrovia.commonlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.solrovia.commonlib.ResourceIds;

/**
 * An ImageView cut to a circle (type circle, the default) or to a rectangle with round corners of
 * borderRadius (type round): the picture is drawn off screen and a mask of the shape keeps only
 * the pixels inside it (PorterDuff DST_IN).
 */
public class RoundImageViewByXfermode extends ImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_CIRCLE;
    private float borderRadius;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private Bitmap buffer;
    private Bitmap mask;
    private int maskType;

    public RoundImageViewByXfermode(Context context) {
        this(context, null);
    }

    public RoundImageViewByXfermode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.RoundImageViewByXfermode);
        borderRadius = a.getDimension(ResourceIds.StyleableIds.RoundImageViewByXfermode_borderRadius, defaultRadius);
        type = a.getInt(ResourceIds.StyleableIds.RoundImageViewByXfermode_type, TYPE_CIRCLE);
        a.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A circle is as wide as it is high.
        if (type == TYPE_CIRCLE) {
            int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(side, side);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0 || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        if (buffer == null || buffer.getWidth() != w || buffer.getHeight() != h || maskType != type) {
            buffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskType = type;
            // The mask is opaque inside the shape and transparent outside; drawn over the whole
            // picture with DST_IN it clears everything outside the shape.
            Canvas maskCanvas = new Canvas(mask);
            Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bounds.set(0, 0, w, h);
            if (type == TYPE_ROUND) {
                maskCanvas.drawRoundRect(bounds, borderRadius, borderRadius, shapePaint);
            } else {
                maskCanvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, shapePaint);
            }
        }
        buffer.eraseColor(0);
        Canvas off = new Canvas(buffer);
        super.onDraw(off);
        off.drawBitmap(mask, 0, 0, maskPaint);
        canvas.drawBitmap(buffer, 0, 0, null);
    }
}
