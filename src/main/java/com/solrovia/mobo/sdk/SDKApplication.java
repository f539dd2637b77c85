/*
 * Application subclass that sets DeviceInfo.serialNumber and starts the SDK in non-debug mode;
 * UiHandler.init runs again inside initialize.
 */
package com.solrovia.mobo.sdk;

import android.app.Application;

import com.solrovia.mobo.sdk.config.DeviceInfo;
import com.solrovia.mobo.sdk.config.UiHandler;

public class SDKApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        UiHandler.init();
        DeviceInfo.serialNumber = "201";
        MoboSDK.initialize(this, false);
        
    }

}
