/*
 * Shows received files in two swipeable tabs, apps on page 0 and wallpapers on page 1, and lets
 * the user open, select and clear them. Each page selection stores the index in currentPage, makes
 * this activity that page's item click listener and leaves edit mode. The shared editMode flag
 * decides whether a grid tap opens a file or toggles its selection. After each change,
 * refreshEditState keeps the title, the right-hand title bar button and the bottom cancel/clean
 * bar in step with the current page's adapter.
 */
package com.solrovia.fileshare.receiver;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solrovia.commonlib.base.NobackActivity;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.ui.CustomViewPager;
import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.receiver.adapter.SelectableGridAdapter;
import com.solrovia.fileshare.receiver.history.ReceivedFileStore;
import com.solrovia.fileshare.receiver.info.FileInfo;
import com.solrovia.fileshare.transfer.ShareUtils;
import com.solrovia.fileshare.gallery.TitleBarHelper;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.io.File;
import java.util.List;

public class ReceivedActivity extends NobackActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	TextView titleView;
	Button rightButton;
	Button cancelButton, cleanButton;

	View bottomLayout;

	private ViewGroup tabContainer;
	private View tabView;
	private CustomViewPager viewPager;
	private SmartTabLayout tabLayout;

	private FragmentPagerItemAdapter pagerAdapter;
	/**
	 * Index of the selected tab. Every lookup of the current fragment or adapter switches on it,
	 * so it has to match the two pages added in initTabs.
	 */
	int currentPage = 0;

	/**
	 * True while grid taps select items instead of opening them. Only toggleEditMode sets it;
	 * cancelEdit clears it, and so does refreshEditState when the list is empty.
	 */
	boolean editMode = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(FileShareResourceIds.LayoutIds.fileshare_received_layout);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// initViews must run before initTabs, because the deferred page selection scheduled in
		// initTabs calls cancelEdit, which uses bottomLayout, rightButton and titleView.
		initViews();
		initTabs();
	}

	void initViews() {
		TitleBarHelper.setTitle(this, FileShareResourceIds.StringIds.fileshare_received);
		titleView = (TextView) findViewById(FileShareResourceIds.ViewIds.titleTV);
		TitleBarHelper.setRightButton(this, FileShareResourceIds.StringIds.fileshare_edit,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						toggleEditMode();
					}
				});

		bottomLayout = findViewById(FileShareResourceIds.ViewIds.bottomLayout);
		// The cancel/clean bar is visible only in edit mode.
		bottomLayout.setVisibility(View.GONE);
		cancelButton = (Button) findViewById(FileShareResourceIds.ViewIds.cancleButton);
		cancelButton.setOnClickListener(this);

		cleanButton = (Button) findViewById(FileShareResourceIds.ViewIds.cleanButton);
		cleanButton.setOnClickListener(this);

		rightButton = (Button) findViewById(FileShareResourceIds.ViewIds.rightBtn);
	}

	private void initTabs() {
		tabContainer = (ViewGroup) findViewById(FileShareResourceIds.ViewIds.tab);
		tabView = LayoutInflater.from(this).inflate(
				FileShareResourceIds.LayoutIds.discover_tab_for_share,
				tabContainer, false);
		tabContainer.addView(tabView);
		viewPager = (CustomViewPager) findViewById(FileShareResourceIds.ViewIds.viewpager);
		tabLayout = (SmartTabLayout) tabView
				.findViewById(FileShareResourceIds.ViewIds.discovertab);
		// The order of these pages fixes the meaning of currentPage: index 0 is the app list and
		// index 1 the wallpaper list.
		final FragmentPagerItems adapter1 = new FragmentPagerItems(this);
		adapter1.add(
				FragmentPagerItem.of(
						getString(FileShareResourceIds.StringIds.fileshare_soft),
						AppReceiveFragment.class));
		adapter1.add(
				FragmentPagerItem.of(
						getString(FileShareResourceIds.StringIds.fileshare_wallpaper),
						WallpaperReceiveFragment.class));
		pagerAdapter = new FragmentPagerItemAdapter(
				getSupportFragmentManager(), adapter1);
		viewPager.setSmoothScroll(false);
		viewPager.setScanScroll(true);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setViewPager(viewPager);
		// A limit of 1 keeps the neighbouring page alive, and with only two pages both fragments
		// stay in memory once created.
		viewPager.setOffscreenPageLimit(1);
		viewPager.addOnPageChangeListener(pageChangeListener);
		// ViewPager does not report its initial page through onPageSelected, so the first
		// selection is replayed from a posted task, after the pager has had a chance to add its
		// first fragment; without it page 0 would get no click listener.
		viewPager.post(new Runnable() {
			@Override
			public void run() {
				pageChangeListener.onPageSelected(0);
			}
		});
	}

	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int pos) {
			currentPage = pos;
			updateCurrentFragment();

			// Switching tabs always leaves edit mode and clears the new page's selection.
			cancelEdit();
		}
	};

	private void updateCurrentFragment() {
		switch (currentPage) {
		case 0:
			// The fragment can be null if the pager has not created it yet, in which case no
			// listener is attached.
			if (getCurrentFragment() != null
					&& getCurrentFragment() instanceof AppReceiveFragment)
				((AppReceiveFragment) getCurrentFragment())
						.setOnItemClickListener(this);
			break;
		case 1:
			if (getCurrentFragment() != null
					&& getCurrentFragment() instanceof WallpaperReceiveFragment)
				((WallpaperReceiveFragment) getCurrentFragment())
						.setOnItemClickListener(this);
			break;
		default:

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (viewPager != null) {
			viewPager.removeAllViewsInLayout();
			viewPager = null;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == FileShareResourceIds.ViewIds.cancleButton) {
			cancelEdit();

		} else if (id == FileShareResourceIds.ViewIds.cleanButton) {
			showCleanDialog();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SelectableGridAdapter adapter = getCurrentAdapter();
		if (adapter != null) {
			// In edit mode a tap flips that item's selection and refreshes the title count.
			// Otherwise it opens the file, and only the app page passes the item's address along.
			if (editMode) {
				adapter.toggle(position);
				adapter.notifyDataSetChanged();
				refreshEditState(adapter);
			} else {
				if (currentPage == 0)
					ShareUtils.openFile(this, adapter.itemAt(position)
							.getFileItem(), adapter.itemAt(position)
							.getFileItem().getAddress());
				else
					ShareUtils.openFile(this, adapter.itemAt(position)
							.getFileItem());
			}
		}
	}

	/**
	 * Returns the fragment the pager adapter holds for currentPage, which can be null until that
	 * page exists; every caller checks for null.
	 */
	private Fragment getCurrentFragment() {
		return pagerAdapter.getPage(currentPage);
	}

	/**
	 * The right-hand button has two roles: the first press enters edit mode and relabels the
	 * button as check-all, and each later press selects every item. refreshEditState then updates
	 * the title count, or drops straight back out of edit mode if the list is empty.
	 */
	private void toggleEditMode() {
		SelectableGridAdapter adapter = getCurrentAdapter();
		if (editMode) {
			if (adapter != null)
				adapter.selectAll();
		} else {
			editMode = true;
			bottomLayout.setVisibility(View.VISIBLE);
			rightButton
					.setText(FileShareResourceIds.StringIds.fileshare_check_all);
		}
		refreshEditState(adapter);
	}

	/**
	 * Returns the visible tab's grid adapter, or null when the fragment for currentPage is missing
	 * or of an unexpected type.
	 */
	public SelectableGridAdapter getCurrentAdapter() {
		SelectableGridAdapter adapter = null;
		switch (currentPage) {
		case 0:
			if (getCurrentFragment() != null
					&& getCurrentFragment() instanceof AppReceiveFragment) {
				AppReceiveFragment appFragment = ((AppReceiveFragment) getCurrentFragment());
				adapter = appFragment.getAdapter();
			}

			break;
		case 1:
			if (getCurrentFragment() != null
					&& getCurrentFragment() instanceof WallpaperReceiveFragment) {
				WallpaperReceiveFragment wallpaperFragment = (WallpaperReceiveFragment) getCurrentFragment();
				adapter = wallpaperFragment.getAdapter();
			}
			break;
		default:

		}

		return adapter;
	}

	/**
	 * Asks for confirmation before clearing the current page's selected items. With nothing
	 * selected it only shows a toast, and with no adapter it does nothing.
	 */
	public void showCleanDialog() {

		final SelectableGridAdapter adapter = getCurrentAdapter();
		if (adapter != null) {

			final List<FileInfo> selectedItems = adapter.getSelectedItems();

			View contentView = View.inflate(ReceivedActivity.this,
					FileShareResourceIds.LayoutIds.dialog_exit, null);
			TextView tipTxtView = (TextView) contentView
					.findViewById(FileShareResourceIds.ViewIds.check_tip);
			TextView messageView = (TextView) contentView
					.findViewById(FileShareResourceIds.ViewIds.message);
			final CheckBox checkBox = (CheckBox) contentView
					.findViewById(FileShareResourceIds.ViewIds.check_goon);

			if (selectedItems != null && selectedItems.size() > 0) {
				CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(
						ReceivedActivity.this);
				builder.setTitle(FileShareResourceIds.StringIds.fileshare_reminder);
				builder.setPositiveButton(FileShareResourceIds.StringIds.common_ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Each selected item is removed from the grid and from the
								// received-file store. The file on disk is deleted only when the
								// dialog's checkbox is ticked.
								for (FileInfo item : selectedItems) {
									adapter.remove(item);

									ReceivedFileStore.delete(item
											.getFileItem().getPath());
									if (checkBox.isChecked()) {
										File file = new File(item
												.getFileItem().getPath());
										if (file.exists()) {
											file.delete();
										}
									}
								}
								// The grid redraws once after the loop, and refreshEditState
								// updates the title, leaving edit mode if every item was removed.
								adapter.notifyDataSetChanged();
								refreshEditState(adapter);

								dialog.dismiss();
							}

						});
				builder.setNegativeButton(FileShareResourceIds.StringIds.common_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				CommonDialog mDialog = builder.create();
				messageView
						.setText(FileShareResourceIds.StringIds.fileshare_are_you_sure_clean);
				tipTxtView
						.setText(FileShareResourceIds.StringIds.fileshare_delete_file);
				mDialog.setView(contentView);
				mDialog.show();
			} else if (selectedItems != null && selectedItems.size() == 0) {
				ToastUtil
						.show(ReceivedActivity.this,
								FileShareResourceIds.StringIds.please_select_toast);
			}

		}
	}

	/**
	 * Leaves edit mode: restores the button label, hides the bottom bar and clears every
	 * selection. On an empty list the button is also hidden, since there is nothing to edit.
	 */
	private void cancelEdit() {
		editMode = false;
		bottomLayout.setVisibility(View.GONE);
		rightButton.setText(FileShareResourceIds.StringIds.fileshare_edit);

		SelectableGridAdapter adapter = getCurrentAdapter();
		if (adapter != null) {
			if (adapter.getCount() == 0) {
				rightButton.setVisibility(View.GONE);
			}
			adapter.deselectAll();
		}
		refreshEditState(adapter);
	}

	/**
	 * With a null adapter nothing changes. An empty list forces edit mode off and hides the
	 * button; otherwise the button is shown. The title shows the selected count, so 3 selected
	 * items fill the items-selected string with 3, while 0 restores the plain title.
	 */
	private void refreshEditState(SelectableGridAdapter adapter) {
		if (adapter != null) {
			if (adapter.getCount() == 0) {
				editMode = false;
				bottomLayout.setVisibility(View.GONE);
				rightButton
						.setText(FileShareResourceIds.StringIds.fileshare_edit);
				rightButton.setVisibility(View.GONE);
				adapter.deselectAll();
			} else {
				rightButton.setVisibility(View.VISIBLE);
			}

			int currentSelectedCount = adapter.getSelectedCount();
			if (currentSelectedCount != 0) {
				titleView
						.setText(getResources()
								.getString(
										FileShareResourceIds.StringIds.fileshare_items_selected,
										currentSelectedCount));
			} else {
				titleView
						.setText(getResources()
								.getString(
										FileShareResourceIds.StringIds.fileshare_received));

			}
		}
	}
}
