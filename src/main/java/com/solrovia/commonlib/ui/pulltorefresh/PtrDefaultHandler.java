package com.solrovia.commonlib.ui.pulltorefresh;

import android.view.View;

/**
 * The common answer to PtrHandler.checkCanDoRefresh: the content may be pulled down once it
 * cannot scroll up any further (ultra-ptr's own check).
 */
public class PtrDefaultHandler {

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
