/*
 * Shows a WiFi switch and a scan button, both working through the shared WifiSwitcher instance
 * obtained with this activity as context. The switch starts at the radio's current state, and each
 * toggle calls switchWifi, which reports the outcome in a short toast. The scan button starts a
 * scan with a listener.
 */
package com.solrovia.mobowifi;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.mobowifi.wifi.control.WifiSwitcher;
import com.solrovia.mobowifi.wifi.control.scan.WifiScanListener;

import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /******************** 界面部件      ********************/
    ////////////////////// 控件      //////////////////////
    Switch wifiSwitch;
    Button scanButton;

    /**
     * A false return from setWifiEnabled is shown as "WiFi is switching"; any other result shows
     * the requested state, for example "WiFi switch:true".
     */
    public void switchWifi(boolean enabled) {
        if (!WifiSwitcher.getInstance(this).setWifiEnabled(enabled)) {
            Toast.makeText(this, "WiFi is switching", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "WiFi switch:" + enabled, Toast.LENGTH_SHORT).show();
        }
    }

    /******************** 点击事件      ********************/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scanBtn:
                // Each click starts a new scan with a fresh listener object.
                WifiSwitcher.getInstance(this).startScan(new WifiScanListener() {
                    @Override
                    public void onScanResult(List<ScanResult> list) {

                    }

                    @Override
                    public void onScanFailed(int e) {

                    }
                });
                break;
        }
    }

    /******************** 初始化        ********************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        wifiSwitch = (Switch) findViewById(R.id.wifiSwitch);
        // The checked state is set before the listener is attached, so syncing the switch to the
        // current radio state does not fire switchWifi.
        wifiSwitch.setChecked(WifiSwitcher.getInstance(this).isWifiEnabled());
        wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                  switchWifi(true);
                } else {
                    switchWifi(false);
                }
            }
        });
        scanButton = (Button) findViewById(R.id.scanBtn);
        scanButton.setOnClickListener(this);
    }
}
