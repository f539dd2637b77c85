/*
 * Shows the progress of an incoming file transfer and lets the user stop, finish, exit or
 * reconnect. onCreate ties the views to the DownloadSession held by DownloadSocketManager and
 * subscribes to five fileshare events. onEvent answers those events by posting UI work through
 * UiHandler, which updates the state field, both buttons, the file list and an animated counter of
 * bytes received. The state field drives refreshButtons, the left-button handler and the back-key
 * handler. resetReceive tears the session down, and ShareConfig.progressCount is 1 while open and
 * reset to 0 before every finish() call.
 */
package com.solrovia.fileshare.receiver;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.fileshare.R;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.receiver.adapter.FileDownloadAdapter;
import com.solrovia.fileshare.receiver.session.DownloadSession;
import com.solrovia.fileshare.receiver.socket.DownloadSocketManager;
import com.solrovia.fileshare.receiver.socket.ReceiverSocketManager;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.fileshare.transfer.ShareUtils;
import com.solrovia.mobo.sdk.activity.customdialog.SystemAlertDialog;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.config.UiHandler;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.util.List;

public class ReceiverDownloadActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, EventListener {

    Button leftButton, rightButton;
    ListView fileListView;
    FileDownloadAdapter fileAdapter;
    TextView freeDataView;
    DownloadSession session;
    /**
     * stateDone has the same value as stateComplete, so a completed download falls into the
     * stateDone cases in refreshButtons and onClick.
     */
    private final int stateDone = 1;
    final int stateActive = 0, stateComplete = 1, stateError = -1, stateDisconnected = -2, stateNoSpace = -3;
    /**
     * Starts as stateActive; refreshButtons, onClick and handleExit all branch on this value.
     */
    int state = stateActive;
    /**
     * Stays -1 until initViews sets it to 0. updateProgress compares its new total against this
     * field to decide whether to start a counter animation.
     */
    private long lastReceivedBytes = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fileshare_transfer_layout);
        // Keeps the screen on while this activity is in the window, so the display does not turn
        // off during a transfer.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((TextView) this.findViewById(R.id.titleTextView)).setText(ShareConfig.localAddress);
        this.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleExit();
            }
        });
        initViews();
        registerEvents();
        // Set to 1 here; each path below that calls finish() first sets it back to 0.
        ShareConfig.progressCount = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Derives the button state from the current state and the progress of all files.
    private void refreshButtons() {
        int s;
        switch (state) {
        case stateNoSpace:
            s = stateNoSpace;
            break;
        case stateDisconnected:
            s = stateDisconnected;
            break;
        // Worked example: tasks with progress 100, -1 and 40 give stateActive, because 40 is
        // neither 100 nor -1. Tasks at only 100 and -1 give stateDone, and so does an empty list.
        default:
            s = stateDone;
            List<FileTransferTask> tasks = fileAdapter.getItems();
            for (int i = 0; i < tasks.size(); i++) {
                if ((tasks.get(i).getProgress() != 100 && tasks.get(i).getProgress() != -1)) {
                    s = stateActive;
                    break;
                }
            }
            break;
        }
        // Only the disconnected case shows the reconnect button. Every other case hides it and
        // changes only the left label.
        switch (s) {
        case stateActive:
            leftButton.setText(this.getResources().getString(R.string.fileshare_receive_stop));
            rightButton.setVisibility(View.GONE);
            break;
        case stateDone:
        case stateError:
            leftButton.setText(this.getResources().getString(R.string.fileshare_receive_finish));
            rightButton.setVisibility(View.GONE);
            break;
        case stateDisconnected:
            leftButton.setText(this.getResources().getString(R.string.fileshare_exit));
            rightButton.setText(this.getResources().getString(R.string.fileshare_reconnect));
            rightButton.setVisibility(View.VISIBLE);
            break;
        case stateNoSpace:
            leftButton.setText(this.getResources().getString(R.string.fileshare_exit));
            rightButton.setVisibility(View.GONE);
            break;
        }
        // The computed state is stored back, so the next left-button press follows the label just
        // shown.
        state = s;
    }

    private void initViews() {
        freeDataView = (TextView) this.findViewById(R.id.hasFree);

        leftButton = (Button) this.findViewById(R.id.leftButton);
        leftButton.setOnClickListener(this);

        rightButton = (Button) this.findViewById(R.id.rightButton);
        rightButton.setText(this.getResources().getString(R.string.fileshare_reconnect));
        rightButton.setVisibility(View.GONE);
        rightButton.setOnClickListener(this);

        // Everything below depends on the manager. When getInstance returns null, session,
        // fileAdapter and the list view are not set up and the counter label is not initialised.
        DownloadSocketManager manager = DownloadSocketManager.getInstance();
        if (manager != null) {
            this.session = manager.getSession();
            fileListView = (ListView) this.findViewById(R.id.fileListView);
            fileAdapter = new FileDownloadAdapter(this, this.session.getReceivedFiles());
            fileListView.setAdapter(fileAdapter);
            fileListView.setOnItemClickListener(this);
            leftButton.setText(this.getResources().getString(R.string.fileshare_receive_stop));
            rightButton.setVisibility(View.GONE);
            // Starts the counter at zero so the first updateProgress animates up from 0 rather
            // than from -1.
            lastReceivedBytes = 0;
            final String prefix = this.getResources().getString(R.string.fileshare_free_data);
            final String text = prefix + ShareUtils.formatSize(0L);
            UiHandler.post(new Runnable() {

                @Override
                public void run() {
                    SpannableString ss = new SpannableString(text);
                    // The span runs from the end of the prefix to two characters before the end of
                    // the text. It enlarges that part to 40dip and colours it white, leaving the
                    // prefix and the last two characters unstyled.
                    ss.setSpan(new AbsoluteSizeSpan(40, true), prefix.length(), text.length() - 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.android_white)),
                            prefix.length(), text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    freeDataView.setText(ss);
                }
            });

        }
    }

    private void updateProgress() {
        long msize = 0;
        for (int i = 0; i < fileAdapter.getItems().size(); i++) {
            // Only tasks at progress 100 add their size, so a partly received file adds nothing
            // until it completes.
            if (fileAdapter.getItems().get(i).getProgress() == 100) {
                msize += fileAdapter.getItems().get(i).getSize();
            }
        }

        // Example: finished files of 300 and 700 bytes with lastReceivedBytes at 0 give msize
        // 1000, so a thread animates from 0 to 1000. The field is updated at once, so a later call
        // with the same total starts nothing.
        if (lastReceivedBytes != msize) {
            final long from = lastReceivedBytes;
            final long to = msize;
            // A separate thread is used because animateFreeData sleeps between steps; calling it
            // directly would block the thread that runs the posted UI updates.
            new Thread() {
                @Override
                public void run() {
                    try {
                        // An interrupt ends the animation early and is ignored, so the label keeps
                        // the last step that was posted.
                        animateFreeData(from, to, 1000);
                    } catch (InterruptedException e) {
                    }
                }
            }.start();

            lastReceivedBytes = msize;
        }

    }

    // Counts the received size up from "from" to "to" in 20 steps over "duration" milliseconds.
    private synchronized void animateFreeData(long from, long to, int duration) throws InterruptedException {
        // The method is synchronized on the activity, so a second animation started while one is
        // running waits for it instead of interleaving its label updates.
        int step = 20;
        // Example: from 0 to 1000 over 1000 ms gives stepSize 50 and a 50 ms sleep. The steps post
        // 50, 100 and so on up to 1000, so the last step lands exactly on "to".
        double stepSize = (to - from) / (double) step;
        for (int m = 0; m < step; m++) {

            // Integer division: a duration below 20 ms would make each sleep 0.
            Thread.sleep(duration / step);

            final String prefix = this.getResources().getString(R.string.fileshare_free_data);
            final String text = prefix + ShareUtils.formatSize(from + (m + 1) * stepSize);
            UiHandler.post(new Runnable() {

                @Override
                public void run() {
                    SpannableString ss = new SpannableString(text);
                    ss.setSpan(new AbsoluteSizeSpan(40, true), prefix.length(), text.length() - 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.android_white)),
                            prefix.length(), text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    freeDataView.setText(ss);
                }
            });
        }

    }

    private void registerEvents() {
        // Each registration here is paired with an unregister call in unregisterEvents, which
        // onDestroy calls.
        EventBus.register(CommonEvent.EVENT_FILESHARE_RECEIVE_FILEINFO, this);
        EventBus.register(CommonEvent.EVENT_FILESHARE_DOWNLOAD_CHANGED, this);
        EventBus.register(CommonEvent.EVENT_FILESHARE_SENDER_STATE_CHANGED, this);
        EventBus.register(CommonEvent.EVENT_FILESHARE_ERROR, this);
        EventBus.register(CommonEvent.EVENT_FILESHARE_NOT_ENOUGH_SPACE, this);
    }

    private void unregisterEvents() {
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_RECEIVE_FILEINFO, this);
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_DOWNLOAD_CHANGED, this);
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_SENDER_STATE_CHANGED, this);
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_ERROR, this);
        EventBus.unregister(CommonEvent.EVENT_FILESHARE_NOT_ENOUGH_SPACE, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the five subscriptions made in onCreate, so the bus stops calling this activity
        // once it is destroyed.
        unregisterEvents();
    }

    @Override
    public void onEvent(CommonEvent name, Intent intentd) {
        // Every branch does its view work inside a runnable posted through UiHandler, not directly
        // in the thread that delivers the event.
        if (name == CommonEvent.EVENT_FILESHARE_RECEIVE_FILEINFO) {
            UiHandler.post(new Runnable() {

                @Override
                public void run() {
                    state = stateActive;
                    leftButton.setText(ReceiverDownloadActivity.this.getResources().getString(
                            R.string.fileshare_receive_stop));
                    rightButton.setVisibility(View.GONE);
                    updateProgress();
                    fileAdapter.setItems(session.getReceivedFiles());
                    fileAdapter.notifyDataSetChanged();
                }
            });

        } else if (name == CommonEvent.EVENT_FILESHARE_DOWNLOAD_CHANGED) {
            // Only an explicit isLast extra of true marks the transfer complete. A null intent or
            // a missing extra is treated as ongoing.
            if (intentd != null && intentd.getBooleanExtra("isLast", false) == true) {
                UiHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        leftButton.setText(ReceiverDownloadActivity.this.getResources().getString(
                                R.string.fileshare_receive_finish));
                        rightButton.setVisibility(View.GONE);
                        // stateComplete equals stateDone, so the next left-button press takes the
                        // close path in onClick.
                        state = stateComplete;
                        updateProgress();
                        fileAdapter.setItems(session.getReceivedFiles());
                        fileAdapter.notifyDataSetChanged();
                    }
                });

            } else {
                UiHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        state = stateActive;
                        leftButton.setText(ReceiverDownloadActivity.this.getResources().getString(
                                R.string.fileshare_receive_stop));
                        rightButton.setVisibility(View.GONE);
                        updateProgress();
                        fileAdapter.setItems(session.getReceivedFiles());
                        fileAdapter.notifyDataSetChanged();
                    }
                });
            }

        } else if (name == CommonEvent.EVENT_FILESHARE_SENDER_STATE_CHANGED) {
            onSenderStateChanged();
        } else if (name == CommonEvent.EVENT_FILESHARE_ERROR) {
            UiHandler.post(new Runnable() {

                @Override
                public void run() {
                    // An error sets stateDisconnected, which refreshButtons keeps as it is, so the
                    // exit label and the reconnect button appear.
                    fileAdapter.resetUnfinished();
                    state = stateDisconnected;
                    refreshButtons();
                }
            });

        } else if (name == CommonEvent.EVENT_FILESHARE_NOT_ENOUGH_SPACE) {
            UiHandler.post(new Runnable() {

                @Override
                public void run() {
                    // state is set before resetReceive because its final refreshButtons call keeps
                    // stateNoSpace and shows only the exit label.
                    ShareConfig.stopReason = -2;
                    ToastUtil.show(ReceiverDownloadActivity.this,
                            R.string.fileshare_not_enough_space_please_clean);
                    state = stateNoSpace;
                    resetReceive();
                }
            });

        }
    }

    private void onSenderStateChanged() {
        // Only transferState 2 is acted on; any other value does nothing. After the adapter reset,
        // refreshButtons recomputes the state from task progress unless it is already no-space or
        // disconnected.
        switch (ShareConfig.transferState) {
        case 2:
            UiHandler.post(new Runnable() {

                @Override
                public void run() {
                    fileAdapter.resetUnfinished();
                    refreshButtons();
                    ToastUtil.show(ReceiverDownloadActivity.this, R.string.fileshare_sender_stop);
                }
            });
            break;
        default:
            break;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.leftButton) {
            // The left label set by refreshButtons or onEvent matches this state, so the button
            // asks to confirm a stop while active and closes the screen otherwise.
            switch (state) {
            case stateActive:
                CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
                builder.setTitle(R.string.fileshare_reminder);
                builder.setMessage(this.getResources().getString(R.string.fileshare_are_you_sure_stop_receive));
                builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Analytics.onEvent(ReceiverDownloadActivity.this, "FILE_SHARE_RECIVE_CANCLE_FILE");
                        // Confirming a stop resets the receive but keeps the activity open; the
                        // buttons change through refreshButtons.
                        ShareConfig.stopReason = 3;
                        resetReceive();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case stateDone:
            case stateError:
                Analytics.onEvent(ReceiverDownloadActivity.this, "FILE_SHARE_RECIVE_DONE");
                EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_RECEIVER_DOWNLOAD_ACTIVITY_CLOSED);
                // Closing through the left button fires the closed event and returns result 51.
                // The reconnect path and handleExit finish without either.
                setResult(51);
                session.clearReceivedFiles();
                ShareConfig.progressCount = 0;
                finish();
                break;
            case stateNoSpace:
            case stateDisconnected:
                Analytics.onEvent(ReceiverDownloadActivity.this, "FILE_SHARE_RECIVE_QUIT");
                EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_RECEIVER_DOWNLOAD_ACTIVITY_CLOSED);
                setResult(51);
                session.clearReceivedFiles();
                ShareConfig.progressCount = 0;
                finish();
                break;
            }
        } else if (viewId == R.id.rightButton) {
            Analytics.onEvent(ReceiverDownloadActivity.this, "FILE_SHARE_RECEIVE_RECONNECT");
            // Reconnect only clears the received list and finishes; it sets no result and fires no
            // event.
            session.clearReceivedFiles();
            ShareConfig.progressCount = 0;
            finish();
        }
    }

    private void resetReceive() {
        ReceiverSocketManager manager = ReceiverSocketManager.getInstance(this);
        // The socket session is ended first, then unfinished session transfers are cancelled and
        // the cache cleared, then the adapter is reset.
        manager.finishSession();
        session.cancelUnfinished();
        session.clearCache();
        fileAdapter.resetUnfinished();
        // Runs last so it sees the reset items and any state the caller set before calling
        // resetReceive.
        refreshButtons();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled here; repeats and other keys go to
        // super.onKeyDown. For that press super is skipped and handleExit decides whether to
        // leave.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            this.handleExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleExit() {
        // While active, back asks for confirmation, and confirming only stops the receive. In any
        // other state back clears the list and finishes without result 51.
        if (this.state == stateActive) {
            new SystemAlertDialog.Builder(ReceiverDownloadActivity.this).setTitle(R.string.fileshare_reminder)
                    .setMessage(this.getResources().getString(R.string.fileshare_are_you_sure_stop_receive))
                    .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ShareConfig.stopReason = 3;
                            resetReceive();
                        }
                    }).setNegativeButton(R.string.common_cancel, null).create().show();
        } else {
            session.clearReceivedFiles();
            ShareConfig.progressCount = 0;
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileTransferTask task = fileAdapter.getItems().get(position);
        // Only fully received files (progress 100) are opened; a tap on any other row does
        // nothing.
        if (task.getProgress() == 100) {
            ShareUtils.openFile(this, task);
        }

    }

}
