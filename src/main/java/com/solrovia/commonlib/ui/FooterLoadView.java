/*
 * Inflates a footer and switches it between a spinning loading state and a tappable retry state.
 * The constructor inflates the layout, finds the progress image and calls showLoading, so a new
 * footer starts visible and animating. showLoading restarts the rotation, shows the wait child and
 * hides the refresh child. Both retry methods do the reverse: they clear the animation and put the
 * click listener on the refresh child. hide only marks the root GONE and leaves the animation as
 * it was.
 */
package com.solrovia.commonlib.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;

/**
 * 通用加载View
 */
public class FooterLoadView {
    private final String TAG = getClass().getSimpleName();

    View view;
    Context context;
    ImageView progressView;

    public FooterLoadView(LayoutInflater inflater, Context context) {

        this.context = context;
        // Inflated with a null root, so the layout's root layout params are not applied until a
        // caller adds the view to a parent.
        view = inflater.inflate(ResourceIds.LayoutIds.footer_wait, null);
        progressView = (ImageView) view.findViewById(ResourceIds.ViewIds.foot_progress);
        showLoading();
    }

    public View getView() {
        return view;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public void showLoading() {
        startLoadingAnimation();
        view.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden child's space reserved, so switching between
        // loading and retry does not free that space.
        view.findViewById(ResourceIds.ViewIds.wait).setVisibility(View.VISIBLE);
        view.findViewById(ResourceIds.ViewIds.refresh).setVisibility(View.INVISIBLE);
    }

    public void showRetry(View.OnClickListener listener) {
        stopLoadingAnimation();
        view.setVisibility(View.VISIBLE);
        view.findViewById(ResourceIds.ViewIds.wait).setVisibility(View.INVISIBLE);
        view.findViewById(ResourceIds.ViewIds.refresh).setVisibility(View.VISIBLE);
        view.findViewById(ResourceIds.ViewIds.refresh).setOnClickListener(listener);
    }

    public void showRetryWithMessage(String message, View.OnClickListener listener) {
        stopLoadingAnimation();
        view.setVisibility(View.VISIBLE);
        view.findViewById(ResourceIds.ViewIds.wait).setVisibility(View.INVISIBLE);
        // This method casts the refresh view to TextView, so here that id must be a TextView;
        // showRetry only needs a View.
        TextView v = (TextView) view.findViewById(ResourceIds.ViewIds.refresh);
        v.setVisibility(View.VISIBLE);
        v.setOnClickListener(listener);
        v.setText(message);
    }

    private void startLoadingAnimation() {
        // A new Animation is loaded on each call, and the linear interpolator makes the rotation
        // run at constant speed instead of easing.
        Animation roundAnimation = AnimationUtils.loadAnimation(context, ResourceIds.AnimIds.loading_ring);
        LinearInterpolator lin = new LinearInterpolator();
        roundAnimation.setInterpolator(lin);
        progressView.startAnimation(roundAnimation);
    }

    private void stopLoadingAnimation() {
        if (progressView != null) {
            progressView.clearAnimation();
        }
    }

}
