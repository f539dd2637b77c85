/*
 * Runs a network download speed test and shows a scored result screen. onCreate, or the start
 * button through onClick, starts an xUtils download of a test file. Its DownloadCallback samples
 * throughput from progress events at least 1.5 s apart, stores each sample in speedSamples and
 * turns the needle view to match. One Handler drives the timed work: a 150 ms loop that turns the
 * needle's current rotation back into speed text, a fallback that swings the needle to zero, and a
 * 12 s deadline that cancels the download and calls showResult. showResult averages and scores the
 * samples, then plays the reveal and header animations that end by attaching the recommendation
 * panel.
 */
package com.solrovia.wifi.speedtest;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.solrovia.account.activity.FeedBackActivity;
import com.solrovia.ad.view.AdViewFactory;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.ui.circualreveal.CircularRevealAnimator;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.fileshare.FileshareFragment;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.download.DownloadFileUtil;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.toolbox.activity.CleanActivity;
import com.solrovia.toolbox.res.RateAppHelper;
import com.solrovia.toolbox.scan.BackgroundScanPrefs;
import com.solrovia.toolbox.ui.ScaleContentRelativeLayout;
import com.solrovia.toolbox.ui.StickyLayout;
import com.solrovia.wifi.ResourceIds;

import java.io.File;
import java.util.ArrayList;

import org.xutils.common.Callback.Cancelable;
import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.common.Callback.ProgressCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 测速界面
 */
public class SpeedActivity extends BaseActivity implements OnClickListener {
    /**
     * Converts between the KB units held in speedSamples and the byte counts
     * Formatter.formatFileSize expects; for example 256 KB becomes 262144 bytes.
     */
    private final static int BYTES_PER_KB = 1024;
    private static final String SPEED_SUFFIX = "/s";
    private static final String TEMP_SUFFIX = ".tmp";
    private final static String ROTATION_PROPERTY = "rotation";
    /**
     * Bound to downloadSpeedText2 in onCreate; that text is the one shown while
     * setTestingMode(true) is in effect, until the first progress event swaps it out.
     */
    private SpeedMeter speedMeter;
    private Context appContext;
    ImageView testerView;
    protected StickyLayout stickyLayout;
    ImageView cleanEndImage;
    public View finishRecommendView;
    private View headerEndView;
    private ScaleContentRelativeLayout headerLayout;
    private RelativeLayout contentLayout;
    /**
     * Parsed from Build.VERSION.SDK in onCreate. Values above 10 mean API 11 or later, where
     * View.getRotation, used by the speed loop and the needle code, exists.
     */
    private int sdkVersion;
    private LinearLayout adLayout;
    private final int refreshInterval = 1 * 1000;
    private Button startButton;
    private View needleView;
    private TextView downloadSpeedText;
    private TextView downloadSpeedText2;
    /**
     * Needle target angle of the latest sample, from SpeedAngleConverter.speedToAngle; it is
     * written inside the runnable posted to needleView.
     */
    long currentAngle = 0;
    String testFileUrl = "http://speedtest.example/download/others/speedtestfile.jpg";
    private DownloadCallback downloadCallback;
    String downloadFileName;
    /**
     * Throughput samples in KB/s, one per throttled progress event. onStarted recreates the list,
     * so it stays null until a download has started, and MSG_TEST_DONE then shows nothing.
     */
    private ArrayList<Double> speedSamples;
    /**
     * computeScore overwrites this on every showResult call before the range text reads it.
     */
    private int speedScore = 99;

