/*
 * Static helpers for the file-sharing screens. They turn a packed IPv4 integer into text, keep a
 * persistent hotspot SSID, build transfer tasks for local files, format byte counts, open received
 * files by type and report free space on a storage path. openFile links to the receiver side,
 * sending app archives to the installer and wallpapers to ReceivedWallpaperActivity.
 */
package com.solrovia.fileshare.transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.Toast;

import com.solrovia.commonlib.AppContext;
import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.receiver.ReceivedWallpaperActivity;
import com.solrovia.mobo.sdk.util.Logger;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.mobo.sdk.util.apk.ApkInstaller;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class ShareUtils {
    private static final String TAG = "---";

    private ShareUtils() {
    }

    // Converts an IPv4 address stored lowest byte first into dotted form.
    public static String ipFromInt(int value) {
        // Byte 0 takes the lowest 8 bits, so 0x0100A8C0 yields 192.168.0.1. The method returns
        // null if the address cannot be built.
        String address = null;
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (0xFF & value);
        bytes[1] = (byte) ((0xFF00 & value) >> 8);
        bytes[2] = (byte) ((0xFF0000 & value) >> 16);
        bytes[3] = (byte) ((0xFF000000 & value) >> 24);


        try {
            InetAddress addr = Inet4Address.getByAddress(bytes);
            address = addr.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Returns a per-install SSID. The first call appends the current time in hex to the default
     * prefix and saves the result under "ssid" in the "fileshare" preferences; later calls return
     * the saved value. commit() writes synchronously, so the value is stored before the method
     * returns.
     */
    public static String getWifiSsid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("fileshare",
                Context.MODE_PRIVATE);
        String ssid = sp.getString("ssid", "MoboWIFI_");
        if (ssid.equals("MoboWIFI_")) {
            String appid = Long.toHexString(System.currentTimeMillis());
            ssid = ssid + appid;

            SharedPreferences.Editor editor = sp.edit();
            editor.putString("ssid", ssid);
            editor.commit();
        }

        Logger.info(TAG, "getWifiSSID ssid = " + ssid);

        return ssid;
    }

    /**
     * Returns null when no file exists at filePath. For a readable "app" group archive the task is named
     * "<package>_<versionCode>.apk" instead of the file's own name.
     */
    public static FileTransferTask createFileInfo(String address, String filePath,
                                                  String filegroup) {
        File file = new File(filePath);
        if (file.exists()) {
            // Only the "app" group gets the package-based name; any other or empty group keeps the
            // file name.
            if (!TextUtils.isEmpty(filegroup) && filegroup.equals("app")) {
                PackageManager pm = AppContext.context.getPackageManager();
                PackageInfo packInfo = pm.getPackageArchiveInfo(filePath,
                        PackageManager.GET_ACTIVITIES);
                // getPackageArchiveInfo returns null for an archive it cannot parse, and the task
                // then falls back to the file's own name.
                if (packInfo == null) {
                    return new FileTransferTask(filePath, file.getName(), address,
                            filegroup, file.length(), 0);
                }
                String packName = StringUtil.format("%s_%d",
                        packInfo.packageName, packInfo.versionCode);
                FileTransferTask task = new FileTransferTask(filePath, packName
                        + ".apk", address, filegroup, file.length(), 0);

                return task;
            } else {
                FileTransferTask task = new FileTransferTask(filePath,
                        file.getName(), address, filegroup, file.length(), 0);
                return task;
            }
        }
        return null;
    }

    /**
     * Divides into KB, then moves up a unit whenever the value exceeds 900. For example, 500000
     * bytes gives 488.28KB, while 1048576 bytes gives 1024 KB, which passes 900 and becomes
     * 1.00MB. GB is the largest unit.
     */
    public static String formatSize(long fileSize) {

        double fsize = (double) fileSize / 1024;// KB
        String unit = "KB";
        if (fsize > 900) {
            unit = "MB";
            fsize = fsize / 1024;
        }
        if (fsize > 900) {
            unit = "GB";
            fsize = fsize / 1024;
        }

        String str = StringUtil.format("%.2f", fsize) + unit;

        return str;
    }

    /**
     * Same scaling as the long overload, applied to a fractional byte count.
     */
    public static String formatSize(double fileSize) {

        double fsize = fileSize / 1024;// KB
        String unit = "KB";
        if (fsize > 900) {
            unit = "MB";
            fsize = fsize / 1024;
        }
        if (fsize > 900) {
            unit = "GB";
            fsize = fsize / 1024;
        }

        String str = StringUtil.format("%.2f", fsize) + unit;

        return str;
    }

    public static void openFile(Context context, FileTransferTask info) {
        openFile(context, info, "");
    }

    /**
     * Chooses the action from the task's type string. "app" installs the archive, "wallpaper"
     * opens the preview with its path, and a missing file shows a toast; any other type does
     * nothing.
     */
    public static void openFile(Context context, FileTransferTask info, String address) {
        String fileType = info.getMimeType();

        if ("app".equals(fileType)) {
            File file = new File(info.getPath());
            if (file.exists()) {
                ApkInstaller.install(context, file);
            } else {
                ToastUtil.show(context, FileShareResourceIds.StringIds.file_no_exist);
            }
        } else if ("wallpaper".equals(fileType)) {
            File file = new File(info.getPath());
            if (file.exists()) {
                final Intent intent = new Intent(context, ReceivedWallpaperActivity.class);
                intent.putExtra("path", info.getPath());
                context.startActivity(intent);

            } else {
                Toast.makeText(context, FileShareResourceIds.StringIds.fileshare_photo_is_not_exists, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static long getAvailableSize(String path) {
        File file = new File(path);
        StatFs stat = new StatFs(file.getPath());
        // getBlockSize and getAvailableBlocks return int. Because the block size is stored as a
        // long, the product is a long, so large volumes do not overflow int.
        long blockSize = stat.getBlockSize();
        return stat.getAvailableBlocks() * blockSize;
    }
}
