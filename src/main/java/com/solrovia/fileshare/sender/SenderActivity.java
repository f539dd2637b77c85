/*
 * Waits for receivers to connect while the device serves a Wi-Fi hotspot. onCreate resets the
 * shared ShareConfig state and registers hotspot callbacks on a background thread; when the
 * hotspot reports enabled, FileTransferServer and CommunicationServer are started, and
 * CommunicationServer's callbacks add or remove receivers in clientLayout. Tapping a receiver
 * opens ChooseFileActivity with its IP, while the Bluetooth button opens it in Bluetooth mode and
 * first tears down the hotspot and servers. The screen finishes when the send screen fires its
 * closed event or a child returns 51; onDestroy releases the singletons and turns Bluetooth off
 * unless it was already on when the screen opened.
 */
package com.solrovia.fileshare.sender;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.fileshare.FileShareResourceIds.LayoutIds;
import com.solrovia.fileshare.FileShareResourceIds.StringIds;
import com.solrovia.fileshare.FileShareResourceIds.ViewIds;
import com.solrovia.fileshare.gallery.ObjectCache;
import com.solrovia.fileshare.gallery.TitleBarHelper;
import com.solrovia.fileshare.listener.ClientClickListener;
import com.solrovia.fileshare.listener.StatusListener;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.fileshare.sender.bluetooth.BluetoothSender;
import com.solrovia.fileshare.sender.model.NamedValue;
import com.solrovia.fileshare.sender.network.CommunicationServer;
import com.solrovia.fileshare.sender.network.FileTransferServer;
import com.solrovia.fileshare.sender.network.HotspotListener;
import com.solrovia.fileshare.sender.network.HotspotManager;
import com.solrovia.fileshare.sender.network.TransferListenerAdapter;
import com.solrovia.fileshare.widget.ClientLayout;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.config.UiHandler;
import com.solrovia.mobo.sdk.util.Logger;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.io.IOException;

/**
 * 发送文件主界面
 *
 */
