/*
 * Turns Wi-Fi scan data into display values: signal strength percentages pick one of three icon
 * sets, capability strings become an encryption code and a display name, and raw RSSI becomes a 0
 * to 99 level. It also starts icon animations and shows a network error dialog. That dialog's
 * action tries the roaming settings page, then general settings, then a toast, through
 * CommonUtils.startActivitySafely.
 */
package com.solrovia.commonlib.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Toast;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.ui.CommonDialog;

public class WifiUtils {
    public static final double INVALID_VALUE = -1;


    public enum EncryptionType {
        UNKNOWN,
        WPA,
        WPA2,
        WPA_WPA2,
    }

    /**
     * Buckets signalPercent into four icons: 75 and up gives level 4, at least 50 and below 75
     * level 3, at least 25 and below 50 level 2, and anything lower, including negative values,
     * level 1; e.g. 60 gives wifi_signal_3.
     */
    public static int getSignalIconRes(WifiNetwork wifiNetwork) {
        int resId;
        if (wifiNetwork.getSignalPercent() >= 75) {
            resId = ResourceIds.DrawableIds.wifi_signal_4;
        } else if (wifiNetwork.getSignalPercent() < 75
                && wifiNetwork.getSignalPercent() >= 50) {
            resId = ResourceIds.DrawableIds.wifi_signal_3;
        } else if (wifiNetwork.getSignalPercent() < 50
                && wifiNetwork.getSignalPercent() >= 25) {
            resId = ResourceIds.DrawableIds.wifi_signal_2;
        } else {
            resId = ResourceIds.DrawableIds.wifi_signal_1;
        }
        return resId;
    }

    /**
     * Same thresholds as getSignalIconRes, mapped to the older icon set.
     */
    public static int getOldSignalIconRes(WifiNetwork wifiNetwork) {
        int resId;
        if (wifiNetwork.getSignalPercent() >= 75) {
            resId = ResourceIds.DrawableIds.wifi_signal_4_old_version;
        } else if (wifiNetwork.getSignalPercent() < 75
                && wifiNetwork.getSignalPercent() >= 50) {
            resId = ResourceIds.DrawableIds.wifi_signal_3_old_version;
        } else if (wifiNetwork.getSignalPercent() < 50
                && wifiNetwork.getSignalPercent() >= 25) {
            resId = ResourceIds.DrawableIds.wifi_signal_2_old_version;
        } else {
            resId = ResourceIds.DrawableIds.wifi_signal_1_old_version;
        }
        return resId;
    }

    public static int getSmallSignalIconRes(WifiNetwork wifiNetwork) {
        // Same thresholds again for the small icons, but a null network returns 0 instead of being
        // dereferenced.
        int resId = 0;
        if (wifiNetwork != null) {
            if (wifiNetwork.getSignalPercent() >= 75) {
                resId = ResourceIds.DrawableIds.wifi_signal_small_4;
            } else if (wifiNetwork.getSignalPercent() < 75
                    && wifiNetwork.getSignalPercent() >= 50) {
                resId = ResourceIds.DrawableIds.wifi_signal_small_3;
            } else if (wifiNetwork.getSignalPercent() < 50
                    && wifiNetwork.getSignalPercent() >= 25) {
                resId = ResourceIds.DrawableIds.wifi_signal_small_2;
            } else {
                resId = ResourceIds.DrawableIds.wifi_signal_small_1;
            }
        }
        return resId;
    }

    public static int getEncryptionCode(String capabilities) {
        // Checks substrings in a fixed order, so the first match wins: WEP gives 1, else PSK 2,
        // else EAP 3, else 0 for open. E.g. a string containing both PSK and EAP gives 2.
        // capabilities must not be null here.
        int code;
        if (capabilities.contains("WEP")) {
            code = 1;
        } else if (capabilities.contains("PSK")) {
            code = 2;
        } else if (capabilities.contains("EAP")) {
            code = 3;
        } else {
            code = 0;
        }
        return code;
    }

    private static EncryptionType getEncryptionType(String capabilities) {
        EncryptionType encryptionType;
        // WPA2-PSK does not contain WPA-PSK, so the two flags are independent; e.g.
        // "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]" sets both and gives WPA_WPA2.
        boolean isWPA = capabilities.contains("WPA-PSK");
        boolean isWPA2 = capabilities.contains("WPA2-PSK");
        if (isWPA && isWPA2) {
            encryptionType = EncryptionType.WPA_WPA2;
        } else if (isWPA2) {
            encryptionType = EncryptionType.WPA2;
        } else if (isWPA) {
            encryptionType = EncryptionType.WPA;
        } else {
            encryptionType = EncryptionType.UNKNOWN;
        }
        return encryptionType;
    }

    public static String getEncryptionName(String capabilities) {
        String name;
        // Null capabilities give a null name. Otherwise code 0 uses the localized no-encryption
        // text from AppContext.context and 1 gives WEP. Code 2 is refined by getEncryptionType
        // into WPA, WPA2, WPA/WPA2, or plain PSK when neither tag appears, and 3 falls to the
        // default EAP.
        if (capabilities == null) {
            name = null;
        } else {
            int code = getEncryptionCode(capabilities);
            switch (code) {
                case 0:
                    name = AppContext.context.getString(ResourceIds.StringIds.wifi_no_encrypt);
                    break;
                case 1:
                    name = "WEP";
                    break;
                case 2: {
                    EncryptionType encryptionType = getEncryptionType(capabilities);
                    switch (encryptionType) {
                        case WPA:
                            name = "WPA";
                            break;
                        case WPA2:
                            name = "WPA2";
                            break;
                        case WPA_WPA2:
                            name = "WPA/WPA2";
                            break;
                        case UNKNOWN:
                        default:
                            name = "PSK";
                            break;
                    }
                    break;
                }
                default:
                    name = "EAP";
                    break;
            }
        }
        return name;
    }

    public static void startDrawableAnimation(ImageView iv) {
        // Only an AnimationDrawable is started; any other drawable, or none, is ignored.
        Drawable drawable = iv.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        }
    }

    public static int getSignalLevel(int rssi) {
        int level = 0;
        try {
            // Scales rssi into 100 levels, 0 to 99; an exception leaves 0.
            level = WifiManager.calculateSignalLevel(rssi, 100);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return level;
    }

    public static void showNetworkErrorDialog(final Context context) {
        // The cancel listener adds no action of its own. The settings action falls back from the
        // data roaming page to the main settings page, and shows a toast when neither activity can
        // start.
        new CommonDialog.DialogBuilder(context)
                .setTitle(context.getString(ResourceIds.StringIds.connect_net_error_title))
                .setMessage(context.getString(ResourceIds.StringIds.connect_net_error_content))
                .setNegativeButton(ResourceIds.StringIds.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(ResourceIds.StringIds.connect_net_error_action, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        boolean isSuccess = CommonUtils.startActivitySafely(context,
                                new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                        if (!isSuccess) {
                            isSuccess = CommonUtils.startActivitySafely(context,
                                    new Intent(Settings.ACTION_SETTINGS));
                            if (!isSuccess) {
                                android.widget.Toast.makeText(context, ResourceIds.StringIds.cant_open_setting_page,
                                        Toast.LENGTH_LONG
                                ).show();
                            }
                        }
                    }
                })
                .setStyle(1)
                .create()
                .show();
    }


}
