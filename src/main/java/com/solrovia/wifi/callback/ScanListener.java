/*
 * Receives Wi-Fi scan results and a status code: success 1, failure 2.
 */
package com.solrovia.wifi.callback;

import android.net.wifi.ScanResult;

import java.util.List;

public interface ScanListener {

	int STATUS_SUCCESS = 1;
	int STATUS_FAILED = 2;

	void onScanResults(List<ScanResult> scanResults);

	void onStatus(int status);

}
