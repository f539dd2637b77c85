/*
 * Static helpers used across the library: decoding byte data (hex text, gzip detection and
 * inflation), reading or saving streams and text files, querying device and network state through
 * system services, formatting sizes and refresh times for display, and listing installed packages
 * and today's app usage. The methods are static and keep no state, except the notification text
 * colour probe. That probe caches its answer in shared static fields behind the class lock, so the
 * probe layout is inflated once and the answer reused afterwards. init() triggers the probe with
 * the app context. Many helpers swallow failures and return null, an empty value or false instead
 * of throwing.
 */
package com.solrovia.commonlib.util;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

/**
 * 概述：通用工具类
 */
public final class CommonUtils {
    private static final String TAG = "Utility";
    private static final boolean DEBUG_MODE = false;
    /**
     * Divisor for each unit step in formatFileSize, so units there are binary multiples (1 KB =
     * 1024 B).
     */
    public static final int KILOBYTE = 1024;

    private static final int LEVEL_1 = 1;
    private static final int LEVEL_2 = 2;
    private static final int LEVEL_3 = 3;
    private static final int LEVEL_4 = 4;

    /**
     * 缓冲区大小
     */
    private static final int BUFFER_SIZE = 1024;

    // ///////////////////////////////////////////////////////////////////////////////////
    // 字节转16进制字符串
    // ///////////////////////////////////////////////////////////////////////////////////
    public static String bytesToHex(byte[] b) {
        // Returns null, not an empty string, for a null or empty array; otherwise two lowercase
        // hex digits per byte, e.g. {0x1F, (byte) 0x8B} gives "1f8b".
        String ret = null;

        if (b == null || b.length <= 0) {
            return null;
        }

        StringBuilder buffer = new StringBuilder();
        String hex;

        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, so (byte) 0x8B gives "8b"
            // instead of the sign-extended "ffffff8b".
            hex = Integer.toHexString(b[i] & 0xFF);
            // Single-digit values get a leading zero, e.g. 0x0A becomes "0a", so every byte takes
            // exactly two characters.
            if (hex.length() < 2) {
                buffer.append(0);
            }

            buffer.append(hex);
        }

        ret = buffer.toString();

