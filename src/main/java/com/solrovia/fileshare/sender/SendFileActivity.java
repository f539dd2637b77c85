/*
 * Shows the progress of sending a list of files to one receiver, picked by the "ClientIP" extra,
 * and turns per-file progress events into button labels and an animated sent-bytes counter.
 * onCreate builds the views and finds the matching sessions in CommunicationServer and
 * FileTransferServer, then registers for three EventBus events, which onDestroy unregisters.
 * onEvent writes progress into the shared fileInfoList and posts UI work to UiHandler, where
 * updateButtons derives sendState from the list unless an error or no-space state is already set.
 * The stop and continue buttons, the back button and the back key all branch on sendState, and
 * some paths set result 51 or 52 before finishing.
 */
package com.solrovia.fileshare.sender;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.fileshare.FileShareResourceIds.ColorIds;
import com.solrovia.fileshare.FileShareResourceIds.LayoutIds;
import com.solrovia.fileshare.FileShareResourceIds.StringIds;
import com.solrovia.fileshare.FileShareResourceIds.ViewIds;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.sender.adapter.DownloadAdapter;
import com.solrovia.fileshare.sender.network.CommunicationServer;
import com.solrovia.fileshare.sender.network.FileTransferServer;
import com.solrovia.fileshare.sender.session.ClientSession;
import com.solrovia.fileshare.sender.session.FileShareSession;
import com.solrovia.fileshare.transfer.ShareUtils;
import com.solrovia.mobo.sdk.activity.customdialog.SystemAlertDialog;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.config.UiHandler;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送文件界面
 *
 */
