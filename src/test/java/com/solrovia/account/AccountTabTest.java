/*
 * Drives the account tab fragment inside a bare FragmentActivity, against the server started by
 * AccountTestSupport.start. Each test either fires an EventBus event (network available, login
 * success) or clicks the sign entry, then reads the tab's views and the AccountSession state.
 * Where the result depends on a server reply, the test waits through AccountTestSupport.await. The
 * login-success event is checked at once, with no wait. setUp must attach the fragment before any
 * test looks up its views.
 */
package com.solrovia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovia.account.model.UserInfo;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.sign.SignDetailsActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The Account tab hosted in a plain FragmentActivity (the main screen's pager comes later). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTabTest {

    private Application app;
    private FragmentActivity host;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist as soon as setUp
        // returns and findViewById can reach them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AccountFragment()).commitNow();
    }

    private String userName() {
        return ((TextView) host.findViewById(R.id.user_name)).getText().toString();
    }

    /** With the network up the tab logs the device in and shows its account. */
    @Test
    public void showsTheDeviceAccountAfterStart() {
        // Before any network event the tab shows the not-logged-in text, because no device login
        // has run yet.
        assertEquals(app.getString(R.string.user_not_login), userName());
        EventBus.fireEvent(CommonEvent.NETWORK_AVAILABLE);
        // Waits for both conditions: the session can hold the account before the tab has redrawn
        // its name.
        AccountTestSupport.await(() -> AccountSession.hasAccount() && userName().equals(AccountSession.getAccount().account));
        assertTrue(userName().startsWith("wifi"));
    }

    /** The sign entry signs today and opens the month calendar. */
    @Test
    public void signEntrySignsAndOpensTheCalendar() {
        EventBus.fireEvent(CommonEvent.NETWORK_AVAILABLE);
        AccountTestSupport.await(AccountSession::hasAccount);
        host.findViewById(R.id.sign_in).performClick();
        // peek leaves the started intent queued, so getNextStartedActivity on the next line still
        // returns it.
        AccountTestSupport.await(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SignDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A sign through the tab leaves 5 as the account's sign-in score.
        assertEquals(5, AccountSession.getAccount().signinScore);
    }

    /** An account whose login reply carries no level image still shows on the tab, without level icons. */
    @Test
    public void showsAnAccountWhoseLoginReplyHasNoLevelImage() throws Exception {
        // The login reply has a token, an account and a level, but no level image field.
        AccountSession.setAccount(new UserInfo(new JSONObject("{\"st\":\"t1\",\"account\":\"wifi20001\",\"lv\":\"1\"}")));
        // The tab is asserted right after the event with no wait, so its refresh runs inside the
        // event dispatch.
        EventBus.fireEvent(CommonEvent.ACCOUNT_LOGIN_SUCCESS);
        assertEquals("wifi20001", userName());
        assertEquals(0, ((ViewGroup) host.findViewById(R.id.user_level_img_relayout)).getChildCount());
    }
}
