/*
 * Lets the user enter a hotspot name and password, start and stop the AP through HotspotManager,
 * and see how many devices are connected. Saved values are restored into the fields on creation,
 * and they are written back each time the input panel is shown again. Starting runs
 * startWithCredentials on a worker thread. Once the listener hears onEnabled, a second thread
 * polls WifiApController.getConnectedCount every three seconds and posts changes to handler, which
 * updates the count on the main thread. Stopping clears hotspotRunning to end that loop, stops the
 * AP on another thread and swaps the panels back.
 */
package com.solrovia.toolbox.hotspot;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.hotspot.wifi.HotspotUtils;

public class PersonHotSpotActivity extends BaseActivity implements
        View.OnClickListener {
    public static final String TAG = PersonHotSpotActivity.class
            .getSimpleName();
    protected HotspotManager hotspotManager;
    private EditText ssidEdit;
    private EditText passwordEdit;
    private String lastSsid = "";
    /**
     * Volatile because the main thread writes it and the polling thread reads it; setting it to
     * false ends the loop after the current pass.
     */
    volatile boolean hotspotRunning = true;
    /**
     * Last count posted; the poller sends a message only when the new count differs from it.
     */
    private int connectedCount = 0;

    /**
     * Built with the looper of the thread that constructs the activity, so handleMessage runs
     * there and may touch views; msg.arg1 carries the device count. onBackPressed and onDestroy
     * set it to null so the poller drops later results.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int count = msg.arg1;
            showConnectedCount(count);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_hotspot_layout);
        initViews();
    }

    private void initViews() {
        TitleBarUtils.initTitleBar(this,getString(R.string.toolbox_person_hotspot));
        // 输入项
        ssidEdit = (EditText) findViewById(R.id.name);
        passwordEdit = (EditText) findViewById(R.id.password);

        // Restores the values showPanel saved under ap_pass and ap_ssid; with no saved SSID the
        // field falls back to HotspotUtils.getWifiSsid.
        String password = ArticleReadStatus.getString(this, "ap_pass", null);
        if (password != null) {
            passwordEdit.setText(password);
        }
        String ssid = ArticleReadStatus.getString(this, "ap_ssid", null);
        if (ssid != null) {
            ssidEdit.setText(ssid);
        } else {
            ssidEdit.setText(HotspotUtils
                    .getWifiSsid(PersonHotSpotActivity.this));
        }

        ssidEdit.setSelection(ssidEdit.getText().length());

        ssidEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The limit is on encoded bytes, not characters. Under the platform's UTF-8
                // default, 11 CJK characters make 33 bytes and are rejected, while 32 ASCII
                // characters pass. Resetting the text to lastSsid fires this watcher again with a
                // value within the limit.
                if (ssidEdit.getText().toString().getBytes().length > 32) {
                    Toast.makeText(PersonHotSpotActivity.this, R.string.person_hotspot_max,
                            Toast.LENGTH_SHORT).show();
                    ssidEdit.setText(lastSsid);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Captures the text before each edit so that an over-long change can be reverted
                // in onTextChanged.
                lastSsid = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Button openHotspotBtn = (Button) findViewById(R.id.open_hotspot);
        Button closeHotspotBtn = (Button) findViewById(R.id.close_hotspot);

        openHotspotBtn.setOnClickListener(this);
        closeHotspotBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.open_hotspot) {
            hideKeyboard();
            Analytics
                    .onEvent(PersonHotSpotActivity.this, "person_hotspot_open");
            startHotspot();

        } else if (i == R.id.close_hotspot) {
            stopHotspot();

        }

    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) PersonHotSpotActivity.this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ssidEdit.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

    /**
     * Checks run on trimmed text. An empty SSID is refused, and so is a password of 1 to 7
     * characters such as "abc123". An empty password is accepted and leads enableWithKey to build
     * an open network.
     */
    public void startHotspot() {
        String ssid = ssidEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        int pLenth = password.length();
        if (ssid.length() <= 0) {
            Toast.makeText(this, R.string.person_hotspot_not_null,
                    Toast.LENGTH_SHORT).show();
        } else if (pLenth > 0 && pLenth < 8) {
            Toast.makeText(this, R.string.person_hotspot_password_tip,
                    Toast.LENGTH_SHORT).show();
        } else {
            hotspotRunning = true;
            // The first call creates the manager, whose constructor already calls enableWithKey;
            // later calls reuse the existing manager, and openHotspot then applies the new
            // credentials.
            hotspotManager = HotspotManager.getInstanceWithCredentials(this,
                    ssid, password);
            openHotspot(this, ssid, password);
            // Switches to the running panel at once, before any AP state broadcast arrives.
            onHotspotStateChanged(R.id.open_hotspot);
        }

    }

    /**
     * startWithCredentials runs off the main thread, while the listener callbacks come from
     * HotspotManager's broadcast receiver.
     */
    protected void openHotspot(final Context context, String ssid,
                               String password) {
        new Thread() {

            public void run() {
                hotspotManager.startWithCredentials(ssid, password,
                        new HotspotStateListener() {


                            @Override
                            public void onDisabling() {
                                Log.d(TAG, "openWifiHotspot.onDisabling");

                            }

                            @Override
                            public void onDisabled() {
                                Log.d(TAG, "openWifiHotspot.onDisabled");
                                // Reached only when a DISABLED broadcast arrives with no start
                                // pending; it returns the screen to the input panel.
                                stopHotspot();

                            }

                            @Override
                            public void onEnabling() {
                                Log.d(TAG, "openWifiHotspot.onEnabling");

                            }

                            @Override
                            public void onEnabled() {
                                Log.d(TAG, "openWifiHotspot.onEnabled");

                                //开启子线程循环
                                Thread mThread = new Thread(new Runnable() {

                                    @Override
                                    public void run() {


                                        // getConnectedCount can block for up to 300 ms per ARP row
                                        // before the 3 s sleep, so passes are at least 3 s apart
                                        // rather than exactly 3 s.
                                        while (hotspotRunning && context != null) // 每3秒检测一次
                                        {
                                            int count = WifiApController
                                                    .getInstance(context)
                                                    .getConnectedCount(300);
                                            if (connectedCount != count) {
                                                connectedCount = count;
                                                Message msg = new Message();
                                                msg.arg1 = connectedCount;
                                                // Read into a local once, because onBackPressed or
                                                // onDestroy may set handler to null on the main
                                                // thread between the check and the send.
                                                Handler h = handler;
                                                if (h != null) {
                                                    h.sendMessage(msg);
                                                }
                                            }
                                            try {
                                                Thread.sleep(3000);
                                            } catch (InterruptedException e) {

                                                // An interrupt only cuts the sleep short; the loop
                                                // goes on while hotspotRunning is true.
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                mThread.setName("wifimaster_hotspot");
                                mThread.start();

                            }

                            @Override
                            public void onFailed() {
                                Log.d(TAG, "openWifiHotspot.onFailed");
                            }
                        });

            }
        }.start();

    }

    /**
     * Pending count messages are dropped first so that a late count cannot overwrite the panel
     * after it switches. The AP is stopped on a worker thread, and clearing hotspotRunning makes
     * the poller exit at its next check. Leaving by back press also reaches this method again from
     * onDestroy, where handler is already null.
     */
    protected void stopHotspot() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        new Thread(new Runnable() {

            @Override
            public void run() {

                if (hotspotManager != null) {

                    hotspotManager.stop();
                }

            }
        }).start();
        hotspotRunning = false;
        onHotspotStateChanged(R.id.close_hotspot);
    }

    @Override
    public void onBackPressed() {
        // Calling stopHotspot before handler is cleared lets it still remove queued messages.
        stopHotspot();
        handler = null;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopHotspot();
        handler = null;

    }

    /**
     * open_hotspot means a start was just requested, so the running panel is shown; any other id
     * shows the input panel.
     */
    private void onHotspotStateChanged(int state) {

        if (state == R.id.open_hotspot) {
            showPanel(false);
        } else {
            showPanel(true);
        }

    }

    private void showPanel(boolean isOpenHotspot) {
        LinearLayout openHotspot = (LinearLayout) findViewById(R.id.open_layout);
        LinearLayout closeHotspot = (LinearLayout) findViewById(R.id.close_layout);
        if (isOpenHotspot) {
            openHotspot.setVisibility(View.VISIBLE);
            closeHotspot.setVisibility(View.GONE);

            // 存储密码（密码为空或8位以上才存储）
            if (passwordEdit.getText().toString().trim().length() >= 8
                    || (passwordEdit.getText().toString().trim().length() == 0)) {
                Log.d(TAG, "----savepass----");
                ArticleReadStatus.putString(PersonHotSpotActivity.this, "ap_pass",
                        passwordEdit.getText().toString());
            }

            if (ssidEdit.getText().toString().trim().length() > 0) {

                ArticleReadStatus.putString(PersonHotSpotActivity.this, "ap_ssid",
                        ssidEdit.getText().toString());

            }

        } else {
            openHotspot.setVisibility(View.GONE);
            closeHotspot.setVisibility(View.VISIBLE);
            showClosedInfo();
        }

    }

    private void showClosedInfo() {
        TextView name = (TextView) findViewById(R.id.close_hotspot_name);
        TextView password = (TextView) findViewById(R.id.close_hotspot_password);
        name.setText(ssidEdit.getText().toString());
        password.setText(passwordEdit.getText().toString());

        // The running panel always starts at zero; the poller replaces the number when it posts a
        // count different from its last one.
        showConnectedCount(0);

    }


    /**
     * 显示连接人数
     *
     * @param count 已连接的设备数量
     */
    private void showConnectedCount(int count) {
        TextView countTv = (TextView) findViewById(R.id.connected_device);
        countTv.setText(getString(R.string.hotspot_connected_device, count));
    }


}
