package com.solrovia.commonlib.core;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.requestor.RequestUrls;

/**
 * Sets up commonlib after DeviceInfo.init has set AppContext: the request URL registry is built
 * with the application context.
 */
public class CommonInitializer {

    public static void init() {
        RequestUrls.getInstance(AppContext.context);
    }
}
