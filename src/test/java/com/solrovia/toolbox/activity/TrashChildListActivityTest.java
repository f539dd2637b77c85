/*
 * Opens TrashChildListActivity with two file paths and a title in its intent. The clean button
 * stays disabled until a row is checked. Cleaning one file removes it and keeps the screen open,
 * and cleaning the last file finishes with RESULT_OK and the summed size under CLEANED_SIZE_KEY.
 * Files are laid with CleanDeepActivityTest.lay, and waitFor drives the looper while deletion
 * runs.
 */
package com.solrovia.toolbox.activity;

import static com.solrovia.toolbox.activity.CleanDeepActivityTest.lay;
import static com.solrovia.toolbox.activity.CleanDeepActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.toolbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrashChildListActivityTest {

	@Test
	public void selectedFilesAreCleanedAndTheSizeReturned() throws Exception {
		File root = Environment.getExternalStorageDirectory();
		final File a = lay(root, "OldGame/cache/a.bin", 1000);
		File b = lay(root, "OldGame/cache/b.bin", 2000);
		ArrayList<String> paths = new ArrayList<String>();
		paths.add(a.getAbsolutePath());
		paths.add(b.getAbsolutePath());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrashChildListActivity.class);
		intent.putStringArrayListExtra(TrashChildListActivity.PATHLIST_KEY, paths);
		intent.putExtra(TrashChildListActivity.TITLE_KEY, "Old Game");
		final TrashChildListActivity activity = Robolectric.buildActivity(TrashChildListActivity.class, intent)
				.setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		TextView button = (TextView) activity.findViewById(R.id.clean_main_bottom_btn);
		assertEquals(2, list.getAdapter().getCount());
		// No row starts checked, so there is nothing to clean yet.
		assertFalse(button.isEnabled());

		// one file: cleaned, the screen stays with the other
		list.getChildAt(0).findViewById(R.id.child_checkbox).performClick();
		// The button appends the checked count in brackets, so one checked file gives "[1]".
		assertEquals(activity.getString(R.string.clean_onekey_clean) + "[1]", button.getText().toString());
		button.performClick();
		// Deletion runs off the main thread, so the test waits until the file is gone and the list
		// has shrunk to one row.
		waitFor(() -> !a.exists() && list.getAdapter().getCount() == 1);
		assertFalse(activity.isFinishing());

		// the last one: the screen returns what it cleaned in all
		list.getChildAt(0).findViewById(R.id.child_checkbox).performClick();
		button.performClick();
		waitFor(activity::isFinishing);
		assertFalse(b.exists());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The result sums both cleans, 1000 + 2000 = 3000, not just the last file.
		assertEquals(3000L, shadowOf(activity).getResultIntent().getLongExtra(TrashChildListActivity.CLEANED_SIZE_KEY, 0));
	}
}
