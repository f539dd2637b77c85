/*
 * Drives the receiving side's first screen. A scan thread looks for the sender's network, then
 * connect() asks the shared ReceiverSocketManager for the control link, retrying on failure, while
 * SenderListener shows what arrives. File announcements come in through EventBus and open the
 * download screen once; that screen's result or close event finishes this one. State is spread
 * over the static ShareConfig fields, the downloadShown flag, the connectAttempts count and the
 * socket manager singletons, which the refresh tap and onDestroy release.
 */
package com.solrovia.fileshare.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.fileshare.FileShareResourceIds.LayoutIds;
import com.solrovia.fileshare.FileShareResourceIds.StringIds;
import com.solrovia.fileshare.FileShareResourceIds.ViewIds;
import com.solrovia.fileshare.gallery.TitleBarHelper;
import com.solrovia.fileshare.listener.ReadyListener;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.receiver.socket.AbstractSocketListener;
import com.solrovia.fileshare.receiver.socket.ConnectFailureListener;
import com.solrovia.fileshare.receiver.socket.DownloadSocketManager;
import com.solrovia.fileshare.receiver.socket.ReceiverSocketManager;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.fileshare.transfer.WifiScanThread;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.config.UiHandler;
import com.solrovia.mobo.sdk.util.Logger;

/**
 * Receiver: joins the sender's open MoboWIFI_ hotspot, connects to its control port at the
 * network's DHCP server, shows the sender's name, and opens ReceiverDownloadActivity when the
 * first file is announced.
 */
public class ReceiverActivity extends BaseActivity implements EventListener, View.OnClickListener {
    private static final String TAG = "ReceiverActivity";
    /**
     * Request code for the download screen, matched in onActivityResult so that only its return
     * resets downloadShown.
     */
    private static final int DOWNLOAD_REQUEST = 21;
    /**
     * Because connect() tests connectAttempts with a post-increment, three failures are each
     * retried after RETRY_DELAY_MS. Up to four connects are made before the error shows.
     */
    private static final int MAX_CONNECT_ATTEMPTS = 3;
    private static final long RETRY_DELAY_MS = 3000;

