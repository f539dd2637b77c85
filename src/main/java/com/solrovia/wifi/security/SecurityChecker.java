package com.solrovia.wifi.security;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;

import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.NetworkChecker;
import com.solrovia.commonlib.util.WifiUtils;
import com.solrovia.config.ServerUrls;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.upload.WifiHostCheckRequest;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Checks the connected Wi-Fi on a worker thread and reports each check to the handler as it
 * ends: msg.what is the check's index, msg.arg1 is -1 for unsafe and 0 for safe.
 * 0 encryption (an open or WEP network is unsafe), 1 DNS (the server says the address our DNS gave
 * for its host is not the host's), 2 ARP (another address in the ARP table answers with the
 * gateway's MAC), 3 fake access point (a network of the same name with other security is in
 * range), 4 phishing (the connectivity probe comes back altered or redirected). The full scan
 * reports 0 to 4 in that order, the last one last; the quick scan of the Connect tab reports 0
 * and 1. A check that cannot tell counts as safe. stop() or cancel() ends the reports.
 */
public class SecurityChecker {
    public static final int CHECK_ENCRYPTION = 0;
    public static final int CHECK_DNS = 1;
    public static final int CHECK_ARP = 2;
    public static final int CHECK_SHAM = 3;
    public static final int CHECK_PHISHING = 4;
    static final String ARP_TABLE = "/proc/net/arp";
    private static final int SAFE = 0;
    private static final int UNSAFE = -1;
    private static final long HOST_CHECK_TIMEOUT_SECONDS = 15;
    private static final String NO_MAC = "00:00:00:00:00:00";

    private final Context context;
    private final WifiInfo wifiInfo;
    private final Handler handler;
    private final boolean quick;
    private volatile boolean cancelled;
    private Thread worker;

    public SecurityChecker(Context context, WifiInfo wifiInfo, Handler handler, boolean quick) {
        this.context = context.getApplicationContext();
        this.wifiInfo = wifiInfo;
        this.handler = handler;
        this.quick = quick;
    }

    public void start() {
        worker = new Thread("SecurityChecker") {
            @Override
            public void run() {
                report(CHECK_ENCRYPTION, checkEncryption());
                report(CHECK_DNS, checkDns());
                if (quick || cancelled) {
                    return;
                }
                report(CHECK_ARP, checkArp());
                report(CHECK_SHAM, checkShamAccessPoint());
                checkPhishing();
            }
        };
        worker.start();
    }

    public void stop() {
        cancel();
        if (worker != null) {
            worker.interrupt();
        }
    }

    public void cancel() {
        cancelled = true;
    }

    private void report(int check, boolean safe) {
        if (!cancelled) {
            handler.obtainMessage(check, safe ? SAFE : UNSAFE, 0).sendToTarget();
        }
    }

    private WifiManager wifiManager() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    private String ssid() {
        return CommonUtils.formatSsid(wifiInfo.getSSID());
    }

    /** Encryption code (WifiUtils: 0 none, 1 WEP, 2 PSK, 3 EAP) of the connected network, -1 unknown. */
    private int connectedEncryption() {
        List<ScanResult> results = wifiManager().getScanResults();
        String bssid = wifiInfo.getBSSID();
        if (results != null && bssid != null) {
            for (ScanResult result : results) {
                if (bssid.equalsIgnoreCase(result.BSSID)) {
                    return WifiUtils.getEncryptionCode(result.capabilities);
                }
            }
        }
        Map<String, WifiConfiguration> configs = WifiConnectionManager.getInstance(context).getConfigurationMap();
        WifiConfiguration config = configs.get(ssid());
        if (config == null) {
            return -1;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return 2;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return 3;
        }
        return config.wepKeys != null && config.wepKeys[0] != null ? 1 : 0;
    }

    private boolean checkEncryption() {
        int code = connectedEncryption();
        return code != 0 && code != 1;
    }

    private boolean checkDns() {
        String host = ServerUrls.cctoolsHost();
        String address = "";
        try {
            address = InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            // no address: the server judges an empty one
        }
        final WifiHostCheckRequest request = new WifiHostCheckRequest(context, host, address,
                wifiInfo.getBSSID());
        final boolean[] safe = {true};
        final CountDownLatch done = new CountDownLatch(1);
        request.setCallbackOnMain(false);
        request.send(new AbstractRequestor.RequestCallback() {
            @Override
            public void onSuccess(AbstractRequestor requestor) {
                safe[0] = request.getResult();
                done.countDown();
            }

            @Override
            public void onError(AbstractRequestor requestor, int errorCode) {
                done.countDown();
            }
        });
        try {
            done.await(HOST_CHECK_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return safe[0];
    }

    private boolean checkArp() {
        DhcpInfo dhcp = wifiManager().getDhcpInfo();
        if (dhcp == null || dhcp.gateway == 0) {
            return true;
        }
        String gateway = SecurityActivity.intToIp(dhcp.gateway);
        String gatewayMac = null;
        int sameMac = 0;
        try {
            List<String[]> rows = readArpTable();
            for (String[] row : rows) {
                if (row[0].equals(gateway)) {
                    gatewayMac = row[3];
                }
            }
            if (gatewayMac == null || NO_MAC.equals(gatewayMac)) {
                return true;
            }
            for (String[] row : rows) {
                if (gatewayMac.equalsIgnoreCase(row[3])) {
                    sameMac++;
                }
            }
        } catch (Exception e) {
            // the table cannot be read (API 29 and up): no judgement
            return true;
        }
        return sameMac <= 1;
    }

    /** The rows of the ARP table: IP address, HW type, flags, HW address, mask, device. */
    private static List<String[]> readArpTable() throws Exception {
        List<String[]> rows = new ArrayList<String[]>();
        BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE));
        try {
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length >= 4) {
                    rows.add(fields);
                }
            }
        } finally {
            reader.close();
        }
        return rows;
    }

    private boolean checkShamAccessPoint() {
        int own = connectedEncryption();
        String ssid = ssid();
        List<ScanResult> results = wifiManager().getScanResults();
        if (own < 0 || TextUtils.isEmpty(ssid) || results == null) {
            return true;
        }
        for (ScanResult result : results) {
            if (ssid.equals(result.SSID)
                    && !String.valueOf(result.BSSID).equalsIgnoreCase(String.valueOf(wifiInfo.getBSSID()))
                    && WifiUtils.getEncryptionCode(result.capabilities) != own) {
                return false;
            }
        }
        return true;
    }

    /** Reports the last check from the probe's answer (delivered on the main thread). */
    private void checkPhishing() {
        NetworkChecker.check(new NetworkChecker.Callback() {
            @Override
            public void onResult(int type) {
                report(CHECK_PHISHING, type != NetworkChecker.RESULT_NEED_LOGIN);
            }
        });
    }
}
