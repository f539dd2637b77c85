package com.solrovia.commonlib.ui.circualreveal;

import android.view.animation.Interpolator;

/**
 * A circle that grows (or shrinks) from a point of a view and shows only what lies inside it.
 * Made by CircularRevealFactory.
 */
public abstract class CircularRevealAnimator {

    /**
     * Told as the reveal starts, ends, is cancelled or repeats. Screens implement either the
     * onReveal* or the onAnimation* names: the animator calls onReveal*, which by default hand on
     * to onAnimation*.
     */
    public interface RevealListener {
        default void onRevealStart() {
            onAnimationStart();
        }

        default void onRevealEnd() {
            onAnimationEnd();
        }

        default void onRevealCancel() {
            onAnimationCancel();
        }

        default void onRevealRepeat() {
            onAnimationRepeat();
        }

        default void onAnimationStart() {
        }

        default void onAnimationEnd() {
        }

        default void onAnimationCancel() {
        }

        default void onAnimationRepeat() {
        }
    }

    public abstract void setInterpolator(Interpolator interpolator);

    public abstract void setDuration(long duration);

    public abstract void start();

    public abstract void addListener(RevealListener listener);
}