    private TextView hostNameView;
    private TextView stateView;
    private WifiScanThread scanThread;
    /**
     * Set when the download screen is opened and cleared when it returns, so repeated file-info
     * events open it only once.
     */
    private boolean downloadShown = false;
    /**
     * Counts failures since the last scan; onClick sets it back to zero before rescanning.
     */
    private int connectAttempts = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fileshare_receiver_layout);
        // Keeps the screen on while waiting for the sender, which can take several scan and
        // connect rounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TitleBarHelper.setTitle(this, StringIds.fileshare_choose_sender);
        ((TextView) findViewById(ViewIds.userNameTextView)).setText(ShareConfig.localName);
        hostNameView = (TextView) findViewById(ViewIds.hostName);
        stateView = (TextView) findViewById(ViewIds.senderStateTextView);
        findViewById(ViewIds.refresh).setOnClickListener(this);
        // Clears values that an earlier session left in the static ShareConfig; onTextReceived
        // later stores the sender's name in localAddress.
        ShareConfig.transferState = -1;
        ShareConfig.localAddress = "";
        // Both registrations are undone in onDestroy; without that the bus would keep calling a
        // finished activity.
        EventBus.register(CommonEvent.EVENT_FILESHARE_RECEIVE_FILEINFO, this);
        EventBus.register(CommonEvent.EVENT_FILESHARE_RECEIVER_DOWNLOAD_ACTIVITY_CLOSED, this);
        // Scanning starts at once; the refresh button stays hidden until a scan or a connect
        // fails.
        startScan();
    }

    /**
     * Scans for the sender's hotspot; once joined, connects to the sender.
     */
    private void startScan() {
        // A call while a scan is still running is ignored, so overlapping calls don't start a
        // second scan thread.
        if (scanThread != null && scanThread.isScanning()) {
            return;
        }
        findViewById(ViewIds.refresh).setVisibility(View.GONE);
        stateView.setText(StringIds.fileshare_waiting_sender);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The subclass runs the scan itself on this thread. If the scan ends with a result, it
        // hands control to connect() on the UI thread, since connect touches views and the socket
        // manager.
        scanThread = new WifiScanThread(wifiManager) {
            @Override
            public void run() {
                super.run();
                if (getLastResult() != null) {
                    UiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            connect();
                        }
                    });
                }
            }
        };
        // onReady means no sender's hotspot was found.
        scanThread.setListener(new ReadyListener() {
            @Override
            public void onReady() {
                UiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The post can arrive after the screen has closed, so the views are left
                        // alone then.
                        if (!isFinishing()) {
                            stateView.setText(StringIds.fileshare_scan_wifi_fail);
                            findViewById(ViewIds.refresh).setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        scanThread.start();
    }

    private void connect() {
        // A retry scheduled with postDelayed can fire after finish(); this check keeps it from
        // opening a new link.
        if (isFinishing()) {
            return;
        }
        Analytics.onEvent(this, "FILE_SHARE_JOIN_CLICK");
        ReceiverSocketManager manager = ReceiverSocketManager.getInstance(getApplicationContext());
        // The manager comes from getInstance, so setting the listener here replaces the one left
        // by an earlier connect.
        manager.setListener(new SenderListener());
        manager.connect(new ConnectFailureListener() {
            @Override
            public void onConnectFailed() {
                UiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        // The network may still be coming up after the join.
                        if (connectAttempts++ < MAX_CONNECT_ATTEMPTS) {
                            // connectAttempts is 0, 1 and 2 on the first three failures, each of
                            // which retries 3 s later. On the fourth failure it is 3, and the
                            // error state shows.
                            stateView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connect();
                                }
                            }, RETRY_DELAY_MS);
                        } else {
                            // After the last retry the user must tap refresh, which resets the
                            // count and rescans.
                            stateView.setText(StringIds.fileshare_connect_error);
                            findViewById(ViewIds.refresh).setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.refresh) {
            // Resetting the count and releasing both socket managers before scanning gives the
            // next connect a fresh link and a full set of retries.
            connectAttempts = 0;
            ReceiverSocketManager.release();
            DownloadSocketManager.release();
            startScan();
        }
    }

    /**
     * Callbacks of the control link; onTextReceived and onFileFailed arrive on the UI thread or
     * the receive thread, so views are touched through UiHandler.
     */
    class SenderListener extends AbstractSocketListener {
        @Override
        public void onTextReceived(final String senderName) {
            // The sender's name: shown here, on the download screen and in the history.
            ShareConfig.localAddress = senderName;
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    hostNameView.setText(senderName);
                    stateView.setText(StringIds.fileshare_waiting_sender_send);
                }
            });
        }

        @Override
        public void onFileFailed(String message) {
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A failure on an open link switches back to the error text and offers refresh
                    // again.
                    if (!isFinishing()) {
                        stateView.setText(StringIds.fileshare_connect_error);
                        findViewById(ViewIds.refresh).setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        /**
         * Left empty: this screen shows no progress for single files.
         */
        @Override
        public void onFileStart(FileTransferTask task) {
        }

        @Override
        public void onFileProgress(FileTransferTask task, long progress) {
        }

        @Override
        public void onFileFinish(FileTransferTask task) {
            Logger.log(TAG, "received " + task);
        }
    }

    @Override
    public void onEvent(CommonEvent event, Intent data) {
        // Events can be posted from any thread, so each case moves to the UI thread before
        // touching the activity.
        if (event == CommonEvent.EVENT_FILESHARE_RECEIVE_FILEINFO) {
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Several files announced in quick succession each raise this event;
                    // downloadShown lets only the first one open the screen.
                    if (!downloadShown && !isFinishing()) {
                        downloadShown = true;
                        Analytics.onEvent(ReceiverActivity.this, "FILE_SHARE_RECEIVE_FILE");
                        startActivityForResult(new Intent(ReceiverActivity.this,
                                ReceiverDownloadActivity.class), DOWNLOAD_REQUEST);
                    }
                }
            });
        } else if (event == CommonEvent.EVENT_FILESHARE_RECEIVER_DOWNLOAD_ACTIVITY_CLOSED) {
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Closing the download screen ends this one too, whatever result it returned.
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the download screen clears downloadShown, so a later announcement can
        // open it again. Result 51 is passed on to this screen's caller before finishing.
        if (requestCode == DOWNLOAD_REQUEST) {
            downloadShown = false;
            if (resultCode == 51) {
                setResult(51);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_RECEIVE_FILEINFO, this);
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_RECEIVER_DOWNLOAD_ACTIVITY_CLOSED, this);
        // Interrupting asks the scan thread to stop; its callbacks still check isFinishing before
        // touching views.
        if (scanThread != null) {
            scanThread.interrupt();
        }
        // Releases the shared socket managers so they are not kept past this screen.
        ReceiverSocketManager.release();
        DownloadSocketManager.release();
    }
}
