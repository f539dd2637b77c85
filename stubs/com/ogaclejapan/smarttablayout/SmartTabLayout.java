// Stand-in for SmartTabLayout (com.ogaclejapan.smarttablayout.SmartTabLayout), which is not
// served: a horizontal strip of tab views bound to a ViewPager. The tabs come from the custom
// TabProvider, or else are text views of the pages' titles; the selected tab follows the paging
// (it is setSelected, scrolled into view and marked by the indicator line), and a click on a tab
// pages to it. It reads the stl_* attributes of the layout (src/main/res/values/smarttablayout.xml)
// by name; stl_indicatorAlwaysInCenter and stl_indicatorInterpolation are accepted but the
// indicator always moves linearly.
package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class SmartTabLayout extends HorizontalScrollView {

    /** Makes the view of the tab at a position. */
    public interface TabProvider {
        View createTabView(ViewGroup container, int position, PagerAdapter adapter);
    }

    /** The stl_SmartTabLayout attributes, in the order of the styleable's indexes. */
    private static final String[] ATTRS = {
            "stl_indicatorAlwaysInCenter", "stl_indicatorWithoutPadding", "stl_indicatorInFront",
            "stl_indicatorInterpolation", "stl_indicatorGravity", "stl_indicatorColor",
            "stl_indicatorColors", "stl_indicatorThickness", "stl_indicatorWidth",
            "stl_indicatorCornerRadius", "stl_overlineColor", "stl_overlineThickness",
            "stl_underlineColor", "stl_underlineThickness", "stl_dividerColor", "stl_dividerColors",
            "stl_dividerThickness", "stl_defaultTabBackground", "stl_defaultTabTextAllCaps",
            "stl_defaultTabTextColor", "stl_defaultTabTextSize", "stl_defaultTabTextHorizontalPadding",
            "stl_defaultTabTextMinWidth", "stl_customTabTextLayoutId", "stl_customTabTextViewId",
            "stl_distributeEvenly", "stl_clickable", "stl_titleOffset", "stl_drawDecorationAfterTab"};

    private static final int GRAVITY_BOTTOM = 0;
    private static final int GRAVITY_TOP = 1;
    private static final int GRAVITY_CENTER = 2;

    private final TabStrip strip;
    private final float density;
    private final InternalListener internalListener = new InternalListener();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener userListener;
    private TabProvider tabProvider;

    private boolean distributeEvenly;
    private boolean tabsClickable = true;
    private int titleOffset;
    private int defaultTabBackground;
    private boolean defaultTabTextAllCaps = true;
    private ColorStateList defaultTabTextColor;
    private float defaultTabTextSize;
    private int defaultTabTextHorizontalPadding;
    private int defaultTabTextMinWidth;
    private int customTabTextLayoutId;
    private int customTabTextViewId;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        defaultTabTextSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        defaultTabTextHorizontalPadding = Math.round(16 * density);
        titleOffset = Math.round(24 * density);
        if (attrs != null) {
            readAttributes(context, attrs, defStyle);
        }
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The attribute ids are looked up by name in the app's resources and sorted, as
        // obtainStyledAttributes wants them; index[i] is where ATTRS[i] landed.
        long[] pairs = new long[ATTRS.length];
        int n = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) {
                pairs[n++] = ((long) id << 8) | i;
            }
        }
        if (n == 0) {
            return;
        }
        long[] sorted = Arrays.copyOf(pairs, n);
        Arrays.sort(sorted);
        int[] ids = new int[n];
        int[] index = new int[ATTRS.length];
        Arrays.fill(index, -1);
        for (int j = 0; j < n; j++) {
            ids[j] = (int) (sorted[j] >> 8);
            index[(int) (sorted[j] & 0xff)] = j;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids, defStyle, 0);
        try {
            Attrs at = new Attrs(a, index);
            strip.indicatorWithoutPadding = at.bool(1, false);
            strip.indicatorInFront = at.bool(2, false);
            strip.indicatorGravity = at.integer(4, GRAVITY_BOTTOM);
            strip.indicatorColor = at.color(5, strip.indicatorColor);
            strip.indicatorColors = at.colors(6);
            strip.indicatorThickness = at.dimen(7, strip.indicatorThickness);
            strip.indicatorWidth = at.layoutDimen(8, -1);
            strip.indicatorCornerRadius = at.dimen(9, 0);
            strip.overlineColor = at.color(10, strip.overlineColor);
            strip.overlineThickness = at.dimen(11, 0);
            strip.underlineColor = at.color(12, strip.underlineColor);
            strip.underlineThickness = at.dimen(13, strip.underlineThickness);
            strip.dividerColor = at.color(14, strip.dividerColor);
            strip.dividerColors = at.colors(15);
            strip.dividerThickness = at.dimen(16, strip.dividerThickness);
            defaultTabBackground = at.resource(17, 0);
            defaultTabTextAllCaps = at.bool(18, true);
            ColorStateList textColor = at.colorStateList(19);
            if (textColor != null) {
                defaultTabTextColor = textColor;
            }
            defaultTabTextSize = at.dimen(20, defaultTabTextSize);
            defaultTabTextHorizontalPadding = Math.round(at.dimen(21, defaultTabTextHorizontalPadding));
            defaultTabTextMinWidth = Math.round(at.dimen(22, 0));
            customTabTextLayoutId = at.resource(23, 0);
            customTabTextViewId = at.resource(24, 0);
            distributeEvenly = at.bool(25, false);
            tabsClickable = at.bool(26, true);
            titleOffset = at.layoutDimen(27, titleOffset);
            strip.drawDecorationAfterTab = at.bool(28, false);
        } finally {
            a.recycle();
        }
    }

    public void setCustomTabView(TabProvider provider) {
        tabProvider = provider;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** Told of the pager's page changes, after the strip has followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        userListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(internalListener);
        }
        strip.removeAllViews();
        viewPager = pager;
        if (pager != null && pager.getAdapter() != null) {
            pager.addOnPageChangeListener(internalListener);
            populateTabs();
        }
    }

    /** The view of the tab at a position, or null. */
    public View getTabAt(int position) {
        return strip.getChildAt(position);
    }

    private void populateTabs() {
        final PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = tabProvider != null ? tabProvider.createTabView(strip, i, adapter)
                    : createDefaultTab(adapter.getPageTitle(i));
            if (tab == null) {
                throw new IllegalStateException("tab view is null at position " + i);
            }
            LinearLayout.LayoutParams lp = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            if (tab.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams given = (LinearLayout.LayoutParams) tab.getLayoutParams();
                if (!distributeEvenly) {
                    lp.width = given.width;
                    lp.weight = given.weight;
                }
                lp.setMargins(given.leftMargin, given.topMargin, given.rightMargin, given.bottomMargin);
            }
            // A click only pages the pager here, whereas the library also reports the click to an
            // OnTabClickListener, for which this stub offers no setter.
            if (tabsClickable) {
                final int position = i;
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
            }
            strip.addView(tab, lp);
            tab.setSelected(i == viewPager.getCurrentItem());
        }
        strip.select(viewPager.getCurrentItem(), 0f);
    }

    private View createDefaultTab(CharSequence title) {
        TextView text;
        View tab;
        if (customTabTextLayoutId != 0) {
            tab = LayoutInflater.from(getContext()).inflate(customTabTextLayoutId, strip, false);
            text = (TextView) tab.findViewById(customTabTextViewId);
        } else {
            text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTabTextSize);
            text.setAllCaps(defaultTabTextAllCaps);
            text.setPadding(defaultTabTextHorizontalPadding, 0, defaultTabTextHorizontalPadding, 0);
            text.setMinWidth(defaultTabTextMinWidth);
            // With no stl_defaultTabTextColor the text keeps the TextView's own default colour,
            // and with no stl_defaultTabBackground the tab gets no background, whereas the library
            // falls back to a near-opaque black text colour and the theme's
            // selectableItemBackground.
            if (defaultTabTextColor != null) {
                text.setTextColor(defaultTabTextColor);
            }
            if (defaultTabBackground != 0) {
                text.setBackgroundResource(defaultTabBackground);
            }
            tab = text;
        }
        if (text != null) {
            text.setText(title);
        }
        return tab;
    }

    private void scrollToTab(int position, float offset) {
        View tab = strip.getChildAt(position);
        if (tab == null) {
            return;
        }
        int x = tab.getLeft() + Math.round(offset * tab.getWidth());
        if (titleOffset == -1) {
            x -= (getWidth() - tab.getWidth()) / 2;
        } else if (position > 0 || offset > 0) {
            x -= titleOffset;
        }
        scrollTo(x, 0);
    }

    private class InternalListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position < strip.getChildCount()) {
                strip.select(position, positionOffset);
                scrollToTab(position, positionOffset);
            }
            if (userListener != null) {
                userListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                strip.select(position, 0f);
                scrollToTab(position, 0f);
            }
            for (int i = 0; i < strip.getChildCount(); i++) {
                strip.getChildAt(i).setSelected(i == position);
            }
            if (userListener != null) {
                userListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (userListener != null) {
                userListener.onPageScrollStateChanged(state);
            }
        }
    }

    /** Reads one attribute by its ATTRS index, with a default when the layout leaves it out. */
    private static final class Attrs {
        private final TypedArray a;
        private final int[] index;

        Attrs(TypedArray a, int[] index) {
            this.a = a;
            this.index = index;
        }

        private boolean has(int i) {
            return index[i] >= 0 && a.hasValue(index[i]);
        }

        boolean bool(int i, boolean def) {
            return has(i) ? a.getBoolean(index[i], def) : def;
        }

        int integer(int i, int def) {
            return has(i) ? a.getInt(index[i], def) : def;
        }

        int color(int i, int def) {
            return has(i) ? a.getColor(index[i], def) : def;
        }

        ColorStateList colorStateList(int i) {
            return has(i) ? a.getColorStateList(index[i]) : null;
        }

        int[] colors(int i) {
            int id = resource(i, 0);
            return id != 0 ? a.getResources().getIntArray(id) : null;
        }

        float dimen(int i, float def) {
            return has(i) ? a.getDimension(index[i], def) : def;
        }

        /** A dimension that may also be an enum value such as -1. */
        int layoutDimen(int i, int def) {
            return has(i) ? a.getLayoutDimension(index[i], def) : def;
        }

        int resource(int i, int def) {
            return has(i) ? a.getResourceId(index[i], def) : def;
        }
    }

    /** The row of tabs; draws the over- and underline, the dividers and the indicator. */
    private final class TabStrip extends LinearLayout {
        boolean indicatorWithoutPadding;
        boolean indicatorInFront;
        int indicatorGravity = GRAVITY_BOTTOM;
        int indicatorColor = 0xff33b5e5;
        int[] indicatorColors;
        float indicatorThickness = 4 * density;
        int indicatorWidth = -1;
        float indicatorCornerRadius;
        int overlineColor = 0x20000000;
        float overlineThickness;
        int underlineColor = 0x20000000;
        float underlineThickness = 1 * density;
        int dividerColor = 0x20000000;
        int[] dividerColors;
        float dividerThickness = 1 * density;
        boolean drawDecorationAfterTab;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
        }

        void select(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (!drawDecorationAfterTab) {
                drawDecoration(canvas);
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (drawDecorationAfterTab) {
                drawDecoration(canvas);
            }
        }

        private void drawDecoration(Canvas canvas) {
            int height = getHeight();
            paint.setColor(overlineColor);
            canvas.drawRect(0, 0, getWidth(), overlineThickness, paint);
            if (!indicatorInFront) {
                drawIndicator(canvas, height);
            }
            paint.setColor(underlineColor);
            canvas.drawRect(0, height - underlineThickness, getWidth(), height, paint);
            if (dividerThickness > 0) {
                int inset = height / 4;
                for (int i = 0; i < getChildCount() - 1; i++) {
                    View child = getChildAt(i);
                    paint.setColor(dividerColors != null && dividerColors.length > 0
                            ? dividerColors[i % dividerColors.length] : dividerColor);
                    canvas.drawRect(child.getRight() - dividerThickness / 2, inset,
                            child.getRight() + dividerThickness / 2, height - inset, paint);
                }
            }
            if (indicatorInFront) {
                drawIndicator(canvas, height);
            }
        }

        private void drawIndicator(Canvas canvas, int height) {
            View selected = getChildAt(selectedPosition);
            if (selected == null) {
                return;
            }
            float left = start(selected);
            float right = end(selected);
            int color = colorAt(selectedPosition);
            View next = selectionOffset > 0f ? getChildAt(selectedPosition + 1) : null;
            if (next != null) {
                left += (start(next) - left) * selectionOffset;
                right += (end(next) - right) * selectionOffset;
                color = blend(colorAt(selectedPosition + 1), color, selectionOffset);
            }
            if (indicatorWidth > 0) {
                float center = (left + right) / 2;
                left = center - indicatorWidth / 2f;
                right = center + indicatorWidth / 2f;
            }
            float top;
            switch (indicatorGravity) {
                case GRAVITY_TOP:
                    top = 0;
                    break;
                case GRAVITY_CENTER:
                    top = (height - indicatorThickness) / 2;
                    break;
                default:
                    top = height - indicatorThickness;
                    break;
            }
            paint.setColor(color);
            rect.set(left, top, right, top + indicatorThickness);
            canvas.drawRoundRect(rect, indicatorCornerRadius, indicatorCornerRadius, paint);
        }

        private float start(View tab) {
            return tab.getLeft() + (indicatorWithoutPadding ? tab.getPaddingLeft() : 0);
        }

        private float end(View tab) {
            return tab.getRight() - (indicatorWithoutPadding ? tab.getPaddingRight() : 0);
        }

        private int colorAt(int position) {
            return indicatorColors != null && indicatorColors.length > 0
                    ? indicatorColors[position % indicatorColors.length] : indicatorColor;
        }

        private int blend(int to, int from, float ratio) {
            float inverse = 1f - ratio;
            int a = Math.round(((to >>> 24) & 0xff) * ratio + ((from >>> 24) & 0xff) * inverse);
            int r = Math.round(((to >> 16) & 0xff) * ratio + ((from >> 16) & 0xff) * inverse);
            int g = Math.round(((to >> 8) & 0xff) * ratio + ((from >> 8) & 0xff) * inverse);
            int b = Math.round((to & 0xff) * ratio + (from & 0xff) * inverse);
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }
}