public class SendFileActivity extends BaseActivity implements OnClickListener,
        EventListener {

    /**
     * 发送中
     */
    final int STATE_IN_PROGRESS = 0;

    /**
     * 全部发送成功
     */
    final int STATE_ALL_SENT = 1;

    /**
     * 取消发送
     */
    final int STATE_CANCELLED = -1;

    /**
     * 发生错误
     */
    final int STATE_ERROR = -2;

    /**
     * 接收端空间不足
     */
    final int STATE_NO_SPACE = -3;

    /**
     * ClientIP
     */
    private String clientIp;

    /**
     * 待发送的文件列表
     */
    ArrayList<FileTransferTask> fileInfoList;

    /**
     * 下载列表
     */
    ListView listView;

    /**
     * 停止/完成按钮
     */
    Button stopButton;
    /**
     * 继续/重试按钮
     */
    Button continueButton;

    /**
     * 发送状态
     */
    int sendState;

    /**
     * 文件列表适配器
     */
    DownloadAdapter adapter;

    /**
     * 当前手机的剩余空间显示
     */
    private TextView freeDataTextView;

    /**
     * 共享会话
     */
    private ClientSession clientConnection;

    /**
     * 共享会话
     */
    private FileShareSession serverConnection;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fileshare_transfer_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //返回按钮
        findViewById(ViewIds.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title-bar back button and the hardware back key both go through handleExit,
                // so leaving mid-transfer always asks for confirmation.
                handleExit();
            }
        });

        // initViews runs before registerEvents so that fileInfoList and adapter exist before any
        // event reaches onEvent, which uses both.
        initViews();
        registerEvents();
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        freeDataTextView = (TextView) findViewById(ViewIds.hasFree);
        stopButton = (Button) findViewById(ViewIds.leftButton);
        stopButton.setText(getResources().getString(
                StringIds.fileshare_send_stop));
        stopButton.setOnClickListener(this);
        continueButton = (Button) findViewById(ViewIds.rightButton);
        continueButton.setText(getResources().getString(
                StringIds.fileshare_send_continue));
        continueButton.setVisibility(View.GONE);
        continueButton.setOnClickListener(this);
        listView = (ListView) findViewById(ViewIds.fileListView);
        Intent intent = getIntent();
        if (intent != null) {
            String title = "";
            // clientIp is the key for everything here: it selects the sessions below, and onEvent
            // ignores progress events whose "ClientIP" differs from it.
            clientIp = intent.getStringExtra("ClientIP");
            // The first control-channel session with a matching IP wins; if none matches,
            // clientConnection stays null, the default title is kept and sender-state events are
            // ignored in onEvent.
            List<ClientSession> clients = CommunicationServer.getInstance(this)
                    .getClients();
            if (!TextUtils.isEmpty(clientIp)) {
                for (int i = 0; i < clients.size(); i++) {
                    if (clientIp.equals(clients.get(i).getClientIp())) {
                        clientConnection = clients.get(i);
                        title = clientConnection.getDeviceName();//device name
                        break;
                    }
                }
                // The data-channel session is found the same way but is only used by cancelSend,
                // which sets its state to 2.
                List<FileShareSession> socketClientSessions = FileTransferServer
                        .getInstance(this).getClients();
                if (!TextUtils.isEmpty(clientIp)) {
                    for (int i = 0; i < socketClientSessions.size(); i++) {
                        if (clientIp.equals(socketClientSessions.get(i)
                                .getClientIp())) {
                            serverConnection = socketClientSessions.get(i);
                            break;
                        }
                    }
                }
            }

            // An empty device name (or no matching session) leaves the layout's own title in
            // place.
            if (!TextUtils.isEmpty(title)) {
                ((TextView) findViewById(ViewIds.titleTextView))
                        .setText(title);
            }

            //遍历分享列表
            fileInfoList = (ArrayList<FileTransferTask>) intent
                    .getSerializableExtra("sendFileInfoList");
            // The adapter renders the same entries that onEvent updates, and each update is
            // followed by notifyDataSetChanged.
            adapter = new DownloadAdapter(this, fileInfoList);
            listView.setAdapter(adapter);

            // First evaluation: with a fresh list where no file is at 100 the state becomes
            // STATE_IN_PROGRESS; with an empty list the loop finds nothing and the default 1
            // (STATE_ALL_SENT) stays, so the finish/continue buttons show at once.
            updateButtons();
            // The counter starts from zero bytes here, matching the "0" label built below, so the
            // first completed file animates up from zero.
            lastSentBytes = 0;
            final String prefix = getResources().getString(StringIds.fileshare_free_data);
            final String text = prefix + ShareUtils.formatSize(0L);
            UiHandler.post(new Runnable() {

                @Override
                public void run() {
                    SpannableString ss = new SpannableString(text);
                    // The span runs from the end of the prefix to two characters before the end,
                    // so the number is drawn at 40dp in white while the last two characters of the
                    // formatted size keep the view's own style.
                    ss.setSpan(new AbsoluteSizeSpan(40, true), prefix.length(), text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(ColorIds.android_white)), prefix.length(), text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    freeDataTextView.setText(ss);
                }
            });
        }
    }

    /**
     * 更新按钮状态
     */
    private void updateButtons() {
        // The local state starts at 1 (STATE_ALL_SENT). STATE_ERROR and STATE_NO_SPACE are sticky
        // and kept whatever the progress; otherwise the first file with progress -1 gives
        // STATE_CANCELLED and the first file below 100 gives STATE_IN_PROGRESS. Order matters:
        // [100, 50, -1] gives in progress, while [-1, 50] gives cancelled.
        int sendState = 1;
        if (this.sendState == STATE_ERROR) {
            sendState = STATE_ERROR;
        } else if (this.sendState == STATE_NO_SPACE) {
            sendState = STATE_NO_SPACE;
        } else {
            if (fileInfoList != null) {
                for (int i = 0; i < fileInfoList.size(); i++) {
                    if (fileInfoList.get(i).getProgress() == -1) {
                        sendState = this.STATE_CANCELLED;
                        break;
                    }

                    if (fileInfoList.get(i).getProgress() != 100) {
                        sendState = this.STATE_IN_PROGRESS;
                        break;
                    }
                }
            }
        }
        // Each state sets the stop button label and shows or hides the continue button;
        // onStopClick and onContinueClick read the same sendState to decide what a press does.
        switch (sendState) {
            case STATE_CANCELLED:
                stopButton.setText(getResources().getString(
                        StringIds.fileshare_send_finish));
                continueButton.setText(getResources().getString(
                        StringIds.fileshare_send_restart));
                continueButton.setVisibility(View.VISIBLE);
                break;
            case STATE_ALL_SENT:
                stopButton.setText(getResources().getString(
                        StringIds.fileshare_send_finish));
                continueButton.setText(getResources().getString(
                        StringIds.fileshare_send_continue));
                continueButton.setVisibility(View.VISIBLE);
                break;
            case STATE_IN_PROGRESS:
                stopButton.setText(getResources().getString(
                        StringIds.fileshare_send_stop));
                continueButton.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                stopButton.setText(getResources().getString(
                        StringIds.fileshare_exit));
                continueButton.setText(getResources().getString(
                        StringIds.fileshare_reconnect));
                continueButton.setVisibility(View.VISIBLE);
                break;
            case STATE_NO_SPACE:
                stopButton.setText(getResources().getString(
                        StringIds.fileshare_exit));
                continueButton.setVisibility(View.GONE);
                break;
        }
        // STATE_CANCELLED is not sticky: a caller that sets it is overridden by what this method
        // derives from the file progress values.
        this.sendState = sendState;
    }

    /**
     * 注册事件监听
     */
    private void registerEvents() {
        // 注册文件共享变更事件
        EventBus.register(CommonEvent.EVENT_FILESHARE_SENDED_CHANGED, this);
        EventBus.register(CommonEvent.EVENT_FILESHARE_ERROR, this);
        EventBus.register(CommonEvent.EVENT_FILESHARE_SENDER_STATE_CHANGED,
                this);
    }

    /**
     * 反注册事件监听
     */
    private void unregisterEvents() {
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_SENDED_CHANGED, this);
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_ERROR, this);
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_SENDER_STATE_CHANGED,
                this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops all three event types from reaching this activity once it is
        // destroyed.
        unregisterEvents();
    }

    /**
     * Total size of the files already counted as fully sent; each animation starts from this
     * value.
     */
    private long lastSentBytes = -1;

    /**
     * Sums the sizes of files at 100%, animates the label from the previous total to the new one
     * over 1000 ms, and records the new total. For example, with files of 2 MB and 3 MB, the first
     * completion animates 0 to 2 MB and the second 2 MB to 5 MB. A repeated 100% event for the
     * same file gives equal start and end, so the number does not move.
     */
    private void startProgressAnimation() {
        long finalSentBytes = 0;
        for (int i = 0; i < fileInfoList.size(); i++) {
            if (fileInfoList.get(i).getProgress() == 100) {
                finalSentBytes += fileInfoList.get(i).getSize();
            }
        }
        final long beginBytes = lastSentBytes;
        final long endBytes = finalSentBytes;
        // The animation sleeps between steps, so it runs on its own thread and only posts text
        // changes to UiHandler.
        new Thread() {
            public void run() {
                try {
                    animateProgress(beginBytes, endBytes, 1000);
                } catch (InterruptedException e) {

                }
            }
        }.start();
        // The new total is stored at once, before the animation runs, so a completion arriving
        // mid-animation starts from the new total.
        lastSentBytes = finalSentBytes;
    }

    /**
     * synchronized makes overlapping animations run one after another on this activity's lock
     * instead of interleaving labels. There are 20 steps of duration/20 ms (50 ms for 1000), each
     * showing beginProgress + (i + 1) * delta; for 0 to 2,000,000 the delta is 100,000, so the
     * labels run 100,000, 200,000 … 2,000,000.
     */
    private synchronized void animateProgress(long beginProgress,
                                              long endProgress, int duration) throws InterruptedException {
        double delta = (endProgress - beginProgress) / 20d;
        int sleepInterval = duration / 20;
        for (int i = 0; i < 20; i++) {
            Thread.sleep(sleepInterval);
            final String prefix = getResources().getString(StringIds.fileshare_free_data);
            final String text = prefix + ShareUtils.formatSize(beginProgress + (i + 1) * delta);
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    SpannableString ss = new SpannableString(text);
                    ss.setSpan(new AbsoluteSizeSpan(40, true), prefix.length(), text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(ColorIds.android_white)), prefix.length(), text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    freeDataTextView.setText(ss);
                }
            });
        }
    }

    @Override
    public void onEvent(CommonEvent eventCode, Intent intent) {
        // Progress events for any other receiver, or without an IP, are dropped.
        if (eventCode == CommonEvent.EVENT_FILESHARE_SENDED_CHANGED) {
            String targetClientIp = intent.getStringExtra("ClientIP");
            if (TextUtils.isEmpty(targetClientIp)
                    || !targetClientIp.equals(clientIp)) {
                return;
            }
            // Once the control session is in state 2 (set by cancelSend), 3 (receiver stopped) or
            // -2 (no space), or an error was reported, later progress is ignored so a stopped list
            // is not brought back to life.
            if (clientConnection != null && (clientConnection.sessionState == 2
                    || clientConnection.sessionState == 3
                    || clientConnection.sessionState == -2)
                    || sendState == STATE_ERROR) {
                return;
            }
            Serializable serializable = intent.getSerializableExtra("fileinfo");
            // Files are matched by path, and the loop does not break, so every entry sharing that
            // path gets the new progress and each 100% update starts an animation.
            if (serializable instanceof FileTransferTask) {
                FileTransferTask fileInfo = (FileTransferTask) serializable;
                for (int i = 0; i < fileInfoList.size(); i++) {
                    if (!TextUtils.isEmpty(fileInfo.getPath())
                            && fileInfo.getPath().equals(
                            fileInfoList.get(i).getPath())) {
                        fileInfoList.get(i).setProgress(fileInfo.getProgress());
                        if (fileInfo.getProgress() == 100) {
                            startProgressAnimation();
                        }
                        // The list entry is changed on the event's thread; redrawing the list and
                        // re-deriving the buttons happen in the posted runnable.
                        UiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                                updateButtons();
                            }
                        });
                    }
                }
            }
        } else if (eventCode == CommonEvent.EVENT_FILESHARE_ERROR) {
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.markUnfinishedAsFailed();
                    // STATE_ERROR is set before updateButtons so the sticky error branch keeps it
                    // and the buttons switch to exit/reconnect.
                    sendState = STATE_ERROR;
                    updateButtons();
                }
            });
        } else if (eventCode == CommonEvent.EVENT_FILESHARE_SENDER_STATE_CHANGED) {
            if (clientConnection == null) {
                return;
            }
            // Session state 3 marks the unfinished files and lets updateButtons derive the state
            // from them, while -2 sets the sticky STATE_NO_SPACE, which hides the continue button.
            if (clientConnection.sessionState == 3) {
                // 对方取消
                UiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.markUnfinishedAsFailed();
                        updateButtons();
                        ToastUtil.show(SendFileActivity.this,
                                StringIds.fileshare_receiver_stop);
                    }
                });
            } else if (clientConnection.sessionState == -2) {
                // 空间不足
                UiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.markUnfinishedAsFailed();
                        sendState = STATE_NO_SPACE;
                        updateButtons();
                        ToastUtil.show(
                                SendFileActivity.this,
                                StringIds.fileshare_receiver_not_enough_space);
                    }
                });
            }
        }
    }

    /**
     * The stop state 2 is written to both sessions first, so onEvent drops any progress that
     * arrives after this point.
     */
    private void cancelSend() {
        if (clientConnection != null) {
            clientConnection.sessionState = 2;
        }
        if (serverConnection != null) {
            serverConnection.sessionState = 2;
        }
        if (clientConnection != null) {
            // 通知停止
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        clientConnection.sendAnswer();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }

        adapter.markUnfinishedAsFailed();
        // Because STATE_CANCELLED is not sticky, the buttons shown depend on what updateButtons
        // derives from the marked list.
        sendState = STATE_CANCELLED;
        updateButtons();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == ViewIds.leftButton) {
            onStopClick();
        } else if (vid == ViewIds.rightButton) {
            onContinueClick();
        }
    }

    /**
     * STATE_ALL_SENT and STATE_CANCELLED close as "done" and STATE_ERROR and STATE_NO_SPACE close
     * as "quit"; both fire the closed event, which SenderActivity handles by finishing, and set
     * result 51. During STATE_IN_PROGRESS the button only asks for confirmation, and confirming
     * cancels the send but stays on this screen.
     */
    private void onStopClick() {
        switch (sendState) {
            case STATE_ALL_SENT:
            case STATE_CANCELLED:
                Analytics.onEvent(this, "FILE_SHARE_SEND_DONE");
                EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_SEND_FILE_ACTIVITY_CLOSED);
                setResult(51);
                finish();
                break;
            case STATE_ERROR:
            case STATE_NO_SPACE:
                Analytics.onEvent(this, "FILE_SHARE_SEND_QUIT");
                EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_SEND_FILE_ACTIVITY_CLOSED);
                setResult(51);
                finish();
                break;
            case STATE_IN_PROGRESS:
                SystemAlertDialog.Builder dialog = new SystemAlertDialog.Builder(
                        this);
                dialog.setTitle(StringIds.fileshare_reminder).setMessage(
                        getResources().getString(
                                StringIds.fileshare_are_you_sure_stop_send));
                dialog.setPositiveButton(StringIds.common_ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Analytics.onEvent(SendFileActivity.this, "FILE_SHARE_SEND_CANCEL_FILE");
                                cancelSend();
                            }
                        }).setNegativeButton(
                        StringIds.common_cancel,
                        null);
                SystemAlertDialog alertDialog = dialog.create();
                alertDialog.show();
                break;
        }
    }

    /**
     * Sending more (all sent) or resending (cancelled) just finishes with no result set, back to
     * the previous screen; reconnect sets result 52. In STATE_IN_PROGRESS and STATE_NO_SPACE this
     * button is hidden and a press does nothing.
     */
    private void onContinueClick() {
        switch (sendState) {
            case STATE_ALL_SENT:
                Analytics.onEvent(this, "FILE_SHARE_SEND_CONTINUE");
                finish();
                break;
            case STATE_CANCELLED:
                Analytics.onEvent(this, "FILE_SHARE_RESEND");
                finish();
                break;
            case STATE_ERROR:
                Analytics.onEvent(this, "FILE_SHARE_SEND_RECONNECT");
                setResult(52);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean result = false;
        // Only the first back-key down event goes to handleExit and returns false; repeats and
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                && keyEvent.getRepeatCount() == 0) {
            handleExit();
        } else {
            result = super.onKeyDown(keyCode, keyEvent);
        }
        return result;
    }

    /**
     * 处理关闭按钮
     */
    private void handleExit() {
        // The same confirmation as the stop button, but confirming here records no analytics
        // event; any other state finishes without setting a result.
        if (sendState == STATE_IN_PROGRESS) {
            SystemAlertDialog.Builder dialog = new SystemAlertDialog.Builder(
                    this);
            dialog.setTitle(StringIds.fileshare_reminder).setMessage(
                    getResources().getString(
                            StringIds.fileshare_are_you_sure_stop_send));
            dialog.setPositiveButton(StringIds.common_ok,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            cancelSend();
                        }
                    }).setNegativeButton(
                    StringIds.common_cancel,
                    null);
            SystemAlertDialog alertDialog = dialog.create();
            alertDialog.show();
        } else {
            finish();
        }
    }
}
