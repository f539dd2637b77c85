/*
 * Holds the details of one shared app: its source device (name, address, port), package and
 * version data, APK and icon paths, checksums, signatures and transfer progress.
 */
package com.solrovia.fileshare.model;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.io.Serializable;

public class AppInfo implements Serializable {

    private static final long serialVersion = 4141267630815731823L;

    /**
     * Transfer status codes run from 0 to 2. STATE_IDLE and STATE_ACTIVE reuse 0 and 1, so a raw
     * value alone does not show which set it belongs to.
     */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_DONE = 2;

    public static final int STATUS_UNKNOWN = -1;   //unknown status

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;

    public String deviceName;

    public String deviceAddress;

    public int port;

    public String appName;

    public String packageName;

    public String versionName;

    public Integer versionCode;

    public boolean ready = false;

    public String label;

    public String apkPath;

    public String iconPath;

    public String md5;

    public String sha1;

    public PackageInfo packageInfo;

    public int sdkVersion;

    public Signature[] signatures;

    public boolean installed;

    public int progress;

    /**
     * Starts at STATUS_UNKNOWN (-1) rather than 0, so a new object does not read as
     * STATUS_WAITING.
     */
    public int errorCode = STATUS_UNKNOWN;

    public int retryCount;


}
