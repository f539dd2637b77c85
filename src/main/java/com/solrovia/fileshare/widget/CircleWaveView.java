/*
 * Draws a filled centre circle with concentric stroked rings around it, and shifts the ring radii
 * each frame so the ripple moves outward or inward. Styled attributes are read at construction.
 * When the window gains focus, prepareDrawing sets up the paints and geometry from the laid-out
 * size and starts a background thread (run). That thread advances currentRadius every 50 ms and
 * posts a redraw, and onDraw turns currentRadius into ring radii with fading alpha. Losing focus
 * or detaching clears the volatile animating flag, which ends the thread's loop.
 */
package com.solrovia.fileshare.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.solrovia.commonlib.util.DensityUtil;
import com.solrovia.fileshare.FileShareResourceIds;

/**
 * 圆形发散view，就是一个内部一个圆，然后外面一圈圈扩散出去差不多的这种view。
 */
public class CircleWaveView extends View implements Runnable
{
    private static final int ALIGN_CENTER = 0;
    /**
     * Only ALIGN_BOTTOM (1) is tested in prepareDrawing; any other centerAlign value, including
     * the Gravity.CENTER default, centres the rings vertically.
     */
    private static final int ALIGN_BOTTOM = 1;
    private static final int FRAME_DELAY_MS = 50; // 每帧之间的休眠时间，单位ms

    private static final float WAVE_STEP = 4f; // 这个是圈移动的步数，也就是速度
    private static final int DEFAULT_INTERVAL = 60; // 默认圆圈间隔，单位px
    /**
     * Replaced by readAttributes when inflated from XML, where -1 (attribute absent) means
     * prepareDrawing derives it from maxRadius.
     */
    private float minRadius = 20; // 内部实心圆的半径，单位为px
    /**
     * With the Context-only constructor this stays 0, so onDraw returns before drawing anything.
     */
    private float maxRadius; // 外圈的最大半径，单位为px
    /**
     * Written by the animation thread and read by onDraw on the UI thread; only its remainder
     * modulo waveInterval affects drawing.
     */
    private float currentRadius; // 当前的半径，单位为px
    private float viewWidth; // View的宽
    private float viewHeight; // View的高
    private float centerX; // 外圈的圆心的中心X
    private float centerY; // 外圈的圆心的中心Y
    private int waveColor;
    /**
     * Gap between rings, and with halo also the halo stroke width; readAttributes replaces
     * non-positive values with 60.
     */
    private int waveInterval; // 圆圈间隔，像素
    private boolean insideToOutside; // 进入还是发散出去
    private boolean useHalo; // 是否使用光环效果
    private Paint strokePaint = new Paint(); // 描边画笔
    private Paint wavePaint = new Paint();
    private Paint centerPaint = new Paint();
    private int centerAlign;
    /**
     * Volatile so that stopAnimation's write on the UI thread is seen by the loop in run on the
     * animation thread.
     */
    private volatile boolean animating; // 动画还有没有在玩
    private float centerPaddingBottom;

    public CircleWaveView(Context context)
    {
        super(context);
    }

