/*
 * Runs an endless bounce loop for a loading indicator. A hide phase drops the shape view by
 * hiddenOffset while it shrinks the indicator image; when it ends, the shape changes and a show
 * phase raises and rotates the shape back while the indicator grows, and that phase's end starts
 * the next hide phase. The two phase methods call each other through their end listeners, and only
 * hideAnimation checks whether to go on, so the loop runs while animatorSet is non-null. show()
 * arms that field and posts the first hide phase; hide() clears it, so the loop stops once the
 * phase in flight, and at most one show phase after it, have finished. The child views are looked
 * up in onFinishInflate, so the rest of the class assumes XML inflation has completed.
 */
package com.solrovia.commonlib.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.solrovia.commonlib.ResourceIds;

/**
 * <p>
 * 加载动画控件
 * </p>
 */
public class LoadingView extends FrameLayout {
    /**
     * Each phase lasts this long; the phase sets also force 500 ms on every child animator,
     * including the indicator scale animator, which sets no duration of its own.
     */
    private static final int ANIM_DURATION_MS = 500;
    private ImageView indicationView;
    /**
     * 控件偏移量  随手机密度自动设置
     */
    private static float hiddenOffset = 200f;
    private TextView promptView;
    private ShapeLoadingView loadingView;
    private String loadingText;
    private int loadingTextAppearance;

    /**
     * No attributes are read here, so loadingText stays null.
     */
    public LoadingView(Context context) {
        super(context);
    }

    /**
     * A missing text appearance yields -1, which onFinishInflate treats as leaving the inflated
     * style alone; a missing text leaves loadingText null, which later hides the prompt.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.LoadingView);

        loadingText = arr.getString(ResourceIds.StyleableIds.LoadingView_loadingText);
        loadingTextAppearance = arr.getResourceId(ResourceIds.StyleableIds.LoadingView_loadingTextAppearance, -1);

        arr.recycle();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        readAttributes(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(Context context, AttributeSet attrs, int defStyle,
                       int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * Never started; its non-null value only marks that the loop should continue, and
     * hideAnimation starts a new hide phase only while it is set.
     */
    private AnimatorSet animatorSet = null;
    /**
     * The show or hide phase most recently started.
     */
    private AnimatorSet phaseSet = null;
    /**
     * Despite its name, it starts the first hide phase of the loop; show() posts it and hide()
     * removes it, so a delayed start can be called off.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideAnimation();
        }
    };
    /**
     * Used for both the decelerating rise and the accelerating fall; values above 1 steepen the
     * easing, and a change takes effect from the next phase created.
     */
    public float interpolationFactor = 1.2f;

