/*
 * Receives progress, short messages and per-app details from a scan; optimizeMemory forwards them
 * to detail listeners.
 */
package com.solrovia.toolbox.manage;

public interface ScanCallback {

    /**
     * 扫描进度
     */
    void onProgress(int progress);

    /**
     * 扫描过程中显示的简短提示信息
     */
    void onMessage(String message);

    /**
     * 扫描得到的详细信息
     */
    void onDetail(String appName, String path);
}
