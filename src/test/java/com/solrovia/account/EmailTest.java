/*
 * Tests binding an e-mail on the user-info screen and using it in the forgot-password dialog on
 * the login screen. Both screens take input through a dialog; typeInDialog fills the latest dialog
 * and confirms it. awaitToast waits until the latest toast matches a string resource, since each
 * outcome arrives as a toast after a server reply. The device login must finish first so that an
 * account exists to bind to.
 */
package com.solrovia.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovia.account.login.UserLoginActivity;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session.UserSessionDao;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInforActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailTest {

    private Application app;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
    }

    private void typeInDialog(String text) {
        // Only the most recently shown dialog is filled, so each click that opens a dialog must
        // come right before this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ResourceIds.IdIds.email)).setText(text);
        UserInfoTest.clickPositive(dialog);
    }

    private void awaitToast(int id) {
        // The resource is resolved to text before waiting, so the condition compares plain
        // strings.
        String text = app.getString(id);
        AccountTestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Binding an e-mail keeps it on the account; one bound elsewhere is refused; the forgot-password dialog checks it. */
    @Test
    public void boundEmailIsKeptAndUsedForForgotPassword() {
        AtomicInteger result = new AtomicInteger(-99);
        AccountManager.getInstance().loginByDevice(app, 1, SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);

        UserInforActivity info = Robolectric.buildActivity(UserInforActivity.class).setup().get();
        info.findViewById(ResourceIds.IdIds.email_layout).performClick();
        // This address is already bound to another account, so the bind is refused with the others
        // message.
        typeInDialog("demo@mail.test");
        awaitToast(ResourceIds.StringIds.user_bindemail_others);

        // Clears earlier toasts so the next wait can only match a toast from the second attempt.
        ShadowToast.reset();
        info.findViewById(ResourceIds.IdIds.email_layout).performClick();
        typeInDialog("owl@mail.test");
        awaitToast(ResourceIds.StringIds.user_bindemail_success);
        // The screen shows the address masked, while the session and the saved row keep it in
        // full.
        assertEquals("*****mail.test", ((TextView) info.findViewById(ResourceIds.IdIds.email_content)).getText().toString());
        assertEquals("owl@mail.test", AccountSession.getAccount().email);
        assertEquals("owl@mail.test", UserSessionDao.querySessionByAccount(AccountSession.getAccount().account).email);

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(ResourceIds.IdIds.forget_password).performClick();
        typeInDialog("someone@else.test");
        // An address not bound to any account is refused.
        awaitToast(ResourceIds.StringIds.email_send_reset_failure_1);
        login.findViewById(ResourceIds.IdIds.forget_password).performClick();
        typeInDialog("owl@mail.test");
        // The address just bound is accepted for a reset mail.
        awaitToast(ResourceIds.StringIds.email_send_reset_success);
    }
}
