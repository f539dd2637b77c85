package com.solrovia.wifi.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.wifi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.xutils.x;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.AppServer;
import server.Store;

/**
 * The other speed test (SpeedTestActivity) times the download of the server replacement's test
 * file (about 1 MB/s, 3 MB) with its own thread and ends with a score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestTest {
	private static final Pattern SCORE = Pattern.compile("Faster than (\\d+)% of networks");
	private Application app;

	@Before
	public void setUp() {
		EventBus.clearAll();
		// Animators that earlier tests left running wait for frame messages Robolectric dropped
		// between tests, and hold back the result screens' animations.
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
		app = RuntimeEnvironment.getApplication();
		AppContext.set(app);
		x.Ext.init(app);
		AppServer.start();
	}

	private void onNetwork(int type) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				type, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** Runs the main looper along with the download (in real time) until the finish panel shows. */
	private static void runUntilFinished(Activity activity, int stepMillis) throws InterruptedException {
		View content = activity.findViewById(R.id.content);
		for (int i = 0; i < 400 && content.findViewById(R.id.finish_end_item1) == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
		}
		assertNotNull("finish panel", content.findViewById(R.id.finish_end_item1));
	}

	private static int score(Activity activity) {
		String range = ((TextView) activity.findViewById(R.id.check_finish_tip2)).getText().toString();
		Matcher m = SCORE.matcher(range);
		assertTrue(range, m.matches());
		return Integer.parseInt(m.group(1));
	}

	@Test
	public void otherSpeedTestAsksFirstOnMobileDataAndDownloadsByGet() throws Exception {
		onNetwork(ConnectivityManager.TYPE_MOBILE);
		SpeedTestActivity mobile = Robolectric.buildActivity(SpeedTestActivity.class,
				new Intent(app, SpeedTestActivity.class)).setup().get();
		CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
		assertNotNull("mobile data confirmation", confirm);
		assertTrue(confirm.isShowing());
		confirm.dismiss();
		mobile.finish();

		onNetwork(ConnectivityManager.TYPE_WIFI);
		JSONArray downloads = Store.list("speedTestDownloads");
		int before = downloads.size();
		SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class,
				new Intent(app, SpeedTestActivity.class)).setup().get();
		// The test ends 12 s after it starts, so the looper's clock runs ahead of the download.
		runUntilFinished(activity, 150);
		assertEquals(before + 1, downloads.size());
		assertEquals("GET", downloads.getJSONObject(before).getString("method"));
		assertTrue(score(activity) > 0);
	}
}
