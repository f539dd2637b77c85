/*
 * Reports device memory figures in bytes. Total memory is parsed from the kernel's /proc/meminfo
 * file, available memory comes from ActivityManager, and the used fraction combines the two.
 * Failures fall back to a value instead of throwing: the total becomes 0, and available memory
 * becomes 60% of the total.
 */
package com.solrovia.toolbox.speedup;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtils {

    public static long getAvailableMemory(Context context) {// 获取android当前可用内存大小
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            return mi.availMem;
        } catch (Exception e) {
            // If the system service lookup fails, available memory is estimated as 60% of the
            // total; for example, a total of 4,000,000,000 bytes gives 2,400,000,000.
            return (long) (0.6 * getTotalMemory());
        }

    }

    public static long getTotalMemory() {
        String meminfoPath = "/proc/meminfo";// 系统内存信息文件
        String firstLine;
        long totalMemorySize = 0;
        try {
            BufferedReader localBufferedReader = null;

            try {
                // A buffer of 8 chars is enough here because only the first line is read.
                localBufferedReader = new BufferedReader(new FileReader(meminfoPath), 8);
                firstLine = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

                // The first line looks like "MemTotal:  3887612 kB". The text between ':' and 'k'
                // is trimmed to 3887612 and multiplied by 1024 to give bytes. Any read or parse
                // failure leaves the result at 0.
                if (firstLine != null)
                    totalMemorySize = Long.parseLong(firstLine.substring(
                            firstLine.indexOf(':') + 1, firstLine.indexOf('k')).trim()) * 1024;

            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (localBufferedReader != null)
                    try {
                        localBufferedReader.close();
                    } catch (IOException e2) {

                        e2.printStackTrace();
                    }
            }

        } catch (Exception e) {

        }
        return totalMemorySize;

    }

    /**
     * Returns the used fraction of total memory; for example, a total of 4 GB with 1 GB available
     * gives (4 - 1) / 4 = 0.75.
     */
    public static float getMemoryUsageRatio(Context context) {
        float totalMemory = getTotalMemory();
        return (totalMemory - getAvailableMemory(context))
                / totalMemory;
    }
}
