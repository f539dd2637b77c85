package com.solrovia.commonlib;

import android.content.Context;

/** Holds the same Context as AppContext.context (set by AppContext.set). */
public class CommonLib {
    public static Context appContext;
}
