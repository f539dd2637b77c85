/*
 * Runs a one-tap memory speedup screen. It plays spinning loading animations and asks
 * OptimizeManager to compute a clean-up result, unless the last run finished less than a minute
 * ago. It then shows a success panel and closes itself two seconds later. The callback stores the
 * result and a timestamp, then posts a message to the main-thread handler, which keeps the
 * animation on screen for at least three seconds. When launched from a home-screen shortcut, the
 * animation is moved over the tapped icon and an analytics event is logged.
 */
package com.solrovia.toolbox.speedup;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.manage.OptimizeManager;

public class SpeedupActivity extends BaseActivity {
    /**
     * These are message codes; the two values only need to differ from each other within this
     * handler.
     */
    private static final int MSG_CLEAN_DONE = 257;
    private static final int MSG_ALREADY_OPTIMIZED = 258;
    RelativeLayout animLayout;
    private View successLayout;
    private OptimizeManager.CleanResult result;
    private Rect sourceBounds;
    private OptimizeManager manager;
    private boolean fromDesktop = false;
    /**
     * startTime is set only when a clean run starts, and the callback reads it to measure how long
     * the run took.
     */
    private Long startTime, endTime;
    /**
     * 1 * 60 * 1000 = 60,000 ms, so a launch within one minute of the last completed run skips the
     * clean-up and shows the already-optimized result.
     */
    private static final long RESULT_DELAY_MS = 1 * 60 * 1000;
    /**
     * The handler is created on the main thread together with the activity, so the messages it
     * handles run on the UI thread and can touch views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Shows the released-memory result, hides the spinning animation, then finishes
                // the activity after 2 seconds.
                case MSG_CLEAN_DONE:
                    showResult(false);
                    // 优化完成后，隐藏扫描动画
                    findViewById(R.id.speedup_clean_anim).setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 2 * 1000);
                    break;
                case MSG_ALREADY_OPTIMIZED:
                    // 已是最优状态，显示最优结果，2s后关闭页面
                    showResult(true);
                    // 优化完成后，隐藏扫描动画
                    findViewById(R.id.speedup_clean_anim).setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 2 * 1000);
                    break;
            }
        }

        ;
    };

    /**
     * Receives the clean result, possibly off the UI thread, so it only stores data and leaves the
     * UI update to the handler.
     */
    private OptimizeManager.ResultCallback callback = new OptimizeManager.ResultCallback() {
        @Override
        public void onResult(OptimizeManager.CleanResult result) {
            // 结果回调中，要去主线程更新UI
            Message msg = handler.obtainMessage(MSG_CLEAN_DONE);
            SpeedupActivity.this.result = result;

            endTime = System.currentTimeMillis();
            // Pads the animation to a minimum of three seconds. If the run took 1,200 ms, the
            // message is delayed by 3,000 - 1,200 = 1,800 ms; if it took longer than 3,000 ms, the
            // message is sent at once.
            if (endTime - startTime > 3 * 1000) {
                handler.sendMessage(msg);

            } else {
                handler.sendMessageDelayed(msg, 3 * 1000 - (endTime - startTime));
            }
            // Records the completion time that onCreate compares against RESULT_DELAY_MS on the
            // next launch.
            ArticleReadStatus.putLong(SpeedupActivity.this, "onekeyspeeduptime", System.currentTimeMillis());

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView because window features cannot be requested after content has
        // been added.
        requestFullScreen();

        // Reading the extra is wrapped in a try, so an unreadable intent still opens as a normal
        // launch.
        try {
            fromDesktop = getIntent().getBooleanExtra("isFromOutSideDesktop", false);
        } catch (Exception e) {
            fromDesktop = false;
        }
        // The content view must be set before the findViewById calls below.
        setContentView(R.layout.speedup_activity);
        successLayout = findViewById(R.id.cleansuccess_layout);
        successLayout.setVisibility(View.GONE);
        animLayout = (RelativeLayout) findViewById(R.id.speedup_clean_anim);
        if (fromDesktop) {
            positionAnim();
            Analytics.onEvent(SpeedupActivity.this, "tool_launcher_speedup_onclick");
        }
        startLoadingAnimations();
        // Measures the time since the stored timestamp, which defaults to 0, so the very first
        // launch always runs the clean-up.
        if (System.currentTimeMillis() - ArticleReadStatus.getLong(SpeedupActivity.this, "onekeyspeeduptime", 0L) > RESULT_DELAY_MS) {
            startTime = System.currentTimeMillis();
            manager = OptimizeManager.getInstance(SpeedupActivity.this);
            manager.calculateTotalScore(callback);
        } else {
            // For a recent run, waits 1.5 s with the animation spinning, then shows the
            // already-optimized panel.
            Message msg = handler.obtainMessage(MSG_ALREADY_OPTIMIZED);
            handler.sendMessageDelayed(msg, 1500);
        }

    }

    /**
     * 将动画布局定位到启动图标的位置
     */
    public void positionAnim() {
        // Source bounds are the launcher icon's rectangle on screen and are present only when the
        // launcher supplies them; otherwise the layout keeps its XML position.
        sourceBounds = getIntent().getSourceBounds();
        if (sourceBounds != null) {
            // Shifts the 180x180 px box up and to the left of the icon. For bounds with left 100,
            // top 300 and size 96x96, the margins become 100 - 12 = 88 and 300 - 48 = 252.
            int left = sourceBounds.left - sourceBounds.width() / 8;
            int top = sourceBounds.top - sourceBounds.height() / 2;

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(180, 180);
            lp.leftMargin = left;
            lp.topMargin = top;
            animLayout.setLayoutParams(lp);
        }
    }

    /**
     * 显示结果
     */
    public void showResult(boolean isAlready) {
        if (successLayout != null) {
            TextView tv = (TextView) successLayout.findViewById(R.id.clean_memory);
            TextView title = (TextView) successLayout.findViewById(R.id.one_speed_toast_title);
            // When isAlready is true, shows the already-optimized title with an empty detail line.
            // Otherwise it shows the standard title and, if a result has arrived, its
            // releaseMemory text.
            if (isAlready) {
                title.setText(R.string.one_key_already);
                tv.setText("");
            } else {
                title.setText(R.string.one_speed_toast_title);
                if (result != null) {
                    tv.setText(result.releaseMemory);
                }
            }
            // Tapping the panel opens this app's own launch activity.
            successLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toAppMgr = com.solrovia.commonlib.CommonLib.appContext.getPackageManager()
                            .getLaunchIntentForPackage(
                                    getPackageName());
                    startActivity(toAppMgr);
                }
            });
            successLayout.setVisibility(View.VISIBLE);
        }
    }


    public void startLoadingAnimations() {
        Animation loadingAnim = AnimationUtils.loadAnimation(SpeedupActivity.this, R.anim.speedup_loading_rotate);
        // The linear interpolator keeps each rotation at a constant speed, and this one instance
        // is shared by all three animations.
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnim.setInterpolator(lin);
        findViewById(R.id.clean_loading_img).startAnimation(loadingAnim);

        Animation rotateAnim = AnimationUtils.loadAnimation(SpeedupActivity.this, R.anim.speedup_center_rotate);
        rotateAnim.setInterpolator(lin);
        findViewById(R.id.clean_center_img).startAnimation(rotateAnim);

        Animation outsideAnim = AnimationUtils.loadAnimation(SpeedupActivity.this, R.anim.speedup_outside_rotate);
        outsideAnim.setInterpolator(lin);
        findViewById(R.id.clean_outside_img).startAnimation(outsideAnim);

    }

    private void requestFullScreen() {
        // Below KitKat, hides the title bar and status bar through window flags; on KitKat and
        // later this method changes nothing.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