        return ret;
    }

    public static byte[] gunzip(byte[] data) {
        // Inflates a complete gzip buffer in memory, 1024 bytes per read; a null input, a buffer
        // without a valid gzip header, or corrupt data all yield null, because the exception is
        // only printed.
        byte[] ret = null;

        try {
            if (data != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                GZIPInputStream gzin = new GZIPInputStream(bais);
                byte[] buffer = new byte[1024];

                int offset;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                while ((offset = gzin.read(buffer, 0, buffer.length)) != -1) {
                    baos.write(buffer, 0, offset);
                }

                ret = baos.toByteArray();

                baos.flush();
                baos.close();

                gzin.close();
                bais.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static String readStreamAsString(InputStream is) {
        // Reads the whole stream into memory and decodes it as UTF-8, inflating it first when its
        // first four bytes match the header tested below; returns null for null input, on a read
        // failure, or when inflation fails.
        String ret = null;

        if (is != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            try {
                byte[] headers = new byte[4];
                byte[] buffer = new byte[1024];
                int offset;

                while ((offset = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, offset);
                }

                buffer = baos.toByteArray();

                // Copies the first four bytes for the header test; a stream shorter than four
                // bytes makes arraycopy throw, which the catch turns into a null result.
                System.arraycopy(buffer, 0, headers, 0, 4);
                String hexString = bytesToHex(headers);

                // bytesToHex yields lowercase digits, hence the case-insensitive match. 1F 8B is
                // the gzip magic, 08 the deflate method and the fourth byte the flags; only a zero
                // flags byte is accepted here, so gzip data carrying a file name (flags 08) is
                // decoded as raw bytes.
                boolean isGzip = "1F8B0800".equalsIgnoreCase(hexString);

                if (isGzip) {
                    buffer = gunzip(buffer);
                }

                if (buffer != null) {
                    ret = new String(buffer, "utf-8");
                    // The caller's stream and the buffer are closed only on this success path;
                    // when an exception occurs, the stream is left open.
                    is.close();
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    // ///////////////////////////////////////////////////////////////////////////////////
    // 获取外部存储状态
    // ///////////////////////////////////////////////////////////////////////////////////
    @SuppressLint("InlinedApi")
    public static String getExternalStorageState() {
        // Returns the platform's media-state string, or null if the call throws.
        String ret = null;

        try {
            ret = Environment.getExternalStorageState();
        } catch (Exception e) {
        }

        return ret;
    }

    // ///////////////////////////////////////////////////////////////////////////////////
    // 获取外部存储路径
    // ///////////////////////////////////////////////////////////////////////////////////
    public static File getExternalStorageDir() {
        // Falls back to the literal /sdcard path when the platform call throws or returns null, so
        // the result is never null.
        File ret = null;

        try {
            ret = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
        }

        if (ret == null) {
            ret = new File("/sdcard");
        }

        return ret;
    }

    // ///////////////////////////////////////////////////////////////////////////////////
    // 获取网络状态
    // ///////////////////////////////////////////////////////////////////////////////////
    public static NetworkInfo[] getAllNetworkInfos(Context context) {
        // Looks the service up through the application context; returns null when the service is
        // absent or the query throws.
        NetworkInfo[] ret = null;

        ConnectivityManager connManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);

        if (connManager != null) {
            try {
                ret = connManager.getAllNetworkInfo();
            } catch (Exception e) {
            }
        }

        return ret;
    }

    // ///////////////////////////////////////////////////////////////////////////////////
    // 判断网络连接是否可用
    // ///////////////////////////////////////////////////////////////////////////////////
    public static boolean isNetworkConnected(Context context) {
        // True as soon as any reported network is connected or connecting; a null array, null
        // entries, or no such network give false.
        NetworkInfo[] nis = getAllNetworkInfos(context);

        if (nis != null) {
            for (NetworkInfo ni : nis) {
                if (ni == null) {
                    continue;
                }

                if (ni.isConnectedOrConnecting()) {
                    return true;
                }
            }
        }

        return false;
    }

    private static long HOUR_MILLIS = 60 * 60 * 1000;
    /**
     * One minute in milliseconds, the cutoff below which formatRefreshTime reports the just-now
     * text.
     */
    private static long MINUTE_MILLIS = 60 * 1000;


    public static String formatRefreshTime(Context context, long time) {
        // Picks one of three forms by age. Under a minute gives the formatted just-now resource; a
        // time in the future has a negative period and also counts. A timestamp from today gives
        // the today prefix followed by HH:mm, e.g. 14:05. Anything older gives only yyyy-MM-dd,
        // with no prefix.
        long period = System.currentTimeMillis() - time;
        // 小于1分钟则显示刚刚更新
        if (period < MINUTE_MILLIS) {
            return context.getString(ResourceIds.StringIds.as_last_refresh_time,
                    context.getString(ResourceIds.StringIds.refresh_just_now));
        } else if (DateUtils.isToday(time)) {
            String todayStr = context.getString(ResourceIds.StringIds.refresh_today);
            return todayStr + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
        } else {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
        }
    }


    public static String getAppVersionName(Context context) {
        // Returns the empty string when the package lookup fails; only versionName is read from
        // the result.
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_INSTRUMENTATION);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取设备的DeviceId
     *
     * @param context 上下文
     * @return DeviceId，获取不到时返回空字符串
     */

    public static String getDeviceId(Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        if (deviceId == null) {
            deviceId = "";
        }
        return deviceId;
    }

    public static String getSubscriberId(Context context) {
        // Same pattern as getDeviceId, for the subscriber identifier: a null value becomes the
        // empty string.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String subscriberId = tm.getSubscriberId();
        if (subscriberId == null) {
            subscriberId = "";
        }
        return subscriberId;
    }

    public static String getNetworkTypeCode(final Context context) {
        // Encodes the connection as a string code. "0" means a null context, any exception, or a
        // connected network that is neither Wi-Fi nor mobile. "1" means no active network or an
        // active one that is not connected. "10" means Wi-Fi. For mobile it is the 1 to 4
        // generation from getMobileNetworkGeneration, e.g. LTE gives "4".
        String typeCode = "0";
        try {
            if (context == null) {
                return typeCode;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network == null) {
                typeCode = "1";
            } else if (network.isConnected()) {
                int networkType = network.getType();
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    typeCode = String.valueOf(10);
                } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                    typeCode = String.valueOf(getMobileNetworkGeneration(context));
                }
            } else {
                typeCode = "1";
            }
        } catch (Exception e) {
            typeCode = "0";
        }
        return typeCode;
    }

    private static int getMobileNetworkGeneration(Context context) {
        // Maps the telephony network type to a generation number: 2 for GPRS, EDGE, CDMA, 1xRTT
        // and iDEN; 3 for UMTS, the EVDO types, eHRPD and the HSPA family; 4 for LTE; 1 for
        // unknown, any other type, or a missing telephony service.
        int mobileType = 1;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return mobileType;
        }
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                mobileType = 1;
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                mobileType = 2;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                mobileType = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                mobileType = 4;
                break;
            default:
                mobileType = 1;
                break;

        }
        return mobileType;
    }

    public static String extractQuotedText(String s) {
        // Returns the segment after the first double quote, up to the next one if any, e.g.
        // "\"HomeNet\"" splits into "" and "HomeNet" and gives HomeNet. A string with no quote is
        // returned as is, and null or empty input gives the empty string.
        String result = "";
        if (!TextUtils.isEmpty(s)) {
            result = s;

            String[] splits = s.split("\"");
            if (splits.length > 1) {
                result = splits[1];
            }
        }
        return result;
    }

    public static boolean startActivitySafely(Context context,
                                              Intent intent) {
        // Reports whether the activity started instead of throwing, so callers can try a fallback
        // intent, as WifiUtils does; any exception, such as no matching activity, gives false.
        boolean result = false;
        try {
            context.startActivity(intent);
            result = true;
        } catch (Exception ignored) {
        }
        return result;
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager myKM = (KeyguardManager) context
                .getSystemService(Context.KEYGUARD_SERVICE);
        return myKM.inKeyguardRestrictedInputMode();
    }

    /**
     * Set only after lightBackground is written inside the lock; because it is volatile, a reader
     * that sees true on the unlocked fast path also sees the finished lightBackground.
     */
    private static volatile boolean colorDetected;
    /**
     * Cached result of the colour probe; read without the lock only after colorDetected has been
     * seen as true.
     */
    private static boolean lightBackground;

    /**
     * @return true if the detected notification text color is closer to white than to black
     */
    public static boolean isNotificationTextDark(Context context) {
        // Double-checked locking: the unlocked check serves cached calls cheaply, and the second
        // check inside the lock keeps two first callers from both running the probe.
        if (colorDetected) {
            return lightBackground;
        }
        synchronized (CommonUtils.class) {
            if (colorDetected) {
                return lightBackground;
            }
            detectNotificationTextColor(context);

            // is the detected color closer to black or white?
            String color = Integer.toHexString(detectedColor).substring(2);
            if (color.length() == 6) {
                // color valid. add alpha component to interpret as color int
                detectedColor = Color.parseColor("#ff" + color);
            }

            // Both distances compare absolute values of the signed colour ints: Color.BLACK is
            // 0xFF000000 (absolute 16777216) and Color.WHITE is -1 (absolute 1). For a detected
            // 0xFF808080 (absolute 8355712), blackDistance is 8421504 and whiteDistance is
            // 8355711, so the colour counts as nearer white.
            int blackDistance = Math.abs(Color.BLACK) - Math.abs(detectedColor);
            int whiteDistance = Math.abs(detectedColor) - Math.abs(Color.WHITE);
            lightBackground = whiteDistance < blackDistance;
            colorDetected = true;
            return lightBackground;
        }
    }

    /**
     * Title given to the probe notification; findProbeTextColor matches a TextView by this exact
     * text.
     */
    private final static String PROBE_TEXT = "SOME_SAMPLE_TEXT";

    /**
     * Working value shared by the probe methods, which run only inside the lock taken in
     * isNotificationTextDark; stays white unless a probe finds the title colour.
     */
    private static int detectedColor = Color.WHITE;

    /**
     * sets detectedColor to the text color of the title of a probe notification,
     * or to white if it cannot be found.
     */
    @SuppressLint("NewApi")
    private static void detectNotificationTextColor(Context context) {
        // Builds a legacy notification whose title is the probe text, inflates its standard
        // content view into a throwaway layout, and takes the colour of the TextView showing that
        // title. Any exception, such as a null content view, leaves white.
        detectedColor = Color.WHITE;
        try {
            Notification n = new Notification();
            n.setLatestEventInfo(context, PROBE_TEXT, "ManagerNotification", null);
            LinearLayout group = new LinearLayout(context);

            // inflate the notification view
            View view = n.contentView.apply(context, group);

            if (!findProbeTextColor((ViewGroup) view)) {
                detectedColor = Color.WHITE;
            }

            // release the view
            group.removeAllViews();
        } catch (Exception e) {
            detectedColor = Color.WHITE;
        }
    }

    /**
     * recursively searches the group for PROBE_TEXT and stores its text color in detectedColor
     *
     * @return true if the probe text was found
     */
    private static boolean findProbeTextColor(ViewGroup group) {
        // Depth-first search over children in order: the first TextView whose text equals
        // PROBE_TEXT wins and its default text colour is stored. The true result then propagates
        // up through the recursion to stop the scan.
        int len = group.getChildCount();
        for (int i = 0; i < len; i++) {
            View view = group.getChildAt(i);
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // is this the view containing the probestring?
                if (PROBE_TEXT.equals(text.getText().toString())) {
                    detectedColor = text.getTextColors().getDefaultColor();
                    return true;
                }
            } else if (view instanceof ViewGroup) {
                if (findProbeTextColor((ViewGroup) view)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Get the applications installed
     *
     * @return the list applications installed , return a empty ArrayList instance if exception occur
     */
    public static List<ApplicationInfo> getInstalledApps(Context context, int flag) {
        // A null result from the package manager also becomes a new empty list, so callers never
        // get null.
        List<ApplicationInfo> result = null;
        try {
            PackageManager pm = context.getPackageManager();
            result = pm.getInstalledApplications(flag);
        } catch (Exception e) {
        }
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public static String buildKey(String str, int requestCode) {
        // Joins the parts with @, e.g. ("scan", 3) gives "scan@3"; a null str appears as the text
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append(str).append("@").append(requestCode);
        return builder.toString();
    }


    public static String readTextFileByPath(String path) {
        // A null path gives null; otherwise readTextFile decides, returning null for a missing
        // file.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return CommonUtils.readTextFile(file);
    }


    public static String readTextFile(File file) {
        // Reads line by line and appends \n after every line, so CRLF endings become \n and
        // non-empty text always ends with \n. An empty file gives "", while a null or missing file
        // or a read error gives null.
        String texts = null;
        if (file != null && file.exists()) {
            StringBuffer sb = null;
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                sb = new StringBuffer();
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                texts = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return texts;
    }

    public static List<PackageInfo> getInstalledPackages(Context context, int flag) {
        // Unlike getInstalledApps this catches Throwable, so errors as well as exceptions fall
        // back to the empty list.
        List<PackageInfo> result = null;
        try {
            PackageManager pm = context.getPackageManager();
            result = pm.getInstalledPackages(flag);
        } catch (Throwable e) {
        }
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }


    public static boolean saveStreamToFile(final InputStream inputStream, final File outFile) {
        // Buffers the whole stream in memory, inflates it when the header matches one of two gzip
        // forms, writes the result to outFile and syncs the descriptor so the bytes reach storage
        // before true is returned. Returns false for a null stream, for input under four bytes,
        // for an OutOfMemoryError, or when inflation or writing fails.
        boolean success = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileOutputStream fos = null;

        if (inputStream != null) {
            try {
                // 读取头部以判断是否gzip
                byte[] headers = new byte[4];
                byte[] tmp = new byte[1024];
                int offset;
                while ((offset = inputStream.read(tmp)) != -1) {
                    baos.write(tmp, 0, offset);
                }

                byte[] content = baos.toByteArray();
                System.arraycopy(content, 0, headers, 0, 4);
                String hexString = bytesToHex(headers);

                // check if it is gzip
                boolean isGzip = "1F8B0800".equalsIgnoreCase(hexString)
                        || "1F8B0808".equalsIgnoreCase(hexString);

                // Flags byte 00 or 08 (original file name present) are both accepted here, so this
                // also inflates gzip data that readStreamAsString would decode as raw bytes.
                if (isGzip) {
                    content = gunzip(content);
                }

                // Opened only after reading and the header test, so a failure before this point
                // never creates or truncates outFile.
                fos = new FileOutputStream(outFile);
                fos.write(content);
                fos.flush();
                fos.getFD().sync();

                success = true;

            } catch (Exception e1) {
                e1.printStackTrace();
            } catch (OutOfMemoryError ome) {
                ome.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    public static String[] formatFileSize(long size, final boolean fixedSized) {
        // Divides by 1024 each time the value exceeds 900, stepping through B, KB, MB, GB, TB and
        // PB, so shown numbers stay at or under 900 below PB. For example, 950 bytes becomes 0.93
        // KB rather than 950 B.
        String unit = "B";
        float data = size;

        if (data > 900) {
            unit = "KB";
            data = data / CommonUtils.KILOBYTE;
        }

        if (data > 900) {
            unit = "MB";
            data = data / CommonUtils.KILOBYTE;
        }

        if (data > 900) {
            unit = "GB";
            data = data / CommonUtils.KILOBYTE;
        }

        if (data > 900) {
            unit = "TB";
            data = data / CommonUtils.KILOBYTE;
        }

        if (data > 900) {
            unit = "PB";
            data = data / CommonUtils.KILOBYTE;
        }

        String fs;

        // Precision depends on size: below 1 always two decimals; from 1 to under 100, one decimal
        // when fixedSized, else two; 100 and up, none. E.g. 1536000 bytes reaches 1.46484375 MB
        // and returns {"1.5", "MB"} when fixedSized or {"1.46", "MB"} otherwise; Locale.ENGLISH
        // keeps the dot separator.
        if (data < 1) {
            fs = String.format(Locale.ENGLISH, "%.2f", data);
        } else if (data < 10) {
            if (fixedSized) {
                fs = String.format(Locale.ENGLISH, "%.1f", data);
            } else {
                fs = String.format(Locale.ENGLISH, "%.2f", data);
            }

        } else if (data < 100) {
            if (fixedSized) {
                fs = String.format(Locale.ENGLISH, "%.1f", data);
            } else {
                fs = String.format(Locale.ENGLISH, "%.2f", data);
            }

        } else {
            fs = String.format(Locale.ENGLISH, "%.0f", data);
        }

        return new String[]{fs, unit};
    }


    /** Runs the notification text colour probe once, with the app context. */
    public static void init() {
        // Once this has run, later isNotificationTextDark calls return the cached answer whatever
        // context they pass.
        isNotificationTextDark(com.solrovia.commonlib.AppContext.context);
    }

    public static List<UsageStats> getUsageStats(Context context) {
        return getTodayUsageStats(context);
    }

    public static String formatSsid(String ssid) {
        // Removes the quotes around a quoted SSID through extractQuotedText, e.g. "\"Cafe\""
        // becomes Cafe.
        return extractQuotedText(ssid);
    }

    @SuppressLint("NewApi")
    public static List<UsageStats> getTodayUsageStats(Context context) {
        // Queries daily buckets from local midnight today (Calendar in the default time zone, time
        // fields zeroed) up to now, then sorts with the most recent lastTimeUsed first; a null or
        // empty result is returned as is.
        long endTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long beginTime = calendar.getTimeInMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY, beginTime, endTime
        );
        if (usageStatsList != null && usageStatsList.size() > 0) {
            // most recently used first
            Collections.sort(usageStatsList, new Comparator<UsageStats>() {
                @SuppressLint("NewApi")
                @Override
                public int compare(UsageStats l, UsageStats r) {
                    // Comparing r before l reverses ascending order; Long.compare avoids the
                    // overflow that subtracting longs could cause.
                    return Long.compare(r.getLastTimeUsed(), l.getLastTimeUsed());
                }
            });
        }
        return usageStatsList;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        // The returned info includes signatures; null when the package is not found or the lookup
        // throws.
        PackageInfo result = null;
        try {
            PackageManager pm = context.getPackageManager();
            result = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 判断应用是否安装<br></br>
     *
     * @param context     android.content.Context对象
     * @param packageName 包名
     * @return context为null时返回true
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Installed means the signature lookup succeeded; any exception, such as an unknown
        // package name, gives false.
        if (context != null) {
            try {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (Exception e1) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(Collection coll) {
        // Null and zero-size collections both count as empty.
        return coll == null || coll.size() == 0;
    }
}