    public CircleWaveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CircleWaveView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs)
    {
        TypedArray attributes = context.obtainStyledAttributes(attrs, FileShareResourceIds.StyleableIds.CircleWaveView);

        waveColor = attributes.getColor(FileShareResourceIds.StyleableIds.CircleWaveView_waveColor, 0xffffffff);

        waveInterval = attributes.getDimensionPixelSize(FileShareResourceIds.StyleableIds.CircleWaveView_waveInterval, DEFAULT_INTERVAL);
        if (waveInterval <= 0)
            waveInterval = DEFAULT_INTERVAL;

        insideToOutside = attributes.getBoolean(FileShareResourceIds.StyleableIds.CircleWaveView_isInsideToOutside, true);
        useHalo = attributes.getBoolean(FileShareResourceIds.StyleableIds.CircleWaveView_isUseHalo, false);

        // -1 marks an absent attribute; prepareDrawing replaces -1 with a value derived from the
        // view size.
        maxRadius = attributes.getDimensionPixelSize(FileShareResourceIds.StyleableIds.CircleWaveView_maxRadius, -1);
        minRadius = attributes.getDimensionPixelSize(FileShareResourceIds.StyleableIds.CircleWaveView_minRadius, -1);

        centerAlign = attributes.getInt(FileShareResourceIds.StyleableIds.CircleWaveView_centerAlign, Gravity.CENTER);
        centerPaddingBottom = attributes.getDimensionPixelSize(FileShareResourceIds.StyleableIds.CircleWaveView_centerPaddingBottom, 0);

        attributes.recycle();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Each focus gain re-reads the size and calls startAnimation, which does nothing if the
        // flag already shows a running thread.
        if (hasFocus)
        {
            prepareDrawing();
        }
        else
        {
            stopAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    private void prepareDrawing()
    {
        // The size is read here, at focus time, because it comes from layout; a maxRadius derived
        // earlier is kept, since only -1 triggers the recalculation.
        viewWidth = getWidth();
        viewHeight = getHeight();

        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(DensityUtil.dpToPx(1.0F));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(waveColor);

        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(waveColor);


        if (useHalo)
        { // 使用一个像光环的效果
            // As a stroke as wide as waveInterval, each halo ring fills the whole band between two
            // neighbouring rings.
            wavePaint.setStyle(Paint.Style.STROKE);
            wavePaint.setStrokeWidth(waveInterval);
            wavePaint.setColor(waveColor);
        }

        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(waveColor);
        centerPaint.setAntiAlias(true);

        centerX = viewWidth / 2;
        if (centerAlign == ALIGN_BOTTOM)
            centerY = viewHeight;
        else
            centerY = viewHeight / 2;
        // centerPaddingBottom moves the centre up from the middle or bottom edge.
        centerY -= centerPaddingBottom;


        if (maxRadius == -1)
        {
            // Half the shorter side, e.g. a 300x200 view gives maxRadius 100.
            maxRadius = viewWidth < viewHeight ? viewWidth / 2 : viewHeight / 2;
        }

        // E.g. maxRadius 100 and interval 60 give mod 40, which becomes the default minRadius and
        // the starting currentRadius.
        float mod = maxRadius % waveInterval;

        if (minRadius == -1)
        {
            minRadius = mod;
        }

        currentRadius = mod;

        startAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (maxRadius <= 0)
        {
            return;
        }

        // Folds currentRadius into [interval, 2*interval); e.g. currentRadius 130 with interval 60
        // gives 10 + 60 = 70, so the innermost ring moves smoothly as currentRadius steps by 4.
        float radius = currentRadius % waveInterval + waveInterval;

        canvas.drawCircle(centerX, centerY, waveInterval, wavePaint);
        canvas.drawCircle(centerX, centerY, minRadius, centerPaint);

        while (true)
        {
            // Alpha falls linearly from 120 at radius waveInterval towards 0 at maxRadius +
            // waveInterval; e.g. maxRadius 100, interval 60, radius 110 gives (1 - 50/100) * 120 =
            // 60. The loop stops when alpha truncates to 0.
            int alpha = (int) ((1 - (radius - waveInterval) / maxRadius) * 120); // 计算透明度，越往外越透明
            if (alpha <= 0)
            {
                break;
            }
            if (useHalo)
            {
                // The halo is drawn at a quarter of the ring alpha, centred half an interval
                // inside the ring, so its band spans from radius - interval to radius.
                wavePaint.setAlpha(alpha >> 2);
                canvas.drawCircle(centerX, centerY, radius - waveInterval / 2, wavePaint);
            }
            strokePaint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, radius, strokePaint);
            radius += waveInterval;
        }


    }

    /**
     * 外圈的变大~变小 ？ 或 变小~变大 的动画就是这么计算的啦~
     */
    @Override
    public void run()
    {

        // The start point depends on direction: the smallest radius when expanding, the largest
        // when contracting.
        if (insideToOutside)
        {
            currentRadius = minRadius;
        }
        else
        {
            currentRadius = maxRadius;
        }
        while (animating)
        {
            if (insideToOutside)
            {
                currentRadius += WAVE_STEP; // 圈会发出去，参数由WAVE_STEP决定
                // Wraps around; e.g. minRadius 40, maxRadius 100: 40, 44, ..., 100, then 104
                // exceeds 100 and resets to 40.
                if (currentRadius > maxRadius)
                {
                    currentRadius = minRadius;
                }
            }
            else
            {
                currentRadius -= WAVE_STEP;
                if (currentRadius < minRadius)
                {
                    currentRadius = maxRadius;
                }
            }


            postInvalidate(); // 请求重绘
            try
            {
                // An interrupt is swallowed, so the loop ends only when animating becomes false.
                Thread.sleep(FRAME_DELAY_MS);
            }
            catch (InterruptedException e)
            {
            }
        }

    }

    private void startAnimation()
    {
        // The flag check keeps a second focus gain from starting another thread while this one is
        // still flagged as running.
        if (!animating)
        {
            animating = true;
            new Thread(this).start();
        }
    }

    private void stopAnimation()
    {
        animating = false;
    }
}
