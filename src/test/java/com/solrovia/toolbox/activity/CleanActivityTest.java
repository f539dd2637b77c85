/*
 * Robolectric test of the quick-clean screen. It lays files on the emulated external storage,
 * installs one package, lets CleanActivity scan, checks what each trash group found and the
 * selected total, then presses clean and checks which files went and what the header reports. The
 * file, package, group, text and wait helpers come from CleanDeepActivityTest. tearDown releases
 * the TrashManager and trash database singletons so that the next test starts from a fresh
 * database.
 */
package com.solrovia.toolbox.activity;

import static com.solrovia.toolbox.activity.CleanDeepActivityTest.group;
import static com.solrovia.toolbox.activity.CleanDeepActivityTest.install;
import static com.solrovia.toolbox.activity.CleanDeepActivityTest.lay;
import static com.solrovia.toolbox.activity.CleanDeepActivityTest.text;
import static com.solrovia.toolbox.activity.CleanDeepActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrovia.testsupport.Await;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.TrashManager;
import com.solrovia.toolbox.model.AppCacheTrash;
import com.solrovia.toolbox.model.SystemCacheTrash;
import com.solrovia.toolbox.trashdb.TrashDbHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanActivityTest {

	@After
	public void tearDown() {
		// What the screen started answers within the test, not in a later one.
		Await.workers();
		// Both are static singletons, so they are dropped here, after the workers finish, so that
		// no later test sees this scan's state.
		TrashManager.release();
		TrashDbHelper.reset();
	}

	@Test
	public void quickCleanFindsAndCleansTheSelection() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// ImageLoader is a process-wide singleton, and it is set up against this test's
		// application before the screen is built.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		File root = Environment.getExternalStorageDirectory();
		install("com.example.notes", "Notes");
		// The Notes cache counts as 2000 + 1000 = 3000 bytes under the installed app. The apk is
		// 3000 bytes and the OldGame leftover is 1500. The export and the 12 MB movie are not in
		// the quick-clean selection, so the selected total is 3000 + 3000 + 1500 = 7500.
		File cache = lay(root, "Android/data/com.example.notes/cache/img.bin", 2000);
		File page = lay(root, "ExampleNotes/cache/page.bin", 1000);
		File export = lay(root, "ExampleNotes/exports/old.txt", 800);
		File apk = lay(root, "Download/game.apk", 3000);
		File leftover = lay(root, "OldGame/cache/level.bin", 1500);
		File big = lay(root, "Movies/trip.mp4", 12L * 1024 * 1024);

		final CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
		// The scan runs on worker threads, so waitFor idles the main looper until the scanning
		// flag drops.
		waitFor(() -> !activity.isScanning);

		SystemCacheTrash notes = (SystemCacheTrash) group(activity, "trash_type_installed_app").children.get(0);
		assertEquals(3000, notes.size);
		assertEquals(3000, group(activity, "trash_type_apk").size);
		AppCacheTrash old = (AppCacheTrash) group(activity, "trash_type_uninstalled_app").children.get(0);
		assertEquals("Old Game", old.name);
		assertEquals(1500, old.size);
		// All three groups start selected: 3000 + 3000 + 1500 = 7500 bytes.
		assertEquals(7500, activity.selectedSize);

		activity.cleanButton.performClick();
		// Cleaning also runs off the main thread, and the result view appears only when it is
		// done.
		waitFor(() -> activity.resultView != null);

		assertFalse(cache.exists());
		assertFalse(page.exists());
		assertFalse(apk.exists());
		assertFalse(leftover.exists());
		// The export and the large video stay because quick clean never selected them.
		assertTrue(export.exists());
		assertTrue(big.exists());
		// 7500 / 1024 = 7.32, so the header shows "7.3" with the unit "KB" in a separate view.
		assertEquals("7.3", text(activity, R.id.headerView_size));
		assertEquals("KB", text(activity, R.id.headerView_size2));
		assertEquals(activity.getString(R.string.clean_have_cleaned, "7.3 KB"), text(activity, R.id.headerView_info));

		// The first item on the result panel leads on to the deep-clean screen.
		activity.resultView.findViewById(R.id.clean_end_item1).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(CleanDeepActivity.class.getName(), next.getComponent().getClassName());
	}
}
