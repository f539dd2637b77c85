/*
 * Draws one filled shape across its whole bounds, in the colour held for that shape. changeShape
 * steps through the Shape constants in declaration order and wraps round, then invalidates so
 * onDraw paints the new shape. The colour is looked up by the shape's ordinal, so COLORS and Shape
 * must stay the same length and in the same order.
 */
package com.solrovia.commonlib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The shape that LoadingView bounces: a rectangle, a circle or a triangle, each in its own
 * colour; changeShape() moves on to the next one.
 */
public class ShapeLoadingView extends View {

    public enum Shape {
        SHAPE_RECT, SHAPE_CIRCLE, SHAPE_TRIANGLE
    }

    /**
     * Indexed by Shape.ordinal(); any Shape added needs a colour here, or onDraw goes out of
     * bounds.
     */
    private static final int[] COLORS = {Color.parseColor("#ff5b5b"), Color.parseColor("#3cb4f0"),
            Color.parseColor("#5fc85f")};

    private Shape shape = Shape.SHAPE_RECT;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ShapeLoadingView(Context context) {
        super(context);
    }

    public ShapeLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Shape getShape() {
        return shape;
    }

    public void changeShape() {
        Shape[] all = Shape.values();
        // From SHAPE_TRIANGLE, (2 + 1) % 3 = 0, so the cycle returns to SHAPE_RECT.
        shape = all[(shape.ordinal() + 1) % all.length];
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default side is 24dp, narrowed or fixed by the parent's spec.
        int side = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(COLORS[shape.ordinal()]);
        switch (shape) {
            case SHAPE_RECT:
                canvas.drawRect(0, 0, w, h, paint);
                break;
            case SHAPE_CIRCLE:
                // The radius uses the shorter side, so the circle fits in a non-square view.
                canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
                break;
            case SHAPE_TRIANGLE:
                // The path field is reused on each draw, so it is reset before the triangle is
                // traced.
                path.reset();
                // The apex sits at the top centre and the base runs along the bottom edge.
                path.moveTo(w / 2f, 0);
                path.lineTo(w, h);
                path.lineTo(0, h);
                path.close();
                canvas.drawPath(path, paint);
                break;
        }
    }
}
