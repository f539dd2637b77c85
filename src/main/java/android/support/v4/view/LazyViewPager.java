package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The project's pager for pages that are costly to build (wallpaper previews): the pager holds
 * only the current page and its next neighbours, and adapters such as ViewCachePagerAdapter keep
 * and reuse the views themselves.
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

    /** The view of the page on screen, or null before the adapter has made it. */
    public View getCurrentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!lp.isDecor && lp.position == getCurrentItem()) {
                return child;
            }
        }
        return null;
    }
}