    /**
     * 监听回调
     */
    class DownloadCallback implements Cancelable, CommonCallback<File>,
            ProgressCallback<File> {

        public static final String CURRENT = "CURRENT";
        public static final String TATOL = "TATOL";
        /**
         * Optional handle set through setCancelable. cancel forwards to it only when it is
         * non-null; otherwise cancel just raises the flag that isCancelled reports.
         */
        private Cancelable cancelable;
        private boolean cancelled = false;

        private String url;
        /**
         * Byte count at the previous sample, subtracted from the next progress value to get the
         * bytes received in the interval.
         */
        private long lastBytes;
        /**
         * Time of the previous sample. 0 means no sample yet, which lets the first progress event
         * pass the 1.5 s throttle and makes the first interval start at startTime.
         */
        private long lastUpdateTime;
        /**
         * Set when startDownload builds the callback, so the first interval also counts connection
         * setup time.
         */
        private long startTime = System.currentTimeMillis();

        private DownloadCallback(String url)
        {
            this.url = url;
        }

        public void setCancelable(Cancelable cancelable) {
            this.cancelable = cancelable;
        }

        @Override
        public void cancel() {
            cancelled = true;
            if (cancelable != null) {
                cancelable.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void onWaiting() {

        }

        @Override
        public void onStarted() {
            // A fresh list for each download keeps an earlier run's samples out of this run's
            // average.
            speedSamples = new ArrayList<Double>();
            // The speed-text loop reads View.getRotation, so it only starts on API 11 and later;
            // on older devices the live speed text is not refreshed during the test.
            if (sdkVersion > 10) {
                handler.sendEmptyMessageDelayed(MSG_SPEED_UPDATE, 150);
            }
            setStartButtonState(true);
            // 12秒后结束测速
            handler.sendEmptyMessageDelayed(MSG_TEST_DONE, 12 * 1000);
        }

        @Override
        public void onSuccess(File result) {
            setTestingMode(false);
            setStartButtonState(false);
            // The download finished before the 12 s deadline. The pending deadline is removed and
            // MSG_TEST_DONE is sent at once, so the result comes from the samples collected so
            // far.
            cancelMessage(MSG_TEST_DONE);
            handler.sendEmptyMessage(MSG_TEST_DONE);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // An error clears the deadline without sending MSG_TEST_DONE, so no result is shown
            // and the button returns to its retry state.
            ToastUtil.showToast(appContext, appContext.getString(ResourceIds.StringRes.connect_wif_network_error));
            setStartButtonState(false);
            setTestingMode(false);
            cancelMessage(MSG_TEST_DONE);
        }

        @Override
        public void onCancelled(CancelledException cex) {
            // Only the UI is reset here; when the deadline caused the cancel, the handler itself
            // goes on to call showResult.
            setStartButtonState(false);
            setTestingMode(false);
            cancelMessage(MSG_TEST_DONE);
        }

        @Override
        public void onFinished() {
            // Clears the flag once the request has ended, whichever result callback came before.
            cancelled = false;
        }

        @Override
        public void onLoading(final long total, final long current, boolean isDownloading) {
            // The first progress event swaps the SpeedMeter text for the live speed text; later
            // events find it already hidden and skip this.
            if (downloadSpeedText2.getVisibility() == View.VISIBLE) {
                setTestingMode(false);
            }
            // Sampling is throttled to intervals of at least 1.5 s. The work is posted to
            // needleView so that the view and the sample list are changed on the UI thread.
            if (System.currentTimeMillis() - lastUpdateTime >= 1500) {
                needleView.post(new Runnable() {
                
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void run() {
                        // This is the byte count since the previous sample divided by the elapsed
                        // time, giving bytes per second. The first sample is measured from the
                        // creation of this callback.
                        long now = System.currentTimeMillis();
                        // Math.max(1, ...) prevents a division by zero when two samples fall in
                        // the same millisecond.
                        long elapsed = Math.max(1, now - (lastUpdateTime == 0 ? startTime : lastUpdateTime));
                        // Example: 393216 bytes over 1500 ms gives 393216 * 1000 / 1500 = 262144
                        // bytes/s, stored as 256.0 KB/s.
                        long diff = (current - lastBytes) * 1000 / elapsed;
                        speedSamples.add(diff / 1024.0);
                        // Integer division truncates to whole KB/s for the angle, while the stored
                        // sample keeps the fraction.
                        currentAngle = SpeedAngleConverter.speedToAngle(diff / 1024);
                
                
                        if (sdkVersion > 10) {
                            // Drops the return-to-zero left pending by the previous sample, so it
                            // cannot pull the needle down during this swing.
                            handler.removeMessages(MSG_NEEDLE_ANIMATE);
                            int angDiff = (int) Math.abs(currentAngle - needleView.getRotation());
                            // The swing takes 20 ms per degree of change; 45 degrees from the
                            // current rotation gives 900 ms. The return to zero is scheduled for
                            // when the swing ends, unless the next sample removes it first.
                            int angDiffDelay = angDiff * 20;
                            ObjectAnimator.ofFloat(needleView, ROTATION_PROPERTY, currentAngle).setDuration(angDiffDelay).start();
                            handler.sendEmptyMessageDelayed(MSG_NEEDLE_ANIMATE, angDiffDelay);
                        } else {
                            // Before API 11 the current rotation can't be read, so the swing uses
                            // a fixed 1500 ms and no return to zero is scheduled.
                            ObjectAnimator.ofFloat(needleView, ROTATION_PROPERTY, currentAngle).setDuration(1500).start();
                        }
                
                        // The byte count and time are recorded only after the sample is taken, so
                        // the next interval starts from here.
                        lastBytes = current;
                        lastUpdateTime = System.currentTimeMillis();
                    }
                });
            }
        }
    }

    /**
     * Message codes handled by handler. Each is matched only by what, so removeMessages and
     * hasMessages act on every pending copy of a code.
     */
    private final static int MSG_TEST_DONE = 100;
    private final static int MSG_NEEDLE_ANIMATE = 200;
    private final static int MSG_SPEED_UPDATE = 300;
    private final static int MSG_STOP_UPDATE_DELAY = 400;
    private final static int MSG_STOP_UPDATES = 500;
    private final static int MSG_UNUSED = 600;
    Handler handler;

    {
        // An instance initializer builds the Handler before onCreate runs. The no-argument
        // constructor binds it to the Looper of the thread that creates the activity.
        handler = new Handler() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_TEST_DONE:
                        // The deadline cancels the download first and then scores whatever samples
                        // arrived. When the download already succeeded, this cancel comes after
                        // the request has ended.
                        if (downloadCallback != null) {
                            downloadCallback.cancel();
                        }

                        if (speedSamples != null) {
                            showResult(speedSamples);
                        }
                        break;
                    case MSG_SPEED_UPDATE:
                        // angleToSpeed returns KB/s, read from the needle's animated rotation, so
                        // the text follows the needle as it swings instead of jumping to each
                        // sample.
                        int degree = SpeedAngleConverter.angleToSpeed(needleView.getRotation());
                        String size = Formatter.formatFileSize(appContext, degree * BYTES_PER_KB);
                        downloadSpeedText.setText(size + SPEED_SUFFIX);
                        // Re-posts itself, giving a 150 ms refresh that keeps running between
                        // tests as well.
                        handler.sendEmptyMessageDelayed(MSG_SPEED_UPDATE, 150);
                        break;
                    case MSG_NEEDLE_ANIMATE:
                        // Swings the needle back to zero over 3 s once no newer sample has removed
                        // this message.
                        ObjectAnimator.ofFloat(needleView, ROTATION_PROPERTY, 0f)
                                .setDuration(3 * 1000).start();
                        break;
                    case MSG_STOP_UPDATES:
                        // Removes the pending needle and text-loop messages; a pending
                        // MSG_TEST_DONE is left in place.
                        handler.removeMessages(MSG_NEEDLE_ANIMATE);
                        handler.removeMessages(MSG_SPEED_UPDATE);
                        handler.removeMessages(MSG_STOP_UPDATE_DELAY);
                        break;
                }
            }

        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(ResourceIds.Layout.activity_speed);
        appContext = this;
        TitleBarUtils.setTitle(this, getString(ResourceIds.StringRes.expand_item_network_speed));
        startButton = (Button) this.findViewById(ResourceIds.Id.start_btn);
        startButton.setOnClickListener(this);
        needleView = this.findViewById(ResourceIds.Id.needle);
        downloadSpeedText = (TextView) this.findViewById(ResourceIds.Id.download_speed_text);
        downloadSpeedText2 = (TextView) this.findViewById(ResourceIds.Id.download_speed_text2);
        testerView = (ImageView) this.findViewById(ResourceIds.Id.tester);
        stickyLayout = (StickyLayout) this.findViewById(ResourceIds.Id.sticky_layout);
        stickyLayout.setAntiSticky(false);
        // The recommendation panel is inflated detached and is added to contentLayout only at the
        // end of showFinishPanel; adLayout is looked up inside it.
        finishRecommendView = getLayoutInflater().inflate(ResourceIds.Layout.finish_recommend_layout, null);
        cleanEndImage = (ImageView) this.findViewById(ResourceIds.Id.clean_end_ok);
        headerLayout = (ScaleContentRelativeLayout) this.findViewById(ResourceIds.Id.header);
        headerLayout.initScale();
        headerEndView = this.findViewById(ResourceIds.Id.headerview_end);
        contentLayout = (RelativeLayout) this.findViewById(ResourceIds.Id.content);
        // The SpeedMeter text is visible from launch until the first progress event.
        speedMeter = SpeedMeter.with(downloadSpeedText2).prepare().start();
        sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        // Deletes the file left by the previous run before startDownload stores a new name under
        // the same key.
        clearDownloadCache();
        adLayout = (LinearLayout) finishRecommendView
                .findViewById(ResourceIds.Id.ad_layout);
        // Without a network nothing starts, but the start button still runs onClick, which does
        // not check the network.
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            setTestingMode(true);
            this.startDownload();

            showAd();

        } else {
            ToastUtil.showToast(appContext, appContext.getString(ResourceIds.StringRes.connect_wif_network_error));
        }
    }

    /**
     * 清除下载缓存
     */
    public void clearDownloadCache() {
        // startDownload stores each run's file name under this key, so this finds the previous
        // run's file.
        String downloadPath = ArticleReadStatus.getString(appContext, "SPEED_DOWNLOAD_FILE_PATH", null);
        try {
            if (downloadPath != null) {
                // The .tmp file is checked first. When it exists only it is deleted; otherwise the
                // final file is tried, so at most one of the two is removed per call. Any
                // exception is printed and ignored.
                File f1 = new File(DownloadFileUtil.getFilePath(downloadPath) + SpeedActivity.TEMP_SUFFIX);
                if (f1.exists()) {
                    f1.delete();
                } else {
                    f1 = new File(DownloadFileUtil.getFilePath(downloadPath));
                    if (f1.exists()) {
                        f1.delete();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 显示下载速度
     */
    public void setTestingMode(boolean isTesting) {
        // true shows downloadSpeedText2, the SpeedMeter view, and hides the live speed text; false
        // swaps them back.
        if (isTesting) {
            downloadSpeedText.setVisibility(View.GONE);
            downloadSpeedText2.setVisibility(View.VISIBLE);
        } else {
            downloadSpeedText.setVisibility(View.VISIBLE);
            downloadSpeedText2.setVisibility(View.GONE);
        }
    }

    private void startDownload() {

        // The current time in milliseconds gives each run its own file name. It is stored before
        // the request starts, so the next clearDownloadCache can find it.
        downloadFileName = System.currentTimeMillis() + ".jpg";
        ArticleReadStatus.putString(appContext, "SPEED_DOWNLOAD_FILE_PATH", downloadFileName);

        RequestParams params = new RequestParams(testFileUrl);
        params.setSaveFilePath(DownloadFileUtil.getFilePath(downloadFileName));
        params.setCancelFast(true);
        // This connect timeout is separate from the 12 s test deadline, which starts only in
        // onStarted.
        params.setConnectTimeout(30 * 1000);
        // A new callback for each run resets lastBytes, lastUpdateTime and startTime. The field is
        // replaced, so the handler and onPause reach only the newest callback.
        downloadCallback = new DownloadCallback(testFileUrl);
        x.http().get(params, downloadCallback);
    }

    @Override
    public void onClick(View v) {
        // Restarts the whole test: the previous file is deleted, a new download begins, and the
        // button is disabled at once, before onStarted disables it again.
        if (v.getId() == ResourceIds.Id.start_btn) {
            clearDownloadCache();
            startDownload();
            setStartButtonState(true);
            setTestingMode(true);
        }
    }

    /**
     * Removes every pending message with this code.
     */
    private void cancelMessage(int msg) {
        if (handler.hasMessages(msg)) {
            handler.removeMessages(msg);
        }
    }

    /**
     * Each change is posted to the button so it runs on the UI thread. true disables the button
     * with the testing label and colour; false restores the retry label, background and enabled
     * state.
     */
    private void setStartButtonState(boolean isTesting) {
        if (isTesting) {
            startButton.post(new Runnable() {
                @Override
                public void run() {
                    startButton.setText(ResourceIds.StringRes.connect_wif_speed_testing);
                    startButton.setBackgroundColor(appContext.getResources().getColor(ResourceIds.ColorRes.connect_list_item_title));
                    startButton.setEnabled(false);
                }
            });
        } else {
            startButton.post(new Runnable() {
                @Override
                public void run() {
                    startButton.setText(ResourceIds.StringRes.connect_wif_speed_retry);
                    startButton.setBackgroundResource(ResourceIds.DrawableRes.common_bg_button);
                    startButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * 显示测试结果
     */
    public void showResult(ArrayList<Double> speedSamples) {
        // speedAvg is an int, so each += casts the running total plus the sample back to int,
        // dropping fractions along the way. Samples 256.7 and 300.5 give 256, then 556, and an
        // average of 278.
        int speedAvg = 0;
        for (int i = 0; i < speedSamples.size(); i++) {
            speedAvg += speedSamples.get(i);
        }
        // With no samples the average stays 0, which computeScore maps to a score of 0.
        if (speedSamples.size() > 0) {
            speedAvg /= speedSamples.size();
        }
        computeScore(speedAvg);

        TextView scoreText = (TextView) this.findViewById(ResourceIds.Id.check_finish_tip);
        TextView scoreRange = (TextView) this.findViewById(ResourceIds.Id.check_finish_tip2);

        // The average in KB/s is converted to bytes for Formatter. formatSpeedText then puts a
        // space between number and unit, and /s is appended after that.
        String size = Formatter.formatFileSize(appContext, speedAvg * BYTES_PER_KB);
        scoreText.setText(getString(ResourceIds.StringRes.speed_download, formatSpeedText(size) + SPEED_SUFFIX));
        scoreRange.setText(getString(ResourceIds.StringRes.connect_wif_speed_range, speedScore));
        playRevealAnimation();
    }

    /**
     * 计算测速的百分比
     */
    public int computeScore(int speedAvg) {
        //计算分数
        // 1024-2048 -> 80-90
        // 2048-5120 -> 90-99
        // 5120- 99
        if (speedAvg >= 5120) {
            // At or above 5120 KB/s the score is capped at 99. The 2048-5120 band also stays below
            // 100, because its upper end is exclusive.
            speedScore = 99;
        } else if (speedAvg >= 2048 && speedAvg < 5120) {
            //90-99
            double diff = (double) (speedAvg - 2048);
            // Each band maps linearly onto 10 points and the cast truncates. 3584 KB/s gives (3584
            // - 2048) / 3072 * 10 = 5, so 95; 1536 gives 85.
            diff = diff / (5120 - 2048);
            diff = diff * 10;
            speedScore = (int) (90 + diff);
        } else if (speedAvg >= 1024 && speedAvg < 2048) {
            //80-90
            double diff = (double) (speedAvg - 1024);
            diff = diff / (2048 - 1024);
            diff = diff * 10;
            speedScore = (int) (80 + diff);
        } else if (speedAvg >= 900 && speedAvg < 1024) {
            //70-80
            double diff = (double) (speedAvg - 900);
            diff = diff / (1024 - 900);
            diff = diff * 10;
            // This band is only 124 KB/s wide; 962 gives 62 / 124 * 10 = 5, so 75.
            speedScore = (int) (70 + diff);
        } else if (speedAvg >= 700 && speedAvg < 900) {
            //60-70
            double diff = (double) (speedAvg - 700);
            diff = diff / (900 - 700);
            diff = diff * 10;
            speedScore = (int) (60 + diff);
        } else if (speedAvg >= 500 && speedAvg < 700) {
            //50-60
            double diff = (double) (speedAvg - 500);
            diff = diff / (700 - 500);
            diff = diff * 10;
            speedScore = (int) (50 + diff);
        } else if (speedAvg >= 300 && speedAvg < 500) {
            //40-50
            double diff = (double) (speedAvg - 300);
            diff = diff / (500 - 300);
            diff = diff * 10;
            speedScore = (int) (40 + diff);
        } else if (speedAvg >= 200 && speedAvg < 300) {
            //30-40
            double diff = (double) (speedAvg - 200);
            diff = diff / (300 - 200);
            diff = diff * 10;
            speedScore = (int) (30 + diff);
        } else if (speedAvg >= 100 && speedAvg < 200) {
            //20-30
            double diff = (double) (speedAvg - 100);
            diff = diff / (200 - 100);
            diff = diff * 10;
            speedScore = (int) (20 + diff);
        } else {
            // Below 100 KB/s the score is a tenth of the speed by integer division; 55 gives 5 and
            // 0 gives 0.
            speedScore = (int) (speedAvg / 10);
        }
        // The result is also kept in speedScore, which showResult reads for the range text.
        return speedScore;
    }

    /**
     * 格式化速度文字的空格
     */
    public String formatSpeedText(String speedText) {
        // Null input returns null.
        String out = null;
        if (speedText != null) {
            // Scans from the end for the last character between '0' and ';' (a digit, ':' or ';')
            // and splits just after it. "1.5MB" stops at '5', giving "1.5" and "MB", joined as
            // "1.5 MB".
            int i = speedText.length() - 1;
            // The loop stops at index 0 without testing it, so when no such character is found the
            // split comes after the first character.
            for (; i > 0; i--) {
                char c = speedText.charAt(i);
                if (c >= '0' && c <= ';') {
                    break;
                }
            }
            String left = speedText.substring(0, i + 1);
            i++;
            String right = speedText.substring(i, speedText.length());
            out = left + " " + right;
        }
        return out;
    }

    private void playRevealAnimation() {

        // Hides the speed gauge before the result header is revealed.
        this.findViewById(ResourceIds.Id.speed_layout).setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= 11) {
            // Centre of testerView from its layout bounds, which are relative to its parent; left
            // 100 and right 300 give cx 200.
            int cx = (testerView.getLeft() + testerView.getRight()) / 2;
            int cy = (testerView.getTop() + testerView.getBottom()) / 2;
            CircularRevealAnimator.RevealListener r = new CircularRevealAnimator.RevealListener() {

                @Override
                public void onRevealStart() {
                }

                @Override
                public void onRevealEnd() {
                    showFinishPanel();
                }

                @Override
                public void onRevealCancel() {
                }

                @Override
                public void onRevealRepeat() {
                }
            };

            // Only the listener's onRevealEnd moves on, opening the finish panel; its start,
            // cancel and repeat callbacks do nothing.
            BackgroundScanPrefs.startReveal(appContext, cx, cy, r, stickyLayout);
        } else {
            // Below API 11 the reveal is skipped and the panel opens at once.
            showFinishPanel();
        }
    }

    /**
     * 显示结果
     */
    private void showFinishPanel() {
        this.findViewById(ResourceIds.Id.headercontainer_cleanend).setVisibility(View.VISIBLE);// 显示清理后header
        // Three chained steps: a 1 s spin of cleanEndImage about the Y axis, then the breath
        // animation on headerEndView, then, after 300 ms, the header shrinks and the panel slides
        // in.
        ViewPropertyAnimator
                .animate(cleanEndImage)
                .setDuration(1000) //总共持续1000毫秒
                .rotationYBy(360)//旋转
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        Animation trans = (Animation) AnimationUtils.loadAnimation(
                                getApplicationContext(), ResourceIds.Anim.clean_trash_cleanend_breath);
                        trans.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Target height of the shrunk header, read as pixels
                                            // from a dimension resource.
                                            final int finishedHeaderHeight = getResources().getDimensionPixelSize(ResourceIds.Dimen.check_finish_titlebar);

                                            if (stickyLayout.getHeaderView() != null){
                                                // Animates from the sticky layout's full height to
                                                // that target over 300 ms; the panel is attached
                                                // only in this animator's onAnimationEnd.
                                                stickyLayout.animateHeaderHeight(stickyLayout.getHeight(), finishedHeaderHeight, 300, false,new Animator.AnimatorListener(){

                                                    @Override
                                                    public void onAnimationStart(Animator animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        cleanEndImage.setVisibility(View.GONE);
                                                        headerEndView.setVisibility(View.GONE);
                                                        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                                LinearLayout.LayoutParams.MATCH_PARENT);
                                                        // Removing first lets a later result add the panel
                                                        // again. addView throws IllegalStateException for a
                                                        // view that still has a parent, and removeView does
                                                        // nothing when the view isn't a child.
                                                        contentLayout.removeView(finishRecommendView);
                                                        contentLayout.addView(finishRecommendView, p);
                                                        // Each of the four items logs an Analytics event
                                                        // before it acts.
                                                        finishRecommendView.findViewById(ResourceIds.Id.finish_end_item1).setOnClickListener(new OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Analytics.onEvent(appContext, "speedtest_end_fileshare");
                                                                Intent intent = new Intent(SpeedActivity.this, FileshareFragment.class);
                                                                startActivity(intent);
                                                            }
                                                        });
                                                        finishRecommendView.findViewById(ResourceIds.Id.finish_end_item2).setOnClickListener(new OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Analytics.onEvent(appContext, "speedtest_end_clean");
                                                                Intent intent = new Intent(SpeedActivity.this, CleanActivity.class);
                                                                intent.setPackage(SpeedActivity.this.getPackageName());
                                                                startActivity(intent);
                                                            }
                                                        });
                                                        finishRecommendView.findViewById(ResourceIds.Id.finish_end_item3).setOnClickListener(new OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Analytics.onEvent(appContext, "speedtest_end_fivestar");
                                                                RateAppHelper.rateApp();
                                                            }
                                                        });
                                                        finishRecommendView.findViewById(ResourceIds.Id.finish_end_item4).setOnClickListener(new OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Analytics.onEvent(appContext, "speedtest_end_feedback");
                                                                Intent intent = new Intent(SpeedActivity.this, FeedBackActivity.class);
                                                                intent.setPackage(SpeedActivity.this.getPackageName());
                                                                startActivity(intent);
                                                            }
                                                        });
                                                        Animation c = (Animation) AnimationUtils.loadAnimation(SpeedActivity.this.getApplicationContext(), ResourceIds.Anim.translate_in_from_left);
                                                        // The slide-in starts 300 ms after the panel is
                                                        // added.
                                                        c.setStartOffset(300);
                                                        finishRecommendView.startAnimation(c);
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animation) {

                                                    }

                                                });
                                            } else {
                                                // Without a header view the height is set straight
                                                // on the layout params, with no animation, and the
                                                // panel is not added.
                                                stickyLayout.findViewById(ResourceIds.Id.header).getLayoutParams().height = finishedHeaderHeight;

                                            }

                                        }
                                    },300);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            headerEndView.startAnimation(trans);
                    }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
                });

        }
      private void showAd(){

        // Loads into adLayout, which sits inside finishRecommendView, so the ad shows only once
        // the finish panel is attached.
        AdViewFactory.loadAd(this, 3010, adLayout, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels the running download; the retry button starts a new run.
        if (downloadCallback != null) {
            downloadCallback.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the 150 ms speed-text loop, which nothing else stops.
        handler.sendEmptyMessage(MSG_STOP_UPDATES);
    }
}
