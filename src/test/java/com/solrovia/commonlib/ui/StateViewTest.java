/*
 * Mounts a StateView's root view in an activity and checks two of its states. The error state
 * shows a message, a retry button wired to the caller's listener, and a button that opens the
 * settings page. The loading state has a shape view that changes shape as it animates. The error
 * test also checks that setMessage updates the text without unhooking the buttons.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StateViewTest {

    @Test
    public void errorStateRetriesAndOpensNetworkSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        StateView stateView = new StateView(activity);
        // The root is added to the content frame, so its buttons sit in an attached view
        // hierarchy.
        root.addView(stateView.getRootView());

        final int[] retries = {0};
        stateView.showErrorMessage("Load failed", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retries[0]++;
            }
        });
        // Fetched after showErrorMessage; every lookup below searches under this view.
        View root2 = stateView.getRootView();
        assertEquals("Load failed", ((TextView) root2.findViewById(ResourceIds.ViewIds.webview_error_msg)).getText().toString());

        root2.findViewById(ResourceIds.ViewIds.retry_button).performClick();
        assertEquals(1, retries[0]);

        root2.findViewById(ResourceIds.ViewIds.go_network_setting).performClick();
        // The network-settings button starts the general settings intent, which the shadow
        // activity records.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // The owner's message replaces the shown one, and the buttons still work.
        stateView.setMessage("No comments yet");
        assertEquals("No comments yet", ((TextView) root2.findViewById(ResourceIds.ViewIds.webview_error_msg)).getText().toString());
        root2.findViewById(ResourceIds.ViewIds.retry_button).performClick();
        // The retry listener has now run twice, once before and once after the message change.
        assertTrue(retries[0] == 2);
    }

    @Test
    public void loadingStateBouncesItsShape() {
        // Animators that earlier tests left running would wait for frame messages that
        // Robolectric dropped between tests, and hold back new ones.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        StateView stateView = new StateView(activity);
        root.addView(stateView.getRootView());
        stateView.showLoading();
        ShapeLoadingView shape = (ShapeLoadingView) stateView.getRootView().findViewById(ResourceIds.ViewIds.shapeLoadingView);
        // The starting shape, kept to compare with after the animation has run.
        ShapeLoadingView.Shape first = shape.getShape();
        // One drop and rise of the shape takes about a second; it changes shape at the bottom.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1200));
        assertTrue(first != shape.getShape());
    }
}
