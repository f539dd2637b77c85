package com.solrovia.commonlib.ui.pulltorefresh;

import android.view.View;

/**
 * What a PtrFrameLayout asks its owner: whether the content may be pulled down now, and to start
 * the refresh once the pull is let go past the threshold.
 */
public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