public class SenderActivity extends BaseActivity implements OnClickListener,
        EventListener, ClientClickListener {
    public final String TAG = "SenderActivity";
    /**
     * 客户端列表
     */
    private ClientLayout clientLayout;
    /**
     * 文件服务
     */
    private CommunicationServer fileServer;
    /**
     * Socket连接
     */
    private FileTransferServer clientServer;
    /**
     * 用户名
     */
    private TextView userNameTextView;
    /**
     * 提示
     */
    private TextView tipTextView;
    /**
     * 蓝牙分享按钮
     */
    private TextView bluetoothButton;
    /**
     * 创建热点管理类
     */
    protected HotspotManager wifiHotspot;

    /**
     * Request code for the Bluetooth flow; when it returns, onActivityResult re-registers the
     * listener and rebuilds the views, restarting the hotspot that was released on the way out.
     */
    private final int requestCode = 1;

    /**
     * Request code for the per-receiver flow; the hotspot and servers stay up during it, so no
     * re-initialisation follows.
     */
    private final int clientRequestCode = 31;

    /**
     * 为true时退出界面不调用disableBluetooth
     */
    boolean wifiKeepOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fileshare_sender_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TitleBarHelper.setTitle(this,
                StringIds.fileshare_waiting_receiver);
        initStateSettings();
        // On API level 7 or lower the screen finishes at once without starting anything, though
        // the Bluetooth check below still runs.
        if (Build.VERSION.SDK_INT <= 7) {
            Toast.makeText(this,StringIds.fileshare_not_support, Toast.LENGTH_LONG).show();
            finish();
        } else {
            registerListener();
            initViews();
        }
        // Read once when the screen opens and never updated afterwards.
        wifiKeepOpen = BluetoothSender.isBluetoothEnabled(this);
    }

    /**
     * 注册退出事件监听
     */
    private void registerListener() {
        EventBus.register(
                CommonEvent.EVENT_FILESHARE_SEND_FILE_ACTIVITY_CLOSED, this);
    }

    /**
     * 反注册监听
     */
    private void unregisterListener() {
        // Also called from releaseResources when the Bluetooth flow starts, so the closed event is
        // not handled until onActivityResult registers it again.
        EventBus
                .unregisterAll(CommonEvent.EVENT_FILESHARE_SEND_FILE_ACTIVITY_CLOSED);
    }

    /**
     * 初始化状态设置
     */
    private void initStateSettings() {
        // Every time the sender screen opens, the shared cache is replaced with an empty one and
        // the transfer state and auto-confirm flag are reset.
        ShareConfig.fileCache = new ObjectCache<>();
        ShareConfig.transferState = -1;
        ShareConfig.autoConfirm = true;
    }

    /**
     * 初始化UI
     */
    private void initViews() {

        tipTextView = (TextView) findViewById(ViewIds.tipTextView);
        userNameTextView = (TextView) findViewById(ViewIds.userNameTextView);

        // 设置用户名
        userNameTextView.setText(ShareConfig.localName);

        clientLayout = (ClientLayout) findViewById(ViewIds.clientLayout);
        clientLayout.setOnClientClickListener(this);
        // 蓝牙分享按钮
        bluetoothButton = (TextView) findViewById(ViewIds.shareByBluetoothButton);
        bluetoothButton.setOnClickListener(this);
        wifiHotspot = HotspotManager.getInstance(this);
        // The hotspot is started last because its callbacks use clientLayout and tipTextView
        // through the servers' listeners.
        startHotspot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
        if (!wifiKeepOpen) {
            BluetoothSender.disableBluetooth(this);
        }
    }

    /**
     * Used both at destroy time and when switching to Bluetooth, so the hotspot, both servers and
     * the closed-event listener are down while the Bluetooth flow runs.
     */
    private void releaseResources() {
        unregisterListener();
        stopServer();
        HotspotManager.release();
        FileTransferServer.release();
        CommunicationServer.release();
    }

    /**
     * Runs on a separate thread and is also called from the hotspot's onDisabled callback.
     */
    protected void stopServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (fileServer != null) {
                    fileServer.stop();
                }
                wifiHotspot.stopHotspot();
            }
        }).start();
    }

    /**
     * Failed hotspot starts are retried up to MAX_CONNECT_ATTEMPTS times, RETRY_DELAY_MS apart;
     * the counter is never reset, so the screen makes at most four attempts in total: the first
     * one plus three retries 5 s apart.
     */
    private int connectAttempts = 0;
    private static final int MAX_CONNECT_ATTEMPTS = 3;
    private static final long RETRY_DELAY_MS = 5000;
    /**
     * Created when the activity object is built, so the delayed retries run on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    /**
     * The work done here is setListener with a fresh set of callbacks, and onEnabled is where the
     * servers get started; every retry calls this again and replaces the listener.
     */
    protected void startHotspot() {
        new Thread() {
            public void run() {
                wifiHotspot.setListener(new HotspotListener() {
                    @Override
                    public void onDisabling() {
                        Logger.log(TAG,"openWifiHotspot.onDisabling");
                    }

                    @Override
                    public void onDisabled() {
                        Logger.log(TAG,"openWifiHotspot.onDisabled");
                        stopServer();
                    }

                    @Override
                    public void onEnabling() {
                        Logger.log(TAG,"openWifiHotspot.onEnabling");
                    }

                    @Override
                    public void onEnabled() {
                        Logger.log(TAG,"openWifiHotspot.onEnabled");
                        // FileTransferServer starts before CommunicationServer; an IOException
                        // from either start shows the port-unavailable toast on the UI thread and
                        // closes the screen.
                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                try {
                                    clientServer = FileTransferServer
                                            .getInstance(
                                                    SenderActivity.this,
                                                    new FileRequestListener());
                                    clientServer.start();
                                    fileServer = CommunicationServer.getInstance(
                                            SenderActivity.this,
                                            new ClientEventListener());
                                    fileServer.start();
                                } catch (IOException e) {
                                    UiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil
                                                    .show(SenderActivity.this,
                                                            StringIds.fileshare_port_not_available);
                                            finish();
                                        }
                                    });
                                } catch (Exception e) {

                                }
                            }
                        });
                        thread.setName("mobomarket_thread_fileshare_openserver");
                        thread.start();
                    }

                    @Override
                    public void onFailed() {
                        Logger.log(TAG,"openWifiHotspot.onFailed");
                        // No retry once the activity is finishing, so a closed screen does not
                        // bring the hotspot back.
                        if (connectAttempts < MAX_CONNECT_ATTEMPTS
                                && !isFinishing()) {
                            connectAttempts++;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startHotspot();
                                }
                            }, RETRY_DELAY_MS);
                        }
                    }
                });

            }
        }.start();
    }

    /**
     * 更新UI提示
     */
    private void refreshTip() {
        // The title and tip switch between "choose a receiver" and "waiting" depending on whether
        // any receiver is listed.
        if (clientLayout.getClientList().size() != 0) {
            TitleBarHelper
                    .setTitle(this,
                            StringIds.fileshare_sender_choose_receiver);
            tipTextView
                    .setText(getResources()
                            .getString(StringIds.fileshare_choose_receiver));
        } else {
            TitleBarHelper.setTitle(this,
                    StringIds.fileshare_waiting_receiver);
            tipTextView.setText(getResources().getString(
                    StringIds.fileshare_please_open_free_share));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 51 means the whole send flow is over: it is passed on to this screen's caller and
        // the screen finishes. The request-code check below still runs afterwards.
        if (resultCode == 51) {
            setResult(resultCode);
            finish();
        }
        if (requestCode == this.requestCode) {
            registerListener();
            initViews();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.shareByBluetoothButton) {
            // 蓝牙分享点击
            Analytics.onEvent(this,"FILE_SHARE_BLOOTH_CLICK");
            Intent intent = new Intent(this, ChooseFileActivity.class);
            // sendtype 1 selects the Bluetooth flow and 0 the receiver flow in onClientClick; the
            // hotspot is released right after the child activity is launched.
            intent.putExtra("sendtype", 1);
            startActivityForResult(intent, requestCode);
            // 结束hotspot
            releaseResources();
        }

    }

    @Override
    public void onClientClick(NamedValue client) {
        // 展示分享工具
        Analytics.onEvent(this,"FILE_SHARE_CHOOSE_DEVICE");
        Intent intent = new Intent(this, ChooseFileActivity.class);
        Bundle bundle = new Bundle();
        // The receiver's value from NamedValue is its IP, which the send screen later uses to find
        // the matching sessions.
        intent.putExtra("ClientIP", client.getValue());
        intent.putExtra("sendtype", 0);
        intent.putExtras(bundle);
        startActivityForResult(intent, clientRequestCode);
    }

    @Override
    public void onEvent(CommonEvent eventCode, Intent intent) {
        if (eventCode == CommonEvent.EVENT_FILESHARE_SEND_FILE_ACTIVITY_CLOSED) {
            finish();
        }
    }

    /**
     * 文件客户端事件监听
     *
     */
    class ClientEventListener extends TransferListenerAdapter {
        @Override
        public void onPairReceived(String clientName, String clientIP) {
            // Each received name/IP pair adds one receiver tile, and the title and tip then switch
            // to "choose".
            clientLayout.addClient(new NamedValue(clientName,clientIP));
            refreshTip();
        }

        @Override
        public void onTripleReceived(String clientIP, String key, String value) {
        }

        @Override
        public void onFileFailed(String clientIP) {
            // Receivers are removed by IP; once the list is empty the tip goes back to waiting.
            clientLayout.removeClient(clientIP);
            refreshTip();
        }
    }

    /**
     * 下载请求回调接口
     *
     */
    class FileRequestListener implements StatusListener {

        @Override
        public void onStatusDetail(String clientIP, String fileID) {
            // Download requests are only logged.
            Logger.log("SenderActivity",clientIP + "请求下载文件:" + fileID);
        }

        @Override
        public void onStatus(String clientIP) {

        }
    }
}
