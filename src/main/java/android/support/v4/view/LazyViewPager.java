package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's pager for pages that are costly to build (wallpaper previews): pages are made
 * only for the current item and its next neighbours, never kept further out, and adapters such as
 * ViewCachePagerAdapter keep and reuse the views themselves.
 */
public class LazyViewPager extends ViewPager {

    /** Page-change callbacks of a LazyViewPager. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public LazyViewPager(Context context) {
        super(context);
        setOffscreenPageLimit(1);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(1);
    }
}
