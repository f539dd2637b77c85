/*
 * Tests the dialogs for sharing a network's password and for a successful connection, the prompt
 * that turns on auto-connection, and the agreement screen. Each test runs on a fresh bare Activity
 * and a WifiNetwork named Home. Dialogs are read back through ShadowDialog, and results through
 * toasts, started intents and a stored preference. The connect-success dialog is process-wide, so
 * the test that opens it dismisses the last one before it ends.
 */
package com.solrovia.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.solrovia.branch.share.WifiPasswordShare;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.wifi.util.ConnectionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The password share and connect-success dialogs, the auto-connection prompt, the agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BranchDialogsTest {
	private Application app;
	private Activity activity;
	private WifiNetwork home;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Sets the shared application context for the code under test before any dialog is built.
		AppContext.set(app);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		home = new WifiNetwork();
		home.setSsid("Home");
		home.setBssid("aa:00:00:00:00:02");
	}

	@Test
	public void passwordDialogShowsThePasswordAndReportsTheSharesAnswer() {
		PackageInfo weixin = new PackageInfo();
		weixin.packageName = "com.tencent.mm";
		// Registers that package with the shadow package manager before the share helper is
		// created.
		shadowOf(app.getPackageManager()).installPackage(weixin);
		WifiPasswordShare share = new WifiPasswordShare(activity, home);

		CommonDialog dialog = share.showWeixinPasswordDialog("Home", "homepass");
		assertTrue(dialog.isShowing());
		assertEquals("Home", ((TextView) dialog.findViewById(R.id.wifi_title)).getText().toString());
		assertEquals("homepass", ((TextView) dialog.findViewById(R.id.wifi_pass)).getText().toString());
		dialog.findViewById(R.id.view_share_weixin_for_pass).performClick();
		// The share click closes the dialog at once. Its outcome is posted to the main looper, so
		// the looper is idled before the toasts are read.
		assertFalse(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		// The share stand-in answers that WeChat cannot be reached.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("WEIXIN share failed", ShadowToast.getTextOfLatestToast());

		// A new dialog is opened here because the first one closed on the share click.
		dialog = share.showWeixinPasswordDialog("Home", "homepass");
		dialog.findViewById(R.id.view_share_sms_for_pass).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("SMS share failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void connectSuccessDialogShowsOnceAndRates() {
		WifiPasswordShare.showConnectSuccessDialog(activity, home);
		CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView tip = (TextView) dialog.findViewById(R.id.commentTipTV);
		Spanned text = (Spanned) tip.getText();
		// The tip text carries clickable spans, and the first span must cover exactly the
		// five-star string.
		ClickableSpan[] stars = text.getSpans(0, text.length(), ClickableSpan.class);
		assertEquals(app.getString(R.string.five_star), text.subSequence(text.getSpanStart(stars[0]), text.getSpanEnd(stars[0])).toString());
		// A second success while it shows brings no second dialog.
		WifiPasswordShare.showConnectSuccessDialog(activity, home);
		assertSame(dialog, ShadowDialog.getLatestDialog());

		// OK on this dialog starts a view intent with the market details link for the app's own
		// package.
		dialog.findViewById(ResourceIds.ViewIds.libui_ok).performClick();
		assertEquals("market://details?id=" + app.getPackageName(),
				shadowOf(app).getNextStartedActivity().getDataString());
		dialog.dismiss();
		// Once the old dialog is dismissed, the next success builds a new dialog rather than
		// finding the old one showing.
		WifiPasswordShare.showConnectSuccessDialog(activity, home);
		assertTrue(ShadowDialog.getLatestDialog() != dialog);
		// The dialog is process-wide: a later test's success must find none showing.
		ShadowDialog.getLatestDialog().dismiss();
	}

	@Test
	public void autoConnectionPromptTurnsAutoConnectionOn() {
		ConnectionDialog.showConnectionDialog(activity);
		CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		dialog.findViewById(ResourceIds.ViewIds.libui_ok).performClick();
		// OK stores IS_AUTO_CONNECTION as true. It is read back with false as the default, so a
		// missing key fails the assertion.
		assertTrue(ArticleReadStatus.getBoolean(app, "IS_AUTO_CONNECTION", false));
		assertEquals("Auto connection is on", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void agreementScreenShowsTheAgreement() {
		AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
		assertEquals("User agreement", ((TextView) agreement.findViewById(R.id.titleTV)).getText().toString());
		String body = ((TextView) agreement.findViewById(R.id.agreementTV)).getText().toString();
		assertTrue(body, body.startsWith("User agreement") && body.contains("you agree to these terms"));
		// The visible body text must contain no literal paragraph tags.
		assertFalse(body.contains("<p>"));
	}
}
