/*
 * Builds circular reveals behind the CircularRevealAnimator type. Either way an Animator is made
 * and wrapped in NativeReveal, which passes interpolator, duration, start and listeners through to
 * it. Callers therefore get the same calls and callbacks on every API level; only the platform
 * animator actually clips the view.
 */
package com.solrovia.commonlib.ui.circualreveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Interpolator;

/**
 * Makes CircularRevealAnimators: Android's own circular reveal (ViewAnimationUtils) from
 * Lollipop on; before it, the view simply shows for the same time with the same callbacks.
 */
public class CircularRevealFactory {

    public static CircularRevealAnimator createCircularReveal(View view, int centerX, int centerY,
                                                              float startRadius, float endRadius) {
        Animator animator;
        // From Lollipop on, the platform animator clips the view to the growing or shrinking
        // circle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        } else {
            // This animator only runs a float from startRadius to endRadius; nothing reads it, so
            // the view is not clipped, but the duration and callbacks match.
            animator = ValueAnimator.ofFloat(startRadius, endRadius);
        }
        return new NativeReveal(animator);
    }

    /**
     * Every method forwards straight to the wrapped Animator.
     */
    private static class NativeReveal extends CircularRevealAnimator {
        private final Animator animator;

        NativeReveal(Animator animator) {
            this.animator = animator;
        }

        @Override
        public void setInterpolator(Interpolator interpolator) {
            animator.setInterpolator(interpolator);
        }

        @Override
        public void setDuration(long duration) {
            animator.setDuration(duration);
        }

        @Override
        public void start() {
            animator.start();
        }

        @Override
        public void addListener(final RevealListener listener) {
            // Each call adds a new adapter, so a listener added twice hears each event twice.
            // Every Animator callback is mapped to the matching onReveal* method, which by default
            // hands on to onAnimation*.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onRevealStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onRevealEnd();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onRevealCancel();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    listener.onRevealRepeat();
                }
            });
        }
    }
}
