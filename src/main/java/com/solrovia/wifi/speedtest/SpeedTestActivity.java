/*
 * Runs a timed HTTP download as a network speed test, animates a gauge needle from periodic speed
 * samples, then shows an average-based result screen with follow-up actions. prepareTest checks
 * the connection type and calls startSpeedTest, which arms timers on messageHandler and starts a
 * SpeedTestThread. The thread reports samples through onSpeedSample, and the 12 s abort message
 * calls onTestFinished. That moves control into the result messages, which average speedSamples
 * and run the chain of reveal and header animations. onPause stops the thread and cancels most
 * pending messages, and the retry button clears the samples before a new run.
 */
package com.solrovia.wifi.speedtest;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.solrovia.ad.view.AdViewFactory;
import com.solrovia.account.activity.FeedBackActivity;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.ui.circualreveal.CircularRevealAnimator;
import com.solrovia.commonlib.util.NetworkChecker;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.fileshare.FileshareFragment;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.shortcut.ActConfig;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.toolbox.activity.CleanActivity;
import com.solrovia.toolbox.res.RateAppHelper;
import com.solrovia.toolbox.scan.BackgroundScanPrefs;
import com.solrovia.toolbox.ui.ScaleContentRelativeLayout;
import com.solrovia.toolbox.ui.StickyLayout;
import com.solrovia.wifi.ResourceIds;
import com.solrovia.wifi.util.NetworkUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class SpeedTestActivity extends BaseActivity implements SpeedTestListener{
    /**
     * Message codes for messageHandler. MSG_START_TEST shows the result screen; the others reset
     * the needle, refresh the speed text, check the network, finish or abort a run.
     */
    private static final int MSG_START_TEST = 100;
    private static final int MSG_RESET_NEEDLE = 200;
    private static final int MSG_UPDATE_SPEED_TEXT = 300;
    private static final int MSG_TIMEOUT = 400;
    private static final int MSG_FINISH_TEST = 500;
    private static final int MSG_ABORT_TEST = 600;
    private static final String ROTATION_PROPERTY = "rotation";
    /**
     * The run in progress. startSpeedTest stops the previous thread before replacing this
     * reference, so only the newest thread keeps reporting.
     */
    private SpeedTestActivity.SpeedTestThread speedTestThread;
    /** 测速仪表针 */
    private View needleView;
    /** 运动仪表线 */
    ImageView testerImage;
    /** 测速开始按钮 */
    private Button startButton ;
    // 下载速度文本
    private TextView downloadSpeedText ;
    // 下载速度文本
    private TextView downloadSpeedText2 ;
    // 下载速速单位文本
    private TextView downloadSpeedUnit ;
    // 延时
    private final long baseDelay = 1000;
    // 上次仪表盘角度数值
    private float lastAngle;
    // 目标角度数值
    private int targetAngle;
    // 测试时样本数组
    private ArrayList<Double> speedSamples = new ArrayList<Double>();
    // 网速范围
    private int speedRange = 99;
    private Boolean running = true;

    private ScaleContentRelativeLayout headerLayout;
    protected StickyLayout stickyLayout;
    public View finishRecommendView;
    ImageView cleanEndOkImage;
    private View endHeaderView;
    private RelativeLayout contentLayout;
    private Context context;
    /**
     * Built around downloadSpeedText2, the view that stays visible until the first sample rounds
     * above zero.
     */
    private SpeedMeter speedMeter;
    private LinearLayout adLayout;
    private int sdkVersion;

    /**
     * Binds the views, inflates the detached result view that holds the ad slot, wires the retry
     * button and starts the first run at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(ResourceIds.Layout.fragment_speed_test_activty);
        TitleBarUtils.setTitle(this, getString(ResourceIds.StringRes.expand_item_network_speed));

        startButton = (Button) findViewById(ResourceIds.Id.start_btn);
        needleView = findViewById(ResourceIds.Id.needle);

        downloadSpeedText = (TextView) findViewById(ResourceIds.Id.download_speed_text);
        downloadSpeedText2 = (TextView) findViewById(ResourceIds.Id.download_speed_text2);
        downloadSpeedUnit = (TextView) findViewById(ResourceIds.Id.download_speed_unit);
        //测速球
        testerImage = (ImageView) findViewById(ResourceIds.Id.tester);


        stickyLayout = (StickyLayout) findViewById(ResourceIds.Id.sticky_layout);
        stickyLayout.setAntiSticky(false);

        // Inflated with no parent; it is attached to contentLayout only at the end of
        // showEndScreen, so its child views exist before it is shown.
        finishRecommendView = getLayoutInflater().inflate(ResourceIds.Layout.finish_recommend_layout, null);
        cleanEndOkImage = (ImageView) findViewById(ResourceIds.Id.clean_end_ok);
        headerLayout = (ScaleContentRelativeLayout) findViewById(ResourceIds.Id.header);
        headerLayout.initScale();
        endHeaderView = findViewById(ResourceIds.Id.headerview_end);
        contentLayout = (RelativeLayout) findViewById(ResourceIds.Id.content);

        speedMeter=SpeedMeter.of(downloadSpeedText2).setup().build();
        // Kept for the API-level checks below; levels above 10 animate the needle's rotation and
        // derive the speed text from it.
        sdkVersion = Integer.parseInt(Build.VERSION.SDK);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing here keeps samples from an earlier run out of the next average; the
                // first run in onCreate starts with the list still empty.
                speedSamples.clear();
                prepareTest();
                Analytics.onEvent(context,"connect_speed_retest");
            }
        });

        // The ad is loaded into a layout that lives inside finishRecommendView, so it only appears
        // once that view is added at the end screen.
        adLayout = (LinearLayout) finishRecommendView.findViewById(ResourceIds.Id.ad_layout);
        prepareTest();

        loadAd();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Leaving the screen resets the button to retry and stops the thread so that no more samples
     * are posted; queued messages are dropped so that no result or needle animation fires in the
     * background.
     */
    @Override
    public void onPause(){
        super.onPause();
        if(startButton != null){
            showRetryButton();
        }
        running = false;
        if (speedTestThread != null) {
            speedTestThread.setRunning(false);
        }
        messageHandler.removeMessages(MSG_FINISH_TEST);
        messageHandler.removeMessages(MSG_RESET_NEEDLE);
        messageHandler.removeMessages(MSG_UPDATE_SPEED_TEXT);
        messageHandler.removeMessages(MSG_START_TEST);
        messageHandler.removeMessages(MSG_ABORT_TEST);
    }

    /**
     * 开始测速 Start speed test.
     */
    @Override
    public void startSpeedTest() {
        // 设置测速超时时间
        messageHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 4000);
        // Together with the 4 s network check above, this schedules a forced end 12 s after the
        // start. In the shown code that abort is the only path to onTestFinished and so to the
        // result screen.
        messageHandler.sendEmptyMessageDelayed(MSG_ABORT_TEST, 12000);
        // Starts the 150 ms loop that keeps the number in step with the animated needle; lower API
        // levels set the number directly from each sample instead.
        if(sdkVersion > 10)
            messageHandler.sendEmptyMessageDelayed(MSG_UPDATE_SPEED_TEXT, 150);

        // Resets the display on the UI thread, swinging the needle from its last angle back to 0
        // over one second.
        downloadSpeedText.post(new Runnable() {
            @Override
            public void run() {
                downloadSpeedText.setText("0");
                ObjectAnimator.ofFloat(needleView, ROTATION_PROPERTY, new float[]{lastAngle, 0, 0}).setDuration(1000).start();
            }
        });
        // Zeroed here so the next sample animates from 0, matching the reset above.
        lastAngle = 0;
        targetAngle = 0;
        if (speedTestThread != null) {
            speedTestThread.setRunning(false);
        }
        // setRunning(true) must come before start(), because run() returns at once if the flag is
        // still false.
        speedTestThread = new SpeedTestActivity.SpeedTestThread(this);
        speedTestThread.setRunning(true);
        speedTestThread.start();
    }


    /**
     * Called on the download thread, so each UI change is posted to the main thread. The sample is
     * stored there too, which keeps speedSamples touched only on the UI thread.
     */
    @Override
    public void onSpeedSample(final float speed, long timeStamp) {
        needleView.post(new Runnable() {
            @Override
            @TargetApi(11)
            public void run() {
                // Converts the speed into the gauge angle that the needle animates toward.
                targetAngle = SpeedAngleConverter.speedToAngle(speed);
                speedSamples.add((double)speed);
                if(sdkVersion > 10) {
                    messageHandler.removeMessages(MSG_RESET_NEEDLE);
                    // Duration grows with the angular distance, 20 ms per degree: moving from 10
                    // to 55 degrees takes 45 × 20 = 900 ms.
                    long duration = ((int) Math.abs((targetAngle - needleView.getRotation())) * 20);

                    ObjectAnimator.ofFloat(needleView, ROTATION_PROPERTY, new float[]{targetAngle}).setDuration(duration).start();
                    // Once the needle arrives, it drifts back to 0 unless a newer sample removes
                    // this message first. The needle therefore rests at 0 when samples stop.
                    messageHandler.sendEmptyMessageDelayed(MSG_RESET_NEEDLE, duration);
                }else{
                    // Without the rotation getter on old API levels, each move gets a fixed 1500
                    // ms duration.
                    ObjectAnimator.ofFloat(needleView, ROTATION_PROPERTY, new float[]{targetAngle}).setDuration(3 * baseDelay / 2).start();
                }
                lastAngle = targetAngle;
            }
        });

        // The real number and its unit replace the placeholder text once a sample rounds to at
        // least 1.
        downloadSpeedText.post(new Runnable() {
            @Override
            public void run() {
                if(Math.round(speed) > 0) {
                    downloadSpeedText2.setVisibility(View.INVISIBLE);
                    downloadSpeedText.setVisibility(View.VISIBLE);
                    downloadSpeedUnit.setVisibility(View.VISIBLE);
                }
                if(sdkVersion <= 10)
                    downloadSpeedText.setText(String.valueOf(Math.round(speed)));
            }
        });
    }

    /**
     * Only queues a message, so the finishing work runs on the UI thread whichever thread calls
     * this.
     */
    @Override
    public void onTestFinished() {
        messageHandler.sendEmptyMessage(MSG_FINISH_TEST);
    }

    /**
     * Shows the placeholder text, locks the button into its testing state and then picks a start
     * path from the coarse network type.
     */
    private void prepareTest() {
        downloadSpeedText2.setVisibility(View.VISIBLE);
        downloadSpeedText.setVisibility(View.INVISIBLE);
        downloadSpeedUnit.setVisibility(View.INVISIBLE);

        // Posted, so the label change also happens correctly when this runs during onCreate.
        startButton.post(new Runnable() {
            @Override
            public void run() {
                startButton.setText(ResourceIds.StringRes.connect_wif_speed_testing);
                startButton.setBackgroundColor(context.getResources().getColor(ResourceIds.ColorRes.connect_list_item_title));
                startButton.setEnabled(false);
            }
        });
        // Type 4 asks for confirmation before the download starts: OK calls startSpeedTest and
        // Cancel restores the retry button. Type 1 goes through checkNetwork, and any other type
        // goes straight back to retry.
        if(NetworkUtils.getCoarseNetworkType(context) == 4) {

            new CommonDialog.DialogBuilder(context)
                    .setTitle(context.getResources().getString(ResourceIds.StringRes.connect_wif_network_test_mobile_title))
                    .setMessage(context.getResources().getString(ResourceIds.StringRes.connect_wif_network_test_mobile_content))
                    .setNegativeButton(ResourceIds.StringRes.common_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showRetryButton();
                        }
                    }).setPositiveButton(ResourceIds.StringRes.common_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startSpeedTest();
                        }
                    }).setButtonStyle(1).create().show();
        }else if(NetworkUtils.getCoarseNetworkType(context) == 1){
            // Passing true lets the checker start the test itself, and only when it reports type
            // 4.
            checkNetwork(true);
            if (downloadSpeedText != null) {

                // Resets the number and needle to 0 over two seconds while the network check runs.
                downloadSpeedText.post(new Runnable() {
                    @Override
                    public void run() {
                        downloadSpeedText.setText("0");
                        lastAngle = 0;
                        ObjectAnimator.ofFloat(needleView, ROTATION_PROPERTY, new float[]{lastAngle, 0, 0}).setDuration(2000).start();
                    }
                });
            }
        } else {
            showRetryButton();
        }
    }

    /**
     * Puts the button back into its enabled retry state. It is posted, so it is safe to call from
     * any thread.
     */
    private void showRetryButton() {
        startButton.post(new Runnable() {
            @Override
            public void run() {
                startButton.setText(ResourceIds.StringRes.connect_wif_speed_retry);
                startButton.setBackgroundResource(ResourceIds.DrawableRes.common_bg_button);
                startButton.setEnabled(true);
            }
        });
    }

    /**
     * With start true the test begins when the checker reports type 4. With any other type,
     * whatever start is, the pending timeout and abort are cancelled, the retry button returns and
     * an error toast appears. With start false and type 4, nothing changes.
     */
    private void checkNetwork(final boolean start){
        NetworkChecker.check(new NetworkChecker.Callback() {
            @Override
            public void onResult(int type) {
                if(type == 4) {
                    if(start)
                       startSpeedTest();
                }else{
                    // The abort is cancelled here so that a failed check cannot later call
                    // setRunning on a thread that was never created.
                    if(messageHandler.hasMessages(MSG_TIMEOUT)) {
                        messageHandler.removeMessages(MSG_TIMEOUT);
                    }
                    if(messageHandler.hasMessages(MSG_ABORT_TEST)) {
                        messageHandler.removeMessages(MSG_ABORT_TEST);
                    }
                    startButton.post(new Runnable() {
                        @Override
                        public void run() {
                            startButton.setText(ResourceIds.StringRes.connect_wif_speed_retry);
                            startButton.setBackgroundResource(ResourceIds.DrawableRes.common_bg_button);
                            startButton.setEnabled(true);

                        }
                    });
                    downloadSpeedText.setVisibility(View.VISIBLE);
                    downloadSpeedUnit.setVisibility(View.VISIBLE);
                    downloadSpeedText2.setVisibility(View.INVISIBLE);
                    ToastUtil.show(context, context.getString(ResourceIds.StringRes.connect_wif_network_error));

                }
            }
        });
    }


    /**
     * Created on the UI thread during field setup, so every message and posted Runnable, including
     * those from SpeedTestThread, runs on the main thread.
     */
    Handler messageHandler = new Handler() {
        @TargetApi(11)
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Handles the result display: the reveal animation plus the averaged result text.
                // MSG_FINISH_TEST sends it only when at least one sample exists.
                case MSG_START_TEST:
                    showResultAnimation();
                    showResult(context,speedSamples);
                    break;
                // Returns the needle to 0 over 3 s once a sample's animation has had time to
                // finish.
                case MSG_RESET_NEEDLE:
                    ObjectAnimator.ofFloat(needleView, ROTATION_PROPERTY, new float[]{0}).setDuration(3000).start();

                    break;
                // Reads the needle's current animated rotation back into a speed, so the number
                // follows the needle mid-swing. The handler then requeues itself every 150 ms
                // until finish or pause removes it.
                case MSG_UPDATE_SPEED_TEXT:
                    downloadSpeedText.setText("" + SpeedAngleConverter.angleToSpeed(needleView.getRotation()));
                    messageHandler.sendEmptyMessageDelayed(MSG_UPDATE_SPEED_TEXT, 150);
                    break;
                // Fires 4 s after the start. checkNetwork(false) never restarts the test; it only
                // ends it with an error if the checker no longer reports type 4.
                case MSG_TIMEOUT:

                    checkNetwork(false);
                    break;
                // Stops the needle and text loops. Without samples no result is shown, and the
                // button stays disabled, since nothing here restores it.
                case MSG_FINISH_TEST:
                    messageHandler.removeMessages(MSG_RESET_NEEDLE);
                    messageHandler.removeMessages(MSG_UPDATE_SPEED_TEXT);
                    messageHandler.removeMessages(MSG_TIMEOUT);
                    if(speedSamples != null && speedSamples.size() > 0) {
                        messageHandler.sendEmptyMessage(MSG_START_TEST);
                    }
                    break;
                // Fires 12 s after the start. It stops the download thread and then drives the
                // normal finish path.
                case MSG_ABORT_TEST:
                    speedTestThread.setRunning(false);
                    speedTestThread.listener.onTestFinished();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Inner, not static, so it can use baseDelay, messageHandler, speedSamples and the activity's
     * context in its error handling.
     */
    private class SpeedTestThread extends Thread {
        private static final int CONNECT_TIMEOUT_CODE = 103;
        private final String speedTestUrl = "http://speedtest.example/download/others/speedtestfile.jpg";
        /**
         * Sampling interval is 2 × initialDelay − 500, which with baseDelay at 1000 is 1500 ms
         * between reports.
         */
        private final long initialDelay = baseDelay;
        private final long testDuration = 10000;

        // 是否正在运行
        private volatile boolean running;
        // 输入流
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        /**
         * Receives samples on this background thread; the activity implementation posts each one
         * to the UI.
         */
        private SpeedTestListener listener;

        /**
         * Instantiates a new speedtest thread.
         *
         * @param listener the listener
         */
        public SpeedTestThread(SpeedTestListener listener) {
            super();
            this.running = false;
            this.listener = listener;
        }

        /**
         * 设置是否启用线程
         * @param state
         */
        public void setRunning(boolean state) {
            this.running = state;
        }

        @Override
        public void run() {
            super.run();
            // Guards against starting a thread whose flag was never set, or was already cleared by
            // setRunning(false).
            if (!running) {
                return;
            }

            try {
                // The download address comes from client config under CONNECT_TIMEOUT_CODE,
                // falling back to speedTestUrl when none is set.
                String downLoadUrl = ActConfig.getClientConfigOrDefault(CONNECT_TIMEOUT_CODE, speedTestUrl);
                URL url = new URL(downLoadUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // A connect or read stall longer than 5 s throws. If no sample was collected, the
                // exception ends the test with the retry button. Otherwise the 12 s abort ends it.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.connect();

                //获取返回的数据
                inputStream = connection.getInputStream();

                // Reads in 4 KiB chunks; every chunk counts toward the total, including chunks
                // read between sample reports.
                byte b[] = new byte[4 * 1024];
                int time = 0;

                // Running total of bytes since startTime, so each reported speed is the average
                // over the whole run, not over the last interval.
                long downLoadByte = 0;
                // 上次回报速度的时间
                long lastSampleTime = System.currentTimeMillis();
                long startTime = System.currentTimeMillis();
                float speed = 0;

                // time holds the byte count of each read, not a time. The loop runs until the
                // stream ends, a read throws or the thread is stopped.
                while (running && (time = inputStream.read(b)) != -1) {
                    long nowTime = System.currentTimeMillis() - startTime;
                    downLoadByte = downLoadByte + time;
                    // Skips reporting until 1500 ms have passed since the last report. This also
                    // means nowTime is never near zero at the division below.
                    if (System.currentTimeMillis() - lastSampleTime < (2 * initialDelay) - 500) {
                        continue;
                    }
                    lastSampleTime = System.currentTimeMillis();
                    // Bytes per elapsed millisecond, halved. For example, 3,000,000 bytes after
                    // 1500 ms gives 3,000,000 / 1500 / 2 = 1000.
                    speed = ((float) downLoadByte) * 1F / (float) (nowTime) / 2;

                    // Checking running again drops a sample that arrives just after the thread is
                    // stopped.
                    if (listener != null && running)
                        listener.onSpeedSample(speed, nowTime);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // A stopped thread whose stream fails does nothing. Otherwise the failure is
                // handled on the UI thread, where speedSamples is safe to read.
                if (running) {
                    messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // With no samples there is nothing to show, so the timers are
                            // cancelled and the retry state with an error toast ends the run.
                            if (speedSamples.isEmpty()) {
                                messageHandler.removeMessages(MSG_TIMEOUT);
                                messageHandler.removeMessages(MSG_ABORT_TEST);
                                messageHandler.removeMessages(MSG_UPDATE_SPEED_TEXT);
                                showRetryButton();
                                ToastUtil.show(context, context.getString(ResourceIds.StringRes.connect_wif_network_error));
                            }
                        }
                    });
                }
            } finally {
                // Runs on success, failure or stop alike, and releases the stream before the
                // connection.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 显示测试结果
     * @param sampleSpeeds
     */
    public void showResult(Context context, ArrayList<Double> sampleSpeeds){
        // Requires at least one sample, which MSG_FINISH_TEST ensures before queueing
        // MSG_START_TEST.
        int sum=0;
        for (int i = 0; i < sampleSpeeds.size(); i++) {
            // The compound assignment narrows to int after each addition, dropping fractions.
            // Samples 10.7 and 20.6 give sum 10, then 30.
            sum += sampleSpeeds.get(i);
        }
        // Integer division truncates again: 30 / 2 gives a result of 15.
        int result=sum/sampleSpeeds.size();
        // Stores the grade in speedRange, which the second result line reads just below.
        computeSpeedRange(result);
        TextView download=(TextView) findViewById(ResourceIds.Id.check_finish_tip);
        TextView speedRangeTV=(TextView)findViewById(ResourceIds.Id.check_finish_tip2);
        download.setText(getString(ResourceIds.StringRes.speed_download,result));
        speedRangeTV.setText(getString(ResourceIds.StringRes.connect_wif_speed_range,speedRange));

    }

    /**
     * 根据导入的结果将计算出网速的档位。
     */
    public int computeSpeedRange(int result) {
        // Maps the average onto a 0–99 grade. Results of 5 × 1024 or more get 99, and the bands
        // below scale linearly within each range.
        if(result >= 5*0x400) {
            speedRange = 99;
        }
        else if(result >= 2*0x400 && result < 5*0x400){
            // Example: a result of 3072 gives 90 + (1024 / 3072) × 10 = 93.33, cast down to 93.
            speedRange = (int) (90 + ((double)(result - 2*0x400) / (3*0x400) * 10));
        }
        else if (result >= 0x400  && result < 2*0x400) {
            speedRange = (int) (80 + ((double)(result - 0x400) / 0x400 * 10));
        } else if(result >= 900 && result < 0x400) {
            speedRange = (int) (70 + ((double)(result - 900) / 124 * 10));
        } else if(result >= 700 && result < 900) {
        	speedRange = (int) (60 + ((double)(result - 700) / 200 * 10));
        } else if(result >= 500 && result < 700) {
        	speedRange = (int) (50 + ((double)(result - 500) / 200 * 10));
        } else if(result >= 300 && result < 500) {
        	speedRange = (int) (40 + ((double)(result - 300) / 200 * 10));
        } else if(result >= 200 && result < 300) {
        	speedRange = (int) (30 + ((double)(result - 200) / 100 * 10));
        } else if(result >= 100 && result < 200) {
        	speedRange = (int) (20 + ((double)(result - 100) / 100 * 10));
        } else {
        	// Below 100 the grade is a tenth of the result, so 57 gives 5, and 0 gives 0.
        	speedRange = (int) (result / 10);
        }

        return speedRange;
    }

    /**
     * 显示结果动画
     */
    private void showResultAnimation() {
        // Hides the gauge before the reveal, so it does not show through.
        findViewById(ResourceIds.Id.speed_layout).setVisibility(View.GONE);
        // The circular reveal is skipped below API 11, and the end screen appears directly.
        if (Build.VERSION.SDK_INT < 11) {
            showEndScreen();
            return;
        }
        // The reveal is centred on the middle of the gauge image, in its parent's coordinates.
        int centerX = (testerImage.getLeft() + testerImage.getRight()) / 2;
        int centerY = (testerImage.getTop() + testerImage.getBottom()) / 2;
        // When the reveal ends, showEndScreen continues the chain; the other callbacks are empty.
        BackgroundScanPrefs.startCircularReveal(context, centerX, centerY, new CircularRevealAnimator.RevealListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                showEndScreen();
            }

            @Override
            public void onAnimationCancel() {

            }

            @Override
            public void onAnimationRepeat() {

            }
        }, stickyLayout);
    }


    /**
     * Chains four animation steps, each started by the end of the one before. The OK image spins,
     * the end header breathes, the header collapses after 300 ms, and then the recommendation view
     * slides in.
     */
    private void showEndScreen() {
        findViewById(ResourceIds.Id.headercontainer_cleanend).setVisibility(View.VISIBLE);
        // One full 360° turn about the Y axis over one second.
        ViewPropertyAnimator.animate(cleanEndOkImage)
                .setDuration(1000).rotationYBy(360).setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationEnd(Animator arg0) {
                        View endview = findViewById(ResourceIds.Id.headerview_end);
                        Animation startbreath3Animation = AnimationUtils
                                .loadAnimation(getApplicationContext(), ResourceIds.Anim.clean_trash_cleanend_breath);
                        startbreath3Animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation arg0) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation arg0) {
                            }

                            @Override
                            public void onAnimationEnd(Animation arg0) {
                                // Waits 300 ms after the breathing animation before collapsing the
                                // header.
                                messageHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        int translateHeight = getResources().getDimensionPixelSize(ResourceIds.Dimen.check_finish_titlebar);
                                        // Collapses from the layout's full height to the title-bar
                                        // height over 300 ms. The recommendation view is added
                                        // only in this branch.
                                        if (stickyLayout.getHeaderView() != null) {
                                            stickyLayout.animateHeader(stickyLayout.getHeight(), translateHeight, 300,
                                                    false, new Animator.AnimatorListener() {
                                                        @Override
                                                        public void onAnimationRepeat(Animator arg0) {

                                                        }

                                                        @Override
                                                        public void onAnimationCancel(Animator arg0) {

                                                        }

                                                        @Override
                                                        public void onAnimationEnd(Animator arg0) {
                                                            // Hides the finished header parts so that only the
                                                            // collapsed bar remains above the new content.
                                                            cleanEndOkImage.setVisibility(View.GONE);
                                                            endHeaderView.setVisibility(View.GONE);
                                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                                    ViewGroup.LayoutParams.MATCH_PARENT);
                                                            // Clears the gauge content before adding the result
                                                            // view at full size in its place.
                                                            contentLayout.removeAllViews();
                                                            contentLayout.addView(finishRecommendView, layoutParams);
                                                            finishRecommendView.findViewById(ResourceIds.Id.finish_end_item1).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View arg0) {
                                                                    Analytics.onEvent(context,"speedtest_end_fileshare");
                                                                    Intent intent = new Intent(SpeedTestActivity.this, FileshareFragment.class);
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                            finishRecommendView.findViewById(ResourceIds.Id.finish_end_item2).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View arg0) {
                                                                    Analytics.onEvent(context,"speedtest_end_clean");
                                                                    Intent intent = new Intent(SpeedTestActivity.this, CleanActivity.class);
                                                                    intent.setPackage(getPackageName());
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                            finishRecommendView.findViewById(ResourceIds.Id.finish_end_item3).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View arg0) {
                                                                    Analytics.onEvent(context,"speedtest_end_fivestar");
                                                                    RateAppHelper.showRateDialog();
                                                                }
                                                            });
                                                            finishRecommendView.findViewById(ResourceIds.Id.finish_end_item4).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View arg0) {
                                                                    Analytics.onEvent(context,"speedtest_end_feedback");
                                                                    Intent intent = new Intent(SpeedTestActivity.this, FeedBackActivity.class);
                                                                    intent.setPackage(getPackageName());
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                            // Starts the slide-in 300 ms after the header has
                                                            // collapsed.
                                                            Animation anim = AnimationUtils.loadAnimation(
                                                                    getApplicationContext(), ResourceIds.Anim.translate_in_from_left);
                                                            anim.setStartOffset(300);
                                                            finishRecommendView.startAnimation(anim);
                                                        }

                                                        @Override
                                                        public void onAnimationStart(Animator arg0) {

                                                        }
                                                    });
                                        } else {
                                            // Without a header view the height is set with no
                                            // animation, and the recommendation view is not added.
                                            stickyLayout.findViewById(ResourceIds.Id.header).getLayoutParams().height = translateHeight;
                                        }
                                    }
                                }, 300);
                            }
                        });
                        endview.startAnimation(startbreath3Animation);
                    }

                    @Override
                    public void onAnimationCancel(Animator arg0) {
                    }

                    @Override
                    public void onAnimationStart(Animator arg0) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator arg0) {

                    }
                });
    }

    /**
     * Fills adLayout inside the detached result view; it is called once, from onCreate.
     */
    private void loadAd(){
        AdViewFactory.loadAd(this, 3010, adLayout, null);
    }
}
