/*
 * Checks the password change form of ResetPasswardActivity after a password login as "keeper".
 * submit fills the three fields, presses the confirm button and returns the toast shown at once.
 * This is enough for the local rules, but a server refusal or success arrives later and needs an
 * await. The test ends by logging in again, showing that the old password is refused and the new
 * one is accepted.
 */
package com.solrovia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.solrovia.account.login.ResetPasswardActivity;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session2.AccountSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResetPasswordTest {

    private Application app;
    private ResetPasswardActivity activity;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
    }

    private String submit(String old, String first, String second) {
        // Clearing toasts first means a form that passes every local rule returns null here
        // instead of a stale message.
        ShadowToast.reset();
        ((EditText) activity.findViewById(ResourceIds.IdIds.old_passward)).setText(old);
        ((EditText) activity.findViewById(ResourceIds.IdIds.first_passward)).setText(first);
        ((EditText) activity.findViewById(ResourceIds.IdIds.second_passward)).setText(second);
        activity.findViewById(ResourceIds.IdIds.register).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(int id) {
        return app.getString(id);
    }

    /** The form's rules in their order, the old password checked by the server, then the new one in use. */
    @Test
    public void changesPasswordOnlyWhenTheRulesHold() {
        AtomicInteger result = new AtomicInteger(-99);
        AccountManager.getInstance().loginByPassword(app, "keeper", "secret2", SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        // The extras name the account and mark that it already has a password (haspwd 1).
        Intent intent = new Intent(app, ResetPasswardActivity.class).putExtra("account", "keeper").putExtra("haspwd", 1);
        activity = Robolectric.buildActivity(ResetPasswardActivity.class, intent).setup().get();

        // Each case makes only one rule fail, in the form's order: an empty old password, a
        // 5-letter new one (too short), a 13-letter one (too long), two differing entries, and a
        // '-' that the format rule refuses.
        assertEquals(text(ResourceIds.StringIds.reset_hint_old_pwd), submit("", "abcdef", "abcdef"));
        assertEquals(text(ResourceIds.StringIds.pwd_min_lengh), submit("secret2", "abcde", "abcde"));
        assertEquals(text(ResourceIds.StringIds.pwd_max_lengh), submit("secret2", "abcdefghijklm", "abcdefghijklm"));
        assertEquals(text(ResourceIds.StringIds.pwd_no_match), submit("secret2", "abcdef", "abcdeg"));
        assertEquals(text(ResourceIds.StringIds.pwd_no_format), submit("secret2", "abc-def", "abc-def"));

        // This input passes every local rule, so it reaches the server; the refusal of the old
        // password comes back as an asynchronous toast.
        submit("not-it", "newpass_1", "newpass_1");
        String wrongOld = text(ResourceIds.StringIds.rest_pwd_failure_1);
        AccountTestSupport.await(() -> wrongOld.equals(ShadowToast.getTextOfLatestToast()));
        // The rejected form stays usable for the retry.
        for (int id : new int[] {ResourceIds.IdIds.old_passward, ResourceIds.IdIds.first_passward,
                ResourceIds.IdIds.second_passward, ResourceIds.IdIds.forget_ps}) {
            // The resource entry name is the assertion message, so a failure names the view that
            // stayed disabled.
            assertTrue(app.getResources().getResourceEntryName(id), activity.findViewById(id).isClickable());
        }

        submit("secret2", "newpass_1", "newpass_1");
        // On success the screen finishes itself; the toast is checked only after that.
        AccountTestSupport.await(() -> activity.isFinishing());
        assertEquals(text(ResourceIds.StringIds.rest_pwd_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, AccountSession.getAccount().hasPws);

        result.set(-99);
        AccountManager.getInstance().loginByPassword(app, "keeper", "secret2", SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        // The old password now fails with error code 100101, passed through onError.
        assertEquals(100101, result.get());
        result.set(-99);
        AccountManager.getInstance().loginByPassword(app, "keeper", "newpass_1", SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        // 0 comes only from onSuccess, so the new password logs in.
        assertTrue(result.get() == 0);
    }
}
