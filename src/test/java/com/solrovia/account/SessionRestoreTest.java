/*
 * Checks that a login outlives a simulated restart and that a device with nothing saved gets a
 * stable account of its own. Logins run through AccountManager with the shared callback, which
 * writes 0 on success or the error code into an AtomicInteger. The tests wait until that value
 * leaves -99. AccountTestSupport.restart clears the in-memory session and reopens the database
 * between steps.
 */
package com.solrovia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solrovia.account.model.UserInfo;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.requestor.AbstractRequestor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRestoreTest {

    private Application app;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
    }

    /** A password login after the device one is saved; after a restart autoLogin brings back that account. */
    @Test
    public void sessionSurvivesRestart() {
        final AtomicInteger result = new AtomicInteger(-99);
        AccountManager.getInstance().loginByDevice(app, 1, callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        // Resets the marker before the next call, or the wait below would pass at once on the old
        // result.
        result.set(-99);
        AccountManager.getInstance().loginByPassword(app, "demo", "secret1", callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        assertEquals(0, result.get());
        String token = AccountSession.getAccount().sessionToken;

        // After this only the database still holds the session; the next line proves memory is
        // empty.
        AccountTestSupport.restart();
        assertTrue(!AccountSession.hasAccount());
        result.set(-99);
        AccountManager.getInstance().autoLogin(app, 1, callback(result));
        // The account is asserted before any wait, so autoLogin restores it from the database
        // synchronously; the server reply is awaited after.
        UserInfo restored = AccountSession.getAccount();
        assertNotNull(restored);
        assertEquals("demo", restored.account);
        assertEquals(token, restored.sessionToken);
        assertEquals("Demo", restored.nickname);
        AccountTestSupport.await(() -> result.get() != -99);
        assertEquals(0, result.get());
        assertEquals("demo", AccountSession.getAccount().account);
    }

    /** With nothing saved, autoLogin gives the device its own account, and the same one again later. */
    @Test
    public void deviceGetsItsOwnAccount() {
        final AtomicInteger result = new AtomicInteger(-99);
        // With no saved session, autoLogin falls back to a device login, giving a "wifi" account.
        AccountManager.getInstance().autoLogin(app, 1, callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        assertEquals(0, result.get());
        String account = AccountSession.getAccount().account;
        assertTrue(account.startsWith("wifi"));

        // Only memory is cleared; the device id from start() is unchanged, so the device login
        // returns the same account.
        AccountSession.clear();
        result.set(-99);
        AccountManager.getInstance().loginByDevice(app, 1, callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        assertEquals(account, AccountSession.getAccount().account);
    }

    /**
     * An AtomicInteger lets a reply delivered on another thread be seen by the polling wait.
     */
    static AbstractRequestor.RequestCallback callback(final AtomicInteger result) {
        return new AbstractRequestor.RequestCallback() {
            @Override
            public void onSuccess(AbstractRequestor requestor) {
                result.set(0);
            }

            @Override
            public void onError(AbstractRequestor requestor, int errorCode) {
                result.set(errorCode);
            }
        };
    }
}
