// Stand-in for com.thirdparty.sdk.SdkSettings, the settings class of a closed ad SDK: only the
// device id that the app hands it.
package com.thirdparty.sdk;

public class SdkSettings {
    public static String deviceId;
}
