/*
 * Deep-clean screen tests, plus static helpers that the other clean tests import. lay writes files
 * of a given size under external storage, install registers a package with the shadow package
 * manager, waitFor drives the main looper until a condition holds, and group and text read the
 * screen's state. Each test builds CleanDeepActivity, waits for the scanning flag to drop or the
 * result view to appear, then checks group sizes, the selection and the files left after cleaning.
 * tearDown releases the TrashManager and trash database singletons between tests.
 */
package com.solrovia.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.TrashManager;
import com.solrovia.toolbox.trashdb.TrashDbHelper;
import com.solrovia.toolbox.utils.CleanActions;
import com.solrovia.toolbox.model.AppCacheTrash;
import com.solrovia.toolbox.model.SystemCacheTrash;
import com.solrovia.toolbox.model.TrashItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanDeepActivityTest {
	/**
	 * This is the emulated external storage directory, set anew in setUp for each test.
	 */
	private File root;

	@Before
	public void setUp() {
		Application app = RuntimeEnvironment.getApplication();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		root = Environment.getExternalStorageDirectory();
		// The root is created even in the empty-scan test, where no file is laid, so the scanners
		// find an existing directory.
		root.mkdirs();
	}

	@After
	public void tearDown() {
		TrashManager.release();
		TrashDbHelper.reset();
	}

	/**
	 * Creates a file of exactly size bytes, making its parent folders first and overwriting any
	 * existing file. Above 4096 bytes the length is set with setLength, so a 12 MB file needs no
	 * 12 MB buffer. Smaller sizes write that many zero bytes, and the int cast is only reached
	 * there, so it cannot overflow.
	 */
	public static File lay(File root, String path, long size) throws IOException {
		File file = new File(root, path);
		file.getParentFile().mkdirs();
		if (size > 4096) {
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			raf.setLength(size);
			raf.close();
		} else {
			FileOutputStream out = new FileOutputStream(file);
			out.write(new byte[(int) size]);
			out.close();
		}
		return file;
	}

	/**
	 * Registers an installed package with version code 3. The label goes into both name and
	 * nonLocalizedLabel, so either lookup gives "Notes".
	 */
	public static void install(String packageName, String label) {
		PackageInfo pi = new PackageInfo();
		pi.packageName = packageName;
		pi.versionCode = 3;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = packageName;
		pi.applicationInfo.name = label;
		pi.applicationInfo.nonLocalizedLabel = label;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
	}

	/** Runs the main looper until the condition holds (scanners and cleaner work on threads). */
	public static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		// Up to 500 rounds. Each round idles 200 ms of looper time, checks the condition, then
		// sleeps 10 ms of real time so worker threads can progress. The final check asserts, so a
		// condition that never holds fails with "timed out".
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			if (done.call()) {
				return;
			}
			Thread.sleep(10);
		}
		assertTrue("timed out", done.call());
	}

	/**
	 * Looks a group up by its typeStr key. A missing key fails the test with an AssertionError
	 * that names the key, rather than returning null.
	 */
	static GroupInfo group(CleanBaseActivity activity, String key) {
		for (GroupInfo g : activity.groupList) {
			if (g.typeStr.equals(key)) {
				return g;
			}
		}
		throw new AssertionError("no group " + key);
	}

	/**
	 * Reads the text of the TextView with the given id on the activity.
	 */
	static String text(CleanBaseActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void deepCleanFindsAndCleansTheSelection() throws Exception {
		install("com.example.notes", "Notes");
		File big = lay(root, "Movies/trip.mp4", 12L * 1024 * 1024);
		File apk = lay(root, "Download/game.apk", 3000);
		File tmp = lay(root, "work/draft.tmp", 700);
		// The Notes cache counts 2000 + 1000, plus the 800-byte export dated 30 days back, giving
		// 3800 bytes in three items. The 900-byte export is new, so it is not counted.
		File cache = lay(root, "Android/data/com.example.notes/cache/img.bin", 2000);
		File kept = lay(root, "ExampleNotes/cache/page.bin", 1000);
		// trashinfo.db lets files of ExampleNotes/exports go after 14 days, in sub-folders too
		lay(root, "ExampleNotes/exports/2019/old.txt", 800)
				.setLastModified(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
		lay(root, "ExampleNotes/exports/drafts/new.txt", 900);

		final CleanDeepActivity activity = Robolectric.buildActivity(CleanDeepActivity.class).setup().get();
		waitFor(() -> !activity.isScanning);

		List<TrashItem> large = group(activity, "trash_type_large_file").children;
		assertEquals(1, large.size());
		assertEquals(big.getAbsolutePath(), large.get(0).path);
		assertEquals(12L * 1024 * 1024, large.get(0).size);
		// A large file is found but left unchecked by default.
		assertFalse(large.get(0).checked);
		GroupInfo apks = group(activity, "trash_type_usefull_apk");
		assertEquals(1, apks.children.size());
		assertEquals(3000, apks.size);
		assertEquals(700, group(activity, "trash_type_tempfiles").size);
		GroupInfo caches = group(activity, "trash_type_installed_app");
		assertEquals(1, caches.children.size());
		SystemCacheTrash notes = (SystemCacheTrash) caches.children.get(0);
		assertEquals("com.example.notes", notes.packageName);
		assertEquals(3800, notes.size);
		assertEquals(3, notes.cacheItems.size());

		// check the large files group; the app data stays unselected
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The group checkbox is clicked on the on-screen row. getChildAt counts from the first
		// visible row, so the flat position is shifted by getFirstVisiblePosition.
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandablelist);
		int largeGroup = activity.groupList.indexOf(group(activity, "trash_type_large_file"));
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(largeGroup));
		list.getChildAt(flat - list.getFirstVisiblePosition()).findViewById(R.id.group_checkbox).performClick();
		// The apk and temp groups were already checked, so the total becomes 12582912 + 3000 + 700
		// = 12586612. The app cache stays out.
		assertEquals(12L * 1024 * 1024 + 3000 + 700, activity.selectedSize);

		// not all selected: the first press shows the size, the second cleans
		activity.cleanButton.performClick();
		// When not every group is selected, the first press only changes the button to the confirm
		// text.
		assertTrue(activity.cleanButton.getText().toString().startsWith(activity.getString(R.string.clean_onekey_ensure)));
		activity.cleanButton.performClick();
		waitFor(() -> activity.resultView != null);

		assertFalse(big.exists());
		assertFalse(apk.exists());
		assertFalse(tmp.exists());
		// The unselected app cache files survive the clean.
		assertTrue(cache.exists());
		assertTrue(kept.exists());
		// 12586612 / 1048576 = 12.003, shown as "12.0" with the unit "MB".
		assertEquals("12.0", text(activity, R.id.headerView_size));
		assertEquals("MB", text(activity, R.id.headerView_size2));
		assertEquals(activity.getString(R.string.clean_have_cleaned, "12.0 MB"), text(activity, R.id.headerView_info));
		assertEquals(View.GONE, activity.findViewById(R.id.expandablelist).getVisibility());
		assertNotNull(activity.resultView.getParent());
	}

	@Test
	public void scanWithNothingToFindShowsTheEmptyResult() throws Exception {
		final CleanDeepActivity activity = Robolectric.buildActivity(CleanDeepActivity.class).setup().get();
		// With no files laid, the scan ends straight in the result view, so the test waits on that
		// instead of on the scanning flag.
		waitFor(() -> activity.resultView != null);

		for (GroupInfo g : activity.groupList) {
			assertEquals(0, g.size);
		}
		assertEquals(activity.getString(R.string.clean_excellent), text(activity, R.id.headerView_info));
		assertEquals(View.GONE, activity.findViewById(R.id.expandablelist).getVisibility());
		// When nothing was found, the clean button closes the screen.
		activity.cleanButton.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void filesCleanedInTheFileListLeaveTheList() throws Exception {
		// No installed package matches OldGame, so its 1500-byte cache becomes an uninstalled-app
		// leftover.
		lay(root, "OldGame/cache/level.bin", 1500);
		final CleanDeepActivity activity = Robolectric.buildActivity(CleanDeepActivity.class).setup().get();
		waitFor(() -> !activity.isScanning);
		GroupInfo leftovers = group(activity, "trash_type_uninstalled_app");
		AppCacheTrash old = (AppCacheTrash) leftovers.children.get(0);

		// what the item's "view files" does
		activity.setViewingFiles(true);
		// The activity must know which item is being viewed, so the returned result can be applied
		// to it.
		activity.setViewingItem(old);
		CleanActions.showFileList(activity, "Old Game", old.dirs.get(0).filePaths);
		Intent files = shadowOf(activity).getNextStartedActivity();
		assertEquals(TrashChildListActivity.class.getName(), files.getComponent().getClassName());
		// This stands for TrashChildListActivity reporting that all 1500 bytes were cleaned.
		Intent result = new Intent().putExtra(TrashChildListActivity.CLEANED_SIZE_KEY, 1500L);
		shadowOf(activity).receiveResult(files, Activity.RESULT_OK, result);

		// The fully cleaned item leaves its group, and the 1500 bytes are added to today's trash
		// total.
		assertTrue(leftovers.children.isEmpty());
		assertEquals(0, leftovers.size);
		assertEquals(1500L, TrashManager.getInstance(activity).getTodayTrashSize());
	}
}
