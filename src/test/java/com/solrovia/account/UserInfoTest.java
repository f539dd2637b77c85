/*
 * Drives the user-info screen through a device login, edits the nickname and the gender through
 * their dialogs, then simulates a restart and checks that auto-login puts both values back into
 * the session and into the reopened screen. Each test starts from AccountTestSupport.start(). The
 * callback from SessionRestoreTest writes the login result into an AtomicInteger, which the test
 * polls until it changes.
 */
package com.solrovia.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInforActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoTest {

    private Application app;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
    }

    /** A nickname typed in the dialog and a chosen gender are kept by the server and show when the screen opens again after a restart. */
    @Test
    public void changedNicknameShowsAfterReopening() {
        // -99 marks "no answer yet"; await polls until the callback overwrites it, so the screen
        // opens only once a logged-in account exists.
        AtomicInteger result = new AtomicInteger(-99);
        AccountManager.getInstance().loginByDevice(app, 1, SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);

        ActivityController<UserInforActivity> c = Robolectric.buildActivity(UserInforActivity.class).setup();
        UserInforActivity activity = c.get();
        activity.findViewById(ResourceIds.IdIds.nickname_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ResourceIds.IdIds.email)).setText("Night Owl");
        // Confirming the dialog sends the change, but the nickname label updates only after the
        // reply arrives, so the next steps poll rather than reading it at once.
        clickPositive(dialog);
        TextView nick = (TextView) activity.findViewById(ResourceIds.IdIds.nicknameID);
        AccountTestSupport.await(() -> "Night Owl".equals(nick.getText().toString()));
        activity.findViewById(ResourceIds.IdIds.sex_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.IdIds.girl).performClick();
        TextView sex = (TextView) activity.findViewById(ResourceIds.IdIds.sexID);
        String girl = app.getString(ResourceIds.StringIds.user_sex_girl);
        AccountTestSupport.await(() -> girl.equals(sex.getText().toString()));
        // The activity is taken through pause, stop and destroy so the restart that follows begins
        // with no live screen.
        c.pause().stop().destroy();

        AccountTestSupport.restart();
        // The marker is reset so the second await waits for the auto-login answer instead of
        // passing on the first login's old result.
        result.set(-99);
        AccountManager.getInstance().autoLogin(app, 1, SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        assertEquals("Night Owl", AccountSession.getAccount().nickname);
        UserInforActivity reopened = Robolectric.buildActivity(UserInforActivity.class).setup().get();
        assertEquals("Night Owl", ((TextView) reopened.findViewById(ResourceIds.IdIds.nicknameID)).getText().toString());
        assertEquals(girl, ((TextView) reopened.findViewById(ResourceIds.IdIds.sexID)).getText().toString());
    }

    /**
     * Presses the common library's OK view, which acts as the positive button of these dialogs.
     */
    static void clickPositive(Dialog dialog) {
        dialog.findViewById(com.solrovia.commonlib.ResourceIds.ViewIds.libui_ok).performClick();
    }
}
