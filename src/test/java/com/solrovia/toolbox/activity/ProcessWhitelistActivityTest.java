/*
 * The test removes every existing whitelist entry with setType -1, installs one package with a
 * running process and whitelists it with setType 1. It then opens ProcessWhitelistActivity, waits
 * for its adapter and checks the single row. Cancel takes the row out of the list at once, while
 * the filter state reaches 0 only later.
 */
package com.solrovia.toolbox.activity;

import static com.solrovia.testsupport.Await.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.commonlib.AppContext;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.filter.AppFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The process whitelist screen lists the kept apps and lets one go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessWhitelistActivityTest {


	@Test
	public void listsTheWhitelistAndCancelRemovesAnApp() {
		Application app = RuntimeEnvironment.getApplication();
		AppContext.set(app);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		final AppFilter filter = AppFilter.getInstance(app);
		// Clearing the whole whitelist first leaves Notes as the only entry, so the count below is
		// exactly 1.
		for (String pkg : filter.getWhitelist()) {
			filter.setType(pkg, -1);
		}
		PackageInfo pi = new PackageInfo();
		pi.packageName = "com.example.notes";
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = pi.packageName;
		pi.applicationInfo.nonLocalizedLabel = "Notes";
		shadowOf(app.getPackageManager()).installPackage(pi);
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setProcesses(Collections.singletonList(
				new ActivityManager.RunningAppProcessInfo(pi.packageName, 200, new String[] {pi.packageName})));
		filter.setType(pi.packageName, 1);

		ProcessWhitelistActivity activity = Robolectric.setupActivity(ProcessWhitelistActivity.class);
		final ListView list = (ListView) activity.findViewById(R.id.list_view);
		// The adapter is set after loading off the main thread, so it is polled for up to 10 s at
		// 20 ms steps.
		await(10000, 20, () -> list.getAdapter() != null);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Notes", ((TextView) row.findViewById(R.id.child_title)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.child_cate).getVisibility());

		row.findViewById(R.id.btn_cancel).performClick();
		// The row leaves the adapter at once, but the filter state is written later and is
		// therefore polled.
		assertEquals(0, list.getAdapter().getCount());
		await(10000, 20, () -> filter.getFilterState("com.example.notes") == 0);
	}
}
