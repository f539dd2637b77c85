package com.solrovia.commonlib.ui.pulltorefresh;

import android.view.View;

/**
 * PtrDefaultHandler's pull-down check under the name some screens call it by.
 */
public class PtrHandlerUtils {

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
