package android.support.v4.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Pages of home-screen icons over a wallpaper, as a launcher shows them: the wallpaper is scaled
 * to the screen's height and slides sideways by its part of the page scroll, so the first page
 * shows its left edge and the last its right edge. A tap tells the OnPreviewClickListener.
 */
public class WallpaperPreviewViewPager extends LazyViewPager {

    private ImageView backgroundView;
    private int screenWidth;
    /** How far the scaled wallpaper is wider than the screen. */
    private float overflow;
    private float scale;
    private OnPreviewClickListener previewClickListener;
    private float downX;
    private float downY;
    private final int touchSlop;

    public WallpaperPreviewViewPager(Context context) {
        this(context, null);
    }

    public WallpaperPreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPreviewClickListener(OnPreviewClickListener listener) {
        previewClickListener = listener;
    }

    /**
     * Takes the wallpaper's view and its bitmap's size, and places the wallpaper for the current
     * page.
     */
    public void setBackroundView(Activity activity, ImageView view, int bitmapWidth, int bitmapHeight) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        backgroundView = view;
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            return;
        }
        scale = dm.heightPixels / (float) bitmapHeight;
        overflow = Math.max(0, bitmapWidth * scale - screenWidth);
        view.setScaleType(ImageView.ScaleType.MATRIX);
        placeBackground(getCurrentItem(), 0);
    }

    private void placeBackground(int position, float offset) {
        if (backgroundView == null || getAdapter() == null) {
            return;
        }
        int last = getAdapter().getCount() - 1;
        float progress = last > 0 ? (position + offset) / last : 0;
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(-overflow * progress, 0);
        backgroundView.setImageMatrix(m);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        placeBackground(position, offset);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (previewClickListener != null && Math.abs(ev.getX() - downX) < touchSlop
                        && Math.abs(ev.getY() - downY) < touchSlop) {
                    previewClickListener.onClick();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
