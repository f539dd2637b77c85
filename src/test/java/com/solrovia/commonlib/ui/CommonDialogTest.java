/*
 * Checks the library's dialogs inside a real Robolectric activity. It covers a built
 * CommonDialog's texts, button enabling and click handling, and the network-error dialog, which
 * either opens the settings page or shows a toast when no such page resolves. It also checks that
 * the loading dialog adds and removes a window. Views are found by the shared resource ids. Clicks
 * go through performClick, so listeners run synchronously, before the next assertion.
 */
package com.solrovia.commonlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.util.WifiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonDialogTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void buttonsCallTheirListenersAndClose() {
        // Records the which argument of each click, so the first click is index 0 and the second
        // is index 1.
        final List<Integer> clicks = new ArrayList<Integer>();
        DialogInterface.OnClickListener record = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clicks.add(which);
            }
        };
        // The title and positive label are given as strings, while the message and negative label
        // are resource ids, so both builder paths are used. The cancel label is read back as
        // resolved text.
        CommonDialog dialog = new CommonDialog.DialogBuilder(activity).setTitle("Join")
                .setMessage(ResourceIds.StringIds.connect_net_error_content)
                .setNegativeButton(ResourceIds.StringIds.common_cancel, record)
                .setPositiveButton("Connect", record).setButtonStyle(1).create();
        dialog.show();
        assertEquals("Join", ((TextView) dialog.findViewById(ResourceIds.ViewIds.libui_title)).getText().toString());
        assertEquals("Cancel", ((TextView) dialog.findViewById(ResourceIds.ViewIds.libui_cancel)).getText().toString());

        // A dialog that waits for input keeps its positive button off until told otherwise.
        dialog.setPositiveEnabled(false);
        assertFalse(dialog.findViewById(ResourceIds.ViewIds.libui_ok).isEnabled());

        dialog.setPositiveEnabled(true);
        dialog.findViewById(ResourceIds.ViewIds.libui_ok).performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        // Clicking the positive button both calls the listener with BUTTON_POSITIVE and dismisses
        // the dialog.
        assertFalse(dialog.isShowing());

        // Shown again so the negative button can be tested on the same instance.
        dialog.show();
        dialog.findViewById(ResourceIds.ViewIds.libui_cancel).performClick();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicks.get(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void networkErrorDialogOpensSettingsOrSaysItCannot() {
        // With activity checking on, starting an intent that no activity can handle throws, as it
        // would on a device. This is what sends the second half of the test to the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        // No roaming settings page on this device: the general settings page opens instead.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Settings";
        // Registers the general settings intent as resolvable, so the first click records a
        // started activity.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_SETTINGS), settings);

        WifiUtils.showNetworkErrorDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ResourceIds.ViewIds.libui_ok).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // With the settings entry removed, the settings intent no longer resolves, and the same
        // click ends in the cannot-open toast.
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(new Intent(Settings.ACTION_SETTINGS),
                "com.android.settings");
        WifiUtils.showNetworkErrorDialog(activity);
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.libui_ok).performClick();
        assertEquals(activity.getString(ResourceIds.StringIds.cant_open_setting_page), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsOverTheScreenUntilDismissed() {
        // Counts the views attached to the window manager, so the test checks that a window is
        // really added and removed, not only the showing flag.
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(
                activity.getSystemService(android.content.Context.WINDOW_SERVICE));
        int before = windows.getViews().size();
        LoadingDialog loading = new LoadingDialog(activity);
        loading.show();
        assertTrue(loading.isShowing());
        assertEquals(before + 1, windows.getViews().size());
        loading.dismiss();
        assertFalse(loading.isShowing());
        // After dismiss, the count is back to its starting value.
        assertEquals(before, windows.getViews().size());
        // A second show while one is up (a double tap) still goes away on one dismiss.
        loading.show();
        loading.show();
        loading.dismiss();
        assertEquals(before, windows.getViews().size());
    }
}
