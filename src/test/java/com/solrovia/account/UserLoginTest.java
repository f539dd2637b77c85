/*
 * Exercises the login screen by typing an account and a password into its two fields and pressing
 * the login button, then reading the toasts, the session state and whether the activity finishes.
 * Covers a correct login, a rejected password, and the check on empty fields, whose toasts are
 * expected at once without waiting.
 */
package com.solrovia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.solrovia.account.login.UserLoginActivity;
import com.solrovia.account.session2.AccountSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserLoginTest {

    private Application app;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
    }

    private UserLoginActivity open() {
        ActivityController<UserLoginActivity> c = Robolectric.buildActivity(UserLoginActivity.class).setup();
        return c.get();
    }

    /**
     * Fills both fields before each click, so a second call replaces whatever the previous attempt
     * left there.
     */
    private void login(UserLoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(ResourceIds.IdIds.input_user)).setText(account);
        ((EditText) activity.findViewById(ResourceIds.IdIds.input_pwd)).setText(password);
        activity.findViewById(ResourceIds.IdIds.user_login).performClick();
    }

    @Test
    public void rightPasswordLogsIn() {
        UserLoginActivity activity = open();
        login(activity, "demo", "secret1");
        // Success is observed through the activity finishing. The session and the toast are
        // checked only after that, because the answer arrives asynchronously.
        AccountTestSupport.await(() -> activity.isFinishing());
        assertEquals("demo", AccountSession.getAccount().account);
        assertEquals(app.getString(ResourceIds.StringIds.user_login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsFailure() {
        UserLoginActivity activity = open();
        login(activity, "demo", "wrong-one");
        String failure = app.getString(ResourceIds.StringIds.user_login_failure);
        // A wrong password must leave the screen open and no account in the session; the failure
        // toast is polled for because the answer comes asynchronously.
        AccountTestSupport.await(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(AccountSession.hasAccount());
    }

    @Test
    public void emptyFieldsAreRefused() {
        UserLoginActivity activity = open();
        // There is no await here: the click itself is expected to show the empty-field toast
        // synchronously.
        login(activity, "", "secret1");
        assertEquals(app.getString(ResourceIds.StringIds.user_name_is_null), ShadowToast.getTextOfLatestToast());
        login(activity, "demo", "");
        assertEquals(app.getString(ResourceIds.StringIds.user_password_is_null), ShadowToast.getTextOfLatestToast());
        // After an empty password, focus is expected on the password field so the user can type
        // into it straight away.
        assertTrue(activity.findViewById(ResourceIds.IdIds.input_pwd).hasFocus());
        assertFalse(activity.isFinishing());
    }
}
