package com.solrovia.commonlib.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * A PtrFrameLayout with ultra-ptr's classic header: an arrow that turns, the "pull down" /
 * "release" / "refreshing" words and the time of the last refresh.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private PtrClassicDefaultHeader header;

    public PtrClassicFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    private void initHeader() {
        header = new PtrClassicDefaultHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /** The last refresh time is kept per object's class name. */
    public void setLastUpdateTimeRelateObject(Object object) {
        header.setLastUpdateTimeRelateObject(object);
    }
}
