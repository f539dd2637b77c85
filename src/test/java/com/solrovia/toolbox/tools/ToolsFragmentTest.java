/*
 * Hosts ToolsFragment in a bare FragmentActivity and checks its three-cell grid. Tapping the third
 * cell starts PersonHotSpotActivity and hides that cell's once_onclick badge, while the first
 * cell's badge stays visible. The fragment goes into a FrameLayout with a generated id via
 * commitNow, so its view exists before the grid is read.
 */
package com.solrovia.toolbox.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.solrovia.toolbox.R;
import com.solrovia.toolbox.hotspot.PersonHotSpotActivity;
import com.solrovia.toolbox.speedup.SpeedupMyGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tools grid: three tools, each opening its screen, with a "new" badge until first used. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsFragmentTest {

	@Test
	public void hotspotCellOpensTheHotspotScreenAndLosesItsBadge() {
		Application app = RuntimeEnvironment.getApplication();
		FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
		FrameLayout root = new FrameLayout(activity);
		// A fragment transaction needs the container's id to place the fragment, and a plain
		// FrameLayout has none until one is set.
		root.setId(View.generateViewId());
		activity.setContentView(root);
		ToolsFragment fragment = new ToolsFragment();
		activity.getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commitNow();

		SpeedupMyGridView grid = (SpeedupMyGridView) fragment.getView().findViewById(R.id.gridview);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(3, adapter.getCount());
		// Each row is built fresh from the adapter with no recycled view, so it shows the badge
		// state at the moment it is asked for.
		assertEquals(View.VISIBLE, adapter.getView(2, null, grid).findViewById(R.id.once_onclick).getVisibility());

		// performItemClick gets the row view, position 2 and id 2, and goes to the grid's
		// item-click listener as a real tap would.
		grid.performItemClick(adapter.getView(2, null, grid), 2, 2);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PersonHotSpotActivity.class.getName(), started.getComponent().getClassName());
		// The row is rebuilt after the tap, so INVISIBLE shows that the stored used-once state
		// changed, not just that the old view did.
		assertEquals(View.INVISIBLE, adapter.getView(2, null, grid).findViewById(R.id.once_onclick).getVisibility());
		assertEquals(View.VISIBLE, adapter.getView(0, null, grid).findViewById(R.id.once_onclick).getVisibility());
	}
}
