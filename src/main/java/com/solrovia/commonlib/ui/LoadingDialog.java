/*
 * Shows a spinner as an overlay window added straight through the WindowManager and removes it on
 * dismiss. show rebuilds the view on every call and dismiss removes it. Both hold the
 * WindowManager's monitor while touching dialogView, loadingImage and showing. The window is
 * flagged not touchable and not focusable, so touches go to the windows beneath it. Exceptions
 * thrown while adding or removing the view are printed and swallowed, so show and dismiss do not
 * pass them on.
 */
package com.solrovia.commonlib.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.solrovia.commonlib.ResourceIds;

public class LoadingDialog {

    private ImageView loadingImage;

    private Context context;
    private View dialogView;
    private WindowManager windowManager;

    private boolean showing;
    private LoadingDialog pendingDialog = null;

    public LoadingDialog(Context context) {
        this.context = context;
        showing = false;
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

    }

    public void show() {
        showInternal();
    }

    /**
     * Each call removes any view an earlier call added, then inflates and adds a new one, so a
     * single dismiss removes the spinner.
     */
    private void showInternal() {
        try {
            synchronized (windowManager) {
                // Removing the earlier view first keeps at most one spinner window per instance,
                // even when show is called twice without a dismiss.
                if (dialogView != null) {
                    stopLoadingAnimation();
                    try {
                        windowManager.removeView(dialogView);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    dialogView = null;
                }
                dialogView = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.wait_dialog, null);
                loadingImage = (ImageView) dialogView.findViewById(ResourceIds.ViewIds.wait_gf_loading_round);

                stopLoadingAnimation();

                // WRAP_CONTENT with no gravity set leaves placement to the WindowManager's
                // defaults, and TRANSLUCENT lets transparent parts of the layout show what is
                // behind.
                windowManager.addView(dialogView, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
                // Started only after addView succeeds; if addView throws, the catch skips this
                // step and showing stays as it was.
                startLoadingAnimation(context);
                showing = true;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startLoadingAnimation(Context context) {
        // refresh loading
        Animation widget_loading_rotate = AnimationUtils.loadAnimation(context, ResourceIds.AnimIds.try_loading);
        LinearInterpolator lin = new LinearInterpolator();
        widget_loading_rotate.setInterpolator(lin);
        // If the layout has no image with that id, the loaded animation is simply not started.
        if (loadingImage != null) {
            loadingImage.startAnimation(widget_loading_rotate);
        }
    }

    private void stopLoadingAnimation() {
        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
    }

    public void dismiss() {
        try {
            synchronized (windowManager) {
                if (dialogView != null) {
                    try {
                        stopLoadingAnimation();
                        // If removeView throws, the return leaves dialogView set and showing true,
                        // so isShowing still reports true and a later dismiss tries the removal
                        // again.
                        windowManager.removeView(dialogView);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    dialogView = null;
                }
                showing = false;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the result of the last successful show or dismiss; it is not updated if the window
     * goes away in any other way.
     */
    public boolean isShowing() {
        return showing;
    }
}