    /**
     * Convert Dp to Pixel
     */
    public int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input, e.g. 3 dp
        // at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so its root layout params are dropped; it is added below with
        // wrap-content params, centred in this frame.
        View rootView = inflater.inflate(ResourceIds.LayoutIds.load_view, null);
        hiddenOffset = dpToPx(54);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        loadingView = (ShapeLoadingView) rootView
                .findViewById(ResourceIds.ViewIds.shapeLoadingView);
        indicationView = (ImageView) rootView.findViewById(ResourceIds.ViewIds.indication);
        promptView = (TextView) rootView.findViewById(ResourceIds.ViewIds.promptTV);
        // -1 means the attribute was absent.
        if (this.loadingTextAppearance != -1) {
            promptView.setTextAppearance(getContext(), loadingTextAppearance);
        }
        // Must run after the lookups because setLoadingText uses promptView; a null or empty text
        // hides the prompt.
        this.setLoadingText(loadingText);
        this.addView(rootView, params);
    }

    /**
     * 显示加载条
     *
     * @param delayMillis 为了优化短暂延时，此处可以设置动画显示延迟
     */
    public void show(long delayMillis) {
        // Only the first call after a hide() does anything; repeated calls while the loop is armed
        // are ignored.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // A phase started before the last hide() will reach hideAnimation when it ends, find
            // animatorSet set again and keep going, so posting another start here would run two
            // chains at once.
            if (phaseSet != null && phaseSet.isRunning()) {
                // A phase still running carries the loop on when it ends.
                return;
            }
            // A positive delay keeps the indicator off screen for loads that end first, since
            // hide() removes the pending runnable.
            if (delayMillis > 0) {
                postDelayed(hideRunnable, delayMillis);
            } else {
                post(hideRunnable);
            }
        }
    }

    /**
     * 取消显示加载条
     */
    public void hide() {
        // Clearing the field is what stops the loop; a phase already running is not cancelled and
        // plays to its end.
        if (animatorSet != null) {
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
            animatorSet = null;
        }
        // Drops a start still waiting from show(delayMillis).
        removeCallbacks(hideRunnable);
    }

    /**
     * 设置可见与否
     */
    @Override
    public void setVisibility(int visibility) {
        // Visibility drives the loop: VISIBLE arms it with no delay, and INVISIBLE or GONE stops
        // it.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            show(0);
        } else {
            hide();
        }
    }

    /**
     * 设置加载文字
     *
     * @param text 要显示的文字
     */
    public void setLoadingText(CharSequence text) {
        // TextUtils.isEmpty treats null and "" alike, so both collapse the prompt with GONE rather
        // than leaving blank space.
        if (TextUtils.isEmpty(text)) {
            promptView.setVisibility(View.GONE);
        } else {
            promptView.setVisibility(View.VISIBLE);
        }
        promptView.setText(text);
    }

    /**
     * 显示动画
     */
    public void showAnimation() {
        // Rises from hiddenOffset pixels below back to the resting position, easing out.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(loadingView,
                "translationY", new float[]{hiddenOffset, 0});
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(indicationView, "scaleX",
                new float[]{0.2f, 1.0f});

        ObjectAnimator anim3 = null;
        // The rotation depends on the shape now shown; hideAnimation changes the shape just before
        // this runs.
        switch (loadingView.getShape()) {
            case SHAPE_RECT:
                anim3 = ObjectAnimator.ofFloat(loadingView, "rotation", new float[]{0, -120});
                break;
            case SHAPE_CIRCLE:
                anim3 = ObjectAnimator.ofFloat(loadingView, "rotation", new float[]{0, 180});
                break;
            case SHAPE_TRIANGLE:
                anim3 = ObjectAnimator.ofFloat(loadingView, "rotation", new float[]{0, 180});
                break;
        }

        anim1.setDuration(ANIM_DURATION_MS);
        anim3.setDuration(ANIM_DURATION_MS);

        anim1.setInterpolator(new DecelerateInterpolator(interpolationFactor));
        anim3.setInterpolator(new DecelerateInterpolator(interpolationFactor));

        AnimatorSet animatorSet2 = new AnimatorSet();
        // The set's duration overrides the durations set on each child animator.
        animatorSet2.setDuration(500);
        animatorSet2.playTogether(anim1, anim2, anim3);
        // Recorded so that show() can tell a phase is still running.
        phaseSet = animatorSet2;

        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Continues the loop; hideAnimation decides whether it goes on.
                hideAnimation();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        animatorSet2.start();

    }

    /**
     * 取消显示动画
     */
    public void hideAnimation() {
        // The only check that ends the loop: once hide() has cleared animatorSet, no new hide
        // phase starts and the chain stops.
        if (animatorSet != null) {
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(loadingView,
                    "translationY", new float[]{0, hiddenOffset});
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(indicationView, "scaleX",
                    new float[]{1.0f, 0.2f});
            anim1.setDuration(500);
            anim1.setInterpolator(new AccelerateInterpolator(interpolationFactor));

            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setDuration(500);
            animatorSet2.playTogether(anim1, anim2);
            phaseSet = animatorSet2;

            animatorSet2.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Switches to the next shape while it sits at the bottom, then starts the
                    // rise.
                    loadingView.changeShape();
                    showAnimation();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
            animatorSet2.start();

        }
    }

}
