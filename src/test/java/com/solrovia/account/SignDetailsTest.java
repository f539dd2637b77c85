/*
 * Tests the monthly sign calendar in SignDetailsActivity after a device login followed by a token
 * login, which signs today. The test counts the calendar cells that carry a background and checks
 * the reward toast and the score. It also checks that destroying the screen keeps an outside login
 * listener registered. A second same-day token login must leave the score at 7 and make a new
 * screen show no toast. The steps depend on this order: the first screen's toast is read before
 * ShadowToast.reset, which must come before the second screen opens.
 */
package com.solrovia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.sign.SignDetailsActivity;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignDetailsTest {

    private Application app;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
    }

    /** Signing (token login with si 2) sets today's bit; the calendar ticks today and no other day. */
    @Test
    public void signingTodayTicksToday() {
        AtomicInteger result = new AtomicInteger(-99);
        AccountManager.getInstance().loginByDevice(app, 1, SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        result.set(-99);
        // The token login reuses the session's account and token; per the test's description it is
        // the call that sets today's sign bit.
        AccountManager.getInstance().loginByToken(app, AccountSession.getAccount().account,
                AccountSession.getAccount().sessionToken, SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        assertEquals(0, result.get());

        // A one-element array lets the anonymous listener change the count.
        final int[] loginEvents = {0};
        EventListener other = new EventListener() {
            @Override
            public void onEvent(CommonEvent event, Intent data) {
                loginEvents[0]++;
            }
        };
        // This listener belongs to the test, not the screen; it is checked again after the screen
        // is destroyed.
        EventBus.register(CommonEvent.ACCOUNT_LOGIN_SUCCESS, other);

        ActivityController<SignDetailsActivity> c = Robolectric.buildActivity(SignDetailsActivity.class).setup();
        SignDetailsActivity activity = c.get();
        // Advances the main looper clock by 1600 ms so work the screen posts with a delay during
        // setup gets to run.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        View scroll = activity.findViewById(ResourceIds.IdIds.scroll_container);
        AccountTestSupport.await(() -> scroll.getVisibility() == View.VISIBLE);

        // Today is read from the same calendar clock the screen uses to mark its days.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        ViewGroup weeks = (ViewGroup) activity.findViewById(ResourceIds.IdIds.layout_sign_item);
        int ticked = 0;
        for (int w = 0; w < weeks.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) weeks.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                View cell = week.getChildAt(d);
                View bg = cell.findViewById(ResourceIds.IdIds.item_sign_bg);
                String day = ((TextView) cell.findViewById(ResourceIds.IdIds.scale)).getText().toString();
                // A cell counts as ticked only if its sign background is set; every ticked cell
                // must be today's and use the tick drawable.
                if (bg.getBackground() != null) {
                    ticked++;
                    assertEquals(String.valueOf(today), day);
                    assertEquals(ResourceIds.DrawableIds.account_sign_tick,
                            Shadows.shadowOf(bg.getBackground()).getCreatedFromResId());
                }
            }
        }
        // Exactly one cell is ticked, so no other day of the month is marked.
        assertEquals(1, ticked);
        // The day's reward is told once: 2 for the login and 5 for the sign.
        assertEquals(app.getString(ResourceIds.StringIds.user_sign_success_reward_1) + "1"
                + app.getString(ResourceIds.StringIds.user_sign_success_reward_2, 7), ShadowToast.getTextOfLatestToast());
        // 7 is 2 from the login plus 5 from the sign.
        assertEquals(7, AccountSession.getAccount().score);

        // Closing the screen leaves the other screens' login listeners in place.
        c.pause().stop().destroy();
        int before = loginEvents[0];
        EventBus.fireEvent(CommonEvent.ACCOUNT_LOGIN_SUCCESS);
        // The count rose by exactly one, so the listener is still registered and no duplicate was
        // added.
        assertEquals(before + 1, loginEvents[0]);

        // Signing again the same day adds nothing, and the screen tells no reward again.
        result.set(-99);
        AccountManager.getInstance().loginByToken(app, AccountSession.getAccount().account,
                AccountSession.getAccount().sessionToken, SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);
        // A second sign on the same day leaves the score at 7.
        assertEquals(7, AccountSession.getAccount().score);
        ShadowToast.reset();
        SignDetailsActivity again = Robolectric.buildActivity(SignDetailsActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        View scroll2 = again.findViewById(ResourceIds.IdIds.scroll_container);
        AccountTestSupport.await(() -> scroll2.getVisibility() == View.VISIBLE);
        // A toast count of zero shows that the reopened screen repeats no reward.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
